/*
 * Fills the account and team-online rows of a settings category and routes their clicks.
 * addPreferences runs setupPreferences, which reads the shared AppStorage singleton to choose
 * between two account row layouts. When an API key and account id are stored, the row gets a title
 * built from the API key username and the formatted user label, a computed security level and, if
 * cached, an avatar; otherwise it shows the login title. The team-online row starts hidden; when
 * signed in, an observer on the team members cache, tied to the context as lifecycle owner,
 * updates it. Account clicks open either the account flow or the login activity through the
 * injected launcher, and team clicks open a navigation flow.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;

import app.assist.UserLabelFormatter;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.app.AppStorage;
import com.server.auditor.ssh.client.app.TermiusApplication;
import com.server.auditor.ssh.client.fragments.loginregistration.LoginActivity;
import com.server.auditor.ssh.client.fragments.loginregistration.SignInChooserScreenArgs;
import com.server.auditor.ssh.client.interactors.AccountTitleBuilder;
import com.server.auditor.ssh.client.interactors.SecurityLevelCalculator;
import com.server.auditor.ssh.client.navigation.FragmentNavigationContainerActivity;
import com.server.auditor.ssh.client.navigation.NavigationPopUpWhenLargeActivity;
import com.server.auditor.ssh.client.widget.AccountButtonPreference;
import com.server.auditor.ssh.client.widget.TeamOnlineWidgetPreference;

import launcher.ActivityLauncher;

import java.util.List;
import java.util.Objects;

import preferences.BasePreferenceGroup;

import locator.ServiceLocator;

public class AccountPreferences extends BasePreferenceGroup implements Preference.OnPreferenceClickListener {

    /**
     * Launcher that starts the login activity in launchLogin.
     */
    private final ActivityLauncher loginLauncher;
    /**
     * Both row fields are assigned in setupPreferences and compared by identity in
     * onPreferenceClick, so clicks are routed only after addPreferences has run.
     */
    private AccountButtonPreference accountPreference;
    private TeamOnlineWidgetPreference teamOnlinePreference;

    public AccountPreferences(
            Context context,
            FragmentManager fragmentManager,
            PreferenceCategory category,
            ActivityLauncher loginLauncher
    ) {
        super(context, category);
        this.loginLauncher = loginLauncher;
    }

    private void setupPreferences() {
        AppStorage storage = AppStorage.getInstance();
        UserLabelFormatter formatter = new UserLabelFormatter(storage.getUserInfo());
        SecurityLevelCalculator securityLevelCalculator = new SecurityLevelCalculator();
        AccountTitleBuilder groupTitleBuilder = new AccountTitleBuilder();

        // The cast requires the preference under this key to be an AccountButtonPreference; any
        // other type throws ClassCastException here.
        accountPreference = (AccountButtonPreference) findPreference(R.string.settings_key_login);

        Integer accountId = storage.getAccountId();
        // The signed-in layout needs both an API key and an account id; if either is null the row
        // falls back to the login title.
        if (storage.getApiKey() != null && accountId != null) {
            // Objects.toString turns a null username into an empty string, so the calculator and
            // the title builder never receive null.
            String apiKeyUsername = Objects.toString(storage.getApiKey().getUsername(), "");
            String userLabel = formatter.format();
            int securityLevel = securityLevelCalculator.calculate(accountId, apiKeyUsername);
            String title = groupTitleBuilder.build(apiKeyUsername, userLabel);
            accountPreference.F0(R.string.account_security_item_title);
            accountPreference.S0(securityLevel, title);

            // The avatar lookup is keyed by account id; when the cache returns null, no image is
            // set on the row.
            Uri imageUri = ServiceLocator.INSTANCE.getSimpleCache()
                    .getAvatarUri(TermiusApplication.getAppContext(), accountId);
            if (imageUri != null) {
                accountPreference.T0(imageUri);
            }
            accountPreference.Q0();
        } else {
            accountPreference.G0(
                    context.getString(R.string.settings_login_title));
            accountPreference.R0();
        }
        // The listener is set in both branches, so the click handler acts on the sign-in state at
        // click time, not the state seen here.
        accountPreference.setOnPreferenceClickListener(this);

        teamOnlinePreference = (TeamOnlineWidgetPreference) findPreference(R.string.settings_key_team_online);

        // The context is cast to LifecycleOwner for the observer, so it must implement that
        // interface or the cast throws; updates then follow that owner's lifecycle.
        if (AppStorage.getInstance().isSignedIn()) {
            teamOnlinePreference.setVisible(false);
            // The widget becomes visible once team members are loaded
            ServiceLocator.INSTANCE.getTeamMembersCache().getData().j(
                    (LifecycleOwner) context,
                    members -> updateTeamOnline((List) members));
        } else {
            teamOnlinePreference.setVisible(false);
        }
        teamOnlinePreference.setOnPreferenceClickListener(this);
        teamOnlinePreference.F0(R.string.team_online_preference_title);
    }

    /**
     * Runs for each emission from the team members cache. A null list is ignored, an empty list
     * hides the row, and a non-empty list, for example three members, makes it visible and passes
     * the members to the widget.
     */
    private void updateTeamOnline(List teamMemberList) {
        if (teamMemberList != null) {
            teamOnlinePreference.setVisible(!teamMemberList.isEmpty());
            teamOnlinePreference.R0(teamMemberList);
        }
    }

    /**
     * Returns without launching when context is null; otherwise it builds a login intent with
     * sign-in chooser arguments as extras and hands it to the injected launcher rather than
     * starting it directly.
     */
    private void launchLogin() {
        if (context == null) return;

        Intent intent = new Intent(
                context,
                LoginActivity.class
        );
        intent.setAction("loginFlowAction");
        Bundle args = new SignInChooserScreenArgs.Builder(
                122,
                true,
                true
        ).build().toBundle();
        intent.putExtras(args);
        loginLauncher.launch(intent);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Rows are matched by reference against the stored fields, not by key.
        if (preference == accountPreference) {
            // Signed-in users go to the account flow screen in a container activity; everyone else
            // goes through launchLogin.
            if (AppStorage.getInstance().isSignedIn()) {
                Intent intent = new Intent(
                        preference.getContext(),
                        FragmentNavigationContainerActivity.class);
                intent.setAction("accountFlow");
                preference.getContext().startActivity(intent);
            } else {
                launchLogin();
            }
        } else if (preference == teamOnlinePreference) {
            NavigationPopUpWhenLargeActivity.Companion.start(
                    context,
                    new NavigationPopUpWhenLargeActivity.NavigationDestination.MelveNorFlow(
                            NavigationPopUpWhenLargeActivity.MelveNorFlowStartDestination.Default.INSTANCE
                    ));
        }
        // Returning false reports the click as not consumed, for either row.
        return false;
    }

    @Override
    public void addPreferences() {
        // All lookup happens here rather than in the constructor, so findPreference runs only when
        // the base class asks the group to add its rows.
        setupPreferences();
    }
}
