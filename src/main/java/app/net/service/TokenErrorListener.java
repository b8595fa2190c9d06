/*
 * Passes token failures to the callback, adding nothing to ApiErrorListener.
 */
package app.net.service;

import app.tracker.core.net.callback.ApiCallback;

final class TokenErrorListener extends ApiErrorListener {

    TokenErrorListener(ApiCallback<?> callback) {
        super(callback);
    }
}
