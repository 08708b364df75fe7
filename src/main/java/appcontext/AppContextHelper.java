/*
 * Stores the Context passed to its constructor in a final field.
 */
package appcontext;

import android.content.Context;

/** Reaches the application context. */
public final class AppContextHelper {
    private final Context context;

    public AppContextHelper(Context context) {
        this.context = context;
    }
}
