/*
 * Sends a JSON POST whose body is params with account, user and password added; the answer goes to
 * listener and failures to errorListener.
 */
package app.net.service;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

final class FleetVehiclesRequest extends JsonObjectRequest {

    FleetVehiclesRequest(String account, String user, String password, JSONObject params, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, withCredentials(params, account, user, password), listener, errorListener);
    }

    /**
     * JSONObject.put changes params itself and returns it, so the caller's object gains the three
     * keys, overwriting any it already had.
     */
    private static JSONObject withCredentials(JSONObject params, String account, String user, String password) {
        try {
            return params.put("account", account).put("user", user).put("password", password);
        } catch (JSONException e) {
            // Surfaces the checked JSONException from put as an unchecked exception out of the
            // constructor.
            throw new IllegalArgumentException(e);
        }
    }
}
