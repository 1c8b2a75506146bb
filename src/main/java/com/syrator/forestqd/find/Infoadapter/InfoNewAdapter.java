/*
 * List adapter for the info feed that owns a list of InfoListBean rows and draws each one from the
 * info_new_item layout. Callers fill it with setData or addData and must refresh the list
 * themselves, since neither method notifies the view. Taps on a row's type label go to the
 * TypeOnClickListener, if one is set, with that row's type name.
 */
package com.syrator.forestqd.find.Infoadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.syrator.forestqd.R;
import com.syrator.forestqd.find.bean.InfoListBean;
import com.syrator.forestqd.util.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the info feed: thumbnail, title, introduction and the type name, whose click filters the feed by that type.
 */
public class InfoNewAdapter extends BaseAdapter {
    /**
     * Receives the type name of the tapped row, not its position.
     */
    public interface TypeOnClickListener {
        void typeClick(String name);
    }

    private Context mContext;
    private List<InfoListBean> mData = new ArrayList<>();
    /**
     * Null until set; taps on the type label are ignored while it is null.
     */
    private TypeOnClickListener mTypeOnClickListener;

    public InfoNewAdapter(Context context) {
        mContext = context;
    }

    public void setmTypeOnClickListener(TypeOnClickListener listener) {
        mTypeOnClickListener = listener;
    }

    /**
     * Returns the live list, so changes a caller makes show up in the adapter after the next
     * redraw.
     */
    public List<InfoListBean> getData() {
        return mData;
    }

    public void setData(List<InfoListBean> data) {
        // Keeps the caller's list itself. A null list becomes an empty one, so getCount never
        // fails.
        mData = data == null ? new ArrayList<InfoListBean>() : data;
    }

    public void addData(List<InfoListBean> data) {
        // A null list is ignored; appending happens in place on the current list.
        if (data != null)
            mData.addAll(data);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(R.layout.info_new_item, parent, false);
        final InfoListBean bean = mData.get(position);
        ImageLoader.getInstance().displayImage(bean.getThumbnail(), (ImageView) convertView.findViewById(R.id.img_info_thumb),
                ImageLoaderUtils.getOptions());
        ((TextView) convertView.findViewById(R.id.txt_info_name)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.txt_info_intro)).setText(bean.getIntroduction());
        TextView txtType = (TextView) convertView.findViewById(R.id.txt_info_type);
        txtType.setText(bean.getTypeName());
        // A new listener is set on every call, so a recycled row reports the type of the bean it
        // now shows. For example, a view reused from position 3 for position 7 reports row 7's
        // type.
        txtType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTypeOnClickListener != null)
                    mTypeOnClickListener.typeClick(bean.getTypeName());
            }
        });
        return convertView;
    }
}
