/*
 * A PlainActivity page whose only own behaviour is the title 家庭计划.
 */
package com.syrator.forestqd.find.familyplan;

import com.syrator.forestqd.PlainActivity;

public class FamilyListActivity extends PlainActivity {
    @Override
    protected String title() {
        return "家庭计划";
    }
}
