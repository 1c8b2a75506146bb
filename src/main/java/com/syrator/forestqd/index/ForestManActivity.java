/*
 * A PlainActivity whose only addition is returning the title 匠心匠者.
 */
package com.syrator.forestqd.index;

import com.syrator.forestqd.PlainActivity;

public class ForestManActivity extends PlainActivity {
    @Override
    protected String title() {
        return "匠心匠者";
    }
}
