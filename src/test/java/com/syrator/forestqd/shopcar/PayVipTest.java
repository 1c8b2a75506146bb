/*
 * Pays for membership at the cashier. openCashier logs in and opens PayVipActivity from the 开通会员
 * row; each test then pays one way and checks the toast, whether the cashier closed, and the
 * balance. balance() reads the first user's accountBalance from user.json in the test's data copy,
 * so it shows what the server saved, not what the app displays.
 */
package com.syrator.forestqd.shopcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.syrator.forestqd.ServerTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

public class PayVipTest extends ServerTest {
    private PayVipActivity openCashier() throws Exception {
        login("123456");
        click(main.get().getWindow().getDecorView(), "开通会员");
        settle();
        PayVipActivity cashier = (PayVipActivity) next(main.get());
        // main is paused while the cashier is in front, as on a device; the first test resumes it
        // to see the refreshed 我的 tab.
        main.pause();
        assertTrue(texts(cashier.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("收银台", "账户余额500.00")));
        return cashier;
    }

    private void payByAccount(PayVipActivity cashier, String password) throws Exception {
        click(cashier.getWindow().getDecorView(), "账户余额支付");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(dialog, "支付密码", password);
        click(dialog, "确定");
        settle();
    }

    private String balance() throws Exception {
        return JSON.parseObject(new String(Files.readAllBytes(dataDir.resolve("user.json")), StandardCharsets.UTF_8))
                .getJSONArray("users").getJSONObject(0).getString("accountBalance");
    }

    @Test
    public void accountPayWithThePayPasswordMakesTheUserAMember() throws Exception {
        PayVipActivity cashier = openCashier();
        payByAccount(cashier, "666666");
        assertEquals("会员充值成功", ShadowToast.getTextOfLatestToast());
        assertTrue(cashier.isFinishing());
        main.resume();
        settle();
        List<String> texts = texts(main.get().getWindow().getDecorView());
        // The balance going from 500.00 to 301.00 means the account payment deducted 199.00.
        assertTrue(texts.toString(), texts.contains("账户余额 301.00"));
    }

    @Test
    public void aWrongPayPasswordDeductsNothing() throws Exception {
        PayVipActivity cashier = openCashier();
        payByAccount(cashier, "123123");
        assertEquals("支付密码输入错误", ShadowToast.getTextOfLatestToast());
        assertFalse(cashier.isFinishing());
        // A wrong pay password must leave the saved balance at its starting 500.00.
        assertEquals("500.00", balance());
    }

    @Test
    public void alipayAndWechatAnswerUnpaid() throws Exception {
        PayVipActivity cashier = openCashier();
        click(cashier.getWindow().getDecorView(), "支付宝支付");
        settle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        click(cashier.getWindow().getDecorView(), "微信支付");
        settle();
        // The WeChat payment asks for WXPayEntryActivity, and the 支付取消 toast is checked after
        // next() has started it; neither payment way may change the saved balance.
        assertTrue(next(cashier) instanceof com.syrator.forestqd.wxapi.WXPayEntryActivity);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertEquals("500.00", balance());
    }
}
