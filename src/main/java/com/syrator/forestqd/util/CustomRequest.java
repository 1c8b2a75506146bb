/*
 * Volley request that sends parameters and parses the reply into a JSONObject for the listener.
 * One constructor issues a GET and appends the common client info from Helper.getPostInfo to the
 * URL. The other takes any method and adds app code, app version, device brand and system version
 * to the parameter map, which getParams hands to Volley. Replies that are not valid JSON reach the
 * error listener as a ParseError instead of the listener.
 */
package com.syrator.forestqd.util;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.syrator.forestqd.AppApplication;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomRequest extends Request<JSONObject> {
    private static final String TAG = "CustomRequest";
    protected static final String PROTOCOL_CHARSET = "utf-8";

    public Response.Listener<JSONObject> listener;
    private Map<String, String> params;

    /**
     * An existing query string is kept. For example, "a/list" becomes "a/list?" followed by the
     * info, while "a/list?page=1" becomes "a/list?page=1&" followed by it.
     */
    public CustomRequest(String url, Map<String, String> params,
                         Response.Listener<JSONObject> reponseListener, Response.ErrorListener errorListener) {
        // GET: the common client info is appended to the query string
        super(Method.GET, url.contains("?") ? url + "&" + Helper.getPostInfo()
                : url + "?" + Helper.getPostInfo(), errorListener);

        this.listener = reponseListener;
        this.params = params;
        setRetryPolicy(new DefaultRetryPolicy(VolleyUtil.INITIALTIMEOUTMS, VolleyUtil.MAXNUMRETRIES, VolleyUtil.BACKOFFMULTIPLIER));
        LogUtils.i("hh", url);
    }

    public CustomRequest(int method, String url, Map<String, String> params,
                         Response.Listener<JSONObject> reponseListener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = reponseListener;
        // A null map is replaced with an empty one. A non-null map is the caller's own, so the
        // four entries below are written into it and overwrite any caller values under those keys.
        if (params == null) {
            params = new HashMap<String, String>();
        }
        LogUtils.i("hh", url);
        params.put("APP_CODE", AppApplication.APP_TYPE);
        params.put("APP_VERSION", Helper.getVersionName());
        params.put("BRAND", SystemUtil.getDeviceBrand());
        params.put("SYSTEM", SystemUtil.getSystemVersion());
        setRetryPolicy(new DefaultRetryPolicy(VolleyUtil.INITIALTIMEOUTMS, VolleyUtil.MAXNUMRETRIES, VolleyUtil.BACKOFFMULTIPLIER));
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return params;
    }

    @Override
    protected String getParamsEncoding() {
        return "UTF-8";
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        Response<JSONObject> response0;
        try {
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            response0 = Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            response0 = Response.error(new ParseError(e));
        } catch (JSONException je) {
            response0 = Response.error(new ParseError(je));
        }
        return response0;
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // Without a listener the parsed reply is dropped; the throwable only makes Log.e print the
        // current call stack.
        if (listener != null)
        listener.onResponse(response);
        else {
            Log.e(TAG, "deliverResponse: listener = null" , new StackOverflowError());
        }
    }
}
