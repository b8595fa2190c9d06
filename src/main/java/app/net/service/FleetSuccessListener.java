/*
 * Turns the data array of a fleet answer into FleetVehicle items, appended to the caller's list,
 * which is returned as the result.
 */
package app.net.service;

import app.tracker.core.net.callback.ApiCallback;
import app.tracker.core.net.model.FleetVehicle;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class FleetSuccessListener extends ApiSuccessListener<List<FleetVehicle>> {

    private final List<FleetVehicle> vehicles;

    FleetSuccessListener(JSONObject params, List<FleetVehicle> vehicles, ApiCallback<List<FleetVehicle>> callback) {

        super("LOG - FleetVehiclesService...", params, callback);
        this.vehicles = vehicles;
    }

    @Override
    List<FleetVehicle> parse(JSONObject response) throws JSONException {

        JSONArray rows = response.getJSONArray("data");
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            FleetVehicle item = new FleetVehicle();
            item.id = row.getString("id");
            item.deviceName = row.getString("deviceName");
            // For data [{"id":"7","deviceName":"Truck 7"},{"id":"9","deviceName":"Van 9"}], the
            // list gains "7"/"Truck 7" and then "9"/"Van 9", in array order. A row lacking either
            // key throws JSONException mid-loop.
            this.vehicles.add(item);
        }
        return this.vehicles;
    }
}
