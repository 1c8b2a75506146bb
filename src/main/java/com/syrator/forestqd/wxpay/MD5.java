/*
 * Returns the MD5 digest as lowercase hex, or null if the digest cannot be made.
 */
package com.syrator.forestqd.wxpay;

import java.security.MessageDigest;

/**
 * MD5 摘要，小写十六进制。
 */
public class MD5 {
    public static String getMessageDigest(byte[] buffer) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(buffer);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest)
                sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            // null comes back when the MD5 algorithm is not available, so callers must check for
            // it.
            return null;
        }
    }
}
