package fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.ChainHostsDBModel
import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.database.models.IdentityDBModel
import com.server.auditor.ssh.client.database.models.ProxyDBModel
import com.server.auditor.ssh.client.database.models.SshConfigDBModel
import com.server.auditor.ssh.client.database.models.SshConfigIdentityDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import app.ui.binding.TelnetEditorBinding
import com.server.auditor.ssh.client.fragments.editors.base.BaseEditorFragment
import com.server.auditor.ssh.client.fragments.editors.base.BaseEditorFragmentViewModel
import com.server.auditor.ssh.client.models.properties.TelnetProperties
import com.server.auditor.ssh.client.models.proxy.Proxy
import com.server.auditor.ssh.client.models.proxy.ProxyDataMediator
import com.server.auditor.ssh.client.models.proxy.ProxyType
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SelectPurpose
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyIdSpecification
import editors.config.TelnetEditorFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.melsalia.entity.SshId
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.ui.sshid.data.SshIdHostParameters
import com.server.auditor.ssh.client.ui.sshid.data.SshIdParametersFieldValue
import com.server.auditor.ssh.client.ui.sshid.data.SshIdSettingsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import loaders.PropertiesLoader
import locator.DatabaseProvider
import locator.ServiceLocator2
import model.PasskeyType
import vaultflow.VaultFlowData

/**
 * The group form under the group editor screen: the group's title, its parent group and the SSH
 * settings its hosts inherit (colour scheme, charset, identity or SSH key, SSH ID and its parameters,
 * proxy, startup snippet, host chain), then its Telnet section (TelnetEditorFragment). Each button asks the screen for its
 * picker, whose pick comes back as a compose action; the screen's Save stores the group and its SSH
 * config in the local database for the next sync and closes the editor; with the Telnet section
 * on, its settings are saved once the PIN screen confirmed, and the editor closes after that step.
 */
abstract class GroupEditorFragment : BaseEditorFragment() {

    /** The group being edited; null while creating one. */
    protected abstract fun loadGroup(args: Bundle): GroupDBModel?

    /** Parent group and vault of a new group. */
    protected abstract fun newGroup(args: Bundle): GroupDBModel

    private var parentGroupId: Long? = null
    private var parentGroupLoaded = false
    private var sshSettings: SshSettings? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val adapter = DatabaseProvider.getInstance().getGroupDBAdapter()
        val group = loadGroup(args) ?: newGroup(args)
        if (!parentGroupLoaded) {
            // A parent picked before a picker took the screen comes back with the form.
            parentGroupId = if (savedInstanceState?.containsKey(PICKED_PARENT) == true) {
                BundleCompat.getSerializable(savedInstanceState, PICKED_PARENT, Long::class.javaObjectType)
            } else {
                group.parentGroupId
            }
            parentGroupLoaded = true
        }
        group.parentGroupId = parentGroupId
        val model = BaseEditorFragmentViewModel.getSharedInstance()
        val context = requireContext()
        val title = EditText(context).apply {
            hint = getString(R.string.create_new_group)
            // What was typed before a picker took the screen comes back with the form.
            setText(savedInstanceState?.getString(TYPED_TITLE) ?: group.title.orEmpty())
        }
        titleField = title
        val parent = Button(context).apply {
            text = parentLabel()
            setOnClickListener {
                model?.sendFragmentAction(
                    BaseEditorFragmentViewModel.FragmentAction.SelectGroup(
                        parentGroupId,
                        VaultKeyIdSpecification.Specified(group.vaultKeyId),
                    )
                )
            }
        }

        val settings = sshSettings ?: SshSettings.load(group).also { sshSettings = it; savedInstanceState?.let(it::restore) }
        val sshRows = settings.rows(context, group) { action -> model?.sendFragmentAction(action) }
        val telnetBinding = TelnetEditorBinding.inflate(inflater, null, false)
        val telnet = object : TelnetEditorFragment(context, this@GroupEditorFragment, childFragmentManager, null, telnetBinding) {
            override val isGroupEditor: Boolean get() = true

            /** The section's presenter: its identity picker and the identity picked. */
            val sectionPresenter get() = getEditorPresenter()

            // The PIN step answered: the save has ended.
            override fun hideProgress() {
                super.hideProgress()
                model?.sendFragmentAction(BaseEditorFragmentViewModel.FragmentAction.Close)
            }
        }
        telnet.initDelegate()
        telnet.sectionPresenter.onPickIdentity = {
            model?.sendFragmentAction(BaseEditorFragmentViewModel.FragmentAction.SelectIdentity(group.vaultKeyId ?: VaultKeyId.getDefault(), SelectPurpose.TELNET))
        }
        telnet.replaceProperties(if (group.idInDatabase > 0) PropertiesLoader.load(group.idInDatabase) else TelnetProperties())
        telnet.normalizeFontSize()
        if (group.telnetConfigId != null) telnet.expandTelnet()

        if (model != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    model.composeActions.collect { action ->
                        when (action) {
                            is BaseEditorFragmentViewModel.ComposeAction.GroupSelected -> {
                                // A group cannot be its own parent.
                                if (action.groupId == null || action.groupId != group.idInDatabase) {
                                    parentGroupId = action.groupId
                                    group.parentGroupId = parentGroupId
                                    parent.text = parentLabel()
                                }
                            }
                            is BaseEditorFragmentViewModel.ComposeAction.ColorSchemeUpdated ->
                                if (action.purpose == SelectPurpose.TELNET) telnet.saveColorScheme(action.colorScheme) else settings.colorScheme = action.colorScheme
                            is BaseEditorFragmentViewModel.ComposeAction.CharsetUpdated ->
                                if (action.purpose == SelectPurpose.TELNET) telnet.saveCharset(action.charset) else settings.charset = action.charset
                            is BaseEditorFragmentViewModel.ComposeAction.SshIdentitySelected -> settings.identityId = action.identityId
                            is BaseEditorFragmentViewModel.ComposeAction.TelnetIdentitySelected ->
                                ServiceLocator2.getInstance().getHostDBRepository().identity(action.identityId)?.let {
                                    telnet.sectionPresenter.onIdentitySelected(it.apply { isVisible = true })
                                }
                            is BaseEditorFragmentViewModel.ComposeAction.SshKeySelected -> settings.sshKeyId = action.sshKeyId
                            is BaseEditorFragmentViewModel.ComposeAction.ProxyUpdated -> settings.proxy = action.proxy
                            is BaseEditorFragmentViewModel.ComposeAction.SnippetSelected -> settings.snippetId = action.snippetId
                            is BaseEditorFragmentViewModel.ComposeAction.ChainHostUpdated -> settings.chain = action.result.hostIds
                            BaseEditorFragmentViewModel.ComposeAction.MelsaLiaAttached ->
                                if (settings.sshId == null) settings.sshId = SshIdHostParameters("", "", settings.sshIdDefaults().second)
                            BaseEditorFragmentViewModel.ComposeAction.MelsaLiaDetached -> settings.sshId = null
                            is BaseEditorFragmentViewModel.ComposeAction.MelsaLiaParametersUpdated -> settings.sshId = action.parameters
                            BaseEditorFragmentViewModel.ComposeAction.SaveClicked -> {
                                val name = title.text.toString().trim()
                                if (name.isEmpty()) {
                                    title.error = getString(R.string.required_field)
                                } else {
                                    group.title = name
                                    group.parentGroupId = parentGroupId
                                    group.status = SyncableModel.STATUS_UPDATED
                                    withContext(Dispatchers.IO) {
                                        settings.save(group)
                                        if (group.idInDatabase > 0) adapter.updateItem(group) else adapter.insertItem(group)
                                    }
                                    if (telnet.isChanged) {
                                        if (telnet.isValid()) {
                                            telnet.getResultProperties()
                                            telnet.saveGroupId(group.idInDatabase)
                                            telnet.onSaveAction()
                                        }
                                    } else {
                                        model.sendFragmentAction(BaseEditorFragmentViewModel.FragmentAction.Close)
                                    }
                                }
                            }
                            else -> Unit
                        }
                        sshRows.refresh()
                    }
                }
            }
        }

        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            (listOf(title, parent) + sshRows.buttons + telnetBinding.root).forEach {
                addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    private var titleField: EditText? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        titleField?.let { outState.putString(TYPED_TITLE, it.text.toString()) }
        if (parentGroupLoaded) outState.putSerializable(PICKED_PARENT, parentGroupId)
        sshSettings?.saveTo(outState)
    }

    /** Not reached: the Telnet section is given no vault here, so its credentials row opens no vault flow. */
    override fun startVaultFlow(isTeamVault: Boolean, vaultFlowData: VaultFlowData) = Unit

    override fun showCharsetPicker(purpose: SelectPurpose, charset: String, mergedCharset: String) {
        BaseEditorFragmentViewModel.getSharedInstance()?.sendFragmentAction(BaseEditorFragmentViewModel.FragmentAction.Charset(charset, mergedCharset, purpose))
    }

    override fun showColorSchemePicker(purpose: SelectPurpose, colorScheme: String?, effectiveColorScheme: String) {
        BaseEditorFragmentViewModel.getSharedInstance()?.sendFragmentAction(BaseEditorFragmentViewModel.FragmentAction.ColorScheme(colorScheme, effectiveColorScheme, purpose))
    }

    /** Not reached: the Telnet section shows no key (the screen drops a key picked for Telnet). */
    override fun updateKeyState(purpose: SelectPurpose, connectionOnly: Boolean) = Unit

    private fun parentLabel(): String =
        parentGroupId?.let { DatabaseProvider.getInstance().getGroupDBAdapter().getItemByLocalId(it)?.title }
            ?: getString(R.string.expandable_section_groups)

    private companion object {
        const val TYPED_TITLE = "typed_title"
        const val PICKED_PARENT = "picked_parent"
    }
}

/** Creates a group inside the group passed as "group_id" (none: the top level), in that group's vault. */
class CreateGroupFragment : GroupEditorFragment() {
    override fun loadGroup(args: Bundle): GroupDBModel? = null

    override fun newGroup(args: Bundle): GroupDBModel = GroupDBModel().apply {
        if (args.containsKey("group_id")) parentGroupId = args.getLong("group_id")
        vaultKeyId = BundleCompat.getParcelable(args, "parent_group_vault_key_id", VaultKeyId::class.java)
            ?: VaultKeyId.getDefault()
    }
}

/** Edits the group whose local id is passed as "edit_group_model_id". */
class EditGroupFragment : GroupEditorFragment() {
    override fun loadGroup(args: Bundle): GroupDBModel? =
        DatabaseProvider.getInstance().getGroupDBAdapter().getItemByLocalId(args.getLong("edit_group_model_id"))

    override fun newGroup(args: Bundle): GroupDBModel = GroupDBModel()
}

/**
 * The SSH settings of a group, as its SSH config (and the config's identity link and host chain)
 * holds them, changed by the pickers and written back on save.
 */
private class SshSettings(private val config: SshConfigDBModel) {
    var colorScheme: String? = config.colorScheme
    var charset: String? = config.charset
    var snippetId: Long? = config.startupSnippetId
    var identityId: Long? = null
    var sshKeyId: Long? = null
    var proxy: ProxyDataMediator? = null
    var chain: List<Long> = emptyList()
    /** The SSH ID parameters the group's hosts sign in with; null while no SSH ID is attached. */
    var sshId: SshIdHostParameters? = null
    private var proxyModel: ProxyDBModel? = null

    /** This device's SSH ID user name and default passkey type (none set up: empty, the default type). */
    fun sshIdDefaults(): Pair<String, String> {
        val dao = AppDatabase.getInstance(TermiusApplication.getAppContext()).melsaLiaDao()
        val row = runBlocking { (dao.observeMelsaLiaData() as Flow<SshId?>).first() }
        return row?.username.orEmpty() to (row?.defaultPasskeyType ?: PasskeyType.Default.INSTANCE.value())
    }

    /** The SSH ID parameters editor's data: the group's own values, this device's SSH ID and the passkey types. */
    private fun sshIdSettings(parameters: SshIdHostParameters): SshIdSettingsData {
        val (username, defaultType) = sshIdDefaults()
        val types = listOf(PasskeyType.Default.INSTANCE, PasskeyType.Ed25519.INSTANCE, PasskeyType.Ecdsa.INSTANCE, PasskeyType.Rsa.INSTANCE)
        return SshIdSettingsData(
            SshIdParametersFieldValue(parameters.username, null, ""),
            SshIdParametersFieldValue(parameters.password, null, ""),
            username, parameters.passkeyType, defaultType, types.map { it.value() }, false,
        )
    }

    /** The picker buttons, labelled with the current values; [refresh] relabels them. */
    class Rows(val buttons: List<Button>, val refresh: () -> Unit)

    fun rows(context: Context, group: GroupDBModel, send: (BaseEditorFragmentViewModel.FragmentAction) -> Unit): Rows {
        val db = DatabaseProvider.getInstance()
        val purpose = SelectPurpose.SSH
        val name = group.title.orEmpty()
        val rows = listOf<Pair<() -> String, () -> BaseEditorFragmentViewModel.FragmentAction>>(
            { context.getString(R.string.group_editor_color_scheme, colorScheme.orEmpty()) } to
                { BaseEditorFragmentViewModel.FragmentAction.ColorScheme(colorScheme, inheritedColorScheme(group.parentGroupId), purpose) },
            { context.getString(R.string.group_editor_charset, charset.orEmpty()) } to
                { BaseEditorFragmentViewModel.FragmentAction.Charset(charset, inheritedCharset(group.parentGroupId), purpose) },
            { context.getString(R.string.select_identity) + ": " + identityId?.let { db.getIdentityDBAdapter().getItemByLocalId(it)?.title }.orEmpty() } to
                { BaseEditorFragmentViewModel.FragmentAction.SelectIdentity(group.vaultKeyId ?: VaultKeyId.getDefault(), purpose) },
            { context.getString(R.string.group_editor_ssh_key, sshKeyId?.let { db.getSshKeyDBAdapter().getItemByLocalId(it)?.label }.orEmpty()) } to
                { BaseEditorFragmentViewModel.FragmentAction.SelectSshKey(group.vaultKeyId ?: VaultKeyId.getDefault(), sshKeyId != null, purpose) },
            // With no SSH ID attached, the key picker (where one is attached) opens instead.
            { context.getString(R.string.ssh_id_settings_editor_title) + ": " + sshId?.username.orEmpty() } to
                {
                    sshId?.let { BaseEditorFragmentViewModel.FragmentAction.MelsaLiaParameters(sshIdSettings(it)) }
                        ?: BaseEditorFragmentViewModel.FragmentAction.SelectSshKey(group.vaultKeyId ?: VaultKeyId.getDefault(), sshKeyId != null, purpose)
                },
            { context.getString(R.string.group_editor_proxy, (proxy?.host ?: proxyModel?.host).orEmpty()) } to
                { BaseEditorFragmentViewModel.FragmentAction.SelectProxy(currentProxy()) },
            { context.getString(R.string.group_editor_startup_snippet, snippetId?.let { db.getSnippetDBAdapter().getItemByLocalId(it)?.title }.orEmpty()) } to
                { BaseEditorFragmentViewModel.FragmentAction.SelectSnippet(snippetId) },
            { context.getString(R.string.group_editor_host_chain, chain.size) } to
                {
                    BaseEditorFragmentViewModel.FragmentAction.ChainHostEdit(
                        name, group.idInDatabase.takeIf { it > 0 }, null, null, chain, group.vaultKeyId ?: VaultKeyId.getDefault(),
                    )
                },
        )
        val buttons = rows.map { (label, action) -> Button(context).apply { text = label(); setOnClickListener { send(action()) } } }
        return Rows(buttons) { buttons.zip(rows).forEach { (button, row) -> button.text = row.first() } }
    }

    /** Keeps the picks in [state]: a picker takes the screen, and the form comes back anew from [restore]. */
    fun saveTo(state: Bundle) {
        state.putString(PICKED_COLOR_SCHEME, colorScheme)
        state.putString(PICKED_CHARSET, charset)
        state.putSerializable(PICKED_SNIPPET, snippetId)
        state.putSerializable(PICKED_IDENTITY, identityId)
        state.putSerializable(PICKED_KEY, sshKeyId)
        state.putParcelable(PICKED_PROXY, proxy)
        state.putLongArray(PICKED_CHAIN, chain.toLongArray())
        state.putSerializable(PICKED_SSH_ID, sshId)
    }

    fun restore(state: Bundle) {
        if (!state.containsKey(PICKED_CHAIN)) return
        colorScheme = state.getString(PICKED_COLOR_SCHEME)
        charset = state.getString(PICKED_CHARSET)
        snippetId = BundleCompat.getSerializable(state, PICKED_SNIPPET, Long::class.javaObjectType)
        identityId = BundleCompat.getSerializable(state, PICKED_IDENTITY, Long::class.javaObjectType)
        sshKeyId = BundleCompat.getSerializable(state, PICKED_KEY, Long::class.javaObjectType)
        proxy = BundleCompat.getParcelable(state, PICKED_PROXY, ProxyDataMediator::class.java)
        chain = state.getLongArray(PICKED_CHAIN)?.toList().orEmpty()
        sshId = BundleCompat.getSerializable(state, PICKED_SSH_ID, SshIdHostParameters::class.java)
    }

    private fun currentProxy(): Proxy? {
        val mediator = proxy
        val type = (mediator?.type ?: proxyModel?.type) ?: return null
        return Proxy(ProxyType.valueOf(type), mediator?.host ?: proxyModel?.host, mediator?.port ?: proxyModel?.port, null)
            .apply { id = mediator?.id ?: proxyModel?.idInDatabase }
    }

    /** Writes the settings into the group's SSH config (made when the group had none). */
    fun save(group: GroupDBModel) {
        val db = DatabaseProvider.getInstance()
        config.colorScheme = colorScheme
        config.charset = charset
        config.startupSnippetId = snippetId
        proxy?.let { mediator ->
            val model = proxyModel ?: ProxyDBModel().apply { vaultKeyId = group.vaultKeyId }
            model.type = mediator.type
            model.host = mediator.host
            model.port = mediator.port
            model.identityId = mediator.identityId
            model.status = SyncableModel.STATUS_UPDATED
            if (model.idInDatabase > 0) db.getProxyDBAdapter().updateItem(model) else db.getProxyDBAdapter().insertItem(model)
            config.proxyId = model.idInDatabase
            proxyModel = model
        }
        config.status = SyncableModel.STATUS_UPDATED
        // What is made for the group goes to the group's vault.
        if (config.idInDatabase > 0) db.getSshConfigDBAdapter().updateItem(config) else db.getSshConfigDBAdapter().insertItem(config.apply { vaultKeyId = group.vaultKeyId })
        group.sshConfigId = config.idInDatabase
        // A key or an SSH ID chosen without an identity becomes a hidden identity of the group's own.
        val linkedIdentity = identityId ?: if (sshKeyId == null && sshId == null) null else {
            IdentityDBModel().apply {
                setIsVisible(false)
                vaultKeyId = group.vaultKeyId
                this.sshKeyId = this@SshSettings.sshKeyId
                status = SyncableModel.STATUS_UPDATED
                db.getIdentityDBAdapter().insertItem(this)
            }.idInDatabase.also { identityId = it }
        }
        // The SSH ID parameters are the identity's user name, password and SSH ID (passkey) mode;
        // the group's own (hidden) identity also takes the key picked since. A linked (visible)
        // identity is shared: it keeps its own user name and password.
        linkedIdentity?.let { db.getIdentityDBAdapter().getItemByLocalId(it) }?.let { identity ->
            val ownKeyChanged = !identity.isVisible && identity.sshKeyId != sshKeyId
            if (sshId != null || identity.melsaLiaMode != null || ownKeyChanged) {
                if (ownKeyChanged) identity.sshKeyId = sshKeyId
                sshId?.takeIf { !identity.isVisible }?.let { identity.username = it.username; identity.password = it.password }
                identity.melsaLiaMode = sshId?.passkeyType
                identity.status = SyncableModel.STATUS_UPDATED
                db.getIdentityDBAdapter().updateItem(identity)
            }
        }
        val links = db.getSshConfigIdentityDBAdapter().getItemListWhichNotDeleted().filter { it.sshConfigId == config.idInDatabase }
        if (linkedIdentity != null && links.none { it.identityId == linkedIdentity }) {
            links.forEach { it.status = SyncableModel.STATUS_DELETED; db.getSshConfigIdentityDBAdapter().updateItem(it) }
            db.getSshConfigIdentityDBAdapter().insertItem(
                SshConfigIdentityDBModel(config.idInDatabase, linkedIdentity).apply { status = SyncableModel.STATUS_UPDATED },
            )
        }
        saveHostChain(config.idInDatabase, chain)
    }

    companion object {
        private const val PICKED_COLOR_SCHEME = "picked_color_scheme"
        private const val PICKED_CHARSET = "picked_charset"
        private const val PICKED_SNIPPET = "picked_snippet"
        private const val PICKED_IDENTITY = "picked_identity"
        private const val PICKED_KEY = "picked_key"
        private const val PICKED_PROXY = "picked_proxy"
        private const val PICKED_CHAIN = "picked_chain"
        private const val PICKED_SSH_ID = "picked_ssh_id"

        fun load(group: GroupDBModel): SshSettings {
            val db = DatabaseProvider.getInstance()
            val config = group.sshConfigId?.let { db.getSshConfigDBAdapter().getItemByLocalId(it) } ?: SshConfigDBModel()
            return SshSettings(config).apply {
                if (config.idInDatabase > 0) {
                    identityId = db.getSshConfigIdentityDBAdapter().getItemListWhichNotDeleted()
                        .firstOrNull { it.sshConfigId == config.idInDatabase }?.identityId
                    val identity = identityId?.let { db.getIdentityDBAdapter().getItemByLocalId(it) }
                    sshKeyId = identity?.sshKeyId
                    sshId = identity?.melsaLiaMode?.let { SshIdHostParameters(identity.username.orEmpty(), identity.password.orEmpty(), it) }
                    proxyModel = config.proxyId?.let { db.getProxyDBAdapter().getItemByLocalId(it) }
                    chain = loadHostChain(config.idInDatabase)
                }
            }
        }
    }
}

/** The colour scheme a host or group without its own gets: the nearest set in group [groupId] or its parents, else the app's setting (as BaseConfigEditor.getColorScheme). */
fun inheritedColorScheme(groupId: Long?): String =
    groupId?.let { com.server.auditor.ssh.client.models.properties.SshProperties().getMergedColorScheme(it) }
        ?: com.server.auditor.ssh.client.app.TermiusStorage.getInstance().preferences.getString("color_scheme_settings", null)
        ?: themes.TerminalThemesRepository.defaultTheme().name

/** The charset a group's hosts get without their own: the nearest parent group's SSH charset, else UTF-8. */
fun inheritedCharset(groupId: Long?): String {
    val db = DatabaseProvider.getInstance()
    var id = groupId
    var depth = 0
    while (id != null && depth++ < 64) {
        val group = db.getGroupDBAdapter().getItemByLocalId(id) ?: break
        group.sshConfigId?.let { db.getSshConfigDBAdapter().getItemByLocalId(it)?.charset }?.let { return it }
        id = group.parentGroupId
    }
    return "UTF-8"
}

/** The jump hosts (local ids, in order) of the SSH config [sshConfigId], a group's or a host's. */
fun loadHostChain(sshConfigId: Long): List<Long> =
    DatabaseProvider.getInstance().getChainHostsDBAdapter().getItemListWhichNotDeleted()
        .firstOrNull { it.sshConfigId == sshConfigId }
        ?.hostIds.orEmpty().split(',').mapNotNull { it.trim().toLongOrNull() }

/** Stores [chain] as the jump hosts of the SSH config [sshConfigId] (for the next sync). */
fun saveHostChain(sshConfigId: Long, chain: List<Long>) {
    val chainAdapter = DatabaseProvider.getInstance().getChainHostsDBAdapter()
    val chainModel = chainAdapter.getItemListWhichNotDeleted().firstOrNull { it.sshConfigId == sshConfigId }
    if (chain.isNotEmpty() || chainModel != null) {
        val model = chainModel ?: ChainHostsDBModel(sshConfigId, "").apply {
            DatabaseProvider.getInstance().getSshConfigDBAdapter().getItemByLocalId(sshConfigId)?.let { vaultKeyId = it.vaultKeyId }
        }
        model.hostIds = chain.joinToString(",")
        model.status = SyncableModel.STATUS_UPDATED
        if (model.idInDatabase > 0) chainAdapter.updateItem(model) else chainAdapter.insertItem(model)
    }
}
