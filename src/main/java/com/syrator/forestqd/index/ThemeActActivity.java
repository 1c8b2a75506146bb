/*
 * A PlainActivity whose only addition is returning the title 专题.
 */
package com.syrator.forestqd.index;

import com.syrator.forestqd.PlainActivity;

public class ThemeActActivity extends PlainActivity {
    @Override
    protected String title() {
        return "专题";
    }
}
