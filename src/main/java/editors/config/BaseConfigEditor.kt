/*
 * Provides the shared base for a connection-config editor section, whose subclasses supply the
 * presenter, the identity and port editors and an init hook. initDelegate must run first: it
 * attaches this section's MVP delegate under the fragment's delegate and then calls onInitialized.
 * After that, the presenter drives the section through the view callbacks, which are scheduled on
 * the fragment's coroutine helper and mostly forwarded to the identity editor. showSuccess opens a
 * PIN confirmation screen, and the result returns to the presenter through the launcher registered
 * at construction.
 */
package editors.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import binding.EditorBinding
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.contracts.ConfigEditorView
import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.fragments.editors.base.BaseEditorFragment
import com.server.auditor.ssh.client.interactors.ConfigInteractor
import com.server.auditor.ssh.client.models.properties.ConnectionRemoteProperties
import com.server.auditor.ssh.client.pincode.PinScreenActivity
import com.server.auditor.ssh.client.presenters.BaseConfigEditorPresenter
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.widget.editors.ConfigPortEditorLayout
import com.server.auditor.ssh.client.widget.editors.IdentityEditorLayout
import connection.ConnectionInteractor
import locator.ServiceLocator2
import coroutines.CoroutineHelper
import moxy.MvpDelegate
import moxy.MvpDelegateHolder
import permissions.VaultsPermissionsHelper
import themes.TerminalThemesRepository
import app.lorrerex.VaultsRepository

/**
 * B is the concrete binding; groupModel is mutable and may be null, in which case no group-level
 * colour scheme is considered.
 */
abstract class BaseConfigEditor<B : EditorBinding>(
    protected val context: Context,
    protected val rootFragment: BaseEditorFragment,
    private val fragmentManager: FragmentManager,
    protected var groupModel: GroupDBModel?,
    protected val binding: B
) : MvpDelegateHolder,
    ConfigEditorView {

    /**
     * Stays null until a subclass assigns it; while null, normalizeFontSize changes nothing and
     * getColorScheme falls back to the stored setting.
     */
    protected var remoteProperties: ConnectionRemoteProperties? = null
    var isChanged = false

    /**
     * Lazy, so the MvpDelegate is only built on the first getMvpDelegate call, normally from
     * initMvpDelegate, after the subclass has finished constructing.
     */
    private val mvpDelegate = lazy { MvpDelegate(this) }
    override fun getMvpDelegate(): MvpDelegate<*> = mvpDelegate.value
    protected abstract fun getEditorPresenter(): BaseConfigEditorPresenter
    /**
     * Re-evaluated on every access, so each use gets whatever instance the subclass returns at
     * that moment.
     */
    private val presenter: BaseConfigEditorPresenter get() = getEditorPresenter()


    protected val items = ArrayList<Any>()

    // Base editors interactors
    protected val connectionInteractor: ConnectionInteractor = ConnectionInteractor(
        TermiusStorage.getInstance(),
        VaultsPermissionsHelper(VaultsRepository.getInstance())
    )
    protected val configInteractor: ConfigInteractor = ConfigInteractor(
        ServiceLocator2.getInstance().sshConfigDBAdapter,
        ServiceLocator2.getInstance().telnetConfigDBAdapter,
        ServiceLocator2.getInstance().groupDBAdapter
    )

    /**
     * Registered during construction because AndroidX requires registerForActivityResult before
     * the fragment is started; every PIN screen result is routed to handlePinResult.
     */
    private val pinLauncher: ActivityResultLauncher<Intent> = rootFragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            handlePinResult(result = activityResult)
        }

    // Connection properties fields
    protected abstract val identityEditor: IdentityEditorLayout

    protected abstract val portEditor: ConfigPortEditorLayout

    /**
     * Call once before the presenter is used; the parent delegate is set and onCreate is invoked
     * before the subclass hook runs.
     */
    fun initDelegate() {
        initMvpDelegate(rootFragment.mvpDelegate)
        onInitialized()
    }

    protected abstract fun onInitialized()

    open fun onVaultKeySelected(vaultKeyId: VaultKeyId) {
        presenter.onVaultKeySelected(vaultKeyId)
    }

    /**
     * Treats a font size of 0 as "not set": 0 becomes null, while 14 is written back as 14; with
     * no remoteProperties nothing happens.
     */
    open fun normalizeFontSize() {
        var fontSize = remoteProperties?.fontSize
        if (fontSize == 0) {
            fontSize = null
        }
        remoteProperties?.fontSize = fontSize
    }

    protected var port: String?
        get() = portEditor.port
        set(value) {
            portEditor.port = value
        }

    /** The port as typed (null when the field is empty). */
    protected val enteredPort: String? get() = portEditor.port

    /** The section takes part in the result while its port field is enabled. */
    protected val isEnabled: Boolean get() = portEditor.isEnabled

    /** The editor screen this section lives in. */
    protected val fragment: BaseEditorFragment get() = rootFragment

    /** The colour scheme the section's terminal gets: the group's merged one, else the app's setting. */
    protected val effectiveColorScheme: String get() = getColorScheme()

    /**
     * Because && short-circuits, portEditor.validate() is not called when the presenter's
     * required-field check fails.
     */
    fun isValid(): Boolean {
        val isRequiredValid = presenter.validateRequiredFields()

        return isRequiredValid && portEditor.validate()
    }

    private fun initMvpDelegate(parent: MvpDelegate<*>) {
        // The runtime subclass's simple name is the child key, so each concrete editor type gets
        // its own tag under the fragment's delegate.
        getMvpDelegate().setParentDelegate(parent, this::class.java.simpleName)
        getMvpDelegate().onCreate()
    }

    /**
     * Like the other view callbacks, the UI change is launched through CoroutineHelper on
     * rootFragment instead of being applied inline.
     */
    override fun showEmptyState() {
        CoroutineHelper.launch(rootFragment) {
            identityEditor.showEmptyState()
        }
    }

    override fun showProgress() {
        CoroutineHelper.launch(rootFragment) {
            identityEditor.showProgress()
        }
    }

    override fun hideProgress() {
        CoroutineHelper.launch(rootFragment) {
            identityEditor.hideProgress()
        }
    }

    /**
     * Success is not final here: it opens the PIN screen with a confirm action, and the outcome
     * reaches the presenter only through pinLauncher.
     */
    override fun showSuccess() {
        CoroutineHelper.launch(rootFragment) {
            val pinActivity = Intent(context, PinScreenActivity::class.java)
            pinActivity.action = "pin_screen_action_confirm_4"
            pinLauncher.launch(pinActivity)
        }
    }

    /**
     * Only RESULT_OK counts as a passed check; any other code, including a user cancel, reports
     * cancellation.
     */
    private fun handlePinResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            presenter.onPinSuccessfullyChecked()
        } else {
            presenter.onPinCheckCanceled()
        }
    }

    // The group's merged color scheme wins over the global setting
    protected fun getColorScheme(): String {
        // Falls back to the default theme's name both when the key is absent and when the stored
        // value is null.
        val preferences: SharedPreferences = TermiusStorage.getInstance().preferences
        val colorScheme = preferences.getString(
            "color_scheme_settings",
            TerminalThemesRepository.defaultTheme().name
        ) ?: TerminalThemesRepository.defaultTheme().name
        // The merged value is used only when groupModel and remoteProperties are both non-null and
        // the lookup returns non-null.
        val mergedColorScheme = groupModel?.let { group ->
            remoteProperties?.getMergedColorScheme(group.idInDatabase)
        }
        return mergedColorScheme ?: colorScheme
    }
}
