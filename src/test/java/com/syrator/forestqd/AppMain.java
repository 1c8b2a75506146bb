package com.syrator.forestqd;

import android.app.Activity;
import android.app.Dialog;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start (README): the server stand-in, then MainActivity under Robolectric. -Dopen takes comma-separated
 * steps: a tab number (0-3), hint=value to type into a field, or the text of a view to click; after each step the
 * texts on screen are printed. A screen that finishes goes back to the one that opened it.
 */
public class AppMain extends ServerTest {
    @Test
    public void run() throws Exception {
        ActivityController<? extends Activity> shown = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = (MainActivity) shown.get();
        Deque<ActivityController<? extends Activity>> opened = new ArrayDeque<>();
        settle();
        print("start", shown.get());
        for (String step : System.getProperty("open", "").split(",")) {
            if (step.isEmpty())
                continue;
            if (step.matches("[0-3]")) {
                main.select(Integer.parseInt(step));
            } else {
                Dialog dialog = ShadowDialog.getLatestDialog();
                android.view.View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                        : shown.get().getWindow().getDecorView();
                if (step.contains("="))
                    type(root, step.substring(0, step.indexOf('=')), step.substring(step.indexOf('=') + 1));
                else
                    click(root, step);
            }
            settle();
            ActivityController<? extends Activity> started = start(shown.get());
            if (started != null) {
                opened.push(shown.pause());
                shown = started;
            }
            while (shown.get().isFinishing() && !opened.isEmpty()) {
                shown = opened.pop().resume();
                settle();
            }
            print(step, shown.get());
        }
    }

    private static void print(String step, Activity shown) {
        System.out.println("== " + step + " -> " + shown.getClass().getSimpleName());
        System.out.println(texts(shown.getWindow().getDecorView()));
        pages(shown.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing())
            System.out.println("dialog: " + texts(dialog.getWindow().getDecorView()));
        if (ShadowToast.getLatestToast() != null)
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
    }

    /** Prints the page that each shown WebView has loaded. */
    private static void pages(android.view.View view) {
        if (view instanceof android.webkit.WebView && view.isShown())
            System.out.println("page: " + org.robolectric.Shadows.shadowOf((android.webkit.WebView) view).getLastLoadedUrl());
        else if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                pages(((android.view.ViewGroup) view).getChildAt(i));
    }
}
