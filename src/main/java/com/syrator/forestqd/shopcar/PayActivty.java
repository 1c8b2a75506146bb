package com.syrator.forestqd.shopcar;

import android.support.v7.app.AppCompatActivity;

/**
 * 支付页面的基类。
 */
public class PayActivty extends AppCompatActivity {
}
