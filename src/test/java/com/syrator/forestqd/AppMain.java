package com.syrator.forestqd;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start (README): the server stand-in, then MainActivity under Robolectric. -Dopen takes comma-separated
 * steps, a tab number (0-3) or the text of a view to click; after each step the texts on screen are printed.
 */
public class AppMain extends ServerTest {
    @Test
    public void run() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity shown = main;
        settle();
        print("start", shown);
        for (String step : System.getProperty("open", "").split(",")) {
            if (step.isEmpty())
                continue;
            if (step.matches("[0-3]")) {
                main.select(Integer.parseInt(step));
                shown = main;
            } else {
                Dialog dialog = ShadowDialog.getLatestDialog();
                click(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                        : shown.getWindow().getDecorView(), step);
            }
            settle();
            Activity started = next(shown);
            if (started != null)
                shown = started;
            print(step, shown);
        }
    }

    private static void print(String step, Activity shown) {
        System.out.println("== " + step + " -> " + shown.getClass().getSimpleName());
        System.out.println(texts(shown.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing())
            System.out.println("dialog: " + texts(dialog.getWindow().getDecorView()));
    }
}
