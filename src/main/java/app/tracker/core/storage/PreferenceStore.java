/*
 * Reads a string from the app's default shared preferences; a key that was never stored yields an
 * empty string, not null.
 */
package app.tracker.core.storage;

import android.content.Context;
import android.preference.PreferenceManager;

public final class PreferenceStore {

    public final String getString(Context appContext, String key) {
        return PreferenceManager.getDefaultSharedPreferences(appContext).getString(key, "");
    }
}
