/*
 * Lays out ProductBean items in a grid of the same index_card_item cards used by the products row,
 * each showing a report image, a name and a formatted price. setData replaces the list by
 * reference and refreshes the grid, and getData hands back that same list. The adapter sets no
 * click listener of its own.
 */
package com.syrator.forestqd.index.adapter.newindexadapter;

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
import com.syrator.forestqd.util.Helper;
import com.syrator.forestqd.util.ImageLoaderUtils;

import java.util.List;

/**
 * A home product grid: picture, name and price of each product.
 */
public class ProductAdapter extends BaseAdapter {
    private Context mContext;
    private List<IndexBean.ProductBean> mData;

    public ProductAdapter(Context context) {
        mContext = context;
    }

    public List<IndexBean.ProductBean> getData() {
        return mData;
    }

    public void setData(List<IndexBean.ProductBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null data means an empty grid.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are positions, so they are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Cells are reused when possible, but their views are found again on every call because no
        // holder is cached.
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(R.layout.index_card_item, parent, false);
        ImageView imgCard = (ImageView) convertView.findViewById(R.id.img_card);
        TextView txtName = (TextView) convertView.findViewById(R.id.txt_card_name);
        TextView txtPrice = (TextView) convertView.findViewById(R.id.txt_card_price);
        IndexBean.ProductBean bean = mData.get(position);
        ImageLoader.getInstance().displayImage(bean.getReportimage(), imgCard, ImageLoaderUtils.getOptions());
        txtName.setText(bean.getName());
        // There is no free label: any price, including an empty one or "0", goes to
        // Helper.getPriceFormat.
        txtPrice.setText(Helper.getPriceFormat(bean.getPrice()));
        return convertView;
    }
}
