/*
 * Dialog that inflates the password layout in onCreate and sends clicks on its confirm, cancel and
 * forget views to one PayPswListener. setMyPayPswListener must be called before any click, because
 * onClick calls the listener without a null check. Only confirm closes the dialog itself. For
 * cancel and forget, the listener decides whether to dismiss.
 */
package com.syrator.forestqd.shopcar;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.syrator.forestqd.R;

/**
 * 支付密码输入框：确定、取消、忘记密码交给 PayPswListener。
 */
public class PayPswDailog extends Dialog implements View.OnClickListener {

    public interface PayPswListener {
        void cancel();

        void confirm(String psw);

        void forget();
    }

    EditText editPsw;
    PayPswListener myPayPswListener;

    public PayPswDailog(Context context) {
        super(context);
    }

    public void setMyPayPswListener(PayPswListener myPayPswListener) {
        this.myPayPswListener = myPayPswListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires the no-title feature to be requested before setContentView, otherwise
        // it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pay_psw);
        // editPsw is set when onCreate runs on first show, and onClick reads it later.
        editPsw = (EditText) findViewById(R.id.edit_pay_psw);
        findViewById(R.id.btn_psw_confirm).setOnClickListener(this);
        findViewById(R.id.btn_psw_cancel).setOnClickListener(this);
        findViewById(R.id.txt_psw_forget).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_psw_confirm:
                // The dialog closes first, then the typed text is passed on. The EditText still
                // holds its text after dismiss.
                dismiss();
                myPayPswListener.confirm(editPsw.getText().toString());
                break;
            case R.id.btn_psw_cancel:
                myPayPswListener.cancel();
                break;
            case R.id.txt_psw_forget:
                myPayPswListener.forget();
                break;
            default:
                break;
        }
    }
}
