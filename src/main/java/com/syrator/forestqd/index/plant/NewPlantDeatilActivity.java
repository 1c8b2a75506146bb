/*
 * Screen built on PlainActivity whose only own code supplies the title.
 */
package com.syrator.forestqd.index.plant;

import com.syrator.forestqd.PlainActivity;

public class NewPlantDeatilActivity extends PlainActivity {
    @Override
    protected String title() {
        return "认养详情";
    }
}
