/*
 * A PlainActivity whose only addition is returning the title 认养.
 */
package com.syrator.forestqd.index;

import com.syrator.forestqd.PlainActivity;

public class FroestPlantActivity extends PlainActivity {
    @Override
    protected String title() {
        return "认养";
    }
}
