/*
 * Screen built on PlainActivity whose only own code supplies the title.
 */
package com.syrator.forestqd.mine;

import com.syrator.forestqd.PlainActivity;

public class MessageActivity extends PlainActivity {
    @Override
    protected String title() {
        return "我的消息";
    }
}
