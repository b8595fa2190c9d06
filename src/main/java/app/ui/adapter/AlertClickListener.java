/*
 * Forwards a tap on one alert row to the adapter's alertListener. It passes the alert and position
 * captured when this listener was built.
 */
package app.ui.adapter;

import android.view.View;

import app.tracker.core.net.model.Alert;

final class AlertClickListener implements View.OnClickListener {

    private final AlertAdapter adapter;
    private final Alert item;
    private final int position;

    AlertClickListener(AlertAdapter adapter, Alert item, int position) {

        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The adapter's listener is looked up at tap time, but the position stays as captured,
        // even if the list shifts without a rebind.
        this.adapter.alertListener.onAlertClick(this.item, this.position);
    }
}
