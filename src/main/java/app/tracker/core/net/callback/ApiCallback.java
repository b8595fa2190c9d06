/*
 * Receives the outcome of a call: the parsed result, or the exception that ended it.
 */
package app.tracker.core.net.callback;

public interface ApiCallback<T> {

    void onSuccess(T result);

    void onError(Exception error);
}
