/*
 * Robolectric tests that start MainActivity against the server from ServerTest and check what
 * appears after settle() lets the replies arrive. They cover the filled home page, the new-version
 * dialog, empty input, leaving early, tab navigation and an unreachable server. The server,
 * dataDir, port, settle, texts and click all come from ServerTest.
 */
package com.syrator.forestqd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.syrator.forestqd.util.ToastUtil;
import com.syrator.forestqd.widgit.MyAdGallery;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class MainActivityTest extends ServerTest {
    @Test
    public void startsOnTheHomePageFilledFromTheServer() throws Exception {
        // setup() runs create, start and resume, so the first requests are already sent.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // settle() lets the replies arrive before anything is checked.
        settle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof IndexFragment);
        List<String> texts = texts(activity.getWindow().getDecorView());
        assertTrue(texts.containsAll(java.util.Arrays.asList("首页", "产品", "发现", "我的", "商城", "张师傅", "野生榛蘑", "¥49.90")));
        // The data's version is not newer than the app's, so no dialog appears.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheDialogOnBothHomePages() throws Exception {
        // The installed version becomes 1.9.0, and the server is about to report 1.10.0. By
        // part-by-part order, as Helper.compareVersion does it, "10" beats "9" on length.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.9.0";
        Path index = dataDir.resolve("index.json");
        // The replace needs this exact text in index.json. If it does not match, the file is
        // unchanged and the test fails when no dialog shows.
        Files.write(index, new String(Files.readAllBytes(index), StandardCharsets.UTF_8)
                .replace("\"editionCode\": \"1.0.0\", \"editionContent\": \"首个版本\"",
                        "\"editionCode\": \"1.10.0\", \"editionContent\": \"修复问题\"").getBytes(StandardCharsets.UTF_8));
        // A new server is built over the same dataDir, so the rewritten file is served.
        server.stop();
        server = new forestqd.server.StubServer(dataDir);
        server.start(port);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's texts in view order are the prefixed version, the change text and the later
        // button.
        assertEquals("[发现新版本 1.10.0, 修复问题, 以后再说]", texts(dialog.getWindow().getDecorView()).toString());
        // Switching to the second home page must open a second, new dialog, and the first one is
        // not reused.
        activity.select(1);
        settle();
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anAbsentMessageOrAnEmptyAdListShowsNothing() {
        // A null message must not raise a toast, which is checked after the main looper runs.
        ToastUtil.showMessage((String) null);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getLatestToast());

        // buildActivity without setup only constructs the activity, which is enough as a Context
        // for the gallery.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        MyAdGallery gallery = new MyAdGallery(activity);
        // Empty image and link lists must leave the gallery with no items rather than throw.
        gallery.start(activity, new ArrayList<>(), new ArrayList<>(), 5000, null, 0, 0);
        assertEquals(0, gallery.getCount());
    }

    @Test
    public void leavingBeforeTheRepliesArriveDropsThem() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().select(1);
        // The activity is destroyed while its requests are still pending.
        controller.pause().stop().destroy();
        settle(); // a reply written to the unbound views would throw here
    }

    @Test
    public void theShopIconOpensTheProductsTabWhoseSceneryTabOpensTheCampaigns() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // click finds the view by its shown text.
        click(activity.getWindow().getDecorView(), "商城");
        settle();
        List<Fragment> shown = shown(activity);
        // Exactly one fragment may be visible after the switch.
        assertTrue(shown.toString(), shown.size() == 1 && shown.get(0) instanceof IndexFragmentNew);
        List<String> texts = texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("认养一棵红松", "林场一日游", "林下经济扶持新政出台")));

        // The scenery tab must open FindFragment on its first page.
        click(activity.getWindow().getDecorView(), "景区");
        settle();
        shown = shown(activity);
        assertTrue(shown.toString(), shown.size() == 1 && shown.get(0) instanceof FindFragment);
        assertEquals(0, ((ViewPager) shown.get(0).getView().findViewById(R.id.vp_view)).getCurrentItem());
    }

    /**
     * Collects the fragments that are visible now, so hidden ones kept by the manager are left
     * out.
     */
    private static List<Fragment> shown(MainActivity activity) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (fragment.isVisible())
                shown.add(fragment);
        return shown;
    }

    @Test
    public void anUnreachableServerShowsAMessageInsteadOfTheHomePage() throws Exception {
        // The server is stopped before the activity starts, so every request fails.
        server.stop();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The failure shows up as the timeout toast.
        assertEquals("网络请求超时", ShadowToast.getTextOfLatestToast());
        List<String> texts = texts(activity.getWindow().getDecorView());
        // The tab labels still show, but no server data such as the seller's name does.
        assertTrue(texts.toString(), !texts.contains("张师傅") && texts.contains("首页"));
    }
}
