/*
 * Server stand-in (see StubServer): login, user info, the user's gifts, membership recharge and payment, the Alipay
 * signing key, and a stand-in for WeChat's unified order call. Data: stubs/server/data/user.json.
 */
package forestqd.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class UserRoutes {
    /** Pending and paid membership recharges. */
    static final int PENDING = 0, PAID = 1;

    static void register(StubServer s) {
        String privateKey;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            privateKey = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded());
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }

        s.route("/ecology.api/login", call -> {
            JSONObject user = find(call.data().getJSONArray("users"), "account", call.param("account"));
            if (user == null || !user.getString("password").equals(call.param("password")))
                return Call.fail("账号或密码错误");
            user.put("token", UUID.randomUUID().toString().replace("-", ""));
            s.save();
            return Call.ok(user.getString("token"));
        });

        s.route(StubServer.API + "/user/getUserByAccount", call -> {
            JSONObject user = call.user();
            JSONObject info = new JSONObject(true);
            for (String key : new String[]{"ID", "account", "name", "accountBalance", "isMember"})
                info.put(key, user.get(key));
            return Call.ok(info);
        });

        s.route(StubServer.API + "/usergift/findGift", call -> {
            String account = call.user().getString("account");
            String side = call.intParam("giftType", 0) == 0 ? "toAccount" : "fromAccount";
            int isreceive = call.intParam("isreceive", 0);
            JSONArray gifts = new JSONArray();
            for (Object o : call.data().getJSONArray("gifts")) {
                JSONObject gift = (JSONObject) o;
                if (account.equals(gift.getString(side)) && gift.getIntValue("isreceive") == isreceive)
                    gifts.add(gift);
            }
            return Call.ok(call.page(gifts, "pageNo", "pageSize"));
        });

        s.route(StubServer.API + "/order/confirmReciverGood", call -> {
            String account = call.user().getString("account");
            JSONObject gift = find(call.data().getJSONArray("gifts"), "orderId", call.param("orderid"));
            if (gift == null || !account.equals(gift.getString("toAccount")))
                return Call.fail("订单不存在");
            if (gift.getIntValue("isreceive") == 1)
                return Call.fail("已确认收货");
            gift.put("isreceive", 1);
            s.save();
            return Call.ok(null);
        });

        s.route(StubServer.API + "/rechargerecord/addRechargeRecord", call -> {
            JSONObject record = new JSONObject(true);
            record.put("code", "VIP" + System.currentTimeMillis() + (int) (Math.random() * 1000));
            record.put("account", call.user().getString("account"));
            record.put("price", call.data().getString("vipPrice"));
            record.put("state", PENDING);
            call.data().getJSONArray("recharges").add(record);
            s.save();
            return Call.ok(new JSONObject(true).fluentPut("code", record.get("code")).fluentPut("price", record.get("price")));
        });

        s.route(StubServer.API + "/order/becomeMemberpayment", call -> {
            JSONObject user = call.user();
            JSONObject record = find(call.data().getJSONArray("recharges"), "code", call.param("code"));
            if (record == null || !user.getString("account").equals(record.getString("account"))
                    || record.getIntValue("state") != PENDING)
                return Call.fail("订单不存在或已支付");
            String payPassword = user.getString("payPassword");
            int state;
            BigDecimal balance = new BigDecimal(user.getString("accountBalance"));
            BigDecimal price = new BigDecimal(record.getString("price"));
            if (payPassword == null || payPassword.isEmpty()) {
                state = 4;
            } else if (!payPassword.equals(call.param("payPassword"))) {
                state = 5;
            } else if (balance.compareTo(price) < 0) {
                state = 3;
            } else {
                state = 2;
                user.put("accountBalance", balance.subtract(price).setScale(2).toPlainString());
                user.put("isMember", 1);
                record.put("state", PAID);
                s.save();
            }
            return Call.ok(new JSONObject(true).fluentPut("state", state));
        });

        s.route(StubServer.API + "/payAlipay/getPrivateKey", call -> {
            call.user();
            return Call.ok(privateKey);
        });

        // WeChat's unified order: XML in, XML out.
        s.route("/pay/unifiedorder", call -> {
            // Unlike WeChat Pay's unified order, which builds a new order from the request's own
            // fields and checks its sign, this one only looks up a recharge already stored under
            // out_trade_no; it never reads the request's sign, total_fee or body.
            String code = tag(call.body, "out_trade_no");
            JSONObject record = find(call.data().getJSONArray("recharges"), "code", code);
            // WeChat reports a business failure such as an already paid order with return_code
            // SUCCESS, result_code FAIL and an err_code, whereas here a missing or already paid
            // record fails at return_code, with only a message.
            if (record == null || record.getIntValue("state") != PENDING)
                return "<xml><return_code>FAIL</return_code><return_msg>订单不存在</return_msg></xml>";
            // WeChat signs each successful reply with a sign element; this reply carries none.
            return "<xml><return_code>SUCCESS</return_code><return_msg>OK</return_msg>"
                    + "<appid>" + tag(call.body, "appid") + "</appid><mch_id>" + tag(call.body, "mch_id") + "</mch_id>"
                    + "<nonce_str>" + tag(call.body, "nonce_str") + "</nonce_str><result_code>SUCCESS</result_code>"
                    + "<prepay_id>wx" + UUID.randomUUID().toString().replace("-", "") + "</prepay_id>"
                    + "<trade_type>" + tag(call.body, "trade_type") + "</trade_type></xml>";
        });
    }

    static JSONObject find(JSONArray items, String key, String value) {
        for (int i = 0; value != null && i < items.size(); i++)
            if (value.equals(items.getJSONObject(i).getString(key)))
                return items.getJSONObject(i);
        return null;
    }

    static String tag(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(xml == null ? "" : xml);
        return m.find() ? m.group(1) : "";
    }
}
