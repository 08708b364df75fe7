package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.TelnetEditorBinding
import com.server.auditor.ssh.client.fragments.editors.base.BaseEditorFragment
import com.server.auditor.ssh.client.models.properties.TelnetProperties
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HostsNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SelectPurpose
import com.server.auditor.ssh.client.presenters.TelnetConfigEditorPresenter
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import editors.config.TelnetEditorFragment
import locator.DatabaseProvider
import locator.ServiceLocator2
import vaultflow.VaultFlowData

/**
 * The host editor's Telnet section (TelnetEditorFragment): the port, credentials, charset and
 * colour scheme of the host passed as "host_id" (none: a new host), with its group's values shown
 * as inherited. Its identity, charset and colour scheme pickers open through [onNavigate]; the host editor
 * saves [resultProperties] with the host.
 */
class HostTelnetEditorFragment : BaseEditorFragment() {

    /** Opens a picker route of the host editor's graph. */
    var onNavigate: (Any) -> Unit = {}

    private var section: TelnetEditorFragment? = null
    private var presenter: TelnetConfigEditorPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val hostId = requireArguments().getLong("host_id", -1L)
        val repository = ServiceLocator2.getInstance().getHostDBRepository()
        val host = repository.getItemByLocalId(hostId)
        val model = repository.getHostDBModel(hostId)
        val group = model?.groupId?.let { DatabaseProvider.getInstance().getGroupDBAdapter().getItemByLocalId(it) }
        val binding = TelnetEditorBinding.inflate(inflater, container, false)
        val telnet = object : TelnetEditorFragment(requireContext(), this@HostTelnetEditorFragment, childFragmentManager, group, binding) {
            /** The section's presenter: its identity picker and the identity picked. */
            val sectionPresenter get() = getEditorPresenter()
        }
        telnet.initDelegate()
        presenter = telnet.sectionPresenter.apply {
            onPickIdentity = { onNavigate(HostsNavGraphRoute.IdentitySelectRoute(model?.vaultKeyId ?: VaultKeyId.getDefault(), SelectPurpose.TELNET)) }
        }
        telnet.replaceProperties(host?.telnetProperties ?: TelnetProperties())
        telnet.normalizeFontSize()
        if (group != null) telnet.applyGroupModel(group)
        if (host?.telnetProperties != null) telnet.expandTelnet()
        section = telnet
        return binding.root
    }

    /** False while the section is on and its port is not valid. */
    fun isValid(): Boolean = section?.let { !it.isChanged || it.isValid() } ?: true

    /** The Telnet settings to save with the host; null while the section is off. */
    fun resultProperties(): TelnetProperties? = section?.takeIf { it.isChanged }?.getResultProperties()

    /** A charset or colour scheme picked for the Telnet section. */
    fun onCharsetPicked(charset: String?) = section?.saveCharset(charset)

    fun onColorSchemePicked(colorScheme: String?) = section?.saveColorScheme(colorScheme)

    /** An identity picked for the section (its key kept: the host's save writes the identity back). */
    fun onIdentityPicked(identityId: Long) =
        ServiceLocator2.getInstance().getHostDBRepository().identity(identityId)?.let {
            presenter?.onIdentitySelected(it.apply { isVisible = true })
        }

    override fun showCharsetPicker(purpose: SelectPurpose, charset: String, mergedCharset: String) =
        onNavigate(HostsNavGraphRoute.CharsetManagerRoute(charset, mergedCharset, purpose))

    override fun showColorSchemePicker(purpose: SelectPurpose, colorScheme: String?, effectiveColorScheme: String) =
        onNavigate(HostsNavGraphRoute.ColorSchemeManagerRoute(colorScheme, effectiveColorScheme, false, purpose))

    /** Not reached: the section is given no vault, so its credentials row opens no vault flow. */
    override fun startVaultFlow(isTeamVault: Boolean, vaultFlowData: VaultFlowData) = Unit

    /** The editors take no key picked for a Telnet section (the group editor drops such picks too). */
    override fun updateKeyState(purpose: SelectPurpose, connectionOnly: Boolean) = Unit
}
