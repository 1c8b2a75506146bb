/*
 * Shows the user tab, where a tap on the name, gift or vip line opens login, the gift list or a
 * membership payment. Shared state lives in the static AppApplication fields isLogin, userInfoBean
 * and totalPrice, which refresh and the vip listener read or write. refresh runs on resume while
 * the fragment is visible and each time it is shown again; it paints cached user data first and
 * then replaces it with a fresh USER_INFO answer. The gift and vip taps pass Helper.checkLogin
 * first, and mDialog is opened before the vip request and closed by both of its listeners.
 */
package com.syrator.forestqd.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syrator.forestqd.AppApplication;
import com.syrator.forestqd.Login.LoginActivity;
import com.syrator.forestqd.R;
import com.syrator.forestqd.http.MineUtils;
import com.syrator.forestqd.shopcar.PayVipActivity;
import com.syrator.forestqd.util.API;
import com.syrator.forestqd.util.DialogHelper;
import com.syrator.forestqd.util.HeaderCustomRequest;
import com.syrator.forestqd.util.Helper;
import com.syrator.forestqd.util.HttpCallBack;
import com.syrator.forestqd.util.StringUtil;
import com.syrator.forestqd.util.ToastUtil;
import com.syrator.forestqd.util.VolleyUtil;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 我的：登录状态、我的礼包、开通会员。
 */
public class MineFragment extends Fragment implements View.OnClickListener {
    TextView txtName, txtBalance, txtGift, txtVip;
    Dialog mDialog;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Created once per view and shared by getVipCode and both listeners, so the spinner opened
        // before the request is the one they close.
        mDialog = new AlertDialog.Builder(getActivity()).create();
        txtName = (TextView) view.findViewById(R.id.txt_mine_name);
        txtBalance = (TextView) view.findViewById(R.id.txt_mine_balance);
        txtGift = (TextView) view.findViewById(R.id.txt_mine_gift);
        txtVip = (TextView) view.findViewById(R.id.txt_mine_vip);
        txtName.setOnClickListener(this);
        txtGift.setOnClickListener(this);
        txtVip.setOnClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Under hide/show switching, onResume also fires for a hidden fragment, so this check
        // avoids a request for a tab nobody sees; onHiddenChanged covers the moment it is shown.
        if (!isHidden())
            refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            refresh();
    }

    /**
     * 未登录显示“登录”；已登录显示用户名和余额，并重新取一次用户信息。
     */
    void refresh() {
        if (!AppApplication.isLogin) {
            txtName.setText("登录");
            txtBalance.setText("");
            return;
        }
        // Paints cached data at once so the tab is not blank while the request runs; showUser
        // returns early when nothing is cached yet.
        showUser();
        new MineUtils().getUserMeaaage(API.USER_INFO, getActivity(), new HttpCallBack() {
            @Override
            public void onResponseSuccess(JSONObject response) {
                // Only state 1 replaces the cached user; any other state keeps the old data and
                // shows no message.
                if (response.optInt("msgState") == 1) {
                    // The whole answer, envelope included, is parsed into UserInfoBean and kept in
                    // a static field shared across the app.
                    AppApplication.userInfoBean = JSON.parseObject(response.toString(), UserInfoBean.class);
                    showUser();
                }
            }

            @Override
            public void onResponseFailed(VolleyError error) {
                ToastUtil.showMessage(error.toString());
            }
        });
    }

    void showUser() {
        // txtName is null before onCreateView has run, and userInfoBean is null before the first
        // successful load.
        if (AppApplication.userInfoBean == null || txtName == null)
            return;
        UserInfoBean.ReturnValueBean user = AppApplication.userInfoBean.getReturnValue();
        txtName.setText(user.getName());
        // With an accountBalance of "12.50" the line reads 账户余额 12.50; string concatenation turns
        // a null balance into the text null.
        txtBalance.setText("账户余额 " + user.getAccountBalance());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_mine_name:
                // When the user is already logged in, tapping the name does nothing.
                if (!AppApplication.isLogin)
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.txt_mine_gift:
                if (Helper.checkLogin(getActivity()))
                    startActivity(new Intent(getActivity(), MyGiftActivity.class));
                break;
            case R.id.txt_mine_vip:
                if (Helper.checkLogin(getActivity()))
                    getVipCode();
                break;
            default:
                break;
        }
    }

    void getVipCode() {
        HeaderCustomRequest request = new HeaderCustomRequest(Request.Method.POST, StringUtil.preUrl(API.VIP_CODE.trim()), new HashMap<String, String>(), new VipCodeListener(), new MyErrorListener());
        // The fragment is the request tag, so Volley's cancelAll can drop this request by it.
        request.setTag(this);
        DialogHelper.showRoundProcessDialog(mDialog);
        VolleyUtil.getQueue(AppApplication.getInstance()).add(request);
    }

    class VipCodeListener implements Response.Listener<JSONObject> {
        @Override
        public void onResponse(JSONObject js) {
            DialogHelper.dismissDialog(mDialog);
            // Any state other than 1 shows the server's message and stops there.
            if (js.optInt("msgState") != 1) {
                ToastUtil.showMessage(js.optString("msgContent"));
            } else {
                JSONObject value = js.optJSONObject("returnValue");
                // The price goes to the static AppApplication.totalPrice; only the code travels to
                // PayVipActivity as an intent extra.
                AppApplication.totalPrice = value.optString("price");
                Intent i = new Intent(getActivity(), PayVipActivity.class);
                i.putExtra(PayVipActivity.CODE, value.optString("code"));
                startActivity(i);
            }
        }
    }

    class MyErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Closes the same spinner, so a failed request does not leave it on screen.
            DialogHelper.dismissDialog(mDialog);
            ToastUtil.showMessage(error.toString());
        }
    }
}
