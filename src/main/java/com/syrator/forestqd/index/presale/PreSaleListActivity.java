/*
 * Screen built on PlainActivity whose only own code supplies the title.
 */
package com.syrator.forestqd.index.presale;

import com.syrator.forestqd.PlainActivity;

public class PreSaleListActivity extends PlainActivity {
    @Override
    protected String title() {
        return "预售";
    }
}
