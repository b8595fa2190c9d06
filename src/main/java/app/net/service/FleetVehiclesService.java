package app.net.service;

import android.content.Context;
import android.util.Log;

import app.tracker.core.net.callback.ApiCallback;
import app.tracker.core.net.model.FleetVehicle;
import app.tracker.core.storage.PreferenceStore;

import c.q.v.c_2;
import d.b.b.f_2;
import d.b.b.n;
import d.b.b.o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class FleetVehiclesService {

    public final PreferenceStore preferences = new PreferenceStore();

    public final void fetchFleetVehicles(Context appContext, JSONObject params, ApiCallback<List<FleetVehicle>> callback) {

        String strURL = "http://203.0.113.10/api/getDataFleet.php";
        final String strAccount = this.preferences.getString(appContext, "account");
        final String strUser = this.preferences.getString(appContext, "user");
        final String strPassword = this.preferences.getString(appContext, "password");

        List<FleetVehicle> alerts = new ArrayList<>();

        Log.d("LOG - FleetVehiclesService...", "URL: " + strURL);

        o requestQueue = c_2.q(appContext);
        n jsonObjectRequest = new FleetVehiclesRequest(strAccount, strUser, strPassword, params, strURL, new FleetSuccessListener(params, alerts, callback), new FleetErrorListener(callback));

        jsonObjectRequest.w = new f_2(60000, 1, 1.0F);
        requestQueue.a(jsonObjectRequest);
    }
}
