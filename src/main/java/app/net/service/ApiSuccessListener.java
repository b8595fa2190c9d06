/*
 * Base for the per-call success listeners. Volley hands the parsed JSON answer to onResponse, and
 * a subclass's parse turns it into the result type. The callback then gets exactly one of
 * onSuccess or onError.
 */
package app.net.service;

import android.util.Log;

import app.tracker.core.net.callback.ApiCallback;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

// Parses a call's answer and hands the result, or the JSONException, to the caller's callback.
abstract class ApiSuccessListener<T> implements Response.Listener<JSONObject> {

    private final String tag;
    private final JSONObject params;
    private final ApiCallback<T> callback;

    ApiSuccessListener(String tag, JSONObject params, ApiCallback<T> callback) {

        this.tag = tag;
        this.params = params;
        this.callback = callback;
    }

    /**
     * Throws JSONException when the answer lacks a key or has the wrong shape; onResponse turns
     * that into an onError call.
     */
    abstract T parse(JSONObject response) throws JSONException;

    @Override
    public void onResponse(JSONObject response) {

        Log.d(this.tag, "onResponse: " + this.params);
        T result;
        try {
            result = parse(response);
        } catch (JSONException e) {
            this.callback.onError(e);
            // Returning here keeps onSuccess from also firing with an unset result.
            return;
        }
        this.callback.onSuccess(result);
    }
}
