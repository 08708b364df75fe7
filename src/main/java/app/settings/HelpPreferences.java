/*
 * Sets up the help rows of a settings category (rate, visit site, help and feedback, debug panel)
 * and handles their clicks. addPreferences looks up each row by key; every row except the debug
 * panel registers this object as its click listener, and the debug panel row is hidden with no
 * listener. The rate row opens a help URL, logs an analytics event and records the app version in
 * shared preferences. The site row opens the website after checking that some activity can handle
 * it. The help and debug rows set flags on a profile screen view model that is fetched lazily.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.navigation.ui.compose.ProfileScreenViewModel;
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics;

import dialogs.DialogBuilder;

import preferences.BasePreferenceGroup;

import utils.AppVersionProvider;
import utils.HelpUrlProvider;

public class HelpPreferences extends BasePreferenceGroup implements Preference.OnPreferenceClickListener {

    private final FragmentManager fragmentManager;
    private Preference ratePreference;
    private Preference visitSitePreference;
    private Preference debugPanelPreference;
    private Preference helpPreference;
    /**
     * Filled on first use by getProfileViewModel and reused after that.
     */
    private ProfileScreenViewModel profileViewModel;

    public HelpPreferences(Context context,
                    FragmentManager fragmentManager,
                    PreferenceCategory category) {
        super(context, category);
        this.fragmentManager = fragmentManager;
    }

    private void setupRateItem() {
        ratePreference = findPreference(R.string.settings_key_rate_it);

        // The format string receives a version string and then an integer, so the resource must
        // have placeholders of matching types and order, or formatting throws.
        String rateSummary = String.format(
                context.getString(R.string.settings_rate_summary),
                "7.8.2",
                Integer.valueOf(935));

        ratePreference.setSummary(rateSummary);
        ratePreference.setOnPreferenceClickListener(this);
    }

    private void setupDebugPanel() {
        debugPanelPreference = findPreference(R.string.settings_key_debug_panel);
        debugPanelPreference.setVisible(false);
        debugPanelPreference.setOnPreferenceClickListener(null);
    }

    private void setupHelpAndFeedback() {
        helpPreference = findPreference(R.string.settings_key_help_and_feedback);
        helpPreference.setOnPreferenceClickListener(this);
        helpPreference.setVisible(true);
    }

    private void setupVisitSite() {
        visitSitePreference = findPreference(R.string.settings_key_visit_site);
        visitSitePreference.setOnPreferenceClickListener(this);
    }

    /**
     * Fallback when no activity can open a URL: a dialog whose message is that URL and whose OK
     * button only dismisses it.
     */
    private void showBrowserError(String site) {
        new DialogBuilder(context)
                .setTitle(R.string.message_could_not_open_browser)
                .setMessage(site)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (preference == ratePreference) {
            Uri surveyUrl = Uri.parse(HelpUrlProvider.getHelpUrl(context.getApplicationContext()));
            Intent intentChrome = new Intent(Intent.ACTION_VIEW, surveyUrl);

            // Unlike the site branch, this one does no resolveActivity check first; it relies on
            // startActivity throwing ActivityNotFoundException.
            try {
                // The analytics event fires before startActivity, so it is logged even when no
                // browser is found.
                AvoAnalytics.getInstance().onSurveyOpened();

                context.startActivity(intentChrome);
                // The version is stored only after startActivity returns, so a failed launch
                // leaves the stored reviewed version unchanged.
                sharedPreferences.edit().putString(
                        "customer_survey_reviewed_on_version",
                        AppVersionProvider.getAppVersion(context.getApplicationContext())
                ).apply();
            } catch (ActivityNotFoundException activityNotFoundException) {
                showBrowserError(surveyUrl.toString());
            }
        } else if (preference == visitSitePreference) {
            String webSite = context.getString(R.string.termius_web_site);

            Intent chromeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(webSite));
            PackageManager packageManager = context.getPackageManager();
            // resolveActivity returns null when nothing can handle the URL; the error dialog then
            // shows the raw site string.
            if (chromeIntent.resolveActivity(packageManager) != null) {
                context.startActivity(chromeIntent);
            } else {
                showBrowserError(webSite);
            }
        } else if (preference == debugPanelPreference) {
            // These rows open their screens by setting view-model flags rather than starting
            // activities.
            getProfileViewModel().updateShowDebugPanel(true);
        } else if (preference == helpPreference) {
            getProfileViewModel().updateShowHelpAndFeedback(true);
        }
        // Returns false in every branch, so no click is reported as consumed.
        return false;
    }

    @Override
    public void addPreferences() {
        // Each setup stores its row in a field that onPreferenceClick compares by reference, so
        // clicks are routed only after this runs.
        setupRateItem();
        setupVisitSite();
        setupHelpAndFeedback();
        setupDebugPanel();
    }

    public ProfileScreenViewModel getProfileViewModel() {
        if (profileViewModel == null) {
            profileViewModel = ProfileScreenViewModel.Companion.getInstance();
        }
        return profileViewModel;
    }
}
