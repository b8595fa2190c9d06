/*
 * Walks the happy path end to end against the test server. It gets a token, lists the fleet and
 * fetches the first vehicle's history. It then shows that history under a toolbar and prints each
 * step's result.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.net.service.DeviceService;
import app.net.service.FleetVehiclesService;
import app.net.service.TokenService;
import app.stubs.ApiStandIn;
import app.tracker.core.net.model.DeviceHistory;
import app.tracker.core.net.model.FleetVehicle;
import app.tracker.core.net.model.Token;
import app.ui.adapter.HistoryAdapter;
import app.ui.binding.ToolbarBinding;

import com.vyrcloud.ayztracker.R;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The README's example. Run: mvn -q test -Dtest=Example
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {

        ApiStandIn api = Caller.startApi();
        Context context = Caller.themed();
        Awaited<Token> token = new Awaited<>();
        new TokenService().requestToken(context, Caller.credentials("s3cret"), token);
        // await blocks until the callback fires; a failed call leaves result null, and this line
        // then throws.
        System.out.println("token: " + token.await().result.token);

        Awaited<List<FleetVehicle>> fleet = new Awaited<>();
        new FleetVehiclesService().fetchFleetVehicles(context, new JSONObject(), fleet);
        System.out.println("vehicles: " + fleet.await().result.stream().map(vehicle -> vehicle.id + " " + vehicle.deviceName).toList());

        // With the test data this is vehicle "7", the only one with history rows.
        FleetVehicle first = fleet.result.get(0);
        Awaited<List<DeviceHistory>> history = new Awaited<>();
        new DeviceService().fetchDevices(context, new JSONObject().put("id", first.id), history);
        HistoryAdapter adapter = new HistoryAdapter((entry, position) -> { }, context);
        // The list is filled before the adapter is attached, so no change notification is needed
        // for the rows to show.
        adapter.history.addAll(history.await().result);

        LinearLayout screen = new LinearLayout(context);
        screen.setOrientation(LinearLayout.VERTICAL);
        // Passing screen with false gives the toolbar fitting layout params without adding it; it
        // is added below.
        View toolbar = LayoutInflater.from(context).inflate(R.layout.toolbar, screen, false);
        ToolbarBinding.bind(toolbar).titleView.setText(first.deviceName);
        RecyclerView list = Caller.list(context, adapter);
        screen.addView(toolbar);
        screen.addView(list);
        // Measuring and laying out is what makes the RecyclerView create its row views; before
        // this step, texts would find none.
        Caller.layOut(screen);
        System.out.println("shown rows: " + Caller.texts(list));
        api.stop();
    }
}
