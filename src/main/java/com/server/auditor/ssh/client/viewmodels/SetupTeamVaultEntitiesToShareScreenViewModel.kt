package com.server.auditor.ssh.client.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lorrerex.VaultsRepository
import com.server.auditor.ssh.client.database.adapters.DbAdapterAbstract
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.models.SetupTeamVaultShareEntitiesSectionType
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceLocator2
import vaults.VaultKindChecks
import vaults.move.VaultEntitiesMover

/**
 * The team-vault setup step that picks the items to move into the new team vault: it lists the
 * personal-vault records of the local database by section, keeps the chosen ones, and moves them
 * into the team vault when the user goes on.
 */
class SetupTeamVaultEntitiesToShareScreenViewModel(
    private val invitedColleaguesCount: Int,
    isSharedCredentials: Boolean,
    private val callerFeature: String,
) : ViewModel() {

    /** Which step of the setup this is (the step number shown above the list). */
    sealed interface Step {
        data object First : Step

        data object Second : Step
    }

    /**
     * The sections shown, the chosen item positions per section position, and whether the move is
     * running (the list and the button are disabled then).
     */
    data class ScreenState(
        @get:JvmName("step") val step: Step,
        @get:JvmName("sections") val sections: List<SetupTeamVaultShareEntitiesSectionType>,
        @get:JvmName("selectedItems") val selectedItems: Map<Int, Set<Int>>,
        val isLoading: Boolean,
    )

    /** Where the screen goes next. */
    sealed interface NavigationEvent {
        /** The items were moved (or none was chosen): the success step with the moved sections. */
        data class Success(
            val invitedColleaguesCount: Int,
            val sharedEntities: List<SetupTeamVaultShareEntitiesSectionType>,
        ) : NavigationEvent

        data object InternalError : NavigationEvent

        data object Back : NavigationEvent
    }

    private val sharingMode = if (isSharedCredentials) "credentials_sharing" else "no_credentials_sharing"

    // Invited colleagues mean the invite step came before this one, so this is the third of three.
    private val _uiState = MutableStateFlow(
        ScreenState(
            step = if (invitedColleaguesCount > 0) Step.First else Step.Second,
            sections = emptyList(),
            selectedItems = emptyMap(),
            isLoading = true,
        )
    )
    val uiState: StateFlow<ScreenState> = _uiState.asStateFlow()

    private val navigationEvents = Channel<NavigationEvent>(Channel.BUFFERED)
    val navigation: Flow<NavigationEvent> = navigationEvents.receiveAsFlow()

    /** The sections chosen by the last share request, kept for a retry after an internal error. */
    private var lastRequest: List<SetupTeamVaultShareEntitiesSectionType>? = null

    init {
        viewModelScope.launch {
            val sections = withContext(Dispatchers.IO) { loadPersonalVaultSections() }
            _uiState.update { it.copy(sections = sections, selectedItems = emptyMap(), isLoading = false) }
        }
    }

    /** Chooses the item at [itemIndex] of the section at [sectionIndex], or unchooses it. */
    fun toggleSectionItemSelection(sectionIndex: Int, itemIndex: Int) {
        _uiState.update { state ->
            if (state.isLoading) return@update state
            val current = state.selectedItems[sectionIndex].orEmpty()
            val updated = if (itemIndex in current) current - itemIndex else current + itemIndex
            state.copy(selectedItems = state.selectedItems + (sectionIndex to updated))
        }
    }

    fun onShareButtonClicked() {
        val state = _uiState.value
        if (state.isLoading) return
        val chosen = state.sections.mapIndexedNotNull { index, section ->
            val positions = state.selectedItems[index].orEmpty().sorted()
            if (positions.isEmpty()) null else sectionWith(section, positions.map { section.items[it] })
        }
        share(chosen)
    }

    /** Runs the last share request again (the internal-error screen's retry). */
    fun retryLastRequest() {
        val request = lastRequest ?: return
        share(request)
    }

    fun onBackButtonPressed() {
        if (_uiState.value.isLoading && lastRequest != null) return
        navigationEvents.trySend(NavigationEvent.Back)
    }

    private fun share(chosen: List<SetupTeamVaultShareEntitiesSectionType>) {
        if (chosen.isEmpty()) {
            navigationEvents.trySend(NavigationEvent.Success(invitedColleaguesCount, chosen))
            return
        }
        lastRequest = chosen
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val moved = withContext(Dispatchers.IO) {
                runCatching { moveToTeamVault(chosen.flatMap { it.items }) }.isSuccess
            }
            _uiState.update { it.copy(isLoading = false) }
            if (moved) {
                lastRequest = null
                ServiceLocator2.getInstance().syncServiceHelper.startFullSync()
                navigationEvents.trySend(NavigationEvent.Success(invitedColleaguesCount, chosen))
            } else {
                navigationEvents.trySend(NavigationEvent.InternalError)
            }
        }
    }

    /** Moves the models into the team vault of the local database (a full sync then sends them). */
    private suspend fun moveToTeamVault(models: List<SyncableModel>) {
        val teamVault = VaultsRepository.getInstance().getVaultDbModels().firstOrNull { VaultKindChecks.isGroup(it) }
            ?: throw IllegalStateException("No team vault")
        VaultEntitiesMover(sync.SyncKeysAndIdentitiesRepository())
            .moveEntitiesSuspend(teamVault.toVaultKeyId(), models, sharingMode, callerFeature)
    }

    /** Every non-empty section of the records in the personal vault, in a fixed order. */
    private fun loadPersonalVaultSections(): List<SetupTeamVaultShareEntitiesSectionType> {
        val locator = ServiceLocator2.getInstance()
        return listOfNotNull(
            personal(locator.groupDBAdapter).ifNotEmpty { SetupTeamVaultShareEntitiesSectionType.Groups(it) },
            personal(locator.hostDBAdapter).ifNotEmpty { SetupTeamVaultShareEntitiesSectionType.Hosts(it) },
            // Hidden identities are credentials typed for one host only (HostManager), not items of their own.
            personal(locator.identityDBAdapter).filter { it.isVisible }
                .ifNotEmpty { SetupTeamVaultShareEntitiesSectionType.Identities(it) },
            personal(locator.sshKeyDBAdapter).ifNotEmpty { SetupTeamVaultShareEntitiesSectionType.SshKeys(it) },
            personal(locator.snippetPackageDBAdapter).ifNotEmpty { SetupTeamVaultShareEntitiesSectionType.SnippetPackages(it) },
            personal(locator.snippetDBAdapter).ifNotEmpty { SetupTeamVaultShareEntitiesSectionType.Snippets(it) },
            personal(locator.pfRulesDBAdapter).ifNotEmpty { SetupTeamVaultShareEntitiesSectionType.PortForwardings(it) },
            personal(locator.knownHostsDBAdapter).ifNotEmpty { SetupTeamVaultShareEntitiesSectionType.KnownHosts(it) },
        )
    }

    private fun <T : SyncableModel> personal(adapter: DbAdapterAbstract<T>): List<T> =
        adapter.itemListWhichNotDeleted.filter { VaultKeyIds.isLocal(it.vaultKeyId) }

    private inline fun <T> List<T>.ifNotEmpty(
        section: (List<T>) -> SetupTeamVaultShareEntitiesSectionType,
    ): SetupTeamVaultShareEntitiesSectionType? = if (isEmpty()) null else section(this)

    /** A section of the same kind as [section] holding only [items]. */
    @Suppress("UNCHECKED_CAST")
    private fun sectionWith(
        section: SetupTeamVaultShareEntitiesSectionType,
        items: List<SyncableModel>,
    ): SetupTeamVaultShareEntitiesSectionType = when (section) {
        is SetupTeamVaultShareEntitiesSectionType.Groups -> SetupTeamVaultShareEntitiesSectionType.Groups(items as List<Nothing>)
        is SetupTeamVaultShareEntitiesSectionType.Hosts -> SetupTeamVaultShareEntitiesSectionType.Hosts(items as List<Nothing>)
        is SetupTeamVaultShareEntitiesSectionType.Identities -> SetupTeamVaultShareEntitiesSectionType.Identities(items as List<Nothing>)
        is SetupTeamVaultShareEntitiesSectionType.KnownHosts -> SetupTeamVaultShareEntitiesSectionType.KnownHosts(items as List<Nothing>)
        is SetupTeamVaultShareEntitiesSectionType.PortForwardings -> SetupTeamVaultShareEntitiesSectionType.PortForwardings(items as List<Nothing>)
        is SetupTeamVaultShareEntitiesSectionType.SnippetPackages -> SetupTeamVaultShareEntitiesSectionType.SnippetPackages(items as List<Nothing>)
        is SetupTeamVaultShareEntitiesSectionType.Snippets -> SetupTeamVaultShareEntitiesSectionType.Snippets(items as List<Nothing>)
        is SetupTeamVaultShareEntitiesSectionType.SshKeys -> SetupTeamVaultShareEntitiesSectionType.SshKeys(items as List<Nothing>)
        else -> throw IllegalArgumentException("Unknown section $section")
    }
}
