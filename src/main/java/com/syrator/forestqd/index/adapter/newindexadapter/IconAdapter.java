/*
 * Fills a grid of icons from IconBean entries. Each cell shows a drawable resource as the image
 * and the entry's name below it. setData swaps the list and redraws the grid.
 */
package com.syrator.forestqd.index.adapter.newindexadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrator.forestqd.R;
import com.syrator.forestqd.index.bean.IconBean;

import java.util.List;

/**
 * The home icon grid: a local image and a name per entry.
 */
public class IconAdapter extends BaseAdapter {
    private Context mContext;
    private List<IconBean> mData;

    public IconAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<IconBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Cells are reused when offered, and the image and name are always reset so a recycled
        // cell shows its new entry.
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(R.layout.index_icon_item, parent, false);
        ImageView imgIcon = (ImageView) convertView.findViewById(R.id.img_icon);
        TextView txtName = (TextView) convertView.findViewById(R.id.txt_icon_name);
        // getImgSrc is used as a resource id, so it must name a drawable among the app's
        // resources.
        imgIcon.setImageResource(mData.get(position).getImgSrc());
        txtName.setText(mData.get(position).getName());
        return convertView;
    }
}
