/*
 * PlainActivity subclass that only overrides title() to name the screen.
 */
package com.syrator.forestqd.index.restaurant;

import com.syrator.forestqd.PlainActivity;

public class RestaurantActivity extends PlainActivity {
    @Override
    protected String title() {
        return "美食";
    }
}
