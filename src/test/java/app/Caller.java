/*
 * Test helpers that act as an app around the library. They give a themed context and a laid-out
 * RecyclerView, and collect on-screen texts. They also run a test server whose URL goes into the
 * api.url property and whose credentials go into default preferences.
 */
package app;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.stubs.ApiStandIn;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

// What an app does around the library.
public final class Caller {

    public static Context themed() {
        // AppCompat widgets in the inflated layouts need an AppCompat theme to inflate.
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light);
    }

    public static RecyclerView list(Context context, RecyclerView.Adapter adapter) {

        RecyclerView list = new RecyclerView(context);
        // Without a layout manager the RecyclerView lays out no rows, so texts would find none.
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        return list;
    }

    public static void layOut(View view) {

        // Width is fixed at 480 px. A height spec of 0 is UNSPECIFIED, so a list grows to show
        // every row instead of being cut off.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        view.layout(0, 0, 480, view.getMeasuredHeight());
    }

    public static List<String> texts(View view) {

        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            // A parent's own text comes before its children's, depth first, so rows' texts appear
            // in row order, then in view order.
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    public static JSONObject credentials(String password) throws JSONException {
        // Uses the keys the test server checks; only "s3cret" matches what startApi configures.
        return new JSONObject().put("account", "acme").put("user", "ana").put("password", password);
    }

    // Stores the credentials where a logged-in app keeps them.
    public static void signIn(String password) {
        // commit writes synchronously, so the values are stored before signIn returns.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("account", "acme").putString("user", "ana").putString("password", password).commit();
    }

    public static ApiStandIn startApi() throws Exception {

        // Account acme/ana/s3cret, vehicles "7" and "9", and history rows only for "7" (two of
        // them), so id "9" gets an empty data array.
        ApiStandIn api = new ApiStandIn(credentials("s3cret"), new JSONArray("""
                [{"id": "7", "deviceName": "Truck 7"}, {"id": "9", "deviceName": "Van 9"}]"""), new JSONObject("""
                {"7": [{"date": "2026-12-01", "time": "08:01", "speed": "41", "speedUnit": "km/h",
                        "status": "moving", "battery": "91%", "address": "Main St 1"},
                       {"date": "2026-12-02", "time": "08:02", "speed": "0", "speedUnit": "mph",
                        "status": "parked", "battery": "92%", "address": "Depot"}]}"""));
        // Each server binds a free port, so the URL is set again on every start.
        System.setProperty("api.url", api.url());
        // Stores the same password the server expects, so calls built from stored credentials are
        // accepted.
        signIn("s3cret");
        return api;
    }
}
