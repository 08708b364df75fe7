package evrovan

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.database.models.HostDBModel
import com.server.auditor.ssh.client.database.models.IdentityDBModel
import com.server.auditor.ssh.client.database.models.KnownHostsDBModel
import com.server.auditor.ssh.client.database.models.SnippetDBModel
import com.server.auditor.ssh.client.database.models.SnippetPackageDBModel
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Loading every live vault item of a set of vault keys (the team-vault setup's item source). */
@RunWith(AndroidJUnit4::class)
class VaultItemsJobsTest {

    private val locator = ServiceLocator2.getInstance()
    private val loader = VaultItemsLoader(
        locator.groupDBAdapter, locator.hostDBAdapter, locator.snippetPackageDBAdapter, locator.snippetDBAdapter,
        locator.identityDBAdapter, locator.sshKeyDBAdapter, locator.knownHostsDBAdapter, locator.pfRulesDBAdapter,
    )

    private fun <T : SyncableModel> T.inVault(id: Long, deleted: Boolean = false): T = apply {
        vaultKeyId = VaultKeyId(id)
        if (deleted) status = SyncableModel.STATUS_DELETED
    }

    @Test
    fun loadsTheLiveItemsOfTheGivenVaultsInTableOrder() = runBlocking {
        locator.groupDBAdapter.insertItem(GroupDBModel("prod").inVault(7007))
        locator.hostDBAdapter.insertItem(HostDBModel("web", "web.local").inVault(7007))
        locator.hostDBAdapter.insertItem(HostDBModel("old", "old.local").inVault(7007, deleted = true))
        locator.hostDBAdapter.insertItem(HostDBModel("mine", "mine.local").inVault(7001))
        locator.snippetDBAdapter.insertItem(SnippetDBModel("uptime", "uptime", false).inVault(7008))
        locator.snippetPackageDBAdapter.insertItem(SnippetPackageDBModel("tools").inVault(7007))
        locator.identityDBAdapter.insertItem(IdentityDBModel("ops", "root", "pw").inVault(7008))
        locator.sshKeyDBAdapter.insertItem(SshKeyDBModel("key", "", "priv", "pub").inVault(7009))
        locator.knownHostsDBAdapter.insertItem(KnownHostsDBModel("web.local", "ssh-ed25519 AAAA").inVault(7007))

        val items = loader.loadAllItems(listOf("7007", "7008"))
        val names = items.map {
            when (it) {
                is GroupDBModel -> "group:${it.title}"
                is HostDBModel -> "host:${it.title}"
                is SnippetDBModel -> "snippet:${it.title}"
                is SnippetPackageDBModel -> "package:${it.label}"
                is IdentityDBModel -> "identity:${it.title}"
                is KnownHostsDBModel -> "known:${it.hostname}"
                else -> it.javaClass.simpleName
            }
        }
        assertEquals(
            listOf("group:prod", "host:web", "snippet:uptime", "package:tools", "identity:ops", "known:web.local"),
            names,
        )
        assertEquals(emptyList<Any>(), loader.loadAllItems(emptyList()))
    }
}
