package app.net.service;

import android.content.Context;
import android.util.Log;

import app.tracker.core.net.callback.ApiCallback;
import app.tracker.core.net.model.DeviceHistory;
import app.tracker.core.storage.PreferenceStore;

import c.q.v.c_2;
import d.b.b.f_2;
import d.b.b.n;
import d.b.b.o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceService {
    public final PreferenceStore preferences = new PreferenceStore();

    public final void fetchDevices(Context appContext, JSONObject params, ApiCallback<List<DeviceHistory>> callback) {

        String strURL = "http://203.0.113.10/api/getDataVehicle.php";
        final String strAccount = this.preferences.getString(appContext, "account");
        final String strUser = this.preferences.getString(appContext, "user");
        final String strPassword = this.preferences.getString(appContext, "password");

        Log.d("LOG - DeviceService... ", "getDevices: " + params);

        List<DeviceHistory> devices = new ArrayList<>();
        try {
            params.put("account", strAccount);
            params.put("user", strUser);
            params.put("password", strPassword);
            params.put("format", "1");
        } catch (JSONException e) {
            throw rethrow(e);
        }

        Log.d("LOG - DeviceService... ", "URL: " + strURL);

        o requestQueue = c_2.q(appContext);
        n jsonObjectRequest = new DeviceRequest(params, strURL, new DeviceSuccessListener(params, devices, callback), new DeviceErrorListener(callback));

        jsonObjectRequest.w = new f_2(60000, 1, 1.0F);
        requestQueue.a(jsonObjectRequest);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
