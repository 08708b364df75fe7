package com.server.auditor.ssh.client.ui.keyselector.domain

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import kotlinx.coroutines.launch
import locator.ServiceLocator2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.waitUntil

/** The key picker the host and identity editors open (SshKeySelectRoute): its tabs and taps (deletes: KeychainJobsTest). */
@RunWith(AndroidJUnit4::class)
class KeyPickerJobsTest {

    private val keys = ServiceLocator2.getInstance().getSshKeyDBAdapter()
    private val added = mutableListOf<Long>()
    // Vaults of their own, apart from keys that other tests leave in the personal vault.
    private val mine = VaultKeyId(6L)
    private val team = VaultKeyId(7L)

    @After
    fun removeKeys() = added.forEach { keys.removeItemByLocalId(it) }

    private fun key(label: String, alias: String? = null, vault: VaultKeyId = mine): Long =
        SshKeyDBModel(label, "", if (alias == null) "-----BEGIN OPENSSH PRIVATE KEY-----" else "", "ssh-ed25519 AAAA $label")
            .apply { biometricAlias = alias; vaultKeyId = vault }
            .let { keys.insertItem(it) }.also { added += it }

    /** The picker as its screen starts it: the mode and tabs first, then the key query. */
    private fun picker(vault: VaultKeyId, mode: KeysSelectionMode = KeysSelectionMode.MAIN_PICK_MODE): Pair<CredentialsSelectorViewModel, List<CredentialsFragmentActions>> {
        val vm = CredentialsSelectorViewModel(ApplicationProvider.getApplicationContext<Application>(), vault)
        val actions = java.util.Collections.synchronizedList(mutableListOf<CredentialsFragmentActions>())
        vm.viewModelScope.launch { vm.fragmentActions.collect { actions += it } }
        vm.updateUIState(emptySet(), mode, setOf(KeySelectorTab.SSH_KEYS, KeySelectorTab.HARDWARE_KEYS), true, true)
        vm.loadSshKeys()
        waitUntil { vm.uiState.value.tabsState.any { it.keys.isNotEmpty() } }
        return vm to actions
    }

    private fun CredentialsSelectorViewModel.tab(tab: KeySelectorTab) =
        uiState.value.tabsState.single { it.tab == tab }.keys.map { (it as SshSortableKeyModel.Key).id }

    @Test
    fun theVaultsKeysFillTheirTabsAndAnEmptyPreferredTabGivesWayToOneWithKeys() {
        val work = key("work")
        val touch = key("touch", alias = "bio_1")
        key("elsewhere", vault = team)

        val (vm, _) = picker(mine)
        assertEquals(listOf(work), vm.tab(KeySelectorTab.SSH_KEYS))
        assertEquals(listOf(touch), vm.tab(KeySelectorTab.HARDWARE_KEYS))
        assertEquals(KeySelectorTab.SSH_KEYS, vm.uiState.value.currentTab)
        // The identity agent tab is offered only to quick connections.
        assertNull(vm.uiState.value.tabsState.find { it.tab == KeySelectorTab.IDENTITY_AGENT })

        val other = VaultKeyId(8L)
        val teamTouch = key("team touch", alias = "bio_2", vault = other)
        val (teamVm, _) = picker(other)
        assertEquals(listOf(teamTouch), teamVm.tab(KeySelectorTab.HARDWARE_KEYS))
        assertEquals(KeySelectorTab.HARDWARE_KEYS, teamVm.uiState.value.currentTab)
    }

    @Test
    fun aTapReturnsTheKeyOrQuickConnectsAndEditOpensTheKeysOwnEditor() {
        val work = key("work")
        val touch = key("touch", alias = "bio_1")
        val (vm, actions) = picker(mine)
        vm.handleSelectedKey(work)
        vm.editKeyById(touch)
        waitUntil { actions.size >= 2 }
        vm.editKeyById(work)
        waitUntil { actions.size >= 3 }
        assertEquals(CredentialsFragmentActions.OnSshKeyPickerResult(work), actions[0])
        assertEquals(touch, ((actions[1] as CredentialsFragmentActions.OnNavigateToRoute).route as KeychainNavGraphRoute.BiometricKeyDetailsRoute).keyId)
        assertEquals(CredentialsFragmentActions.OnNavigateToCreateKeyScreen(CreateKeyScreen.EDIT_KEY, work), actions[2])

        val (quick, quickActions) = picker(mine, KeysSelectionMode.QUICK_CONNECTION)
        quick.handleSelectedKey(touch)
        waitUntil { quickActions.isNotEmpty() }
        assertEquals(CredentialsFragmentActions.OnQuickConnect(touch), quickActions[0])
    }
}
