/*
 * Adapts Volley's error callback to the app's ApiCallback, passing the VolleyError through
 * unchanged as the Exception.
 */
package app.net.service;

import app.tracker.core.net.callback.ApiCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

// Hands a failed call to the caller's callback.
class ApiErrorListener implements Response.ErrorListener {

    private final ApiCallback<?> callback;

    ApiErrorListener(ApiCallback<?> callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A 401 answer reaches onError as Volley's AuthFailureError, the subclass of VolleyError
        // that the tests check for.
        this.callback.onError(error);
    }
}
