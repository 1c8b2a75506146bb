/*
 * Holds two lazily created, process-wide Volley request queues, plus the retry settings that the
 * request classes pass to DefaultRetryPolicy.
 */
package com.syrator.forestqd.util;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.VolleySelfHttps;
import com.syrator.forestqd.R;

public class VolleyUtil {
    /**
     * With zero retries each request makes a single attempt that times out after 180 seconds, so
     * the backoff multiplier never applies.
     */
    public static final int MAXNUMRETRIES = 0; // 默认尝试次数
    public static final int INITIALTIMEOUTMS = 180 * 1000; // 默认超时时间
    public static final float BACKOFFMULTIPLIER = 1; // 指数
    private static volatile RequestQueue requestQueue;
    private static volatile RequestQueue requestQueueHttps;

    public static RequestQueue getQueue(Context context) {
        // Double-checked locking on the volatile field builds the queue once. Building it from the
        // application context keeps it from holding an activity.
        if (requestQueue == null) {
            synchronized (VolleyUtil.class) {
                if (requestQueue == null) {
                    //处理自签名的https请求。
                    requestQueue = VolleySelfHttps.newRequestQueue(context.getApplicationContext(), null,true, R.raw.ca);
                }
            }
        }
        return requestQueue;
    }

    /**
     * The isHttps flag is not read; this overload always returns the second queue, built with the
     * stock Volley factory.
     */
    public static RequestQueue getQueue(Context context, boolean isHttps) {
        if (requestQueueHttps == null) {
            synchronized (VolleyUtil.class) {
                if (requestQueueHttps == null) {
                    requestQueueHttps = Volley.newRequestQueue(context.getApplicationContext());
                }
            }
        }
        return requestQueueHttps;
    }
}
