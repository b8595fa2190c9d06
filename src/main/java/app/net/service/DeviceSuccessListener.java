/*
 * Turns the data array of a device-history answer into DeviceHistory rows. It appends them to a
 * list the caller supplies and hands that same list on as the result.
 */
package app.net.service;

import app.tracker.core.net.callback.ApiCallback;
import app.tracker.core.net.model.DeviceHistory;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class DeviceSuccessListener extends ApiSuccessListener<List<DeviceHistory>> {

    private final List<DeviceHistory> devices;

    DeviceSuccessListener(JSONObject params, List<DeviceHistory> devices, ApiCallback<List<DeviceHistory>> callback) {

        super("LOG - DeviceService... ", params, callback);
        this.devices = devices;
    }

    @Override
    List<DeviceHistory> parse(JSONObject response) throws JSONException {

        // A missing data key throws JSONException, and so does a row missing any of the seven
        // keys; rows appended before the failure stay in the list.
        JSONArray rows = response.getJSONArray("data");
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            DeviceHistory item = new DeviceHistory();
            item.date = row.getString("date");
            item.time = row.getString("time");
            item.speed = row.getString("speed");
            item.speedUnit = row.getString("speedUnit");
            item.status = row.getString("status");
            item.battery = row.getString("battery");
            item.address = row.getString("address");
            // Appends rather than replaces. With the test server's two rows for id "7", an empty
            // list ends with two items, and a list that already held one ends with three.
            this.devices.add(item);
        }
        return this.devices;
    }
}
