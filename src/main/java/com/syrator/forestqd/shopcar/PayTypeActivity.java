/*
 * Payment-method screen that reuses the plain layout, sets its title and finishes when the back
 * icon is tapped. Its public static fields hold the WeChat Pay settings that other classes read.
 * For example, WXPayEntryActivity passes appid to the WeChat API factory.
 */
package com.syrator.forestqd.shopcar;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syrator.forestqd.R;

/**
 * 支付方式；也存放微信支付的配置。
 */
public class PayTypeActivity extends PayActivty {
    /**
     * 微信统一下单地址；设置了 forestqd.server 时指向该服务（本机的替身）。
     */
    public static String orderUrl = System.getProperty("forestqd.server", "https://api.mch.weixin.qq.com") + "/pay/unifiedorder";
    /**
     * WXPayEntryActivity passes this value to WXAPIFactory.createWXAPI when it handles a payment
     * result.
     */
    public static String appid = "YOUR_WX_APP_ID";
    public static String mch_id = "YOUR_WX_MCH_ID";
    public static String key = "YOUR_WX_API_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain txt_title and img_back, since both are looked up and used right
        // after this without null checks.
        setContentView(R.layout.activity_plain);
        ((TextView) findViewById(R.id.txt_title)).setText("支付方式");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
