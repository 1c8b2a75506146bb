/*
 * Builds the pieces of an Alipay app-payment order string. buildOrderParamMap fills the request
 * parameters, buildOrderParam turns them into a sorted, URL-encoded query, and getSign signs the
 * same sorted pairs, unencoded, with an RSA private key. The same map and the same rsa2 flag
 * belong in each call, because sign_type names the algorithm that getSign applies.
 */
package com.syrator.forestqd.alipay;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付宝 app 支付的订单串：参数表、排序编码后的参数串和签名。
 */
public class OrderInfoUtil2_0 {

    public static Map<String, String> buildOrderParamMap(String app_id, String money, String subject, String body,
                                                         String out_trade_no, String notify_url, boolean rsa2) {
        Map<String, String> map = new HashMap<String, String>();
        JSONObject biz = new JSONObject();
        try {
            // The order details travel as one JSON string under biz_content; money is passed
            // through as text.
            biz.put("timeout_express", "30m");
            biz.put("product_code", "QUICK_MSECURITY_PAY");
            biz.put("total_amount", money);
            biz.put("subject", subject);
            biz.put("body", body);
            biz.put("out_trade_no", out_trade_no);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("app_id", app_id);
        map.put("biz_content", biz.toString());
        map.put("charset", "utf-8");
        map.put("method", "alipay.trade.app.pay");
        map.put("sign_type", rsa2 ? "RSA2" : "RSA");
        // The device's local time, formatted with the default locale and time zone.
        map.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        map.put("version", "1.0");
        map.put("notify_url", notify_url);
        return map;
    }

    /**
     * key=URL编码的value，按 key 排序，以 & 连接。
     */
    public static String buildOrderParam(Map<String, String> map) {
        return join(map, true);
    }

    /**
     * "sign=" + URL编码的签名；签名对象是排序后未编码的参数串，私钥为 base64 的 PKCS#8。
     */
    public static String getSign(Map<String, String> map, String rsaKey, boolean rsa2) {
        try {
            // rsaKey is base64 text of a PKCS#8 private key; a bad key ends in the catch below.
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.decode(rsaKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance(rsa2 ? "SHA256withRSA" : "SHA1withRSA");
            signature.initSign(key);
            // The signed text is the sorted pairs without URL encoding, e.g. "a=1&b=x y" for {b="x
            // y", a="1"}.
            signature.update(join(map, false).getBytes("UTF-8"));
            // NO_WRAP keeps the signature on one line.
            String sign = Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
            // URL-encoded because base64 output may contain +, / and =.
            return "sign=" + URLEncoder.encode(sign, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure returns the key with an empty value instead of throwing.
            return "sign=";
        }
    }

    private static String join(Map<String, String> map, boolean encode) {
        List<String> keys = new ArrayList<String>(map.keySet());
        // Keys sort in natural String order, so "app_id" comes first and "version" last among the
        // keys buildOrderParamMap sets.
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0)
                sb.append("&");
            String value = map.get(key);
            if (encode) {
                try {
                    // URLEncoder writes spaces as "+", so {b="x y", a="1"} joins to "a=1&b=x+y".
                    value = URLEncoder.encode(value, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            sb.append(key).append("=").append(value);
        }
        return sb.toString();
    }
}
