package com.syrator.forestqd.mine;

import com.syrator.forestqd.PlainActivity;

public class ShareActivity extends PlainActivity {
    @Override
    protected String title() {
        return "分享";
    }
}
