/*
 * Sends one device-history request to the server's vehicle-data endpoint through Volley and
 * returns before any response arrives. fetchDevices reads the stored account, user and password
 * and writes them, plus a format flag, into the caller's params object. It then passes params, the
 * URL and an empty result list to DeviceRequest. DeviceSuccessListener or DeviceErrorListener
 * later reports the outcome through the callback.
 */
package app.net.service;

import android.content.Context;
import android.util.Log;

import app.tracker.core.net.callback.ApiCallback;
import app.tracker.core.net.model.DeviceHistory;
import app.tracker.core.storage.PreferenceStore;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceService {
    public final PreferenceStore preferences = new PreferenceStore();

    public final void fetchDevices(Context appContext, JSONObject params, ApiCallback<List<DeviceHistory>> callback) {

        // The "api.url" system property can replace the base address; the endpoint name is always
        // appended to it, so a replacement base must end with a slash.
        String strURL = System.getProperty("api.url", "https://203.0.113.10/api/") + "getDataVehicle.php";
        final String strAccount = this.preferences.getString(appContext, "account");
        final String strUser = this.preferences.getString(appContext, "user");
        final String strPassword = this.preferences.getString(appContext, "password");

        Log.d("LOG - DeviceService... ", "getDevices: " + params);

        // The list starts empty and is handed to DeviceSuccessListener; this method never reads it
        // again.
        List<DeviceHistory> devices = new ArrayList<>();
        try {
            // These puts change the caller's JSONObject in place and overwrite any keys of the
            // same names already present.
            params.put("account", strAccount);
            params.put("user", strUser);
            params.put("password", strPassword);
            params.put("format", "1");
        } catch (JSONException e) {
            // rethrow lets the checked JSONException leave unchecked; the throw keyword only
            // satisfies the compiler, since rethrow never returns normally.
            throw rethrow(e);
        }

        Log.d("LOG - DeviceService... ", "URL: " + strURL);

        RequestQueue requestQueue = Volley.newRequestQueue(appContext);
        Request jsonObjectRequest = new DeviceRequest(params, strURL, new DeviceSuccessListener(params, devices, callback), new DeviceErrorListener(callback));

        // Gives each attempt 60000 ms instead of Volley's default timeout, while keeping the
        // default retry count and backoff multiplier.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
