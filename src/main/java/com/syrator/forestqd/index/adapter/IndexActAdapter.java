/*
 * Feeds a looping carousel of ZiyingtrainBean cards to a ViewPager and also listens for its page
 * changes. setmList pads the list with a copy of the last item at the front and a copy of the
 * first item at the end. onPageSelected then jumps, without animation, from either padding page to
 * the matching real page, so swiping past an end wraps around. Each page shows the title, price
 * and introduction, loads the poster and opens CampaignDetailActivity2 for its item on tap. The
 * jump only happens after setmViewPager has supplied the pager that shows this adapter.
 */
package com.syrator.forestqd.index.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrator.forestqd.R;
import com.syrator.forestqd.find.campaign.CampaignDetailActivity2;
import com.syrator.forestqd.index.bean.IndexBean;
import com.syrator.forestqd.util.Helper;
import com.syrator.forestqd.util.ImageLoaderUtils;
import com.syrator.forestqd.util.StringUtil;
import com.syrator.forestqd.widgit.MyImageView;
import com.syrator.forestqd.widgit.myviewpager.adapter.RecyclingPagerAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class IndexActAdapter extends RecyclingPagerAdapter implements ViewPager.OnPageChangeListener {

    private Context mContext;
    private List<IndexBean.ZiyingtrainBean> mList;
    private String baseUrl;
    private ViewPager mViewPager;
    public List<IndexBean.ZiyingtrainBean> getmList() {
        return mList;
    }

    class ViewHolder {
        ImageView img;
    }

    public IndexActAdapter(Context context) {
        mContext = context;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
    public ViewPager getmViewPager() {
        return mViewPager;
    }

    public void setmViewPager(ViewPager mViewPager) {
        this.mViewPager = mViewPager;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setmList(List<IndexBean.ZiyingtrainBean> mList) {
        // The given list is kept and padded in place, so the caller's list grows by two entries.
        this.mList = mList;
        // 首尾各补一项，用于循环滚动
        if(mList != null && mList.size() > 1) {
            // With [A,B,C], inserting the last item gives [C,A,B,C]; index 1 now holds the
            // original first item, so appending it gives [C,A,B,C,A]. A null list or a one-item
            // list is left unpadded.
            this.mList.add(0, mList.get(mList.size()-1));
            this.mList.add(mList.get(1));
        }
        notifyDataSetChanged();

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.viewpager_act_item,container,false);
        }
        MyImageView img = (MyImageView) convertView.findViewById(R.id.img_bg);
        TextView txtName = (TextView) convertView.findViewById(R.id.txt_name);
        TextView txtSummary = (TextView) convertView.findViewById(R.id.txt_summary);
        TextView txtPrice = (TextView) convertView.findViewById(R.id.txt_price);
        TextView txtTag = (TextView) convertView.findViewById(R.id.txt_tag);

        img.setRatio(0.6f);
        txtName.setText(mList.get(position).getTitle());
        // An empty price or the string "0" is shown as 免费; any other value goes through
        // Helper.getPriceFormat.
        if(StringUtil.isEmpty(mList.get(position).getPrice())||"0".equals(mList.get(position).getPrice()))
        {
            txtPrice.setText("免费");
        }else{
            txtPrice.setText(Helper.getPriceFormat(mList.get(position).getPrice()));
        }
        txtSummary.setText(mList.get(position).getIntroduction());
        txtTag.setVisibility(View.GONE);
        // position is final and captured here, so a tap opens the item this page was built for,
        // including the padding copies.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mContext,CampaignDetailActivity2.class);// 你要转向的Activity
                Bundle bundle = new Bundle();
                //添加参数
                bundle.putString("ID", mList.get(position).getTrainId());//跳转Activity传参的方法
                mIntent.putExtras(bundle);
                mContext.startActivity(mIntent);// 发生跳转
            }
        });
        ImageLoader.getInstance().displayImage(mList.get(position).getPoster(), img,ImageLoaderUtils.getOptions());
        return convertView;
    }

    @Override
    public int getCount() {
        // Counts the padded list, so [C,A,B,C,A] gives five pages.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Works on the padded list: with five entries, page 0 jumps to page 3 (the real last item)
        // and page 4 jumps to page 1 (the real first item); passing false skips the scroll
        // animation so the swap is not seen.
        if(mList.size() > 1)
        {
            if(mViewPager != null)
            {
                //Note: 如果当前位置是ViewPager的第一个item，跳到倒数第二项
                if(position < 1){
                    position = mList.size() - 2;
                    mViewPager.setCurrentItem(position, false);

                }else if (position >  mList.size() - 2 ) {//Note: 如果当前位置是ViewPager的最后一个item，跳到位置1
                    position = 1;
                    mViewPager.setCurrentItem(position, false);
                }
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
