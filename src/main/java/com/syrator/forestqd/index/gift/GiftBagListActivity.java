/*
 * Screen built on PlainActivity whose only own code supplies the title.
 */
package com.syrator.forestqd.index.gift;

import com.syrator.forestqd.PlainActivity;

public class GiftBagListActivity extends PlainActivity {
    @Override
    protected String title() {
        return "礼包";
    }
}
