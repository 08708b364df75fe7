package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceManager;

/**
 * One group of the settings screen: the preferences of one category, set up by addPreferences().
 * Subclasses look their preferences up by key string resource and store values in the app's
 * default shared preferences, where the preference framework keeps them too.
 */
public abstract class BasePreferenceGroup {
    protected final Context context;
    protected final PreferenceCategory category;
    protected final SharedPreferences sharedPreferences;

    protected BasePreferenceGroup(Context context, PreferenceCategory category) {
        this.context = context;
        this.category = category;
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The preference of this group whose key is the string resource keyResId, or null. */
    protected Preference findPreference(int keyResId) {
        return category.findPreference(context.getString(keyResId));
    }

    /** Finds and sets up the preferences of this group. */
    protected abstract void addPreferences();
}
