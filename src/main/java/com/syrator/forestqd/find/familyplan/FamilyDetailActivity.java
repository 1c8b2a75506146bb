/*
 * A PlainActivity page whose only own behaviour is the title 家庭计划详情.
 */
package com.syrator.forestqd.find.familyplan;

import com.syrator.forestqd.PlainActivity;

public class FamilyDetailActivity extends PlainActivity {
    @Override
    protected String title() {
        return "家庭计划详情";
    }
}
