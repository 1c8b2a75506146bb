/*
 * Search screen that only overrides title() to give PlainActivity its title text.
 */
package com.syrator.forestqd.serach;

import com.syrator.forestqd.PlainActivity;

public class SearchActivity extends PlainActivity {
    @Override
    protected String title() {
        return "搜索";
    }
}
