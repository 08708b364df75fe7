/*
 * Wraps two SharedPreferences files behind typed getters and setters. The packageName_preferences
 * file, through InsensitiveKeyValueRepository, holds the settings, account, team, sync and plan
 * values. The key_value_storage file, through KeyValueStorage, holds the API key, the PIN code
 * entry and the crypto material. Getters read the store on each call with their own defaults, and
 * the only stored value kept in a field is the pro-mode LiveData. Every premium gate here derives
 * from the stored plan type, and many methods are aliases that return the same value or the same
 * object, so a write through one is seen by all.
 */
package com.server.auditor.ssh.client.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.server.auditor.ssh.client.synchronization.api.models.ApiKey;

import apikey.ApiKeyUtils;
import locator.InsensitiveKeyValueRepository;
import locator.KeyValueRepository;
import storage.KeyValueStorage;

import java.nio.charset.StandardCharsets;

/**
 * The app's stored state: the insensitive preferences (settings, account and team flags) and the
 * private key-value storage (API key, crypto material). One instance per process, made on first use
 * from the application context; TermiusStorage is that instance's type.
 */
public class AppStorage {
    /**
     * Keys of the preferences file unless noted; they are package-private, so other classes in
     * this package such as TermiusStorage can see them.
     */
    static final String KEY_PLAN_TYPE = "key_plan_type";
    static final String KEY_USER_ID = "user_profile_user_id";
    static final String KEY_ACCOUNT_ID = "key_account_id";
    static final String KEY_VAULT_ID = "key_vault_id";
    static final String KEY_CURRENT_TEAM_ID = "key_current_team_id";
    static final String KEY_TEAM_NAME = "key_team_name";
    static final String KEY_TEAM_OWNER = "key_team_owner";
    static final String KEY_OWNER_FULL_NAME = "key_owner_full_name";
    static final String KEY_OWNER_LATEST_ACTIVITY = "key_owner_latest_activity";
    static final String KEY_TEAM_DESCRIPTION = "key_team_description";
    static final String KEY_TEAM_ROLE = "key_team_role";
    static final String KEY_TEAM_AVAILABLE = "key_team_available";
    static final String KEY_IS_TEAM_OWNER = "key_is_team_owner";
    static final String KEY_SYNC_MODE = "key_sync_mode";
    static final String KEY_SYNC_ENABLED = "key_sync_enabled";
    static final String KEY_REMEMBER_ME = "key_remember_me";
    static final String KEY_FIRST_LAUNCH = "key_first_launch";
    static final String KEY_PENDING_USER_ID = "key_pending_user_id";
    static final String KEY_STORED_VERSION = "key_stored_version";
    static final String KEY_ONBOARDING_SHOWN = "key_onboarding_shown";
    static final String KEY_THEME = "key_theme";
    /**
     * Looked up only in keyValueStorage (isPinCodeSet), unlike the other keys in this group.
     */
    static final String KEY_PIN_CODE = "70696E5F73637265656E5F6C6F636B5F636F6465";
    static final String KEY_SCREEN_SECURITY = "key_screen_security";
    static final String KEY_PASSKEY_ENABLED = "key_passkey_enabled";
    static final String KEY_DEBUG_MENU_VISIBLE = "key_debug_menu_visible";
    static final String KEY_ERROR_CODE = "key_error_code";
    static final String KEY_COUNT = "key_count";
    static final String KEY_GOOGLE_ACCOUNT_NAME = "key_google_account_name";
    static final String KEY_NEW_CRYPTO_SUPPORTED = "key_new_crypto_supported";
    static final String KEY_NEW_CRYPTO_PROMPT_SHOWN = "key_new_crypto_prompt_shown";
    static final String KEY_NEW_CRYPTO_MIGRATION_COMPLETED = "key_new_crypto_migration_completed";
    static final String KEY_TEAM_NEW_CRYPTO_ENABLED = "key_team_new_crypto_enabled";
    static final String KEY_VAULTS_ENABLED = "key_vaults_enabled";
    static final String KEY_ENCRYPTION_REQUIRED = "key_encryption_required";
    static final String KEY_CREDENTIALS_SHARING = "key_credentials_sharing_enabled";
    static final String KEY_SAVING_CREDENTIALS_ALLOWED = "key_saving_credentials_allowed";
    static final String KEY_CLEANUP_OPT_OUT = "key_cleanup_opt_out_enabled";
    static final String KEY_CLEANUP_OPT_OUT_CONFIRMED = "key_cleanup_opt_out_confirmed";
    static final String KEY_OFFLINE = "key_offline";
    /**
     * The salt, IV, nonce and both key entries live in keyValueStorage and are read back as bytes.
     */
    static final String KEY_SALT = "key_salt";
    static final String KEY_IV = "key_iv";
    static final String KEY_NONCE = "key_nonce";
    static final String KEY_ENCRYPTION_KEY = "key_encryption_key";
    static final String KEY_HMAC_KEY = "key_hmac_key";

    /**
     * Volatile, so a thread that sees a non-null instance also sees it fully constructed; the
     * double-checked locking in getInstance relies on this.
     */
    private static volatile TermiusStorage instance;

    private final Context context;
    private final InsensitiveKeyValueRepository insensitiveKeyValueRepository;
    private final KeyValueStorage keyValueStorage;
    /**
     * Starts as FALSE rather than unset, so an observer gets a value at once; isSyncingLiveData()
     * and getSyncInProgress() hand out this same object.
     */
    private final MutableLiveData<Boolean> isSyncingLiveData = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Mirrors whether the stored plan is paid; it is seeded in the constructor and changed only by
     * setPlanType.
     */
    private final MutableLiveData<Boolean> isProModeActiveLiveData;

    AppStorage(Context context) {
        // Keeps the application context when there is one, so the process-wide instance does not
        // hold on to a shorter-lived caller context; getInstalledVersion uses it for the package
        // manager.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // packageName_preferences is the file name Android's default shared preferences use, so
        // values written there through that route are read here as well.
        this.insensitiveKeyValueRepository = new InsensitiveKeyValueRepository(
                this.context.getSharedPreferences(this.context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
        this.keyValueStorage = new KeyValueStorage(
                this.context.getSharedPreferences("key_value_storage", Context.MODE_PRIVATE));
        // Must come after the repository is assigned, since hasPremiumFeatures reads it; the
        // LiveData starts with the plan stored at construction time.
        this.isProModeActiveLiveData = new MutableLiveData<>(hasPremiumFeatures());
    }

    /**
     * Builds the instance from TermiusApplication's context whatever the caller, so every caller
     * shares one instance; the first read skips the lock once the instance exists.
     */
    public static TermiusStorage getInstance() {
        TermiusStorage storage = instance;
        if (storage == null) {
            synchronized (AppStorage.class) {
                storage = instance;
                // Second check inside the lock: two threads that both saw null arrive here one
                // after the other, and only the first builds the instance.
                if (storage == null) {
                    storage = new TermiusStorage(TermiusApplication.getTermiusAppContext());
                    // Published through the volatile field only after construction has finished.
                    instance = storage;
                }
            }
        }
        return storage;
    }

    /**
     * Returns the same process-wide instance, typed as AppStorage.
     */
    public static AppStorage createDefault() {
        return getInstance();
    }

    // --- stores

    public final InsensitiveKeyValueRepository getInsensitiveKeyValueRepository() {
        return insensitiveKeyValueRepository;
    }

    /**
     * This getter and getPreferences, getSharedPreferences, getUserInfo and getSyncStorage return
     * the one repository object under different types, so they share every value.
     */
    public final KeyValueRepository getKeyValueRepository() {
        return insensitiveKeyValueRepository;
    }

    public final KeyValueStorage getKeyValueStorage() {
        return keyValueStorage;
    }

    public final SharedPreferences getPreferences() {
        return insensitiveKeyValueRepository;
    }

    public final SharedPreferences getSharedPreferences() {
        return insensitiveKeyValueRepository;
    }

    public final KeyValueRepository getUserInfo() {
        return insensitiveKeyValueRepository;
    }

    public final KeyValueRepository getSyncStorage() {
        return insensitiveKeyValueRepository;
    }

    // --- account

    public final ApiKey getApiKey() {
        return ApiKeyUtils.INSTANCE.readApiKey(keyValueStorage);
    }

    public final void setApiKey(ApiKey apiKey) {
        ApiKeyUtils.INSTANCE.writeApiKey(keyValueStorage, apiKey);
    }

    /**
     * Signed in means an API key is stored, read anew on each call; isUserLoggedIn, isSignedIn,
     * isUserAuthenticated, isAuthorized and isAuthorizedUser all return this same answer.
     */
    public final boolean isLoggedIn() {
        return getApiKey() != null;
    }

    public final boolean isUserLoggedIn() {
        return isLoggedIn();
    }

    public final boolean isSignedIn() {
        return isLoggedIn();
    }

    public final boolean isUserAuthenticated() {
        return isLoggedIn();
    }

    public final boolean isAuthorized() {
        return isLoggedIn();
    }

    public final boolean isAuthorizedUser() {
        return isLoggedIn();
    }

    /**
     * Through readInt this gives null when the key was never written, so an unset id differs from
     * a stored 0.
     */
    public final Integer getUserId() {
        return readInt(KEY_USER_ID);
    }

    public final Integer getAccountId() {
        return readInt(KEY_ACCOUNT_ID);
    }

    /** The signed-in account's id (the sync's account), which is also its user id. */
    public final void setAccountId(int id) {
        // Both keys go in one editor and one apply, so they are written together with the same
        // value: setAccountId(42) makes getUserId() and getAccountId() both return 42.
        insensitiveKeyValueRepository.edit().putInt(KEY_USER_ID, id).putInt(KEY_ACCOUNT_ID, id).apply();
    }

    public final String getPendingUserId() {
        return insensitiveKeyValueRepository.getString(KEY_PENDING_USER_ID, null);
    }

    public final void setPendingUserId(String userId) {
        // Null removes the key (see putString), so getPendingUserId returns null again afterwards.
        putString(KEY_PENDING_USER_ID, userId);
    }

    public final String getGoogleAccountName() {
        return insensitiveKeyValueRepository.getString(KEY_GOOGLE_ACCOUNT_NAME, null);
    }

    public final void setRememberMe(boolean rememberMe) {
        insensitiveKeyValueRepository.edit().putBoolean(KEY_REMEMBER_ME, rememberMe).apply();
    }

    public final boolean isFirstLaunch() {
        // Defaults to true, so a fresh install reports a first launch until setFirstLaunch(false)
        // is called.
        return insensitiveKeyValueRepository.getBoolean(KEY_FIRST_LAUNCH, true);
    }

    public final void setFirstLaunch(boolean firstLaunch) {
        insensitiveKeyValueRepository.edit().putBoolean(KEY_FIRST_LAUNCH, firstLaunch).apply();
    }

    public final boolean hasSeenOnboarding() {
        return insensitiveKeyValueRepository.getBoolean(KEY_ONBOARDING_SHOWN, false);
    }

    public final boolean isOffline() {
        return insensitiveKeyValueRepository.getBoolean(KEY_OFFLINE, false);
    }

    // --- plan: stored only from the account the server sends (setPlanType); unset means free

    public final void setPlanType(String planType) {
        // The string is written before the LiveData is posted; postValue may be called from any
        // thread, observers get the value later on the main thread, and several posts before then
        // may collapse into the last one.
        putString(KEY_PLAN_TYPE, planType);
        isProModeActiveLiveData.postValue(isPaidPlan(planType));
    }

    /** The plan type the account sync stored; null when none is stored. */
    public final String getPlanType() {
        return insensitiveKeyValueRepository.getString(KEY_PLAN_TYPE, null);
    }

    /**
     * Reads the stored plan on each call; shouldShowPaywallIcon, readAppFlag, isPurchaseEnabled
     * and isStartupSnippetsRestricted return its opposite, while getBillingPlanState,
     * canUseCustomRetention and isSessionLogUploadEnabled return it as is.
     */
    public final boolean hasPremiumFeatures() {
        return isPaidPlan(insensitiveKeyValueRepository.getString(KEY_PLAN_TYPE, null));
    }

    public final boolean getBillingPlanState() {
        return hasPremiumFeatures();
    }

    public final LiveData<Boolean> getIsProModeActiveLiveData() {
        return isProModeActiveLiveData;
    }

    public final boolean shouldShowPaywallIcon() {
        return !hasPremiumFeatures();
    }

    public final boolean readAppFlag() {
        return shouldShowPaywallIcon();
    }

    public final boolean isPurchaseEnabled() {
        return !hasPremiumFeatures();
    }

    public final boolean isStartupSnippetsRestricted() {
        return !hasPremiumFeatures();
    }

    public final boolean canUseCustomRetention() {
        return hasPremiumFeatures();
    }

    /** Paid is any plan but the free ones; an unknown plan name (Undefined) is not paid. */
    private static boolean isPaidPlan(String planType) {
        // Any other result of userTypeOf counts as paid, so a user type that is neither of these
        // two classes is paid.
        com.server.auditor.ssh.client.models.UserType type = usertype.UserTypeInteractor.userTypeOf(planType, false);
        return !(type instanceof com.server.auditor.ssh.client.models.UserType.Starter)
                && !(type instanceof com.server.auditor.ssh.client.models.UserType.Undefined);
    }

    // --- team

    public final TermiusStorage setTeamOwner(byte[] owner) {
        // The team setters store their bytes as UTF-8 strings in the preferences file and return
        // this instance, so calls can be chained.
        return putBytes(KEY_TEAM_OWNER, owner);
    }

    public final TermiusStorage setOwnerFullName(byte[] fullName) {
        return putBytes(KEY_OWNER_FULL_NAME, fullName);
    }

    public final TermiusStorage setOwnerLatestActivity(byte[] latestActivity) {
        return putBytes(KEY_OWNER_LATEST_ACTIVITY, latestActivity);
    }

    public final TermiusStorage setTeamName(byte[] name) {
        return putBytes(KEY_TEAM_NAME, name);
    }

    public final TermiusStorage setTeamDescription(byte[] description) {
        return putBytes(KEY_TEAM_DESCRIPTION, description);
    }

    public final TermiusStorage setTeamRole(byte[] role) {
        return putBytes(KEY_TEAM_ROLE, role);
    }

    public final void setTeamAvailable(boolean available) {
        insensitiveKeyValueRepository.edit().putBoolean(KEY_TEAM_AVAILABLE, available).apply();
    }

    public final boolean hasTeam() {
        // Only whether a team name is stored counts: setTeamName(null) removes the key and makes
        // this false, whatever KEY_TEAM_AVAILABLE holds.
        return insensitiveKeyValueRepository.contains(KEY_TEAM_NAME);
    }

    public final boolean isTeamMember() {
        // A stored team name with the owner flag false gives true; the owner flag true gives
        // false; no team name gives false whatever the flag.
        return hasTeam() && !isTeamAdmin();
    }

    public final boolean isTeamAdmin() {
        return insensitiveKeyValueRepository.getBoolean(KEY_IS_TEAM_OWNER, false);
    }

    public final Integer getCurrentTeamId() {
        return readInt(KEY_CURRENT_TEAM_ID);
    }

    public final Integer getVaultId() {
        return readInt(KEY_VAULT_ID);
    }

    public final boolean isVaultsEnabled() {
        return insensitiveKeyValueRepository.getBoolean(KEY_VAULTS_ENABLED, false);
    }

    public final boolean isVaultEnabled() {
        return isVaultsEnabled();
    }

    public final boolean isTeamNewCryptoEnabled() {
        return insensitiveKeyValueRepository.getBoolean(KEY_TEAM_NEW_CRYPTO_ENABLED, false);
    }

    public final boolean isCredentialsSharingEnabled() {
        return insensitiveKeyValueRepository.getBoolean(KEY_CREDENTIALS_SHARING, false);
    }

    public final boolean isSavingCredentialsAllowed() {
        // Unlike the other flags here this defaults to true, so saving is allowed until false is
        // stored.
        return insensitiveKeyValueRepository.getBoolean(KEY_SAVING_CREDENTIALS_ALLOWED, true);
    }

    // --- sync

    /** The sync mode the debug panel picks: 0 default, 1 full sync, 2 extended sync. */
    public final void setSyncMode(int mode) {
        // The value is stored as given; a mode other than 1 or 2 makes both isFullSyncEnabled and
        // isExtendedSyncEnabled false.
        insensitiveKeyValueRepository.edit().putInt(KEY_SYNC_MODE, mode).apply();
    }

    public final int getSyncMode() {
        return insensitiveKeyValueRepository.getInt(KEY_SYNC_MODE, 0);
    }

    public final boolean isFullSyncEnabled() {
        return insensitiveKeyValueRepository.getInt(KEY_SYNC_MODE, 0) == 1;
    }

    public final boolean isExtendedSyncEnabled() {
        return insensitiveKeyValueRepository.getInt(KEY_SYNC_MODE, 0) == 2;
    }

    public final boolean isSyncEnabled() {
        return insensitiveKeyValueRepository.getBoolean(KEY_SYNC_ENABLED, false);
    }

    public final void setSyncEnabled(boolean enabled) {
        insensitiveKeyValueRepository.edit().putBoolean(KEY_SYNC_ENABLED, enabled).apply();
    }

    public final boolean isSyncAvailable() {
        // Needs both a stored API key and the sync switch; if either is missing the result is
        // false.
        return isLoggedIn() && isSyncEnabled();
    }

    public final MutableLiveData<Boolean> isSyncingLiveData() {
        return isSyncingLiveData;
    }

    public final MutableLiveData<Boolean> getSyncInProgress() {
        return isSyncingLiveData;
    }

    public final boolean getFailedUpdateMarker() {
        return true;
    }

    public final int errorCode() {
        return insensitiveKeyValueRepository.getInt(KEY_ERROR_CODE, 0);
    }

    public final Integer getCount() {
        // Unlike readInt this never yields null: an unset count reads as 0, boxed.
        return insensitiveKeyValueRepository.getInt(KEY_COUNT, 0);
    }

    // --- versions

    public final Integer getStoredVersion() {
        return readInt(KEY_STORED_VERSION);
    }

    /** The installed version code; remembered as the stored version once read. */
    public final int getInstalledVersion() {
        // versionCode is PackageInfo's int version field; a NameNotFoundException leaves 0.
        int version;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            version = 0;
        }
        // Written on every call, even after a failed lookup, so the earlier stored value is gone
        // once this runs; read getStoredVersion first to compare the two.
        insensitiveKeyValueRepository.edit().putInt(KEY_STORED_VERSION, version).apply();
        return version;
    }

    // --- security and settings

    public final void setTheme(String theme) {
        putString(KEY_THEME, theme);
    }

    /** The app theme chosen in the profile ("Light" or "Dark"); null while none is chosen. */
    public final String getTheme() {
        return insensitiveKeyValueRepository.getString(KEY_THEME, null);
    }

    public final boolean isPinCodeSet() {
        // Only the presence of the entry in keyValueStorage is checked, never its value.
        return keyValueStorage.contains(KEY_PIN_CODE);
    }

    public final boolean isScreenSecurityEnabled() {
        return insensitiveKeyValueRepository.getBoolean(KEY_SCREEN_SECURITY, false);
    }

    public final boolean isSecureFlagEnabled() {
        return isScreenSecurityEnabled();
    }

    public final boolean isPasskeyEnabled() {
        return insensitiveKeyValueRepository.getBoolean(KEY_PASSKEY_ENABLED, false);
    }

    public final boolean isDebugMenuVisible() {
        return insensitiveKeyValueRepository.getBoolean(KEY_DEBUG_MENU_VISIBLE, false);
    }

    public final boolean isDebugMenuEnabled() {
        return isDebugMenuVisible();
    }

    public final void setDebugMenuEnabled(boolean enabled) {
        insensitiveKeyValueRepository.edit().putBoolean(KEY_DEBUG_MENU_VISIBLE, enabled).apply();
    }

    /** Logs go to the cloud with the paid plan, as the logs storage screen shows (isSyncAvailable). */
    public final boolean isSessionLogUploadEnabled() {
        return hasPremiumFeatures();
    }

    public final boolean isCleanupOptOutEnabled() {
        return insensitiveKeyValueRepository.getBoolean(KEY_CLEANUP_OPT_OUT, false);
    }

    public final boolean isCleanupOptOutConfirmed() {
        return insensitiveKeyValueRepository.getBoolean(KEY_CLEANUP_OPT_OUT_CONFIRMED, false);
    }

    // --- crypto

    public final boolean isNewCryptoSupported() {
        return insensitiveKeyValueRepository.getBoolean(KEY_NEW_CRYPTO_SUPPORTED, false);
    }

    public final boolean isNewCryptoPromptShown() {
        return insensitiveKeyValueRepository.getBoolean(KEY_NEW_CRYPTO_PROMPT_SHOWN, false);
    }

    public final boolean isNewCryptoMigrationCompleted() {
        return insensitiveKeyValueRepository.getBoolean(KEY_NEW_CRYPTO_MIGRATION_COMPLETED, false);
    }

    /** Set once the account's data uses the new encryption (the migration screen ended in success). */
    public final void setNewCryptoMigrationCompleted(boolean completed) {
        insensitiveKeyValueRepository.edit().putBoolean(KEY_NEW_CRYPTO_MIGRATION_COMPLETED, completed).apply();
    }

    public final boolean isEncryptionRequired() {
        return insensitiveKeyValueRepository.getBoolean(KEY_ENCRYPTION_REQUIRED, false);
    }

    public final boolean hasNewCryptoKeys() {
        // Both entries must be present; one alone counts as no keys.
        return keyValueStorage.contains(KEY_ENCRYPTION_KEY) && keyValueStorage.contains(KEY_HMAC_KEY);
    }

    public final byte[] getSalt() {
        return readBytes(KEY_SALT);
    }

    public final byte[] getIv() {
        return readBytes(KEY_IV);
    }

    public final byte[] getNonce() {
        return readBytes(KEY_NONCE);
    }

    public final String getSaltBase64() {
        // The same KEY_SALT entry that getSalt reads through getBytes, here returned as the stored
        // string.
        return keyValueStorage.getString(KEY_SALT, null);
    }

    public final String getIvBase64() {
        return keyValueStorage.getString(KEY_IV, null);
    }

    /**
     * Synchronized on this instance, so this and getHMacKeySyncSafely never run at the same time
     * on the same storage; the other methods take no lock.
     */
    public final synchronized byte[] getEncryptionKeySyncSafely() {
        return readBytes(KEY_ENCRYPTION_KEY);
    }

    public final synchronized byte[] getHMacKeySyncSafely() {
        return readBytes(KEY_HMAC_KEY);
    }

    // --- helpers

    private Integer readInt(String key) {
        // contains comes first, so a missing key gives null instead of the 0 default: getVaultId()
        // is null before any vault id is stored and 0 after 0 is stored.
        return insensitiveKeyValueRepository.contains(key) ? insensitiveKeyValueRepository.getInt(key, 0) : null;
    }

    private void putString(String key, String value) {
        SharedPreferences.Editor editor = insensitiveKeyValueRepository.edit();
        // Null means delete, so a later getString(key, null) gives null and contains(key) turns
        // false; every string setter and putBytes go through here.
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.apply();
    }

    private TermiusStorage putBytes(String key, byte[] value) {
        // The bytes become a String decoded as UTF-8, with malformed sequences turned into
        // replacement characters, and go to the preferences file, not keyValueStorage; null still
        // removes the key.
        putString(key, value == null ? null : new String(value, StandardCharsets.UTF_8));
        // The cast holds for the instance getInstance builds, which is a TermiusStorage.
        return (TermiusStorage) this;
    }

    private byte[] readBytes(String key) {
        // Reads from keyValueStorage, with null as the default for a missing entry.
        return keyValueStorage.getBytes(key, null);
    }
}
