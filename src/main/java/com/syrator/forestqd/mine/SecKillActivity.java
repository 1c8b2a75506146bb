package com.syrator.forestqd.mine;

import com.syrator.forestqd.PlainActivity;

public class SecKillActivity extends PlainActivity {
    @Override
    protected String title() {
        return "秒杀";
    }
}
