/*
 * Screen built on PlainActivity whose only own code supplies the title.
 */
package com.syrator.forestqd.index.travel;

import com.syrator.forestqd.PlainActivity;

public class SpotDetailActivity extends PlainActivity {
    @Override
    protected String title() {
        return "景点详情";
    }
}
