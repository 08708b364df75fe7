/*
 * Shows a single row that opens the system notification settings for this app, with a title that
 * reflects whether notifications are enabled when the row is set up.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;

import com.server.auditor.ssh.client.R;

import preferences.BasePreferenceGroup;

public class NotificationPreferences extends BasePreferenceGroup implements Preference.OnPreferenceClickListener {

    private Preference notificationPreference;

    public NotificationPreferences(Context context, PreferenceCategory category) {
        super(context, category);
    }

    private void setupNotificationPreference() {
        notificationPreference = findPreference(R.string.settings_key_notification);
        notificationPreference.setOnPreferenceClickListener(this);

        // The title is chosen once here, so it does not follow changes made in system settings
        // until setup runs again.
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        if (!notificationManager.areNotificationsEnabled()) {
            notificationPreference.setTitle(R.string.settings_notification_icon_title_allow);
        } else {
            notificationPreference.setTitle(R.string.settings_notification_icon_title);
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (preference == notificationPreference) {
            // The app_uid extra carries this app's uid alongside the standard package extra.
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, "com.server.auditor.ssh.client");
            intent.putExtra("app_uid", preference.getContext().getApplicationInfo().uid);
            // If no activity can handle the intent, nothing opens, yet the click is still reported
            // as handled by returning true.
            if (intent.resolveActivity(preference.getContext().getPackageManager()) != null)
                preference.getContext().startActivity(intent);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void addPreferences() {
        setupNotificationPreference();
    }
}
