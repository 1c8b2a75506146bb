/*
 * Receives the WeChat payment result. It hands each incoming intent to the WeChat API, which calls
 * back onResp. onResp shows a toast for success, cancel or failure, sets PayVipActivity.payOk only
 * on success, and then finishes.
 */
package com.syrator.forestqd.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.syrator.forestqd.shopcar.PayTypeActivity;
import com.syrator.forestqd.shopcar.PayVipActivity;
import com.syrator.forestqd.util.ToastUtil;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付结果页：收到结果后提示并关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * 发起微信支付的页面。
     */
    public static Activity payActivity;

    /**
     * Made once in onCreate with PayTypeActivity.appid and reused for intents that arrive later.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, PayTypeActivity.appid);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent, not the one that started the
        // activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // In the WeChat SDK, 0 means the payment went through and -2 means the user cancelled, and
        // any other code counts as a failure.
        if (resp.errCode == 0) {
            ToastUtil.showMessage("支付成功");
            PayVipActivity.payOk = true;
        } else if (resp.errCode == -2) {
            ToastUtil.showMessage("支付取消");
        } else {
            ToastUtil.showMessage("支付失败");
        }
        // The activity finishes after every result, whatever the code.
        finish();
    }
}
