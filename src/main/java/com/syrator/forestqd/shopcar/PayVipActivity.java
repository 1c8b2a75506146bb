/*
 * Runs a checkout screen for a recharge order with three payment routes. An Alipay order is signed
 * on the device and handed to the Alipay SDK on a worker thread. A WeChat unified order is built
 * as signed XML, posted to orderUrl, and turned into a signed PayReq for the WeChat app. An
 * account-balance payment is posted with a password. onCreate reads the order code, requests the
 * Alipay signing key into the static RSA2_PRIVATE and wires the rows, so the Alipay route works
 * only after that key arrives. A successful route sets RESULT_OK and finishes, via mHandler,
 * PayListener, onActivityResult or the static payOk flag checked in onResume.
 */
package com.syrator.forestqd.shopcar;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syrator.forestqd.AppApplication;
import com.syrator.forestqd.R;
import com.syrator.forestqd.alipay.OrderInfoUtil2_0;
import com.syrator.forestqd.alipay.PayResult;
import com.syrator.forestqd.util.API;
import com.syrator.forestqd.util.ContentPostRequest;
import com.syrator.forestqd.util.DialogHelper;
import com.syrator.forestqd.util.HeaderCustomRequest;
import com.syrator.forestqd.util.Helper;
import com.syrator.forestqd.util.LogUtils;
import com.syrator.forestqd.util.StringUtil;
import com.syrator.forestqd.util.ToastUtil;
import com.syrator.forestqd.util.VolleyUtil;
import com.syrator.forestqd.wxapi.WXPayEntryActivity;
import com.syrator.forestqd.wxpay.KeyValue;
import com.syrator.forestqd.wxpay.MD5;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * 功能：充值
 */

public class PayVipActivity extends PayActivty implements View.OnClickListener {

    TextView txtTitle;

    ImageView imgBack;

    RelativeLayout relatAlipay, relatWXpay, relatAccount;

    public static final String APPID = "YOUR_ALIPAY_APP_ID";

    public static final String TARGET_ID = "";

    /**
     * Checked and cleared in onResume. Because it is static it is not tied to one instance of this
     * screen.
     */
    public static boolean payOk = false;

    public static final String PID = "";

    public static final String RSA_PRIVATE = "";
    public static final String CODE = "code";
    /**
     * Null until CustomListListener stores the key reply. payV2 signs with RSA2 whenever this
     * holds a non-empty string.
     */
    public static String RSA2_PRIVATE;

    /**
     * The only message code mHandler acts on; the Alipay worker thread posts it together with the
     * SDK's result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * strSendPay is strName cut to ten characters plus "..." and becomes the order body.
     */
    String strName, strOrderNum, strSendPay;


    //微信平台配置
    public static String orderUrl = PayTypeActivity.orderUrl;
    /**
     * These are copied from PayTypeActivity once, when this class is loaded, so a later
     * reassignment there is not seen here.
     */
    public static String appid = PayTypeActivity.appid;
    public static String mch_id = PayTypeActivity.mch_id;
    /*微信支付回调*/
    public static String notify_url = "https://www.app-server.example/payWX/WXNotify_becomeMember";
    /**
     * Appended as "key=..." at the end of both the unified-order sign string and the app sign
     * string.
     */
    public static String key = PayTypeActivity.key;

    private IWXAPI api;
    Dialog mDialog;

    /**
     * Moves the Alipay result from the worker thread to the main thread. On success it closes with
     * RESULT_OK; any other status only shows a toast and leaves the screen open for another try.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(PayVipActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(PayVipActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                default:
                    break;
            }
        }

        ;
    };
    /**
     * Set from the order code in onCreate and reused as the trade number for both Alipay and
     * WeChat.
     */
    String out_trade_no;                                    //订单号
    String body;                                                //订单信息
    /**
     * Indexed by the state field of the account-payment reply: 2 success, 3 insufficient balance,
     * 4 no payment password set, 5 wrong password. Indexes 0 and 1 give empty text.
     */
    String[] errors = new String[]{"", "", "成功", "账户余额不足", "未设置支付密码", "支付密码输入错误"};
    /**
     * Computed once when the activity object is constructed, so every unified order from this
     * instance carries the same nonce.
     */
    String nonce_str = getNonceStr();
    /**
     * Converts the price string to hundredths as an int, evaluated at construction before onCreate
     * runs. For example, "12.5" gives 1250.
     */
    int total_fee = (int) (Float.valueOf(AppApplication.totalPrice) * 100);

    String spbill_create_ip = "127.0.0.1";

    String trade_type = "APP";

    TextView txtMoney, txtName;
    PayPswDailog myGiftDailog;
    String payPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_vip);
        mDialog = new AlertDialog.Builder(PayVipActivity.this).create();
        Intent i = getIntent();
        Bundle bundle = i.getExtras();
        strName = "充值";
        // The "code" extra is the order code. It feeds out_trade_no for Alipay and WeChat and the
        // code field of the account payment.
        strOrderNum = bundle.getString(CODE, "");
        LogUtils.i("hh", strOrderNum);
        // finish() does not end onCreate early, so the views and the key request are still set up
        // after this toast.
        if (AppApplication.totalPrice == null || AppApplication.totalPrice.length() == 0) {
            ToastUtil.showMessage("下单失败");
            finish();
        }
        // With the fixed two-character name the cut never applies. A twelve-character name would
        // become its first ten characters plus "...".
        if (strName.length() > 10) {
            strSendPay = strName.substring(0, 10) + "...";
        } else {
            strSendPay = strName;
        }
        body = strSendPay;
        out_trade_no = strOrderNum;
        // Starts the key request now so RSA2_PRIVATE is likely filled by the time the Alipay row
        // is tapped.
        getCustomDetail();

        initView();
    }

    private void initView() {
        txtTitle = (TextView) findViewById(R.id.txt_title);
        txtTitle.setText("收银台");

        imgBack = (ImageView) findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);

        relatAlipay = (RelativeLayout) findViewById(R.id.relat_alipay);
        relatWXpay = (RelativeLayout) findViewById(R.id.relat_wxpay);
        relatAccount = (RelativeLayout) findViewById(R.id.relat_account);

        relatAlipay.setOnClickListener(this);
        relatWXpay.setOnClickListener(this);
        relatAccount.setOnClickListener(this);

        TextView txtAccount = (TextView) findViewById(R.id.txt_user_account);
        // Shows the balance taken from AppApplication.userInfoBean.
        txtAccount.setText("账户余额" + AppApplication.userInfoBean.getReturnValue().getAccountBalance());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.relat_alipay:
                // Alipay takes the raw totalPrice string, unlike WeChat's integer total_fee. This
                // notify URL is the recharge one.
                payV2(APPID, AppApplication.totalPrice, strName, body, out_trade_no,
                        "https://www.app-server.example/payAlipay/alipayNotify_recharge");
                break;
            case R.id.relat_wxpay:
                WXpay();
                break;
            case R.id.relat_account:
                // A new password dialog is created on every tap. Its window is sized to 250×295 dp
                // with a transparent background after show().
                myGiftDailog = new PayPswDailog(PayVipActivity.this);
                myGiftDailog.setMyPayPswListener(new PayPswListener());
                myGiftDailog.show();
                WindowManager.LayoutParams lp = myGiftDailog.getWindow().getAttributes();
                lp.width = Helper.dp2px(250);
                lp.height = Helper.dp2px(295);
                lp.alpha = 1.0f;
                myGiftDailog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                myGiftDailog.getWindow().setAttributes(lp);

                break;
            default:
                break;
        }

    }

    class PayPswListener implements PayPswDailog.PayPswListener {
        @Override
        public void cancel() {
            myGiftDailog.dismiss();
        }

        @Override
        public void confirm(String psw) {
            // accountPay reads the password from this field, so it must be stored before that
            // call.
            PayVipActivity.this.payPsw = psw;
            accountPay();
        }

        @Override
        public void forget() {

        }
    }

    /**
     * 账户支付
     */
    void accountPay() {
        // Sends payPassword and the order code to ACCOUNT_CHARGE_VIP. PayListener handles the
        // reply and MyErrorListener handles failures; both dismiss the progress dialog shown just
        // before queueing.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("payPassword", payPsw);
        hashMap.put(CODE, strOrderNum);
        HeaderCustomRequest request = new HeaderCustomRequest(Request.Method.POST, StringUtil.preUrl(API.ACCOUNT_CHARGE_VIP.trim()), hashMap, new PayListener(), new MyErrorListener());
        request.setTag(this);
        DialogHelper.showRoundProcessDialog(mDialog);
        VolleyUtil.getQueue(AppApplication.getInstance()).add(request);
    }


    /**
     * 支付宝支付业务
     */
    public void payV2(String app_id, String money, String subject, String body, String out_trade_no, String notify_url) {
        // RSA_PRIVATE is empty, so this guard depends on RSA2_PRIVATE. Tapping before the key
        // reply arrives leads here, and the dialog's button closes the screen.
        if (TextUtils.isEmpty(APPID) || (TextUtils.isEmpty(RSA2_PRIVATE) && TextUtils.isEmpty(RSA_PRIVATE))) {
            new AlertDialog.Builder(this).setTitle("警告").setMessage("调起失败")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialoginterface, int i) {
                            finish();
                        }
                    }).show();
            return;
        }

        // RSA2 is chosen when the fetched key is non-empty; RSA_PRIVATE is the fallback key.
        boolean rsa2 = (RSA2_PRIVATE.length() > 0);
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(app_id, money, subject, body, out_trade_no, notify_url, rsa2);
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

        String privateKey = rsa2 ? RSA2_PRIVATE : RSA_PRIVATE;
        String sign = OrderInfoUtil2_0.getSign(params, privateKey, rsa2);
        // The final order string is the URL-style parameter string, then "&", then the sign part
        // from OrderInfoUtil2_0.
        final String orderInfo = orderParam + "&" + sign;

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayVipActivity.this);
                // PayTask.payV2 blocks until the payment flow returns, so it runs on this thread.
                // Its result map is then posted to mHandler.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                LogUtils.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Stores this activity in WXPayEntryActivity.payActivity, replaces mDialog with a fresh
     * dialog, registers appid with the WeChat SDK, and starts the unified order.
     */
    void WXpay() {
        WXPayEntryActivity.payActivity = PayVipActivity.this;
        mDialog = new AlertDialog.Builder(PayVipActivity.this).create();
        api = WXAPIFactory.createWXAPI(PayVipActivity.this, appid);
        api.registerApp(appid);
        getData();
    }

    public void getData() {
        // addembleData builds the signed XML body, which is posted to orderUrl.
        // CampaginListListener reads the reply.
        String a = addembleData();
        String myUrl = orderUrl;
        ContentPostRequest postRequest = new ContentPostRequest(Request.Method.POST, StringUtil.preUrl(myUrl.trim()), new CampaginListListener(), new MyErrorListener());
        postRequest.setmRequestBody(a);
        postRequest.setTag(this);
        DialogHelper.showRoundProcessDialog(mDialog);
        VolleyUtil.getQueue(AppApplication.getInstance(), true).add(postRequest);
    }

    /**
     * genAppSign appends each app sign string it builds here.
     */
    StringBuffer sb = new StringBuffer();

    /**
     * Shared by all three requests. It shows the raw Volley error text and dismisses mDialog even
     * for the key request, which never showed it.
     */
    class MyErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            LogUtils.i("hh", error.toString());
            DialogHelper.dismissDialog(mDialog);
            ToastUtil.showMessage(error.toString());
        }

    }

    class CampaginListListener implements Response.Listener<String> {
        public void onResponse(String response) {
            DialogHelper.dismissDialog(mDialog);
            LogUtils.i("hh" + PayVipActivity.this, response);
            Map<String, String> map;
            try {
                // Any return_code other than FAIL goes on to build the PayReq. A reply without
                // return_code throws inside the try and ends in the same failure toast.
                map = doXMLParse(response);
                if (map.get("return_code").equals("FAIL")) {
                    ToastUtil.showMessage("微信支付失败");
                } else {
                    PayReq req = new PayReq();
                    req.appId = PayVipActivity.appid;
                    req.partnerId = PayVipActivity.mch_id;
                    req.prepayId = map.get("prepay_id");
                    req.nonceStr = map.get("nonce_str");
                    // The timestamp is in seconds, from genTimeStamp.
                    req.timeStamp = String.valueOf(genTimeStamp());
                    req.packageValue = "Sign=WXPay";
                    // The pairs are listed in ascending key order because genAppSign joins them in
                    // list order without sorting.
                    List<NameValuePair> signParams = new LinkedList<NameValuePair>();
                    signParams.add(new BasicNameValuePair("appid", req.appId));
                    signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
                    signParams.add(new BasicNameValuePair("package", req.packageValue));
                    signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
                    signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
                    signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));

                    req.sign = genAppSign(signParams);
                    LogUtils.i("hh", req.toString());
                    api.registerApp(appid);
                    api.sendReq(req);
                }
            } catch (Exception e) {
                LogUtils.i("hh", "hhhhhhhhhhhhhhhhhhhhhhhhhhh");
                ToastUtil.showMessage("微信支付失败");
                e.printStackTrace();
            }
        }
    }

    ;

    /**
     * Converts milliseconds to whole seconds by integer division. For example, 1700000000999 ms
     * gives 1700000000.
     */
    private long genTimeStamp() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Static buffer shared by two methods. getAppSign resets it and writes the opening tag and
     * fields; addembleData then appends the sign and closing tag, so the calls must run in that
     * order.
     */
    static StringBuilder sxml;

    private String addembleData() {
        // Parameters are added in ascending key order because getAppSign signs them in list order.
        // The result looks like "<xml>\n<appid>…</appid>\n…<sign>S</sign>\n</xml>".
        List<KeyValue> packageParams = new ArrayList<KeyValue>();
        packageParams.add(new KeyValue("appid", appid));
        packageParams.add(new KeyValue("body", body));

        packageParams.add(new KeyValue("mch_id", mch_id));
        packageParams.add(new KeyValue("nonce_str", nonce_str));
        packageParams.add(new KeyValue("notify_url", notify_url));
        packageParams.add(new KeyValue("out_trade_no", out_trade_no));

        packageParams.add(new KeyValue("spbill_create_ip", spbill_create_ip));
        packageParams.add(new KeyValue("total_fee", String.valueOf(total_fee)));
        packageParams.add(new KeyValue("trade_type", trade_type));
        String sign = getAppSign(packageParams, key);
        sxml.append("<sign>").append(sign).append("</sign>").append("\n").append("</xml>");
        LogUtils.i("hh" + this, sxml.toString());
        return sxml.toString();
    }

    /**
     * Builds "k1=v1&…&kN=vN&key=K" from the list, takes its MD5.getMessageDigest result and
     * upper-cases it. If that throws, it returns null.
     */
    private static String getAppSign(List<KeyValue> lists, String key) {
        StringBuilder sb = new StringBuilder();
        // Each call starts a new XML buffer, so an earlier unfinished body is discarded.
        sxml = new StringBuilder();
        sxml.append("<xml>").append("\n");
        for (int i = 0; i < lists.size(); i++) {
            sb.append(lists.get(i).getKey()).append("=").append(lists.get(i).getValue()).append("&");
            sxml.append("<" + lists.get(i).getKey() + ">").append(lists.get(i).getValue()).append("</" + lists.get(i).getKey() + ">").append("\n");
        }
        sb.append("key=").append(key);
        String sign = null;
        try {
            // A null sign appended by addembleData becomes the literal text "null" inside the sign
            // tag.
            sign = new String(MD5.getMessageDigest(sb.toString().getBytes())).toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }

    /**
     * Hashes a random integer from 0 to 9999 with MD5.getMessageDigest. It returns null if that
     * throws.
     */
    private static String getNonceStr() {
        Random random = new Random();
        String appSign = null;
        try {
            appSign = String.valueOf(MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appSign;
    }

    /**
     * Parses a flat reply into a map from tag name to text. Nested elements are not expected.
     */
    public Map<String, String> doXMLParse(String strxml) throws XmlPullParserException, IOException {
        InputStream is = new ByteArrayInputStream(strxml.getBytes());

        Map<String, String> map = null;

        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        XmlPullParser parser = factory.newPullParser();
        // Every parse starts with a START_DOCUMENT event, which creates the map before any tag is
        // read.
        parser.setInput(is, "UTF-8");
        int eventType = parser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    map = new HashMap<String, String>();
                    break;
                case XmlPullParser.START_TAG:
                    String nodeName = parser.getName();
                    // The root tag is skipped. For any other tag, nextText reads its text and
                    // moves to its end tag, and a repeated tag keeps its last value.
                    if ("xml".equals(nodeName) == false) {
                        String nodeValue = parser.nextText();
                        map.put(nodeName, nodeValue);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    break;
            }
            eventType = parser.next();
        }
        return map;
    }

    /**
     * Joins the pairs as "name=value&" in the caller's order and ends with "key=" plus the
     * merchant key. The digest is returned as MD5.getMessageDigest produces it; only the logged
     * copy is upper-cased.
     */
    private String genAppSign(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append(this.key);
        this.sb.append("sign str\n" + sb.toString() + "\n\n");
        String appSign = MD5.getMessageDigest(sb.toString().getBytes());
        LogUtils.e("orion", appSign.toUpperCase());
        return appSign;
    }

    /**
     * Posts with no parameters to API.KEY. The reply's returnValue becomes RSA2_PRIVATE when
     * msgState is 1; otherwise msgContent is shown.
     */
    private void getCustomDetail() {
        HeaderCustomRequest stringRequest = new HeaderCustomRequest(Request.Method.POST, StringUtil.preUrl(API.KEY.trim()), null, new CustomListListener(), new MyErrorListener());
        stringRequest.setTag(this);
        VolleyUtil.getQueue(AppApplication.getInstance()).add(stringRequest);
    }


    class CustomListListener implements com.android.volley.Response.Listener<JSONObject> {

        @Override
        public void onResponse(JSONObject js) {
            if (js.optInt("msgState") != 1) {
                ToastUtil.showMessage(js.optString("msgContent"));
            } else {
                RSA2_PRIVATE = js.optString("returnValue");
            }
        }
    }

    /**
     * Any child activity that returns RESULT_OK closes this screen with RESULT_OK as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // payOk is cleared before finishing so the next instance of this screen does not close as
        // soon as it resumes.
        if (payOk) {
            payOk = false;
            setResult(RESULT_OK);
            finish();
        }
    }

    class PayListener implements com.android.volley.Response.Listener<JSONObject> {

        @Override
        public void onResponse(JSONObject js) {
            DialogHelper.dismissDialog(mDialog);
            LogUtils.i("hh", js.toString());
            // A msgState other than 1 is a request-level failure and shows the server's
            // msgContent.
            if (js.optInt("msgState") != 1) {
                ToastUtil.showMessage(js.optString("msgContent"));
            } else {
                JSONObject jsonObject = js.optJSONObject("returnValue");
                // Inside returnValue, state 2 means the recharge succeeded. Other values pick
                // their message from errors, for example 3 shows insufficient balance.
                int state = jsonObject.optInt("state");
                if (state == 2) {
                    ToastUtil.showMessage("会员充值成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showMessage(errors[state]);
                }
            }
        }
    }
}
