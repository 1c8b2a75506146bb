/*
 * Shows IndexBean.InfoBean articles in a list view. Each row shows a thumbnail loaded from its
 * url, the title and the introduction. setData replaces the list and refreshes all rows. Rows have
 * no click handling here.
 */
package com.syrator.forestqd.index.adapter.master;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.syrator.forestqd.R;
import com.syrator.forestqd.index.bean.IndexBean;
import com.syrator.forestqd.util.ImageLoaderUtils;

import java.util.List;

/**
 * Info articles of the products tab: thumbnail, title and introduction.
 */
public class InfAdapter extends BaseAdapter {
    private Context mContext;
    private List<IndexBean.InfoBean> mData;

    public InfAdapter(Context context) {
        mContext = context;
    }

    /**
     * Returns the held list itself, so changes made through it need a notifyDataSetChanged call to
     * appear.
     */
    public List<IndexBean.InfoBean> getData() {
        return mData;
    }

    public void setData(List<IndexBean.InfoBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null data shows no rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the order of the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, but the three views are looked up again on every call because
        // no holder is kept.
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(R.layout.index_info_item, parent, false);
        ImageView imgThumb = (ImageView) convertView.findViewById(R.id.img_info_thumb);
        TextView txtTitle = (TextView) convertView.findViewById(R.id.txt_info_name);
        TextView txtIntro = (TextView) convertView.findViewById(R.id.txt_info_intro);
        IndexBean.InfoBean bean = mData.get(position);
        ImageLoader.getInstance().displayImage(bean.getThumbnail(), imgThumb, ImageLoaderUtils.getOptions());
        txtTitle.setText(bean.getTitle());
        txtIntro.setText(bean.getIntroduction());
        return convertView;
    }
}
