/*
 * Builds one HeaderCustomRequest per call from the trimmed url and queues it on the
 * application-wide Volley queue. It hands the JSON result or the VolleyError, unchanged, to the
 * caller's HttpCallBack.
 */
package com.syrator.forestqd.http;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syrator.forestqd.AppApplication;
import com.syrator.forestqd.util.HeaderCustomRequest;
import com.syrator.forestqd.util.HttpCallBack;
import com.syrator.forestqd.util.StringUtil;
import com.syrator.forestqd.util.VolleyUtil;

import org.json.JSONObject;

/**
 * Token-carrying GET requests of the 我的 pages, answered through an HttpCallBack.
 */
public class MineUtils {

    /**
     * Sends the same request as getUserVip; this instance method only delegates to it.
     */
    public void getUserMeaaage(String url, Context context, HttpCallBack callBack) {
        getUserVip(url, context, callBack);
    }

    public static void getUserVip(String url, Context context, final HttpCallBack callBack) {
        // The url is trimmed before StringUtil.preUrl, so a null url throws here before anything
        // is queued.
        HeaderCustomRequest request = new HeaderCustomRequest(StringUtil.preUrl(url.trim()), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        callBack.onResponseSuccess(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callBack.onResponseFailed(error);
                    }
                });
        // Tagging the request with the context lets all requests of one screen be cancelled
        // together through Volley's cancelAll(tag).
        request.setTag(context);
        VolleyUtil.getQueue(AppApplication.getInstance()).add(request);
    }
}
