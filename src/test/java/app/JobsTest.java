/*
 * Checks each service against the test server with both accepted and refused credentials. Then
 * checks that each row adapter shows its items' fields and passes a tapped item and its position
 * on. Last, checks that view bindings find their views or name the one that is missing.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.net.service.DeviceService;
import app.net.service.FleetVehiclesService;
import app.net.service.TokenService;
import app.stubs.ApiStandIn;
import app.tracker.core.net.model.Alert;
import app.tracker.core.net.model.DeviceCommand;
import app.tracker.core.net.model.DeviceHistory;
import app.tracker.core.net.model.FleetVehicle;
import app.tracker.core.net.model.Token;
import app.ui.adapter.AlertAdapter;
import app.ui.adapter.CommandAdapter;
import app.ui.adapter.HistoryAdapter;
import app.ui.binding.ItemTypeCarBinding;
import app.ui.binding.ToolbarBinding;

import com.android.volley.AuthFailureError;
import com.vyrcloud.ayztracker.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private final Context context = Caller.themed();
    /**
     * Collects each tap's item followed by its position, in the order the listeners are called.
     */
    private final List<Object> taps = new ArrayList<>();
    private ApiStandIn api;

    @Before
    public void startApi() throws Exception {
        // Each test gets its own server on a new port, with the correct password stored.
        this.api = Caller.startApi();
    }

    @After
    public void stopApi() {
        this.api.stop();
    }

    @Test
    public void tokenServiceHandsOnTheTokenOrTheRefusal() throws Exception {

        Awaited<Token> token = new Awaited<>();
        Awaited<Token> refused = new Awaited<>();
        new TokenService().requestToken(this.context, Caller.credentials("s3cret"), token);
        // Both calls are issued before either is awaited; each Awaited sees only its own answer.
        new TokenService().requestToken(this.context, Caller.credentials("wrong"), refused);
        assertFalse(token.await().result.token.isEmpty());
        // The server answers wrong credentials with 401, which Volley reports as AuthFailureError.
        assertTrue(refused.await().error instanceof AuthFailureError);
    }

    @Test
    public void deviceServiceHandsOnEveryHistoryRowOrTheRefusal() throws Exception {

        Awaited<List<DeviceHistory>> history = new Awaited<>();
        Awaited<List<DeviceHistory>> refused = new Awaited<>();
        JSONObject params = new JSONObject().put("id", "7");
        new DeviceService().fetchDevices(this.context, params, history);
        // The password changes only after the first fetch is issued, and that fetch is expected to
        // succeed, so it must already carry the stored password.
        Caller.signIn("wrong");
        new DeviceService().fetchDevices(this.context, params, refused);
        // Each row's seven fields joined by "|", in the order the server holds them for id "7".
        assertEquals("[2026-12-01|08:01|41|km/h|moving|91%|Main St 1, 2026-12-02|08:02|0|mph|parked|92%|Depot]", history.await().result.stream()
                .map(row -> String.join("|", row.date, row.time, row.speed, row.speedUnit, row.status, row.battery, row.address)).toList().toString());
        assertTrue(refused.await().error instanceof AuthFailureError);
    }

    @Test
    public void fleetVehiclesServiceHandsOnEveryVehicleOrTheRefusal() throws Exception {

        Awaited<List<FleetVehicle>> fleet = new Awaited<>();
        Awaited<List<FleetVehicle>> refused = new Awaited<>();
        new FleetVehiclesService().fetchFleetVehicles(this.context, new JSONObject(), fleet);
        Caller.signIn("wrong");
        new FleetVehiclesService().fetchFleetVehicles(this.context, new JSONObject(), refused);
        // Both vehicles, in array order, as id|deviceName.
        assertEquals("[7|Truck 7, 9|Van 9]", fleet.await().result.stream().map(vehicle -> vehicle.id + "|" + vehicle.deviceName).toList().toString());
        assertTrue(refused.await().error instanceof AuthFailureError);
    }

    // Adds two items whose String fields hold their name and n (date "date1"), lays out their rows,
    // taps the second and checks that its item reached the listener; returns the texts shown.
    private <T> String showAndTap(RecyclerView.Adapter adapter, List<T> items, Class<T> type, int itemLayoutId) throws Exception {

        for (int n = 1; n <= 2; n++) {
            // The model needs a public no-argument constructor. All the models here have only
            // public String fields, so every field can take a String.
            T item = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getFields()) {
                // For n = 2, an Alert gets deviceName2, date2, time2 and subject2.
                field.set(item, field.getName() + n);
            }
            items.add(item);
        }
        RecyclerView list = Caller.list(this.context, adapter);
        // The unspecified height lays out both rows, so child 1 exists.
        Caller.layOut(list);
        // The click goes to the view with itemLayoutId inside the second row; the assertion holds
        // only if that view carries the click listener.
        list.getChildAt(1).findViewById(itemLayoutId).performClick();
        // Expects exactly one tap: the second item, at zero-based position 1.
        assertEquals(List.of(items.get(1), 1), this.taps);
        return Caller.texts(list).toString();
    }

    @Test
    public void alertAdapterShowsAlertsAndHandsOnTaps() throws Exception {

        AlertAdapter adapter = new AlertAdapter((alert, position) -> this.taps.addAll(List.of(alert, position)), this.context);
        // Each row shows the device name, then date and time joined by a space, then the subject.
        assertEquals("[deviceName1, date1 time1, subject1, deviceName2, date2 time2, subject2]",
                showAndTap(adapter, adapter.alerts, Alert.class, R.id.rl_view_alert_item));
    }

    @Test
    public void commandAdapterShowsCommandsAndHandsOnTaps() throws Exception {

        CommandAdapter adapter = new CommandAdapter((command, position) -> this.taps.addAll(List.of(command, position)), this.context);
        // A command row shows only its description.
        assertEquals("[description1, description2]", showAndTap(adapter, adapter.commands, DeviceCommand.class, R.id.rl_view_command_item));
    }

    @Test
    public void historyAdapterShowsEntriesAndHandsOnTaps() throws Exception {

        HistoryAdapter adapter = new HistoryAdapter((entry, position) -> this.taps.addAll(List.of(entry, position)), this.context);
        // Each row shows date and time, status, battery, speed with its unit, and address.
        assertEquals("[date1 time1, status1, battery1, speed1 speedUnit1, address1, date2 time2, status2, battery2, speed2 speedUnit2, address2]",
                showAndTap(adapter, adapter.history, DeviceHistory.class, R.id.rl_view_device_history_item));
    }

    @Test
    public void toolbarBindingFindsItsViewsAndNamesAMissingOne() {

        // A null parent inflates the layout on its own.
        View toolbar = LayoutInflater.from(this.context).inflate(R.layout.toolbar, null);
        assertEquals(R.id.tv_toolbar_fragment_layout_title, ToolbarBinding.bind(toolbar).titleView.getId());

        // An empty LinearLayout has none of the toolbar's views; bind names the exit layout's id,
        // with its full resource name, as the missing one.
        assertEquals("Missing required view with ID: com.vyrcloud.ayztracker:id/rl_toolbar_fragment_layout_exit",
                assertThrows(NullPointerException.class, () -> ToolbarBinding.bind(new LinearLayout(this.context))).getMessage());
    }

    @Test
    public void itemTypeCarBindingFindsItsIconAndNamesItWhenMissing() {

        View item = LayoutInflater.from(this.context).inflate(R.layout.item_type_car, null);
        assertEquals(R.id.iv_item_type_car, ItemTypeCarBinding.bind(item).carTypeIcon.getId());
        // The same check for a layout with one required view: the icon's id is named when it is
        // missing.
        assertEquals("Missing required view with ID: com.vyrcloud.ayztracker:id/iv_item_type_car",
                assertThrows(NullPointerException.class, () -> ItemTypeCarBinding.bind(new LinearLayout(this.context))).getMessage());
    }
}
