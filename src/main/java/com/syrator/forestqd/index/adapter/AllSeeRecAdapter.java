package com.syrator.forestqd.index.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.syrator.forestqd.R;
import com.syrator.forestqd.index.bean.BestSellerBean;
import com.syrator.forestqd.index.sale.ProductDetailActivity;
import com.syrator.forestqd.util.Helper;
import com.syrator.forestqd.util.ImageLoaderUtils;

import java.util.ArrayList;

/**
 * Related products of a detail page, in a horizontal row; a click opens the product.
 */
public class AllSeeRecAdapter extends RecyclerView.Adapter<AllSeeRecAdapter.MyViewHolder> {
    ArrayList<BestSellerBean> mData;
    Context mContext;
    int type;

    public AllSeeRecAdapter(Context context) {
        mContext = context;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setmData(ArrayList<BestSellerBean> mData) {
        this.mData = mData;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCard;
        TextView txtName;
        TextView txtPrice;

        MyViewHolder(View view) {
            super(view);
            imgCard = (ImageView) view.findViewById(R.id.img_card);
            txtName = (TextView) view.findViewById(R.id.txt_card_name);
            txtPrice = (TextView) view.findViewById(R.id.txt_card_price);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.index_card_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final BestSellerBean bean = mData.get(position);
        ImageLoader.getInstance().displayImage(bean.getReportimage(), holder.imgCard, ImageLoaderUtils.getOptions());
        holder.txtName.setText(bean.getName());
        holder.txtPrice.setText(Helper.getPriceFormat(bean.getPrice()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mContext, ProductDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ID", bean.getProductId());
                mIntent.putExtras(bundle);
                mContext.startActivity(mIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
