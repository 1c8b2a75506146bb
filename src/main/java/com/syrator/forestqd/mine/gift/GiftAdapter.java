/*
 * Binds GiftBean rows into item_gift views for a list, reusing each row through a ViewHolder kept
 * in the view's tag. The type given at construction decides whether a row names the sender or the
 * recipient. Only type 0 with an OrderOperation set shows the action button, which calls back to
 * that OrderOperation. setmListBeans swaps the list in by reference and does not itself refresh
 * the view.
 */
package com.syrator.forestqd.mine.gift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.syrator.forestqd.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物列表。type 0 为收到的礼物（待领取的可确认收货，已领取的可评价），1 为赠送的礼物。
 */
public class GiftAdapter extends BaseAdapter {

    /**
     * Callback the host supplies for the row button; the adapter only decides which of the two
     * methods to call.
     */
    public interface OrderOperation {
        void comment(GiftBean giftBean);

        void confirmReceive(GiftBean giftBean);
    }

    Context mContext;
    int type;
    /**
     * Starts empty rather than null so getCount works before data is set; setmListBeans must not
     * be given null, since getCount calls size() on the list.
     */
    List<GiftBean> mListBeans = new ArrayList<GiftBean>();
    OrderOperation myOrderOperration;

    public GiftAdapter(Context context, int type) {
        this.mContext = context;
        this.type = type;
    }

    public void setMyOrderOperration(OrderOperation myOrderOperration) {
        this.myOrderOperration = myOrderOperration;
    }

    public List<GiftBean> getmListBeans() {
        return mListBeans;
    }

    public void setmListBeans(List<GiftBean> mListBeans) {
        this.mListBeans = mListBeans;
    }

    @Override
    public int getCount() {
        return mListBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return mListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gift, parent, false);
            holder = new ViewHolder();
            holder.txtName = (TextView) convertView.findViewById(R.id.txt_gift_name);
            holder.txtFrom = (TextView) convertView.findViewById(R.id.txt_gift_from);
            holder.txtState = (TextView) convertView.findViewById(R.id.txt_gift_state);
            holder.btnOperate = (Button) convertView.findViewById(R.id.btn_gift_operate);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final GiftBean bean = mListBeans.get(position);
        holder.txtName.setText(bean.getName());
        // For type 0 the row reads 来自 plus fromName; for any other type it reads 赠予 plus toName.
        holder.txtFrom.setText(type == 0 ? "来自 " + bean.getFromName() : "赠予 " + bean.getToName());
        // Any isreceive value other than 0 counts as received.
        holder.txtState.setText(bean.getIsreceive() == 0 ? "待领取" : "已领取");
        // Visibility is set on both branches because a recycled row keeps the state of its last
        // use.
        if (type == 0 && myOrderOperration != null) {
            holder.btnOperate.setVisibility(View.VISIBLE);
            holder.btnOperate.setText(bean.getIsreceive() == 0 ? "确认收货" : "评价");
            // A fresh listener on each bind captures this row's bean; an old listener would act on
            // the gift the recycled view showed before.
            holder.btnOperate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isreceive is read again at click time, so the action follows the bean's
                    // current state even if it changed after the label was set.
                    if (bean.getIsreceive() == 0)
                        myOrderOperration.confirmReceive(bean);
                    else
                        myOrderOperration.comment(bean);
                }
            });
        } else {
            holder.btnOperate.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView txtName, txtFrom, txtState;
        Button btnOperate;
    }
}
