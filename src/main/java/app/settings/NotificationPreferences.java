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
        notificationPreference.A0(this);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.d(context);
        // The "allow" title is shown when the manager check returns false, and the other title
        // otherwise. The choice is made once, at setup.
        if (!notificationManager.a()) {
            notificationPreference.F0(R.string.settings_notification_icon_title_allow);
        } else {
            notificationPreference.F0(R.string.settings_notification_icon_title);
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (preference == notificationPreference) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, "com.server.auditor.ssh.client");
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, preference.o().getApplicationInfo().uid);
            // Guarded so a device without this settings screen skips the launch instead of
            // throwing ActivityNotFoundException.
            if (intent.resolveActivity(preference.o().getPackageManager()) != null)
                preference.o().startActivity(intent);
            // Reports the click as handled even when no settings screen could be opened.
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
