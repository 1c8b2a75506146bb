/*
 * Screen built on PlainActivity whose only own code supplies the title.
 */
package com.syrator.forestqd.index.sale;

import com.syrator.forestqd.PlainActivity;

public class ProductDetailActivity extends PlainActivity {
    @Override
    protected String title() {
        return "产品详情";
    }
}
