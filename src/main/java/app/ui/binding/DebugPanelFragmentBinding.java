/*
 * Holds typed references to every child view of the debug panel layout, so screen code reads
 * fields instead of looking views up by id. inflate builds the view tree from the layout resource,
 * optionally attaches it to a parent, and hands the root to bind. bind looks up each required
 * child in a fixed order. It calls the private constructor only when every lookup returned a view;
 * otherwise it throws a NullPointerException naming the first missing id. All references are final
 * and set once, so a binding stays tied to the one view tree it was made from, and a new tree
 * needs a new bind call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.server.auditor.ssh.client.R;

/**
 * Instances come only from bind or inflate, since the constructor is private. The class has no
 * listeners or logic of its own; it only carries the views that bind found.
 */
public final class DebugPanelFragmentBinding {
    /**
     * Kept private and exposed through getRoot. bind fills it by casting its View argument, so the
     * layout's top element must be a ConstraintLayout. Otherwise bind fails with
     * ClassCastException, and it does so only after all child lookups have succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Section containers like this one and their title TextViews are required like every other
     * field. Removing a container from the layout makes bind throw, even if no code reads the
     * field.
     */
    @NonNull
    public final LinearLayoutCompat accountDataSectionLayout;

    @NonNull
    public final TextView accountDataSectionTitle;

    /**
     * The group and its three theme RadioButton fields are looked up separately from the root,
     * each by its own id. The binding does not reach the buttons through the group.
     */
    @NonNull
    public final RadioGroup appearanceGroup;

    @NonNull
    public final LinearLayoutCompat appearanceSectionLayout;

    @NonNull
    public final TextView appearanceSectionTitle;

    /**
     * Guideline fields only position other views, yet bind still requires them. Renaming or
     * dropping a guide in the layout stops the whole screen from binding.
     */
    @NonNull
    public final Guideline bottomMarginGuide;

    @NonNull
    public final ConstraintLayout componentsSectionLayout;

    @NonNull
    public final TextView componentsSectionTitle;

    /**
     * Not every button field name ends in Button: this one, deleteAllCreatedData, setRooted and
     * the show...Snackbar fields are buttons too. The declared type, not the name, tells which
     * widget each field holds.
     */
    @NonNull
    public final MaterialButton createInitialDataForSharing;

    @NonNull
    public final RadioButton darkThemeButton;

    @NonNull
    public final MaterialButton deleteAllCreatedData;

    /**
     * Each announcement toggle comes as a pair: this LinearLayoutCompat row and a CheckBox field
     * ending in State. Both are bound independently, so either one missing is enough to stop bind.
     */
    @NonNull
    public final LinearLayoutCompat enableNewGesturesAnnouncement;

    @NonNull
    public final CheckBox enableNewGesturesAnnouncementState;

    @NonNull
    public final LinearLayoutCompat enableNewSftpAnnouncement;

    @NonNull
    public final CheckBox enableNewSftpAnnouncementState;

    /**
     * This field name does not match its resource id, which has an extra word between "enable" and
     * "x". Search the layout by the id used in bind, not by this name.
     */
    @NonNull
    public final LinearLayoutCompat enableXAnnouncement;

    @NonNull
    public final CheckBox enableXAnnouncementState;

    @NonNull
    public final Guideline endMarginGuide;

    @NonNull
    public final ConstraintLayout featuresSectionLayout;

    @NonNull
    public final TextView featuresSectionTitle;

    @NonNull
    public final MaterialButton forceFetchTeamMembersButton;

    @NonNull
    public final MaterialButton generateNewLocalCryptoButton;

    /**
     * Several CheckBox fields are named like state flags, but the binding holds only the widget.
     * Its checked state is whatever the layout or the code using the binding sets.
     */
    @NonNull
    public final CheckBox hasDesktopDeviceBypass;

    @NonNull
    public final CheckBox isLoggedWithEnterpriseSso;

    @NonNull
    public final MaterialButton launchTeamVaultSetupButton;

    @NonNull
    public final RadioButton lightThemeButton;

    @NonNull
    public final MaterialButton openPromotionsDebuggerButton;

    @NonNull
    public final MaterialButton openSentryDebuggerButton;

    @NonNull
    public final MaterialButton reloadAllDataButton;

    @NonNull
    public final MaterialButton reloadAllDataKeepIdentitiesButton;

    @NonNull
    public final MaterialButton reloadHistoryEntriesButton;

    @NonNull
    public final MaterialButton removeLastSyncTimeButton;

    @NonNull
    public final MaterialButton removeWasSharedFlagButton;

    @NonNull
    public final MaterialButton setIncorrectRemoteFolder;

    @NonNull
    public final MaterialButton setRooted;

    @NonNull
    public final MaterialButton showErrorSnackbar;

    @NonNull
    public final MaterialButton showInfoSnackbar;

    @NonNull
    public final MaterialButton showProgressDialog;

    @NonNull
    public final CheckBox showRateUsItemInHosts;

    @NonNull
    public final MaterialButton showSuccessSnackbar;

    /**
     * Flow is a ConstraintLayout helper rather than a visible widget, but it has an id, and bind
     * treats it as required like any button.
     */
    @NonNull
    public final Flow snackbarsFlow;

    @NonNull
    public final MaterialButton startConnectionFlowProgressPrototype;

    @NonNull
    public final Guideline startMarginGuide;

    /**
     * Bound as a LinearProgressIndicator, so the layout element must be that class or a subclass
     * of it. A plain ProgressBar with this id would fail the cast in bind.
     */
    @NonNull
    public final LinearProgressIndicator syncProgressIndicator;

    @NonNull
    public final RadioButton systemThemeButton;

    @NonNull
    public final MaterialButton testCryptorsButton;

    @NonNull
    public final ConstraintLayout testCryptorsLayout;

    @NonNull
    public final MaterialButton testEachDisposeCryptorsButton;

    /**
     * These three MaterialSwitch fields differ only in name. Nothing in this class sets enabled or
     * checked, so any such state comes from the layout or from code using the binding.
     */
    @NonNull
    public final MaterialSwitch testMaterialSwitch;

    @NonNull
    public final MaterialSwitch testMaterialSwitchDisabled;

    @NonNull
    public final MaterialSwitch testMaterialSwitchDisabledChecked;

    /**
     * testSharingFlow and snackbarsFlow are the only Flow fields. Like the guidelines, they must
     * exist in the layout for bind to return.
     */
    @NonNull
    public final Flow testSharingFlow;

    @NonNull
    public final Guideline topMarginGuide;

    @NonNull
    public final CheckBox trialOnboardingFinished;

    @NonNull
    public final CheckBox trialPromoShowedCheckBox;

    @NonNull
    public final MaterialButton unshareEverything;

    @NonNull
    public final CheckBox updatePasskeysAfterMelsaliaConnection;

    /**
     * Last field in id order. bind checks it last, so its id is reported only when every other
     * view was found.
     */
    @NonNull
    public final CheckBox wasGroupsShared;

    /**
     * Takes the root followed by every child, in the same order as the fields, which is
     * alphabetical by resource id. Most parameters share a type, so swapping two MaterialButton
     * arguments in the call from bind would still compile and quietly put each button in the
     * other's field. Keep the argument list and this parameter list aligned name by name.
     */
    private DebugPanelFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat accountDataSectionLayout,
            @NonNull TextView accountDataSectionTitle, @NonNull RadioGroup appearanceGroup,
            @NonNull LinearLayoutCompat appearanceSectionLayout,
            @NonNull TextView appearanceSectionTitle, @NonNull Guideline bottomMarginGuide,
            @NonNull ConstraintLayout componentsSectionLayout,
            @NonNull TextView componentsSectionTitle,
            @NonNull MaterialButton createInitialDataForSharing,
            @NonNull RadioButton darkThemeButton, @NonNull MaterialButton deleteAllCreatedData,
            @NonNull LinearLayoutCompat enableNewGesturesAnnouncement,
            @NonNull CheckBox enableNewGesturesAnnouncementState,
            @NonNull LinearLayoutCompat enableNewSftpAnnouncement,
            @NonNull CheckBox enableNewSftpAnnouncementState,
            @NonNull LinearLayoutCompat enableXAnnouncement,
            @NonNull CheckBox enableXAnnouncementState, @NonNull Guideline endMarginGuide,
            @NonNull ConstraintLayout featuresSectionLayout,
            @NonNull TextView featuresSectionTitle,
            @NonNull MaterialButton forceFetchTeamMembersButton,
            @NonNull MaterialButton generateNewLocalCryptoButton,
            @NonNull CheckBox hasDesktopDeviceBypass, @NonNull CheckBox isLoggedWithEnterpriseSso,
            @NonNull MaterialButton launchTeamVaultSetupButton,
            @NonNull RadioButton lightThemeButton,
            @NonNull MaterialButton openPromotionsDebuggerButton,
            @NonNull MaterialButton openSentryDebuggerButton,
            @NonNull MaterialButton reloadAllDataButton,
            @NonNull MaterialButton reloadAllDataKeepIdentitiesButton,
            @NonNull MaterialButton reloadHistoryEntriesButton,
            @NonNull MaterialButton removeLastSyncTimeButton,
            @NonNull MaterialButton removeWasSharedFlagButton,
            @NonNull MaterialButton setIncorrectRemoteFolder, @NonNull MaterialButton setRooted,
            @NonNull MaterialButton showErrorSnackbar, @NonNull MaterialButton showInfoSnackbar,
            @NonNull MaterialButton showProgressDialog,
            @NonNull CheckBox showRateUsItemInHosts,
            @NonNull MaterialButton showSuccessSnackbar, @NonNull Flow snackbarsFlow,
            @NonNull MaterialButton startConnectionFlowProgressPrototype,
            @NonNull Guideline startMarginGuide,
            @NonNull LinearProgressIndicator syncProgressIndicator,
            @NonNull RadioButton systemThemeButton,
            @NonNull MaterialButton testCryptorsButton,
            @NonNull ConstraintLayout testCryptorsLayout,
            @NonNull MaterialButton testEachDisposeCryptorsButton,
            @NonNull MaterialSwitch testMaterialSwitch,
            @NonNull MaterialSwitch testMaterialSwitchDisabled,
            @NonNull MaterialSwitch testMaterialSwitchDisabledChecked,
            @NonNull Flow testSharingFlow, @NonNull Guideline topMarginGuide,
            @NonNull CheckBox trialOnboardingFinished, @NonNull CheckBox trialPromoShowedCheckBox,
            @NonNull MaterialButton unshareEverything,
            @NonNull CheckBox updatePasskeysAfterMelsaliaConnection,
            @NonNull CheckBox wasGroupsShared) {
        // There are no null checks here because @NonNull is only an annotation. The guarantee that
        // every argument is non-null comes from bind's checks, made before it calls this
        // constructor.
        this.rootView = rootView;
        this.accountDataSectionLayout = accountDataSectionLayout;
        this.accountDataSectionTitle = accountDataSectionTitle;
        this.appearanceGroup = appearanceGroup;
        this.appearanceSectionLayout = appearanceSectionLayout;
        this.appearanceSectionTitle = appearanceSectionTitle;
        this.bottomMarginGuide = bottomMarginGuide;
        this.componentsSectionLayout = componentsSectionLayout;
        this.componentsSectionTitle = componentsSectionTitle;
        this.createInitialDataForSharing = createInitialDataForSharing;
        this.darkThemeButton = darkThemeButton;
        this.deleteAllCreatedData = deleteAllCreatedData;
        this.enableNewGesturesAnnouncement = enableNewGesturesAnnouncement;
        this.enableNewGesturesAnnouncementState = enableNewGesturesAnnouncementState;
        this.enableNewSftpAnnouncement = enableNewSftpAnnouncement;
        this.enableNewSftpAnnouncementState = enableNewSftpAnnouncementState;
        this.enableXAnnouncement = enableXAnnouncement;
        this.enableXAnnouncementState = enableXAnnouncementState;
        this.endMarginGuide = endMarginGuide;
        this.featuresSectionLayout = featuresSectionLayout;
        this.featuresSectionTitle = featuresSectionTitle;
        this.forceFetchTeamMembersButton = forceFetchTeamMembersButton;
        this.generateNewLocalCryptoButton = generateNewLocalCryptoButton;
        this.hasDesktopDeviceBypass = hasDesktopDeviceBypass;
        this.isLoggedWithEnterpriseSso = isLoggedWithEnterpriseSso;
        this.launchTeamVaultSetupButton = launchTeamVaultSetupButton;
        this.lightThemeButton = lightThemeButton;
        this.openPromotionsDebuggerButton = openPromotionsDebuggerButton;
        this.openSentryDebuggerButton = openSentryDebuggerButton;
        this.reloadAllDataButton = reloadAllDataButton;
        this.reloadAllDataKeepIdentitiesButton = reloadAllDataKeepIdentitiesButton;
        this.reloadHistoryEntriesButton = reloadHistoryEntriesButton;
        this.removeLastSyncTimeButton = removeLastSyncTimeButton;
        this.removeWasSharedFlagButton = removeWasSharedFlagButton;
        this.setIncorrectRemoteFolder = setIncorrectRemoteFolder;
        this.setRooted = setRooted;
        this.showErrorSnackbar = showErrorSnackbar;
        this.showInfoSnackbar = showInfoSnackbar;
        this.showProgressDialog = showProgressDialog;
        this.showRateUsItemInHosts = showRateUsItemInHosts;
        this.showSuccessSnackbar = showSuccessSnackbar;
        this.snackbarsFlow = snackbarsFlow;
        this.startConnectionFlowProgressPrototype = startConnectionFlowProgressPrototype;
        this.startMarginGuide = startMarginGuide;
        this.syncProgressIndicator = syncProgressIndicator;
        this.systemThemeButton = systemThemeButton;
        this.testCryptorsButton = testCryptorsButton;
        this.testCryptorsLayout = testCryptorsLayout;
        this.testEachDisposeCryptorsButton = testEachDisposeCryptorsButton;
        this.testMaterialSwitch = testMaterialSwitch;
        this.testMaterialSwitchDisabled = testMaterialSwitchDisabled;
        this.testMaterialSwitchDisabledChecked = testMaterialSwitchDisabledChecked;
        this.testSharingFlow = testSharingFlow;
        this.topMarginGuide = topMarginGuide;
        this.trialOnboardingFinished = trialOnboardingFinished;
        this.trialPromoShowedCheckBox = trialPromoShowedCheckBox;
        this.unshareEverything = unshareEverything;
        this.updatePasskeysAfterMelsaliaConnection = updatePasskeysAfterMelsaliaConnection;
        this.wasGroupsShared = wasGroupsShared;
    }

    /**
     * Returns the same object bind received, cast to ConstraintLayout. For inflate callers this is
     * the freshly inflated top view of the debug panel layout.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the debug panel layout and binds it in one step. parent may be null only when
     * attachToParent is false; with attachToParent true and a null parent, the addView call throws
     * a NullPointerException.
     */
    @NonNull
    public static DebugPanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent together with false lets the inflater build layout parameters from
        // parent's type without attaching the view; attaching is done by hand below. With parent
        // null there is no parent to build those parameters from, so the root's layout_ attributes
        // are not turned into parameters here.
        View root = inflater.inflate(R.layout.debug_panel_fragment_layout, parent, false);
        // Attaching adds root as the parent's last child, using the layout parameters generated by
        // the inflate call.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so if a required view is missing, the exception leaves
        // root already added to parent.
        return bind(root);
    }

    /**
     * Succeeds only if every required id resolves to a non-null view of the expected type under
     * rootView, and rootView itself is a ConstraintLayout. Works on any tree built with the same
     * ids and types, not only one made by inflate.
     */
    @NonNull
    public static DebugPanelFragmentBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view; its id is reported after the block.
        int id;
        // Labeled block: each break jumps past the return straight to the throw below, with id
        // still holding the value last assigned. Only normal completion of the block reaches the
        // constructor call.
        missingId: {
            // id is set before each lookup, not after, so that at a break it still holds the id
            // that failed. Example: if account_data_section_title is absent, the first lookup
            // succeeds, id becomes R.id.account_data_section_title, the second lookup returns
            // null, and the message names that id.
            id = R.id.account_data_section_layout;
            // The cast runs before the null check. A view with this id but of another type throws
            // ClassCastException here instead of taking the missing-id path, while a null result
            // casts to null without error.
            LinearLayoutCompat accountDataSectionLayout = (LinearLayoutCompat) l8.a_2.a(rootView, id);
            if (accountDataSectionLayout == null) {
                break missingId;
            }

            id = R.id.account_data_section_title;
            TextView accountDataSectionTitle = (TextView) l8.a_2.a(rootView, id);
            if (accountDataSectionTitle == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of id, and when several views are missing only the
            // first in that order is reported. With both appearance_group and was_groups_shared
            // absent, the message names appearance_group.
            id = R.id.appearance_group;
            RadioGroup appearanceGroup = (RadioGroup) l8.a_2.a(rootView, id);
            if (appearanceGroup == null) {
                break missingId;
            }

            id = R.id.appearance_section_layout;
            LinearLayoutCompat appearanceSectionLayout = (LinearLayoutCompat) l8.a_2.a(rootView, id);
            if (appearanceSectionLayout == null) {
                break missingId;
            }

            id = R.id.appearance_section_title;
            TextView appearanceSectionTitle = (TextView) l8.a_2.a(rootView, id);
            if (appearanceSectionTitle == null) {
                break missingId;
            }

            id = R.id.bottom_margin_guide;
            Guideline bottomMarginGuide = (Guideline) l8.a_2.a(rootView, id);
            if (bottomMarginGuide == null) {
                break missingId;
            }

            id = R.id.components_section_layout;
            ConstraintLayout componentsSectionLayout = (ConstraintLayout) l8.a_2.a(rootView, id);
            if (componentsSectionLayout == null) {
                break missingId;
            }

            id = R.id.components_section_title;
            TextView componentsSectionTitle = (TextView) l8.a_2.a(rootView, id);
            if (componentsSectionTitle == null) {
                break missingId;
            }

            id = R.id.create_initial_data_for_sharing;
            MaterialButton createInitialDataForSharing = (MaterialButton) l8.a_2.a(rootView, id);
            if (createInitialDataForSharing == null) {
                break missingId;
            }

            id = R.id.dark_theme_button;
            RadioButton darkThemeButton = (RadioButton) l8.a_2.a(rootView, id);
            if (darkThemeButton == null) {
                break missingId;
            }

            id = R.id.delete_all_created_data;
            MaterialButton deleteAllCreatedData = (MaterialButton) l8.a_2.a(rootView, id);
            if (deleteAllCreatedData == null) {
                break missingId;
            }

            id = R.id.enable_new_gestures_announcement;
            LinearLayoutCompat enableNewGesturesAnnouncement = (LinearLayoutCompat) l8.a_2.a(rootView, id);
            if (enableNewGesturesAnnouncement == null) {
                break missingId;
            }

            id = R.id.enable_new_gestures_announcement_state;
            CheckBox enableNewGesturesAnnouncementState = (CheckBox) l8.a_2.a(rootView, id);
            if (enableNewGesturesAnnouncementState == null) {
                break missingId;
            }

            id = R.id.enable_new_sftp_announcement;
            LinearLayoutCompat enableNewSftpAnnouncement = (LinearLayoutCompat) l8.a_2.a(rootView, id);
            if (enableNewSftpAnnouncement == null) {
                break missingId;
            }

            id = R.id.enable_new_sftp_announcement_state;
            CheckBox enableNewSftpAnnouncementState = (CheckBox) l8.a_2.a(rootView, id);
            if (enableNewSftpAnnouncementState == null) {
                break missingId;
            }

            id = R.id.enable_termius_x_announcement;
            LinearLayoutCompat enableXAnnouncement = (LinearLayoutCompat) l8.a_2.a(rootView, id);
            if (enableXAnnouncement == null) {
                break missingId;
            }

            id = R.id.enable_termius_x_announcement_state;
            CheckBox enableXAnnouncementState = (CheckBox) l8.a_2.a(rootView, id);
            if (enableXAnnouncementState == null) {
                break missingId;
            }

            id = R.id.end_margin_guide;
            Guideline endMarginGuide = (Guideline) l8.a_2.a(rootView, id);
            if (endMarginGuide == null) {
                break missingId;
            }

            id = R.id.features_section_layout;
            ConstraintLayout featuresSectionLayout = (ConstraintLayout) l8.a_2.a(rootView, id);
            if (featuresSectionLayout == null) {
                break missingId;
            }

            id = R.id.features_section_title;
            TextView featuresSectionTitle = (TextView) l8.a_2.a(rootView, id);
            if (featuresSectionTitle == null) {
                break missingId;
            }

            id = R.id.force_fetch_team_members_button;
            MaterialButton forceFetchTeamMembersButton = (MaterialButton) l8.a_2.a(rootView, id);
            if (forceFetchTeamMembersButton == null) {
                break missingId;
            }

            id = R.id.generate_new_local_crypto_button;
            MaterialButton generateNewLocalCryptoButton = (MaterialButton) l8.a_2.a(rootView, id);
            if (generateNewLocalCryptoButton == null) {
                break missingId;
            }

            id = R.id.has_desktop_device_bypass;
            CheckBox hasDesktopDeviceBypass = (CheckBox) l8.a_2.a(rootView, id);
            if (hasDesktopDeviceBypass == null) {
                break missingId;
            }

            id = R.id.is_logged_with_enterprise_sso;
            CheckBox isLoggedWithEnterpriseSso = (CheckBox) l8.a_2.a(rootView, id);
            if (isLoggedWithEnterpriseSso == null) {
                break missingId;
            }

            id = R.id.launch_team_vault_setup_button;
            MaterialButton launchTeamVaultSetupButton = (MaterialButton) l8.a_2.a(rootView, id);
            if (launchTeamVaultSetupButton == null) {
                break missingId;
            }

            id = R.id.light_theme_button;
            RadioButton lightThemeButton = (RadioButton) l8.a_2.a(rootView, id);
            if (lightThemeButton == null) {
                break missingId;
            }

            id = R.id.open_promotions_debugger_button;
            MaterialButton openPromotionsDebuggerButton = (MaterialButton) l8.a_2.a(rootView, id);
            if (openPromotionsDebuggerButton == null) {
                break missingId;
            }

            id = R.id.open_sentry_debugger_button;
            MaterialButton openSentryDebuggerButton = (MaterialButton) l8.a_2.a(rootView, id);
            if (openSentryDebuggerButton == null) {
                break missingId;
            }

            id = R.id.reload_all_data_button;
            MaterialButton reloadAllDataButton = (MaterialButton) l8.a_2.a(rootView, id);
            if (reloadAllDataButton == null) {
                break missingId;
            }

            id = R.id.reload_all_data_keep_identities_button;
            MaterialButton reloadAllDataKeepIdentitiesButton = (MaterialButton) l8.a_2.a(rootView, id);
            if (reloadAllDataKeepIdentitiesButton == null) {
                break missingId;
            }

            id = R.id.reload_history_entries_button;
            MaterialButton reloadHistoryEntriesButton = (MaterialButton) l8.a_2.a(rootView, id);
            if (reloadHistoryEntriesButton == null) {
                break missingId;
            }

            id = R.id.remove_last_sync_time_button;
            MaterialButton removeLastSyncTimeButton = (MaterialButton) l8.a_2.a(rootView, id);
            if (removeLastSyncTimeButton == null) {
                break missingId;
            }

            id = R.id.remove_was_shared_flag_button;
            MaterialButton removeWasSharedFlagButton = (MaterialButton) l8.a_2.a(rootView, id);
            if (removeWasSharedFlagButton == null) {
                break missingId;
            }

            id = R.id.set_incorrect_remote_folder;
            MaterialButton setIncorrectRemoteFolder = (MaterialButton) l8.a_2.a(rootView, id);
            if (setIncorrectRemoteFolder == null) {
                break missingId;
            }

            id = R.id.set_rooted;
            MaterialButton setRooted = (MaterialButton) l8.a_2.a(rootView, id);
            if (setRooted == null) {
                break missingId;
            }

            id = R.id.show_error_snackbar;
            MaterialButton showErrorSnackbar = (MaterialButton) l8.a_2.a(rootView, id);
            if (showErrorSnackbar == null) {
                break missingId;
            }

            id = R.id.show_info_snackbar;
            MaterialButton showInfoSnackbar = (MaterialButton) l8.a_2.a(rootView, id);
            if (showInfoSnackbar == null) {
                break missingId;
            }

            id = R.id.show_progress_dialog;
            MaterialButton showProgressDialog = (MaterialButton) l8.a_2.a(rootView, id);
            if (showProgressDialog == null) {
                break missingId;
            }

            id = R.id.show_rate_us_item_in_hosts;
            CheckBox showRateUsItemInHosts = (CheckBox) l8.a_2.a(rootView, id);
            if (showRateUsItemInHosts == null) {
                break missingId;
            }

            id = R.id.show_success_snackbar;
            MaterialButton showSuccessSnackbar = (MaterialButton) l8.a_2.a(rootView, id);
            if (showSuccessSnackbar == null) {
                break missingId;
            }

            id = R.id.snackbars_flow;
            Flow snackbarsFlow = (Flow) l8.a_2.a(rootView, id);
            if (snackbarsFlow == null) {
                break missingId;
            }

            id = R.id.start_connection_flow_progress_prototype;
            MaterialButton startConnectionFlowProgressPrototype = (MaterialButton) l8.a_2.a(rootView, id);
            if (startConnectionFlowProgressPrototype == null) {
                break missingId;
            }

            id = R.id.start_margin_guide;
            Guideline startMarginGuide = (Guideline) l8.a_2.a(rootView, id);
            if (startMarginGuide == null) {
                break missingId;
            }

            id = R.id.sync_progress_indicator;
            LinearProgressIndicator syncProgressIndicator = (LinearProgressIndicator) l8.a_2.a(rootView, id);
            if (syncProgressIndicator == null) {
                break missingId;
            }

            id = R.id.system_theme_button;
            RadioButton systemThemeButton = (RadioButton) l8.a_2.a(rootView, id);
            if (systemThemeButton == null) {
                break missingId;
            }

            id = R.id.test_cryptors_button;
            MaterialButton testCryptorsButton = (MaterialButton) l8.a_2.a(rootView, id);
            if (testCryptorsButton == null) {
                break missingId;
            }

            // This ConstraintLayout is separate from the root. Both the root cast and this cast
            // require ConstraintLayout, so changing either element's class in the layout breaks
            // binding.
            id = R.id.test_cryptors_layout;
            ConstraintLayout testCryptorsLayout = (ConstraintLayout) l8.a_2.a(rootView, id);
            if (testCryptorsLayout == null) {
                break missingId;
            }

            id = R.id.test_each_dispose_cryptors_button;
            MaterialButton testEachDisposeCryptorsButton = (MaterialButton) l8.a_2.a(rootView, id);
            if (testEachDisposeCryptorsButton == null) {
                break missingId;
            }

            // Switch lookups cast to MaterialSwitch exactly. A SwitchCompat or platform Switch
            // with this id is not a MaterialSwitch and would fail the cast.
            id = R.id.test_material_switch;
            MaterialSwitch testMaterialSwitch = (MaterialSwitch) l8.a_2.a(rootView, id);
            if (testMaterialSwitch == null) {
                break missingId;
            }

            id = R.id.test_material_switch_disabled;
            MaterialSwitch testMaterialSwitchDisabled = (MaterialSwitch) l8.a_2.a(rootView, id);
            if (testMaterialSwitchDisabled == null) {
                break missingId;
            }

            id = R.id.test_material_switch_disabled_checked;
            MaterialSwitch testMaterialSwitchDisabledChecked = (MaterialSwitch) l8.a_2.a(rootView, id);
            if (testMaterialSwitchDisabledChecked == null) {
                break missingId;
            }

            id = R.id.test_sharing_flow;
            Flow testSharingFlow = (Flow) l8.a_2.a(rootView, id);
            if (testSharingFlow == null) {
                break missingId;
            }

            id = R.id.top_margin_guide;
            Guideline topMarginGuide = (Guideline) l8.a_2.a(rootView, id);
            if (topMarginGuide == null) {
                break missingId;
            }

            id = R.id.trial_onboarding_finished;
            CheckBox trialOnboardingFinished = (CheckBox) l8.a_2.a(rootView, id);
            if (trialOnboardingFinished == null) {
                break missingId;
            }

            id = R.id.trial_promo_showed_check_box;
            CheckBox trialPromoShowedCheckBox = (CheckBox) l8.a_2.a(rootView, id);
            if (trialPromoShowedCheckBox == null) {
                break missingId;
            }

            id = R.id.unshare_everything;
            MaterialButton unshareEverything = (MaterialButton) l8.a_2.a(rootView, id);
            if (unshareEverything == null) {
                break missingId;
            }

            id = R.id.update_passkeys_after_melsalia_connection;
            CheckBox updatePasskeysAfterMelsaliaConnection = (CheckBox) l8.a_2.a(rootView, id);
            if (updatePasskeysAfterMelsaliaConnection == null) {
                break missingId;
            }

            // This is the last check. Passing it means every required view was found, so the block
            // ends with the return below and the throw is skipped.
            id = R.id.was_groups_shared;
            CheckBox wasGroupsShared = (CheckBox) l8.a_2.a(rootView, id);
            if (wasGroupsShared == null) {
                break missingId;
            }

            // rootView is cast only here, after all lookups. The arguments follow the
            // constructor's parameter order exactly, which is also the order of the lookups above.
            return new DebugPanelFragmentBinding((ConstraintLayout) rootView, accountDataSectionLayout,
                    accountDataSectionTitle, appearanceGroup, appearanceSectionLayout,
                    appearanceSectionTitle, bottomMarginGuide, componentsSectionLayout,
                    componentsSectionTitle, createInitialDataForSharing, darkThemeButton,
                    deleteAllCreatedData, enableNewGesturesAnnouncement,
                    enableNewGesturesAnnouncementState, enableNewSftpAnnouncement,
                    enableNewSftpAnnouncementState, enableXAnnouncement,
                    enableXAnnouncementState, endMarginGuide, featuresSectionLayout,
                    featuresSectionTitle, forceFetchTeamMembersButton,
                    generateNewLocalCryptoButton, hasDesktopDeviceBypass, isLoggedWithEnterpriseSso,
                    launchTeamVaultSetupButton, lightThemeButton, openPromotionsDebuggerButton,
                    openSentryDebuggerButton, reloadAllDataButton, reloadAllDataKeepIdentitiesButton,
                    reloadHistoryEntriesButton, removeLastSyncTimeButton, removeWasSharedFlagButton,
                    setIncorrectRemoteFolder, setRooted, showErrorSnackbar, showInfoSnackbar,
                    showProgressDialog, showRateUsItemInHosts, showSuccessSnackbar, snackbarsFlow,
                    startConnectionFlowProgressPrototype, startMarginGuide, syncProgressIndicator,
                    systemThemeButton, testCryptorsButton, testCryptorsLayout,
                    testEachDisposeCryptorsButton, testMaterialSwitch, testMaterialSwitchDisabled,
                    testMaterialSwitchDisabledChecked, testSharingFlow, topMarginGuide,
                    trialOnboardingFinished, trialPromoShowedCheckBox, unshareEverything,
                    updatePasskeysAfterMelsaliaConnection, wasGroupsShared);
        }
        // Turns the numeric id into its full resource name, in the form package:id/entry, so the
        // message shows a name rather than a number. An id unknown to these resources would make
        // this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, not a dedicated exception type. The
        // message is the fixed prefix followed by the resource name, for example ending in
        // id/was_groups_shared when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
