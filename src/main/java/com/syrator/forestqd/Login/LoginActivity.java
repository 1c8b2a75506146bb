/*
 * Login screen. login posts the trimmed account and the raw password. On success, LoginListener
 * stores the returned token in the config preferences, marks the app as logged in and chains a
 * user-info request. UserInfoListener then parses the user into AppApplication.userInfoBean and
 * closes the screen. One progress dialog covers both requests: it is shown before the first and
 * dismissed by whichever response or error ends the chain.
 */
package com.syrator.forestqd.Login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syrator.forestqd.AppApplication;
import com.syrator.forestqd.R;
import com.syrator.forestqd.mine.UserInfoBean;
import com.syrator.forestqd.util.API;
import com.syrator.forestqd.util.CustomRequest;
import com.syrator.forestqd.util.DialogHelper;
import com.syrator.forestqd.util.HeaderCustomRequest;
import com.syrator.forestqd.util.StringUtil;
import com.syrator.forestqd.util.ToastUtil;
import com.syrator.forestqd.util.VolleyUtil;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 登录：账号密码登录，保存token，再取用户信息。
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView imgBack;
    TextView txtTitle, txtProtocol;
    EditText editAccount, editPassword;
    Button btnLogin;
    Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Created but not shown here; DialogHelper shows and dismisses it as the progress
        // indicator.
        mDialog = new AlertDialog.Builder(this).create();

        imgBack = (ImageView) findViewById(R.id.img_back);
        txtTitle = (TextView) findViewById(R.id.txt_title);
        txtTitle.setText("登录");
        editAccount = (EditText) findViewById(R.id.edit_account);
        editPassword = (EditText) findViewById(R.id.edit_password);
        btnLogin = (Button) findViewById(R.id.btn_login);
        txtProtocol = (TextView) findViewById(R.id.txt_protocol);

        imgBack.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        txtProtocol.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.txt_protocol:
                startActivity(new Intent(this, UserProtocolActivity.class));
                break;
            default:
                break;
        }
    }

    void login() {
        // Only the account is trimmed. Spaces in the password are sent as typed, so a password
        // made only of spaces passes the empty check.
        String account = editAccount.getText().toString().trim();
        String password = editPassword.getText().toString();
        // An account made only of spaces trims to empty and is rejected before any request is
        // sent.
        if (account.length() == 0 || password.length() == 0) {
            ToastUtil.showMessage("请输入账号和密码");
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("account", account);
        hashMap.put("password", password);
        CustomRequest request = new CustomRequest(Request.Method.POST, StringUtil.preUrl(API.LOGIN.trim()), hashMap, new LoginListener(), new MyErrorListener());
        // The tag lets every request from this screen be cancelled together through the queue.
        request.setTag(this);
        DialogHelper.showRoundProcessDialog(mDialog);
        VolleyUtil.getQueue(AppApplication.getInstance()).add(request);
    }

    class LoginListener implements Response.Listener<JSONObject> {
        @Override
        public void onResponse(JSONObject js) {
            // Any msgState other than 1 is a failure, including a missing field, which reads as 0.
            // The dialog is dismissed only on this path; on success it stays up for the user-info
            // request.
            if (js.optInt("msgState") != 1) {
                DialogHelper.dismissDialog(mDialog);
                ToastUtil.showMessage(js.optString("msgContent"));
            } else {
                // commit writes synchronously, so the token is stored before the user-info
                // request, which HeaderCustomRequest builds from it, is queued.
                AppApplication.getInstance().config.edit().putString("token", js.optString("returnValue")).commit();
                // The app counts as logged in from here on, even if the user-info request that
                // follows fails.
                AppApplication.isLogin = true;
                HeaderCustomRequest request = new HeaderCustomRequest(StringUtil.preUrl(API.USER_INFO.trim()), null, new UserInfoListener(), new MyErrorListener());
                request.setTag(LoginActivity.this);
                VolleyUtil.getQueue(AppApplication.getInstance()).add(request);
            }
        }
    }

    class UserInfoListener implements Response.Listener<JSONObject> {
        @Override
        public void onResponse(JSONObject js) {
            // This response ends the chain, so the dialog is dismissed on both outcomes.
            DialogHelper.dismissDialog(mDialog);
            if (js.optInt("msgState") != 1) {
                ToastUtil.showMessage(js.optString("msgContent"));
            } else {
                // The whole response object, not only returnValue, is mapped onto UserInfoBean.
                AppApplication.userInfoBean = JSON.parseObject(js.toString(), UserInfoBean.class);
                ToastUtil.showMessage("登录成功");
                finish();
            }
        }
    }

    class MyErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Both requests share this listener, so a network or server error at either step
            // clears the dialog.
            DialogHelper.dismissDialog(mDialog);
            ToastUtil.showMessage(error.toString());
        }
    }
}
