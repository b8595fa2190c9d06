/*
 * Shows a device's position history as cards with date-time, status, battery, speed and address,
 * using the DeviceHistory type that DeviceService delivers. history is a public list, empty at
 * construction, that callers fill and must notify the adapter about. onCreateViewHolder inflates
 * the card and checks six views in a fixed order, failing on the first missing one.
 * onBindViewHolder formats one DeviceHistory into text and installs a HistoryClickListener with
 * this adapter, the item and its position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.vyrcloud.ayztracker.R;

import app.ui.binding.HistoryItemBinding;
import app.tracker.core.net.model.DeviceHistory;
import app.tracker.core.ui.listener.HistoryListener;

import java.util.ArrayList;

public final class HistoryAdapter extends RecyclerView.Adapter {

    public final HistoryListener historyListener;
    /**
     * Not final, so callers may replace the list; getItemCount reflects whichever list is current.
     */
    public ArrayList<DeviceHistory> history;

    /**
     * appContext is unused; the listener is kept as historyListener.
     */
    public HistoryAdapter(HistoryListener deviceHistoryListener, Context appContext) {

        super();
        this.historyListener = deviceHistoryListener;
        this.history = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.history.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_history_item, parent, false);
        // Views are checked in the order layout, address, battery, date-time, speed, status, with
        // missingId updated before each lookup; if both the battery and speed views were absent,
        // the message would name only tv_view_history_battery.
        int missingId = R.id.rl_view_device_history_item;
        RelativeLayout itemLayout = view.findViewById(R.id.rl_view_device_history_item);
        if (itemLayout != null) {
            missingId = R.id.tv_view_history_address;
            TextView addressView = view.findViewById(R.id.tv_view_history_address);
            if (addressView != null) {
                missingId = R.id.tv_view_history_battery;
                TextView batteryView = view.findViewById(R.id.tv_view_history_battery);
                if (batteryView != null) {
                    missingId = R.id.tv_view_history_datetime;
                    TextView datetimeView = view.findViewById(R.id.tv_view_history_datetime);
                    if (datetimeView != null) {
                        missingId = R.id.tv_view_history_speed;
                        TextView speedView = view.findViewById(R.id.tv_view_history_speed);
                        if (speedView != null) {
                            missingId = R.id.tv_view_history_status;
                            TextView statusView = view.findViewById(R.id.tv_view_history_status);
                            if (statusView != null) {
                                // The binding takes its views in this order, which differs from
                                // the holder's field order, so arguments must stay matched by
                                // name; the root must be a CardView or the cast throws.
                                HistoryItemBinding viewBinding = new HistoryItemBinding((CardView) view, itemLayout, addressView, batteryView, datetimeView, speedView, statusView);
                                return new HistoryViewHolder(viewBinding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        HistoryViewHolder myViewHolder = (HistoryViewHolder) holder;
        DeviceHistory item = this.history.get(position);
        // Date and time are joined with one space, and a null part prints as "null".
        String datetime = item.date + " " + item.time;
        // Speed and unit are joined by a space, so a speed of 40 with unit "km/h" shows "40 km/h".
        String speed = item.speed + " " + item.speedUnit;
        myViewHolder.datetimeView.setText(datetime);
        myViewHolder.statusView.setText(item.status);
        myViewHolder.batteryView.setText(item.battery);
        myViewHolder.speedView.setText(speed);
        myViewHolder.addressView.setText(item.address);
        // Each bind makes a new listener that holds the position from this bind.
        myViewHolder.itemLayout.setOnClickListener(new HistoryClickListener(this, item, position));
    }

    /**
     * Caches the six bound views so onBindViewHolder can set them without further lookups.
     */
    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout itemLayout;
        public final TextView datetimeView;
        public final TextView statusView;
        public final TextView batteryView;
        public final TextView speedView;
        public final TextView addressView;

        public HistoryViewHolder(HistoryItemBinding viewBinding) {

            super(viewBinding.root);
            RelativeLayout itemLayout = viewBinding.itemLayout;
            this.itemLayout = itemLayout;
            TextView datetimeView = viewBinding.datetimeView;
            this.datetimeView = datetimeView;
            TextView statusView = viewBinding.statusView;
            this.statusView = statusView;
            TextView batteryView = viewBinding.batteryView;
            this.batteryView = batteryView;
            TextView speedView = viewBinding.speedView;
            this.speedView = speedView;
            TextView addressView = viewBinding.addressView;
            this.addressView = addressView;
        }
    }
}
