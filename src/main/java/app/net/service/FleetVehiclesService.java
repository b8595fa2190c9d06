/*
 * Requests the fleet's vehicle list from the fleet-data endpoint through Volley, using the same
 * base-address lookup and retry policy as the other services. Unlike DeviceService, it passes the
 * stored account, user and password to FleetVehiclesRequest as separate arguments, and this method
 * does not write them into params. FleetSuccessListener receives the empty list to fill and
 * deliver through the callback, and FleetErrorListener reports failures.
 */
package app.net.service;

import android.content.Context;
import android.util.Log;

import app.tracker.core.net.callback.ApiCallback;
import app.tracker.core.net.model.FleetVehicle;
import app.tracker.core.storage.PreferenceStore;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class FleetVehiclesService {

    public final PreferenceStore preferences = new PreferenceStore();

    public final void fetchFleetVehicles(Context appContext, JSONObject params, ApiCallback<List<FleetVehicle>> callback) {

        String strURL = System.getProperty("api.url", "https://203.0.113.10/api/") + "getDataFleet.php";
        final String strAccount = this.preferences.getString(appContext, "account");
        final String strUser = this.preferences.getString(appContext, "user");
        final String strPassword = this.preferences.getString(appContext, "password");

        // Starts empty and is filled only by FleetSuccessListener, never read here.
        List<FleetVehicle> vehicles = new ArrayList<>();

        Log.d("LOG - FleetVehiclesService...", "URL: " + strURL);

        RequestQueue requestQueue = Volley.newRequestQueue(appContext);
        Request jsonObjectRequest = new FleetVehiclesRequest(strAccount, strUser, strPassword, params, strURL, new FleetSuccessListener(params, vehicles, callback), new FleetErrorListener(callback));

        // Allows 60 seconds per attempt, with Volley's default retry count and backoff.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }
}
