/*
 * Covers login and the 我的 tab. Most tests log in through ServerTest.login, which leaves
 * MainActivity in main and returns the login screen's controller, and then follow clicks into the
 * gift and login screens. A started activity is either built with next or start, or, when the test
 * needs only the intent, read through getNextStartedActivity.
 */
package com.syrator.forestqd.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.syrator.forestqd.AppApplication;
import com.syrator.forestqd.Login.LoginActivity;
import com.syrator.forestqd.Login.UserProtocolActivity;
import com.syrator.forestqd.R;
import com.syrator.forestqd.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class MineTest extends ServerTest {
    @Test
    public void theRightPasswordLogsInAndTheMineTabShowsTheUser() throws Exception {
        // The login screen finishing means the login was accepted, and the token the app saved in
        // its config must be 32 characters long.
        assertTrue(login("123456").get().isFinishing());
        assertTrue(AppApplication.isLogin);
        assertEquals(32, AppApplication.getInstance().config.getString("token", "").length());
        List<String> texts = texts(main.get().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("林小青") && texts.contains("账户余额 500.00"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndAnEmptyOneIsNotSent() throws Exception {
        ActivityController<? extends Activity> login = login("654321");
        assertFalse(login.get().isFinishing());
        assertFalse(AppApplication.isLogin);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        // After the failed attempt the password is cleared. Right after the click, before
        // settle(), the latest dialog must not be showing, so no loading dialog opens for an empty
        // field; the toast then asks for both fields.
        type(login.get().getWindow().getDecorView(), "请输入密码", "");
        click(login.get().getWindow().getDecorView(), "登录");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        settle();
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAgreementLinkOpensTheAgreementPage() throws Exception {
        // An empty password keeps the login screen open (see the test above), which leaves it in
        // front for clicking the agreement link.
        ActivityController<? extends Activity> login = login("");
        click(login.get().getWindow().getDecorView(), "《用户协议》");
        Activity protocol = next(login.get());
        assertTrue(protocol instanceof UserProtocolActivity);
        assertEquals("file:///android_asset/agreement.html",
                shadowOf((WebView) protocol.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    private static List<String> gifts(MyGiftActivity activity) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < activity.giftAdapterRe.getCount(); i++)
            names.add(((com.syrator.forestqd.mine.gift.GiftBean) activity.giftAdapterRe.getItem(i)).getName());
        return names;
    }

    @Test
    public void aConfirmedGiftMovesFromPendingToReceivedWhereItCanBeReviewed() throws Exception {
        login("123456");
        click(main.get().getWindow().getDecorView(), "我的礼包");
        MyGiftActivity gifts = (MyGiftActivity) next(main.get());
        assertEquals("[手工木雕摆件, 竹编果篮]", gifts(gifts).toString());
        assertEquals("赠送的", gifts.mTabLayout.getTabAt(1).getText().toString());

        // click acts on the first matching view in layout order, so both 确认收货 and later 评价 hit the
        // first row. Confirming 手工木雕摆件 leaves only 竹编果篮 pending, and 手工木雕摆件 then shows in the
        // received tab beside 林下山菌礼盒.
        click(gifts.mListViewRe, "确认收货");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        settle();
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        assertEquals("[竹编果篮]", gifts(gifts).toString());

        gifts.mTabLayoutReceive.getTabAt(1).select();
        settle();
        assertEquals("[手工木雕摆件, 林下山菌礼盒]", gifts(gifts).toString());
        click(gifts.mListViewRe, "评价");
        // The intent is read without starting CommentProductActivity; only its target class and
        // its productid extra are checked.
        Intent comment = shadowOf(gifts).getNextStartedActivity();
        assertEquals(CommentProductActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals("11", comment.getStringExtra("productid"));
    }

    @Test
    public void returningToTheGiftsReloadsTheReceivedListOnce() throws Exception {
        login("123456");
        click(main.get().getWindow().getDecorView(), "我的礼包");
        ActivityController<? extends Activity> controller = start(main.get());
        MyGiftActivity gifts = (MyGiftActivity) controller.get();
        // The pull-up and the switch to page 1 (the sent list, with one gift) change the screen's
        // state before the pause. After resume the received list must hold exactly the two
        // first-page gifts, so a reload that added to the items already there would fail.
        gifts.mListViewRe.pullUp();
        settle();
        gifts.mViewPager.setCurrentItem(1);
        settle();
        assertEquals(1, gifts.giftAdapterSend.getCount());

        controller.pause().resume();
        settle();
        assertEquals("[手工木雕摆件, 竹编果篮]", gifts(gifts).toString());
    }

    @Test
    public void theVipRowAsksANewUserToLogInFirst() throws Exception {
        // ServerTest resets isLogin and userInfoBean before each test, so this MainActivity runs
        // logged out and 开通会员 must lead to LoginActivity.
        com.syrator.forestqd.MainActivity activity = Robolectric.buildActivity(com.syrator.forestqd.MainActivity.class)
                .setup().get();
        activity.select(3);
        settle();
        click(activity.getWindow().getDecorView(), "开通会员");
        settle();
        assertTrue(next(activity) instanceof LoginActivity);
    }

    @Test
    public void anExpiredTokenOpensTheLoginScreen() throws Exception {
        // The token "expired" belongs to no user in the server data, so the gift request is
        // refused. The app must then show the toast, clear isLogin and start LoginActivity through
        // the application, which is why the application's shadow is read rather than an
        // activity's.
        AppApplication.getInstance().config.edit().putString("token", "expired").commit();
        AppApplication.isLogin = true;
        Robolectric.buildActivity(MyGiftActivity.class).setup();
        settle();
        assertEquals("登录失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(AppApplication.isLogin);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
    }
}
