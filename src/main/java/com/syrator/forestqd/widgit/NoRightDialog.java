package com.syrator.forestqd.widgit;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.syrator.forestqd.R;

/**
 * Tells the user he has no right to what he opened. 知道了 closes it.
 */
public class NoRightDialog extends Dialog implements View.OnClickListener {

    public NoRightDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_no_right);
        findViewById(R.id.txt_no_right_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
