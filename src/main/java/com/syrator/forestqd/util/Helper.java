/*
 * Static helpers shared by the screens. They cover status-bar padding, dp-to-pixel conversion, a
 * horizontal RecyclerView setup, a login gate, location requests, version names and their
 * ordering, client info for request URLs, badge and price text, day counts and tab margins. Most
 * of them read resources through AppApplication.getInstance(), so the application object must
 * already exist when they are called.
 */
package com.syrator.forestqd.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.syrator.forestqd.AppApplication;
import com.syrator.forestqd.Login.LoginActivity;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class Helper {

    /**
     * With a translucent status bar the title bar is pushed below it.
     */
    public static void initBar(View bar, Activity activity) {
        // Padding is added only when the window has the translucent-status flag, because only then
        // does content draw under the status bar.
        if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
            // The platform's status_bar_height dimension is looked up by name, and a result of 0
            // means it was not found, in which case no padding is added.
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            // The height is added to the current top padding, so calling this twice on the same
            // bar pads it twice.
            bar.setPadding(bar.getPaddingLeft(), bar.getPaddingTop() + height, bar.getPaddingRight(), bar.getPaddingBottom());
        }
    }

    public static int getDisplayWidth() {
        return AppApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5.0, so 5.
        return (int) (dp * AppApplication.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setRecyclerview(RecyclerView recyclerview, Context context) {
        recyclerview.setHasFixedSize(true);
        // The list scrolls horizontally and is not reversed.
        recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Opens the login screen when nobody is logged in.
     */
    public static boolean checkLogin(Context context) {
        // AppApplication.isLogin is the static login flag. When it is false the login screen is
        // started and false is returned at once, so the caller should stop the action rather than
        // wait for the login result.
        if (AppApplication.isLogin)
            return true;
        context.startActivity(new Intent(context, LoginActivity.class));
        return false;
    }

    public static void getLocation(AMapLocationListener listener) {
        // Each call makes a new client on the application context and starts it at once, and the
        // given listener receives its location results.
        AMapLocationClient client = new AMapLocationClient(AppApplication.getInstance());
        client.setLocationListener(listener);
        client.startLocation();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string stands for an unknown version, and callers get it instead of an
            // exception.
            return "";
        }
    }

    public static String getVersionName() {
        return getVersionName(AppApplication.getInstance());
    }

    /**
     * Compares two version names part by part; a longer number is the larger, so 1.10 is newer than 1.9.
     */
    public static int compareVersion(String a, String b) {
        // The dot must be escaped because split takes a regular expression.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Missing parts count as "0", so "1.0" and "1" are equal.
            String p = i < x.length ? x[i] : "0", q = i < y.length ? y[i] : "0";
            // A part with more characters is larger, and equal lengths fall back to text order:
            // comparing "1.10.0" with "1.9.0", the second parts "10" and "9" differ in length,
            // giving 2 - 1 = 1. Only the sign of the result is meaningful.
            int d = p.length() != q.length() ? p.length() - q.length() : p.compareToIgnoreCase(q);
            if (d != 0)
                return d;
        }
        return 0;
    }

    /**
     * The client fields that CustomRequest posts, as a query string for GET requests.
     */
    public static String getPostInfo() {
        // The string begins with APP_CODE and has no leading "?" or "&", so the caller supplies
        // the separator.
        return "APP_CODE=" + AppApplication.APP_TYPE + "&APP_VERSION=" + getVersionName()
                + "&BRAND=" + SystemUtil.getDeviceBrand() + "&SYSTEM=" + SystemUtil.getSystemVersion();
    }

    public static void setNum(TextView textView, int num) {
        // Counts above 99 show as "99+", for example 150 becomes "99+".
        textView.setText(num > 99 ? "99+" : String.valueOf(num));
    }

    public static String getPriceFormat(String price) {
        // Double.parseDouble throws on null or non-numeric text. "49.9" becomes "¥49.90", with two
        // decimals always shown.
        return "¥" + new DecimalFormat("0.00").format(Double.parseDouble(price));
    }

    /**
     * Whole days from start to end, both "yyyy-MM-dd HH:mm:ss".
     */
    public static int daysBetween(String start, String end) {
        // A new SimpleDateFormat is made on each call, so no formatter instance is shared between
        // calls or threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Integer division truncates toward zero, so 36 hours gives 1 and an end before the
            // start gives a negative count. If either text fails to parse, the result is 0, the
            // same as for two times on the same day.
            return (int) ((format.parse(end).getTime() - format.parse(start).getTime()) / (24L * 3600 * 1000));
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Narrows the indicator under each tab by giving the tab views a margin of marginDp on both sides.
     */
    public static void setIndicator(TabLayout tabs, List<String> titles, Context context, int marginDp) {
        // This relies on the TabLayout's first child being the LinearLayout strip that holds the
        // tab views, and the cast throws if it is not.
        LinearLayout strip = (LinearLayout) tabs.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            // Width 0 with weight 1 makes all tabs share the strip equally, and the side margins
            // shrink each tab and the indicator drawn under it.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = dp2px(marginDp);
            params.rightMargin = dp2px(marginDp);
            tab.setLayoutParams(params);
        }
        strip.invalidate();
    }

    /**
     * Keeps page navigation inside the WebView.
     */
    public static void webViewHttps(WebView webView, Context context) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the URL itself instead of handing it to
                // another app.
                return false;
            }
        });
    }
}
