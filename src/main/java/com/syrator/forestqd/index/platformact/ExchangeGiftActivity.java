/*
 * PlainActivity subclass that only overrides title() to name the screen.
 */
package com.syrator.forestqd.index.platformact;

import com.syrator.forestqd.PlainActivity;

public class ExchangeGiftActivity extends PlainActivity {
    @Override
    protected String title() {
        return "礼包兑换";
    }
}
