/*
 * Feeds a ViewPager of artisans that wraps around. For two or more items, setmList copies the list
 * and adds the last item before it and the first item after it. A swipe past either end lands on
 * one of these duplicates, and onPageSelected swaps it for the real page without animation. The
 * pager and the name text come in through setters, and either may be absent. A tap on a page opens
 * ForestManDetailActivity with the artisan's details.
 */
package com.syrator.forestqd.index.adapter.master;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.syrator.forestqd.R;
import com.syrator.forestqd.index.ForestManDetailActivity;
import com.syrator.forestqd.index.bean.IndexBean;
import com.syrator.forestqd.util.ImageLoaderUtils;
import com.syrator.forestqd.widgit.MyImageView;
import com.syrator.forestqd.widgit.myviewpager.adapter.RecyclingPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Looping pager of artisans, built like IndexActAdapter: a copy of the list with one padding item at each end.
 * A click opens the artisan's page; the selected artisan's name goes to txtName when one is set.
 */
public class IndexPeopleAdapter extends RecyclingPagerAdapter implements ViewPager.OnPageChangeListener {
    private Context mContext;
    /**
     * Sent as the "type" extra of the artisan page.
     */
    private int type;
    private List<IndexBean.ArtisanBean> mList;
    /**
     * When iscustom is "0", this prefix is joined with the artisan ID to form the url that is
     * opened.
     */
    private String baseUrl;
    private ViewPager mViewPager;
    private TextView txtName;

    public IndexPeopleAdapter(Context context, int type) {
        mContext = context;
        this.type = type;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setmViewPager(ViewPager mViewPager) {
        this.mViewPager = mViewPager;
    }

    public void setTxtName(TextView txtName) {
        this.txtName = txtName;
    }

    /**
     * For example, [A, B, C] becomes [C, A, B, C, A]: five pages, with the real ones at 1 to 3.
     * Copying leaves the caller's list unchanged. A single item gets no padding, and a null list
     * gives zero pages.
     */
    public void setmList(List<IndexBean.ArtisanBean> list) {
        mList = list == null ? null : new ArrayList<IndexBean.ArtisanBean>(list);
        if (mList != null && mList.size() > 1) {
            mList.add(0, list.get(list.size() - 1));
            mList.add(list.get(0));
        }
        notifyDataSetChanged();
        if (mList != null && mList.size() > 0)
            showName(mList.size() > 1 ? 1 : 0);
    }

    private void showName(int position) {
        // Without a name view nothing happens, so the adapter works with or without one.
        if (txtName != null)
            txtName.setText(mList.get(position).getCharacterName());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        // A recycled page is reused and fully rebound, including its click listener.
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(R.layout.index_people_item, container, false);
        MyImageView img = (MyImageView) convertView.findViewById(R.id.img_people);
        TextView txtPeopleName = (TextView) convertView.findViewById(R.id.txt_people_name);
        TextView txtPeopleTitle = (TextView) convertView.findViewById(R.id.txt_people_title);
        final IndexBean.ArtisanBean bean = mList.get(position);
        img.setRatio(0.6434783f);
        ImageLoader.getInstance().displayImage(bean.getImg(), img, ImageLoaderUtils.getOptions());
        txtPeopleName.setText(bean.getCharacterName());
        txtPeopleTitle.setText(bean.getTitle());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With iscustom "0" the url is baseUrl plus the ID; otherwise it is the bean's own
                // address. A null or empty url makes the tap do nothing.
                String url = "0".equals(bean.getIscustom()) ? baseUrl + bean.getID() : bean.getAddress();
                if (url != null && !url.equals("")) {
                    Intent i = new Intent(mContext, ForestManDetailActivity.class);
                    i.putExtra("url", url);
                    i.putExtra("ID", bean.getID());
                    // type is sent as a String extra, not as an int.
                    i.putExtra("type", String.valueOf(type));
                    i.putExtra("name", bean.getCharacterName());
                    i.putExtra("dis", bean.getTitle());
                    i.putExtra("title", "匠者匠心");
                    i.putExtra("imgUrl", bean.getImg());
                    mContext.startActivity(i);
                }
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
        // With [C, A, B, C, A], page 0 jumps to page 3 (the real C) and page 4 jumps to page 1
        // (the real A), and the name is left to the selection of that real page. Without a pager
        // the duplicate's name shows, which is still correct because the duplicate is the same
        // bean.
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
        showName(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
