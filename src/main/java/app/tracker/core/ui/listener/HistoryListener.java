/*
 * Receives a tapped history row and its zero-based position in the list.
 */
package app.tracker.core.ui.listener;

import app.tracker.core.net.model.DeviceHistory;

public interface HistoryListener {

    void onHistoryClick(DeviceHistory history, int position);
}
