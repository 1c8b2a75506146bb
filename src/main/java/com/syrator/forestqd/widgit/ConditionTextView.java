package com.syrator.forestqd.widgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.syrator.forestqd.R;

/**
 * A sort condition: its state is -1 until first chosen, then the caller's sort direction; a chosen one is shown red.
 */
public class ConditionTextView extends TextView {
    private int state = -1;

    public ConditionTextView(Context context) {
        super(context);
    }

    public ConditionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setChoice(boolean choice) {
        setTextColor(getResources().getColor(choice ? R.color.txt_red : R.color.txt_title_black));
    }
}
