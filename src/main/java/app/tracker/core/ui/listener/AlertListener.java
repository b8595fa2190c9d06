/*
 * Receives a tapped alert and its zero-based position in the list.
 */
package app.tracker.core.ui.listener;

import app.tracker.core.net.model.Alert;

public interface AlertListener {

    void onAlertClick(Alert alert, int position);
}
