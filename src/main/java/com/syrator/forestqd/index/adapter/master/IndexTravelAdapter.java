/*
 * Feeds a ViewPager of ZiyingtrainBean campaigns that wraps around. For two or more items,
 * setmList copies the list and pads it with the last item in front and the first at the end.
 * onPageSelected swaps these padding pages for their real twins without animation. Each page shows
 * a poster, a title, an introduction and a price, and a tap on the picture opens
 * CampaignDetailActivity2 with the train id. The pager and the two counter texts come in through
 * setters.
 */
package com.syrator.forestqd.index.adapter.master;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.syrator.forestqd.R;
import com.syrator.forestqd.find.campaign.CampaignDetailActivity2;
import com.syrator.forestqd.index.bean.IndexBean;
import com.syrator.forestqd.util.Helper;
import com.syrator.forestqd.util.ImageLoaderUtils;
import com.syrator.forestqd.util.StringUtil;
import com.syrator.forestqd.widgit.MyImageView;
import com.syrator.forestqd.widgit.myviewpager.adapter.RecyclingPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Looping pager of recommended (partner) campaigns, built like IndexActAdapter on a copy of the list. The
 * selected page shows as "current" and "/total" in the two counter texts.
 */
public class IndexTravelAdapter extends RecyclingPagerAdapter implements ViewPager.OnPageChangeListener {
    private Context mContext;
    /**
     * The list kind; the products tab passes 1.
     */
    private int type;
    private List<IndexBean.ZiyingtrainBean> mList;
    private ViewPager mViewPager;
    private TextView txtCurrent;
    private TextView txtTotal;

    public IndexTravelAdapter(Context context, int type) {
        mContext = context;
        this.type = type;
    }

    public void setmViewPager(ViewPager mViewPager) {
        this.mViewPager = mViewPager;
    }

    public TextView getTxtCurrent() {
        return txtCurrent;
    }

    public void setTxtCurrent(TextView txtCurrent) {
        this.txtCurrent = txtCurrent;
    }

    public TextView getTxtTotal() {
        return txtTotal;
    }

    public void setTxtTotal(TextView txtTotal) {
        this.txtTotal = txtTotal;
    }

    /**
     * Copying leaves the caller's list untouched, and [A, B, C] becomes [C, A, B, C, A]. No
     * counter text is set here, so the counter changes only when a page is selected.
     */
    public void setmList(List<IndexBean.ZiyingtrainBean> list) {
        mList = list == null ? null : new ArrayList<IndexBean.ZiyingtrainBean>(list);
        if (mList != null && mList.size() > 1) {
            mList.add(0, list.get(list.size() - 1));
            mList.add(list.get(0));
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        // A recycled page keeps its views, but every field, the hidden tag and the listener are
        // bound again.
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(R.layout.viewpager_act_item, container, false);
        MyImageView img = (MyImageView) convertView.findViewById(R.id.img_bg);
        TextView txtName = (TextView) convertView.findViewById(R.id.txt_name);
        TextView txtSummary = (TextView) convertView.findViewById(R.id.txt_summary);
        TextView txtPrice = (TextView) convertView.findViewById(R.id.txt_price);
        TextView txtTag = (TextView) convertView.findViewById(R.id.txt_tag);
        final IndexBean.ZiyingtrainBean bean = mList.get(position);
        img.setRatio(0.6f);
        ImageLoader.getInstance().displayImage(bean.getPoster(), img, ImageLoaderUtils.getOptions());
        txtName.setText(bean.getTitle());
        txtSummary.setText(bean.getIntroduction());
        // An empty price or exactly "0" shows 免费; other prices go through Helper.getPriceFormat.
        if (StringUtil.isEmpty(bean.getPrice()) || "0".equals(bean.getPrice()))
            txtPrice.setText("免费");
        else
            txtPrice.setText(Helper.getPriceFormat(bean.getPrice()));
        // The tag view is hidden on every page of this pager.
        txtTag.setVisibility(View.GONE);
        // Only the picture reacts to taps, not the whole page.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mContext, CampaignDetailActivity2.class);
                Bundle bundle = new Bundle();
                bundle.putString("ID", bean.getTrainId());
                mIntent.putExtras(bundle);
                mContext.startActivity(mIntent);
            }
        });
        return convertView;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Counts only the real items: five padded pages give 3, and a single unpadded item gives
        // 1.
        int total = mList.size() > 1 ? mList.size() - 2 : mList.size();
        // In [C, A, B, C, A], page 0 jumps to page 3 and page 4 jumps to page 1. The early return
        // leaves the counter to the selection of that real page.
        if (mList.size() > 1 && mViewPager != null) {
            // Off the padding copies onto the real items, as IndexActAdapter does.
            if (position < 1) {
                mViewPager.setCurrentItem(mList.size() - 2, false);
                return;
            } else if (position > mList.size() - 2) {
                mViewPager.setCurrentItem(1, false);
                return;
            }
        }
        if (txtCurrent != null && txtTotal != null) {
            // With padding, the position already equals the 1-based number, so page 2 shows "2"
            // and "/3". Without padding, position 0 shows "1". The counter is updated only when
            // both texts are set.
            txtCurrent.setText(String.valueOf(mList.size() > 1 ? position : position + 1));
            txtTotal.setText("/" + total);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
