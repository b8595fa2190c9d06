/*
 * Passes device-history failures to the callback, adding nothing to ApiErrorListener.
 */
package app.net.service;

import app.tracker.core.net.callback.ApiCallback;

final class DeviceErrorListener extends ApiErrorListener {

    DeviceErrorListener(ApiCallback<?> callback) {
        super(callback);
    }
}
