package com.syrator.forestqd.index.sendgift;

import android.content.Context;
import android.content.Intent;

import com.syrator.forestqd.PlainActivity;

/**
 * Shows a gift someone sent the user, as the home page found it.
 */
public class GiftOpenActivity extends PlainActivity {

    public static void launch(Context context, String gift) {
        Intent intent = new Intent(context, GiftOpenActivity.class);
        intent.putExtra("gift", gift);
        context.startActivity(intent);
    }

    @Override
    protected String title() {
        return "收到礼物";
    }
}
