/*
 * Dialog built entirely in its constructor: it inflates the layout, shows the version code after a
 * fixed prefix, shows the change text, and wires the later button. versionBean must be non-null,
 * because its getters are called straight away.
 */
package com.syrator.forestqd.widgit;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.syrator.forestqd.R;
import com.syrator.forestqd.bean.VersionBean;

/**
 * Tells of a newer app version: its code and what it changes. 稍后 closes it.
 */
public class NewVersionDialog extends Dialog implements View.OnClickListener {

    public NewVersionDialog(Context context, VersionBean versionBean) {
        super(context);
        // The no-title feature must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_new_version);
        TextView txtVersion = (TextView) findViewById(R.id.txt_version_code);
        TextView txtContent = (TextView) findViewById(R.id.txt_version_content);
        txtVersion.setText("发现新版本 " + versionBean.getEditionCode());
        txtContent.setText(versionBean.getEditionContent());
        findViewById(R.id.txt_version_later).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the later button has this listener, so every click here closes the dialog.
        dismiss();
    }
}
