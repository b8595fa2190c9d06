/*
 * Shows alerts in a RecyclerView as cards with device name, date-time and subject. The alerts list
 * is public and starts empty; callers fill or replace it and must notify the adapter themselves,
 * because nothing here does. onCreateViewHolder inflates the card and checks each required view by
 * hand. onBindViewHolder copies one Alert into the holder and attaches an AlertClickListener that
 * receives this adapter, the item and its position.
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

import app.ui.binding.AlertItemBinding;
import app.tracker.core.net.model.Alert;
import app.tracker.core.ui.listener.AlertListener;

import java.util.ArrayList;

public final class AlertAdapter extends RecyclerView.Adapter {

    public final AlertListener alertListener;
    /**
     * Not final, so callers can swap in a whole new list; getItemCount and onBindViewHolder always
     * read whichever list is current.
     */
    public ArrayList<Alert> alerts;

    /**
     * appContext is accepted but neither stored nor used.
     */
    public AlertAdapter(AlertListener alertListener, Context appContext) {

        super();
        this.alertListener = alertListener;
        this.alerts = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.alerts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_alert_item, parent, false);
        // missingId is set to the view about to be looked up, so the first null lookup leaves its
        // ID here; for example, a missing date-time TextView produces a message naming
        // tv_view_alert_datetime, and later views are not checked.
        int missingId = R.id.rl_view_alert_item;
        RelativeLayout itemLayout = view.findViewById(R.id.rl_view_alert_item);
        if (itemLayout != null) {
            missingId = R.id.tv_view_alert_datetime;
            TextView datetimeView = view.findViewById(R.id.tv_view_alert_datetime);
            if (datetimeView != null) {
                missingId = R.id.tv_view_alert_device;
                TextView deviceView = view.findViewById(R.id.tv_view_alert_device);
                if (deviceView != null) {
                    missingId = R.id.tv_view_alert_subject;
                    TextView subjectView = view.findViewById(R.id.tv_view_alert_subject);
                    if (subjectView != null) {
                        // Assumes the layout's root is a CardView; any other root type throws
                        // ClassCastException here.
                        AlertItemBinding viewBinding = new AlertItemBinding((CardView) view, itemLayout, datetimeView, deviceView, subjectView);
                        return new AlertViewHolder(viewBinding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        AlertViewHolder myViewHolder = (AlertViewHolder) holder;
        Alert item = this.alerts.get(position);
        // Joined with a single space; a null date or time appears as the text "null", because
        // string concatenation converts it.
        String datetime = item.date + " " + item.time;
        myViewHolder.deviceView.setText(item.deviceName);
        myViewHolder.datetimeView.setText(datetime);
        myViewHolder.subjectView.setText(item.subject);
        // A new listener is made on each bind, so it holds the position from the most recent bind
        // of this row.
        myViewHolder.itemLayout.setOnClickListener(new AlertClickListener(this, item, position));
    }

    /**
     * Keeps direct references to the bound views, so binding never repeats findViewById.
     */
    public static final class AlertViewHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout itemLayout;
        public final TextView deviceView;
        public final TextView datetimeView;
        public final TextView subjectView;

        public AlertViewHolder(AlertItemBinding viewBinding) {

            super(viewBinding.root);
            RelativeLayout itemLayout = viewBinding.itemLayout;
            this.itemLayout = itemLayout;
            TextView deviceView = viewBinding.deviceView;
            this.deviceView = deviceView;
            TextView datetimeView = viewBinding.datetimeView;
            this.datetimeView = datetimeView;
            TextView subjectView = viewBinding.subjectView;
            this.subjectView = subjectView;
        }
    }
}
