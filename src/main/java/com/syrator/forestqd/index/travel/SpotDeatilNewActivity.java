/*
 * PlainActivity subclass that only overrides title() to name the screen.
 */
package com.syrator.forestqd.index.travel;

import com.syrator.forestqd.PlainActivity;

public class SpotDeatilNewActivity extends PlainActivity {
    @Override
    protected String title() {
        return "景区详情";
    }
}
