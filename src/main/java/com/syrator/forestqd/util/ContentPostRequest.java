/*
 * Sends a request whose body is a caller-set string encoded as UTF-8, and delivers the response to
 * the listener as a decoded string. getBody reads the field at send time, so the caller must call
 * setmRequestBody before the request is sent; with no body set, nothing is sent.
 */
package com.syrator.forestqd.util;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;

public class ContentPostRequest extends StringRequest {

    private static final String TAG = "CustomRequest";
    protected static final String PROTOCOL_CHARSET = "utf-8";

    private String mRequestBody;


    public ContentPostRequest(int method,String url,Response.Listener<String> reponseListener, Response.ErrorListener errorListener) {
        super(method, url, reponseListener, errorListener);
        // Uses the shared settings from VolleyUtil: a single attempt with a 180-second timeout.
        setRetryPolicy(new DefaultRetryPolicy(VolleyUtil.INITIALTIMEOUTMS, VolleyUtil.MAXNUMRETRIES, VolleyUtil.BACKOFFMULTIPLIER));

    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            // A null body returns null, so no body is written. The fallback to super.getBody is
            // reached only if the encoding name is rejected.
            return mRequestBody == null ? null : mRequestBody.getBytes(getParamsEncoding());
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
        return super.getBody();
    }

    @Override
    protected String getParamsEncoding() {
        return "UTF-8";
    }

    public String getmRequestBody() {
        return mRequestBody;
    }
    public void setmRequestBody(String mRequestBody) {
        this.mRequestBody = mRequestBody;
    }


    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        Response<String> response0;
        try {
            // The charset comes from the response's Content-Type header, falling back to utf-8
            // when the header names none.
            String jsonString = new String(response.data,HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            response0=Response.success(jsonString,HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            response0=Response.error(new ParseError(e));
        }
        return response0;
    }
}
