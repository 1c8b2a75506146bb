package com.syrator.forestqd.util;

public class StringUtil {
    /**
     * Prepares a request url: the callers pass it already built, so it is only trimmed.
     */
    public static String preUrl(String url) {
        return url == null ? null : url.trim();
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
