/*
 * Receives a tapped command and its zero-based position in the list.
 */
package app.tracker.core.ui.listener;

import app.tracker.core.net.model.DeviceCommand;

public interface CommandListener {

    void onCommandClick(DeviceCommand command, int position);
}
