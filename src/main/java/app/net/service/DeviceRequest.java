/*
 * Sends params as a JSON POST body to url. Volley parses the answer into a JSONObject for
 * listener, or reports the failure to errorListener.
 */
package app.net.service;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

final class DeviceRequest extends JsonObjectRequest {

    DeviceRequest(JSONObject params, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, params, listener, errorListener);
    }
}
