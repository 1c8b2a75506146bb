package com.syrator.forestqd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.syrator.forestqd.widgit.MyAdGallery;

import forestqd.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the server stand-in (on a port that was free at the first test) with a fresh copy of stubs/server/data and
 * points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected StubServer server;
    protected Path dataDir;
    /** One port for the whole run: the app keeps some addresses in static fields (the WeChat order URL). */
    protected static int port;
    protected ActivityController<MainActivity> main;

    @Before
    public void startServer() throws Exception {
        dataDir = Files.createTempDirectory("forestqd");
        try (java.util.stream.Stream<Path> files = Files.list(Paths.get("stubs/server/data"))) {
            for (Path file : (Iterable<Path>) files::iterator)
                Files.copy(file, dataDir.resolve(file.getFileName()), StandardCopyOption.REPLACE_EXISTING);
        }
        AppApplication.isLogin = false;
        AppApplication.userInfoBean = null;
        server = new StubServer(dataDir);
        port = server.start(port);
        System.setProperty("forestqd.server", "https://localhost:" + port);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Starts MainActivity (kept in main), opens the 我的 tab's 登录 row and logs in as 13800000000 with this password.
     * Returns the login screen; when it has finished, main is back in front.
     */
    protected ActivityController<? extends Activity> login(String password) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        main.get().select(3);
        settle();
        click(main.get().getWindow().getDecorView(), "登录");
        ActivityController<? extends Activity> login = start(main.get());
        main.pause();
        View screen = login.get().getWindow().getDecorView();
        type(screen, "请输入手机号", "13800000000");
        type(screen, "请输入密码", password);
        click(screen, "登录");
        settle();
        if (login.get().isFinishing()) {
            main.resume();
            settle();
        }
        return login;
    }

    /** Runs the main looper for a while so that the requests a step started are answered. */
    public static void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            runFor25ms();
            Thread.sleep(25);
        }
        stopCarousels();
    }

    /**
     * Stops the switch timers of the shown ad galleries and finishes a switch already under way. Their Timer
     * threads outlive a test, and a switch that starts inside one of Robolectric's own idle() calls (as
     * setup() makes) never ends there.
     */
    private static void stopCarousels() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames())
            stopCarousels(windows.getRootView(name));
        runFor25ms();
    }

    private static void stopCarousels(View view) {
        if (view instanceof MyAdGallery)
            ((MyAdGallery) view).stopTimer();
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                stopCarousels(((ViewGroup) view).getChildAt(i));
    }

    /**
     * Advances the clock by 25 ms and runs what is due, one task at a time with a millisecond between them, as
     * frames pass on a device: a Gallery's fling reposts itself at once until its scroller's time is up, so a
     * plain idle() never ends.
     */
    private static void runFor25ms() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        ShadowSystemClock.advanceBy(Duration.ofMillis(25));
        for (int n = 0; n < 2000 && !looper.isIdle(); n++) {
            looper.runOneTask();
            ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        }
    }

    /** Clicks the shown view with this text as a user would: its list item, or its nearest clickable view. */
    public static void click(View root, String text) {
        List<View> views = new ArrayList<>();
        find(root, text, views);
        if (views.isEmpty())
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        for (View view : views)
            for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
                if (v.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) v.getParent();
                    int position = list.getPositionForView(v);
                    list.performItemClick(v, position, list.getItemIdAtPosition(position));
                    return;
                }
                if (v.isClickable()) {
                    v.performClick();
                    return;
                }
            }
        throw new AssertionError(text + " is not clickable");
    }

    /** Types the value into the shown field with this hint. */
    public static void type(View root, String hint, String value) {
        List<View> views = new ArrayList<>();
        find(root, hint, views);
        if (views.isEmpty())
            throw new AssertionError("no field asks for " + hint + " in " + texts(root));
        ((TextView) views.get(0)).setText(value);
    }

    private static void find(View view, String text, List<View> found) {
        if (!view.isShown())
            return;
        if (view instanceof TextView && (text.equals(((TextView) view).getText().toString())
                || view instanceof EditText && text.equals(String.valueOf(((EditText) view).getHint()))))
            found.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                find(((ViewGroup) view).getChildAt(i), text, found);
    }

    /** Starts the activity that this one asked for, as Android would; null when it asked for none. */
    public static Activity next(Activity from) throws Exception {
        ActivityController<? extends Activity> started = start(from);
        return started == null ? null : started.get();
    }

    /** As next, with the controller that takes the started activity through its life. */
    public static ActivityController<? extends Activity> start(Activity from) throws Exception {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        if (intent == null)
            return null;
        ActivityController<? extends Activity> started = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        settle();
        return started;
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown())
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
