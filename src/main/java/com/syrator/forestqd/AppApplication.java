/*
 * Application subclass that exposes itself through a static getInstance, opens the shared "config"
 * preferences, and initialises the image loader and the Volley queue when the process starts. Its
 * public static fields hold login, price, location and message state that screens read and write
 * directly.
 */
package com.syrator.forestqd;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.syrator.forestqd.mine.UserInfoBean;
import com.syrator.forestqd.util.ImageLoaderUtils;
import com.syrator.forestqd.util.VolleyUtil;

/**
 * Application: holds the session values the screens share and sets up ImageLoader and the Volley queue.
 */
public class AppApplication extends Application {
    public static final String APP_TYPE = "2";
    public static final String APP_PACK_NAME = "com.syrator.forestqd";
    /**
     * Process-wide session state with no synchronisation; LoginActivity sets isLogin and
     * userInfoBean after a successful login.
     */
    public static boolean isLogin = false;
    public static String totalPrice;
    public static UserInfoBean userInfoBean;
    public static String areaNameAll;
    public static double log, lat;
    public static int msgNum;
    public static String VERSION_NET;

    private static AppApplication instance;
    /**
     * The "config" preferences, the same file util.Config uses; HeaderCustomRequest reads the "token" from it.
     */
    public SharedPreferences config;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance already works for everything initialised below it.
        instance = this;
        config = getSharedPreferences("config", Context.MODE_PRIVATE);
        // ImageLoader must be initialised once before any displayImage call, and the adapters make
        // such calls.
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(ImageLoaderUtils.getOptions()).build());
        VolleyUtil.getQueue(this);
    }

    public String getAreaName() {
        // Returns an empty string when no area has been saved.
        return config.getString("areaName", "");
    }

    public void setAreaName(String areaName) {
        config.edit().putString("areaName", areaName).apply();
    }
}
