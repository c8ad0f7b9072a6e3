package com.zalrefen.lpnt.NetworkClasses;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.activities.ResetAuthReqActivity;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends one POST request with form params and hands the answer to the VolleyResponse.
 * Paths are joined to the base URL resource; makeRequestLPNTTOKEN joins them to the node base URL
 * that Splash stores, and makeRequestWithUrl takes an absolute URL the server supplied.
 * The stored access token (or the given one) goes in an "Authorization: Bearer" header.
 */
public class VolleyNetworkClass {

    private static RequestQueue requestQueue;
    private static Context requestQueueContext;

    private final Context context;
    private final VolleyResponse volleyResponse;
    private AlertDialog loader;

    public VolleyNetworkClass(Context context, VolleyResponse volleyResponse) {
        this(context, null, volleyResponse);
    }

    // The view is the caller's screen root; answers go to the callback, so it is not kept.
    public VolleyNetworkClass(Context context, View view, VolleyResponse volleyResponse) {
        this.context = context;
        this.volleyResponse = volleyResponse;
    }

    public void makeRequest(String path, boolean showLoader, boolean noRetry) {
        makeRequest(path, showLoader, noRetry, new HashMap<String, String>());
    }

    public void makeRequest(String path, boolean showLoader, boolean noRetry, HashMap<String, String> params) {
        send(context.getString(R.string.base_url) + path, null, showLoader, noRetry, params);
    }

    public void makeRequestWithUrl(String url, boolean showLoader, boolean noRetry, HashMap<String, String> params) {
        send(url, null, showLoader, noRetry, params);
    }

    public void makeRequestLPNTTOKEN(String path, boolean showLoader, boolean noRetry, HashMap<String, String> params) {
        String nodeURL = context.getSharedPreferences("NODEURL", Context.MODE_PRIVATE).getString("nodeURL", "");
        // Before the first version answer there is no node URL; the main base URL serves then.
        if (nodeURL.isEmpty()) {
            nodeURL = context.getString(R.string.base_url);
        }
        send(nodeURL + path, null, showLoader, noRetry, params);
    }

    public void makeRequestWithAccess(String path, String token, boolean showLoader, boolean noRetry) {
        send(context.getString(R.string.base_url) + path, token, showLoader, noRetry, new HashMap<String, String>());
    }

    private void send(String url, String token, boolean showLoader, boolean noRetry, final HashMap<String, String> params) {
        final String accessToken = token != null ? token : new Prefers(context).getString(Prefers.ACCESS_TOKEN);
        if (showLoader && context instanceof Activity && !((Activity) context).isFinishing()) {
            loader = ResetAuthReqActivity.showProgressBar(context);
            loader.show();
        }
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideLoader();
                try {
                    JSONObject body = new JSONObject(response);
                    volleyResponse.onResult(response, body.optString("status"), body.optString("message"));
                } catch (JSONException e) {
                    volleyResponse.onError(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideLoader();
                Log.d("VolleyNetworkClass", "request failed: " + error);
                volleyResponse.onError(String.valueOf(error.getMessage()));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley's form encoding refuses null values, so a null is sent as empty.
                HashMap<String, String> form = new HashMap<>();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    form.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
                return form;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                if (accessToken != null && !accessToken.isEmpty()) {
                    headers.put("Authorization", "Bearer " + accessToken);
                }
                return headers;
            }
        };
        // Calls that move money or end a session are not sent twice.
        request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS * 6,
                noRetry ? 0 : DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // One queue per application; a new application (as a host makes for each run) gets its own.
        if (requestQueue == null || requestQueueContext != context.getApplicationContext()) {
            requestQueueContext = context.getApplicationContext();
            // Built from its parts: Volley.newRequestQueue also names the pre-Gingerbread Apache
            // client, which the platform no longer has.
            requestQueue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")),
                    new BasicNetwork(new HurlStack()));
            requestQueue.start();
        }
        requestQueue.add(request);
    }

    private void hideLoader() {
        if (loader != null && loader.isShowing()) {
            loader.dismiss();
        }
    }
}
