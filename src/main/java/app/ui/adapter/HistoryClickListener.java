/*
 * Forwards a tap on one history row to the adapter's historyListener. It passes the row and
 * position captured when this listener was built.
 */
package app.ui.adapter;

import android.view.View;

import app.tracker.core.net.model.DeviceHistory;

final class HistoryClickListener implements View.OnClickListener {

    private final HistoryAdapter adapter;
    private final DeviceHistory item;
    private final int position;

    HistoryClickListener(HistoryAdapter adapter, DeviceHistory item, int position) {

        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The adapter's listener is looked up at tap time, but the position stays as captured,
        // even if the list shifts without a rebind.
        this.adapter.historyListener.onHistoryClick(this.item, this.position);
    }
}
