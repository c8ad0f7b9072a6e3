package com.zalrefen.lpnt.NetworkClasses;

/**
 * Callback of every request. onResult gets the raw body, the body's "status" and its "message";
 * onError gets a description of a failed request or an unreadable body.
 */
public interface VolleyResponse {

    void onResult(String response, String status, String message);

    void onError(String result);
}
