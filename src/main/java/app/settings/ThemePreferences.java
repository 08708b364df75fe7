/*
 * Manages one list row for the app theme. Setup shows the stored theme name as the summary. On
 * change, the handler stores the value, updates the row and AppStorage, and recreates the hosting
 * activity so the new theme is applied.
 */
package app.settings;

import android.content.Context;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.app.AppStorage;

import preferences.BasePreferenceGroup;

public class ThemePreferences extends BasePreferenceGroup implements Preference.OnPreferenceChangeListener {

    private ListPreference themePreference;

    public ThemePreferences(
            Context context,
            PreferenceCategory category
    ) {
        super(context, category);
    }

    private void setupThemePreference() {
        themePreference = (ListPreference) findPreference(R.string.settings_key_theme);
        // With no stored value, the summary defaults to "Light".
        themePreference.setSummary(
                sharedPreferences.getString(
                        context.getString(R.string.settings_key_theme), "Light"));
        themePreference.setOnPreferenceChangeListener(this);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (preference == themePreference) {
            // Writes under the preference's own key; the summary in setup reads
            // settings_key_theme, so the two match only while that key is the preference's key.
            sharedPreferences.edit().putString(preference.getKey(), (String) newValue).apply();

            ListPreference listPreference = (ListPreference) preference;
            listPreference.setValue((String) newValue);
            AppStorage.getInstance().setTheme((String) newValue);
            themePreference.setSummary((String) newValue);
            // The screens read the stored theme when they are drawn: the activity is drawn again.
            android.content.Context owner = context;
            // Unwraps ContextWrapper layers until an Activity is found; a wrapper around an
            // Activity unwraps in one step, while a chain ending at a non-wrapper context, such as
            // the application, leads to no recreate.
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof android.app.Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (owner instanceof android.app.Activity) {
                ((android.app.Activity) owner).recreate();
            }
        }
        // Returning false tells the preference library not to store the value itself; the handler
        // has already written it and set the list value directly.
        return false;
    }

    @Override
    public void addPreferences() {
        setupThemePreference();
    }
}
