/*
 * Subclasses ApiErrorListener, handing its callback unchanged to the superclass constructor.
 */
package app.net.service;

import app.tracker.core.net.callback.ApiCallback;

final class FleetErrorListener extends ApiErrorListener {

    FleetErrorListener(ApiCallback<?> callback) {
        super(callback);
    }
}
