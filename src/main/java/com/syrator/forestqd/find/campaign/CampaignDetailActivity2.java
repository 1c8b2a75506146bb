/*
 * A PlainActivity page whose only own behaviour is the title 活动详情.
 */
package com.syrator.forestqd.find.campaign;

import com.syrator.forestqd.PlainActivity;

public class CampaignDetailActivity2 extends PlainActivity {
    @Override
    protected String title() {
        return "活动详情";
    }
}
