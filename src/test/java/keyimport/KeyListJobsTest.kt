package keyimport

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import locator.ServiceLocator2
import model.SshKeyRef
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The keys of one vault, sorted by name or date as the key lists offer. */
@RunWith(AndroidJUnit4::class)
class KeyListJobsTest {

    @Test
    fun aVaultsKeysAreListedAndSortedByNameOrDate() {
        val adapter = ServiceLocator2.getInstance().getSshKeyDBAdapter()
        val vault = VaultKeyId(31L)
        val ids = listOf("beta" to "2024-03-01", null to "2024-01-01", "Alpha" to "2024-02-01", "other" to "2024-04-01").mapIndexed { i, (label, date) ->
            adapter.insertItem(SshKeyDBModel(label, "", "", "ssh-ed25519 AAAA$i").apply {
                datetime = date
                vaultKeyId = if (label == "other") VaultKeyId(32L) else vault
            })
        }
        try {
            val keys = SshKeyVaultFilter(adapter).getKeysForVault(vault) as List<SshKeyRef>
            val sorter = SshKeySorter()
            fun order(type: TermiusSortType) = (sorter.sortKeys(keys, type) as List<SshKeyRef>).map { it.label }
            // A key without a name sorts as an empty name; case does not count.
            assertEquals(listOf(null, "Alpha", "beta"), order(TermiusSortType.ByNameAscending))
            assertEquals(listOf("beta", "Alpha", null), order(TermiusSortType.ByNameDescending))
            assertEquals(listOf(null, "Alpha", "beta"), order(TermiusSortType.ByDateAscending))
            assertEquals(listOf("beta", "Alpha", null), order(TermiusSortType.ByDateDescending))
        } finally {
            ids.forEach { adapter.removeItemByLocalId(it) }
        }
    }
}
