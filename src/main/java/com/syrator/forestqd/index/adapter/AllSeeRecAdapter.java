package com.syrator.forestqd.index.adapter;

import android.content.Context;

import com.syrator.forestqd.index.adapter.master.IndexSaleAdapter;
import com.syrator.forestqd.index.bean.BestSellerBean;
import com.syrator.forestqd.index.bean.IndexBean;

import java.util.ArrayList;

/**
 * Related products of a detail page: the products tab's row of products, each opening the product on a click.
 */
public class AllSeeRecAdapter extends IndexSaleAdapter {
    int type;

    public AllSeeRecAdapter(Context context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setmData(ArrayList<BestSellerBean> mData) {
        super.setmData(new ArrayList<IndexBean.ProductBean>(mData));
    }
}
