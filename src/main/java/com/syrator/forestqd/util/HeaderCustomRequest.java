/*
 * Extends the JSON request with a token header read from stored preferences, plus a check on each
 * reply. When msgState is -2 and interception is on, it shows a toast, marks the app logged out,
 * opens LoginActivity and rewrites the reply before passing it on. The listener still receives
 * every reply, because the check never stops delivery.
 */
package com.syrator.forestqd.util;

import android.content.Context;
import android.content.Intent;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.syrator.forestqd.AppApplication;
import com.syrator.forestqd.Login.LoginActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request that sends the stored token as a header and sends the user to the
 * login screen when the server reports an expired login.
 */
public class HeaderCustomRequest extends CustomRequest {
    /**
     * True by default. The six-argument constructor can pass false, so a -2 reply reaches the
     * listener unchanged and no login screen opens.
     */
    boolean isInterrput = true;

    public HeaderCustomRequest(int method, String url,
                               Map<String, String> params, Response.Listener<JSONObject> reponseListener,
                               Response.ErrorListener errorListener) {
        super(method, url, params, reponseListener, errorListener);
        setRetryPolicy(new DefaultRetryPolicy(VolleyUtil.INITIALTIMEOUTMS, VolleyUtil.MAXNUMRETRIES, VolleyUtil.BACKOFFMULTIPLIER));

    }
    public HeaderCustomRequest(int method, String url,
                               Map<String, String> params, Response.Listener<JSONObject> reponseListener,
                               Response.ErrorListener errorListener, boolean isInterrput) {
        super(method, url, params, reponseListener, errorListener);
        this.isInterrput = isInterrput;
        setRetryPolicy(new DefaultRetryPolicy(VolleyUtil.INITIALTIMEOUTMS, VolleyUtil.MAXNUMRETRIES, VolleyUtil.BACKOFFMULTIPLIER));

    }

    /**
     * Uses the parent's GET constructor, so the client info goes into the URL rather than the
     * parameter map.
     */
    public HeaderCustomRequest(String url,
                               Map<String, String> params, Response.Listener<JSONObject> reponseListener,
                               Response.ErrorListener errorListener) {
        super(url, params, reponseListener, errorListener);
        setRetryPolicy(new DefaultRetryPolicy(VolleyUtil.INITIALTIMEOUTMS, VolleyUtil.MAXNUMRETRIES, VolleyUtil.BACKOFFMULTIPLIER));

    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {

        // The header map holds only the token, and the token is left out entirely when the stored
        // value is missing or empty.
        Map<String, String> params = new HashMap<String, String>();
        if (AppApplication.getInstance().config.getString("token","").length()!=0)
            params.put("token",AppApplication.getInstance().config.getString("token",""));
        return params;
    }

    private boolean interceptResult(JSONObject response) {
        if (response.optInt("msgState") == -2&&isInterrput) {

            ToastUtil.showMessage("登录失效，请重新登录");
            try {
                // After the rewrite the listener sees msgState -1 and an empty msgContent instead
                // of -2. For example, {"msgState":-2} arrives as {"msgState":-1,"msgContent":""}.
                response.put("msgState",-1);
                response.put("msgContent","");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AppApplication.isLogin=false;
            Context mContext=AppApplication.getInstance().getApplicationContext();
            Intent i = new Intent(mContext, LoginActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context, not from an activity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(i);
        }
        // Returns false in every case, so deliverResponse always hands the reply to the parent.
        return false;
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        if (interceptResult(response)) {
            return;
        } else {
            super.deliverResponse(response);
        }

    }
}
