/*
 * Callback pair for one request: the parsed JSON reply on success, or the Volley error on failure.
 */
package com.syrator.forestqd.util;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public interface HttpCallBack {
    void onResponseSuccess(JSONObject response);

    void onResponseFailed(VolleyError error);
}
