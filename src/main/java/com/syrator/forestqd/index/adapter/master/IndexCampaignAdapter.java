/*
 * Binds a list of ZiyingtrainBean items to RecyclerView cards in the shared index_card_item
 * layout, each showing a poster image, a title and a price text. setmData swaps the whole list and
 * redraws every card. Tapping a card starts CampaignDetailActivity2 with the item's train id under
 * the "ID" extra.
 */
package com.syrator.forestqd.index.adapter.master;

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
import com.syrator.forestqd.find.campaign.CampaignDetailActivity2;
import com.syrator.forestqd.index.bean.IndexBean;
import com.syrator.forestqd.util.Helper;
import com.syrator.forestqd.util.ImageLoaderUtils;
import com.syrator.forestqd.util.StringUtil;

import java.util.List;

/**
 * Own campaigns of the products tab; a click opens the campaign.
 */
public class IndexCampaignAdapter extends RecyclerView.Adapter<IndexCampaignAdapter.MyViewHolder> {
    List<IndexBean.ZiyingtrainBean> mData;
    Context mContext;

    public IndexCampaignAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list appear only after
     * another notify call.
     */
    public void setmData(List<IndexBean.ZiyingtrainBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCard;
        TextView txtName;
        TextView txtPrice;

        /**
         * Looks up each view once per inflated card, so onBindViewHolder only has to rebind.
         */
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
        final IndexBean.ZiyingtrainBean bean = mData.get(position);
        ImageLoader.getInstance().displayImage(bean.getPoster(), holder.imgCard, ImageLoaderUtils.getOptions());
        holder.txtName.setText(bean.getTitle());
        // An empty price or exactly "0" reads as 免费. Any other text, such as "0.00", goes through
        // Helper.getPriceFormat.
        holder.txtPrice.setText(StringUtil.isEmpty(bean.getPrice()) || "0".equals(bean.getPrice()) ? "免费" : Helper.getPriceFormat(bean.getPrice()));
        // A new listener is set on every bind, so a recycled card opens the campaign it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mContext, CampaignDetailActivity2.class);
                Bundle bundle = new Bundle();
                bundle.putString("ID", bean.getTrainId());
                mIntent.putExtras(bundle);
                mContext.startActivity(mIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that has not been set yet counts as empty instead of failing.
        return mData == null ? 0 : mData.size();
    }
}
