/*
 * PlainActivity subclass that only overrides title() to name the screen.
 */
package com.syrator.forestqd.index.hotel;

import com.syrator.forestqd.PlainActivity;

public class HotelDetailActivity extends PlainActivity {
    @Override
    protected String title() {
        return "住宿详情";
    }
}
