/*
 * A test callback that records whichever outcome arrives and lets a test block until one does.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.tracker.core.net.callback.ApiCallback;

// await() idles the main looper, where Volley delivers, until the answer comes (10 s at most).
public final class Awaited<T> implements ApiCallback<T> {

    public T result;
    public Exception error;

    @Override
    public void onSuccess(T result) {
        this.result = result;
    }

    @Override
    public void onError(Exception error) {
        this.error = error;
    }

    public Awaited<T> await() throws InterruptedException {

        // Runs 1000 rounds of 10 ms. A success carrying null looks like no answer, so the loop
        // waits the full 10 s and returns with both fields null.
        for (int i = 0; i < 1000 && this.result == null && this.error == null; i++) {
            // Robolectric's paused main looper runs posted tasks only when idled, so without this
            // Volley's delivery would never run.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return this;
    }
}
