/*
 * Device facts read from Build, which Helper.getPostInfo puts into the BRAND and SYSTEM fields.
 */
package com.syrator.forestqd.util;

import android.os.Build;

public class SystemUtil {
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
