/*
 * PlainActivity subclass that only overrides title() to name the screen.
 */
package com.syrator.forestqd.mine;

import com.syrator.forestqd.PlainActivity;

public class CommentProductActivity extends PlainActivity {
    @Override
    protected String title() {
        return "评价";
    }
}
