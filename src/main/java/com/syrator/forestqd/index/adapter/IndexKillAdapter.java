/*
 * Lists flash-sale items in a RecyclerView, each with an image, a name, a sale price and a
 * struck-through original price. setmData swaps in a new list and redraws. onBindViewHolder routes
 * a tap on the image through onItemClickListener. Its built-in handler opens ProductDetailActivity
 * with the item's ID and then finishes the host, so the constructor's context must be an Activity.
 */
package com.syrator.forestqd.index.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syrator.forestqd.R;
import com.syrator.forestqd.index.bean.IndexBean;
import com.syrator.forestqd.index.sale.ProductDetailActivity;
import com.syrator.forestqd.util.Helper;
import com.syrator.forestqd.util.ImageLoaderUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * @describe: 秒杀
 */

public class IndexKillAdapter extends RecyclerView.Adapter<IndexKillAdapter.MyViewHolder>{
    List<IndexBean.SeckillBean> mData;
    Context mContext;
    private Resources res;
    int selcetPos = 0;

    public List<IndexBean.SeckillBean> getmData() {
        return mData;
    }

    /**
     * The list is stored as given; a null list yields zero items through getItemCount.
     */
    public void setmData(List<IndexBean.SeckillBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public IndexKillAdapter(Context context){
        mContext = context;
        res = context.getResources();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.img_product)
        ImageView imgProduct;
        @Bind(R.id.txt_name)
        TextView txtName;
        @Bind(R.id.txt_price)
        TextView txtPrice;
        @Bind(R.id.txt_or_price)
        TextView txtOrPrice;
        public MyViewHolder(View view)
        {
            super(view);
            // Fills the @Bind fields from the item view through the view binder.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.index_kill_item,parent,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        String imgUrl = mData.get(position).getReportimage();
        ImageLoader.getInstance().displayImage(imgUrl, holder.imgProduct, ImageLoaderUtils.getOptions());
        holder.txtName.setText(mData.get(position).getName());
        // The sale price comes from favorablePrice and the struck-through price from price; both
        // go through Helper.getPriceFormat.
        holder.txtPrice.setText(Helper.getPriceFormat(mData.get(position).getFavorablePrice()));
        // OR-ing in the strike-through flag keeps the paint's other flags, and setting it again on
        // a recycled holder changes nothing.
        holder.txtOrPrice.getPaint().setFlags(holder.txtOrPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.txtOrPrice.setText(Helper.getPriceFormat(mData.get(position).getPrice()));
        holder.imgProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this holder was bound.
                onItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null?0:mData.size();
    }

    public interface OnItemClickListener
    {
        public void onItemClick(View view,int position);
    }
    /**
     * Default handler: puts the item's ID in the bundle, starts ProductDetailActivity, then
     * finishes the current screen; the cast throws ClassCastException unless mContext is an
     * Activity.
     */
    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            Intent mIntent = new Intent(mContext,ProductDetailActivity.class);// 你要转向的Activity
            Bundle bundle = new Bundle();
            //添加参数
            bundle.putString("ID", mData.get(position).getID());//跳转Activity传参的方法
            mIntent.putExtras(bundle);
            mContext.startActivity(mIntent);// 发生跳转
            ((Activity)mContext).finish();
        }
    };
}
