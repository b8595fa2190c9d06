/*
 * Forwards a tap on one command row to the adapter's commandListener. It passes the command and
 * position captured when this listener was built.
 */
package app.ui.adapter;

import android.view.View;

import app.tracker.core.net.model.DeviceCommand;

final class CommandClickListener implements View.OnClickListener {

    private final CommandAdapter adapter;
    private final DeviceCommand item;
    private final int position;

    CommandClickListener(CommandAdapter adapter, DeviceCommand item, int position) {

        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The adapter's listener is looked up at tap time, but the position stays as captured,
        // even if the list shifts without a rebind.
        this.adapter.commandListener.onCommandClick(this.item, this.position);
    }
}
