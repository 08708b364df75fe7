package keys

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.Spinner
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import com.server.auditor.ssh.client.keymanager.GenerateSshKeyScreen
import com.server.auditor.ssh.client.keymanager.SshPrivateKeyPasteScreen
import com.server.auditor.ssh.client.keymanager.CertificatePasteScreen
import com.server.auditor.ssh.client.database.adapters.MultiKeyDBAdapter
import com.server.auditor.ssh.client.interactors.LastSyncTimeInteractor
import com.server.auditor.ssh.client.synchronization.api.models.bulk.BulkModel
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import app.sync2.BulkSyncClient
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import testsupport.runSync
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ComposeMultiKeyEditorScreenViewModel
import app.editor.MultiKeyEditorFragment
import com.server.auditor.ssh.client.fragments.GenerateWebAuthnKey
import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.navigation.MainActivity
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.IdentityEditorScreenViewModel
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import com.server.auditor.ssh.client.ui.sshid.presentation.SshIdNavigationActivity
import com.server.auditor.ssh.client.ui.sshid.domain.SshIdStateInteractor
import com.server.auditor.ssh.client.ui.sshid.domain.SshIdRepository
import app.melsalia.entity.DeviceBoundKey
import app.melsalia.entity.SshId
import apiserver.ApiServer
import editor.IdentityEditorFragment
import com.server.auditor.ssh.client.database.models.IdentityDBModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.performScrollToNode
import android.os.Looper
import com.server.auditor.ssh.client.navigation.sshkey.SshKeyEditorScreen
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SshKeyEditorScreenViewModel
import com.server.auditor.ssh.client.utils.analytics.Avo
import com.server.auditor.ssh.client.models.ChainingHost
import hostmanager.createHost
import com.server.auditor.ssh.client.room.AppDatabase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.io.File
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator2
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.security.KeyPairGenerator
import org.apache.sshd.common.config.keys.PublicKeyEntry
import org.apache.sshd.common.config.keys.writer.openssh.OpenSSHKeyEncryptionContext
import org.apache.sshd.common.config.keys.writer.openssh.OpenSSHKeyPairResourceWriter

/** The keychain, opened from the hosts tab's add sheet: its list, add menu, key generation, import and attach to host. */
@RunWith(AndroidJUnit4::class)
class KeychainJobsTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val keys get() = ServiceLocator2.getInstance().getSshKeyDBAdapter()

    private fun text(id: Int) = rule.activity.getString(id)

    private fun openKeychain() {
        rule.onAllNodesWithContentDescription("Add")[0].performClick()
        rule.onNodeWithText(text(R.string.keychain_title)).performClick()
        shown(text(R.string.expandable_section_identities))
    }

    private inline fun <reified T : Fragment> fragment(): T {
        until { rule.activity.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return rule.activity.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** Waits, running the main looper (the forms handle the screens' actions there), until [what] holds. */
    private fun until(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out; the screen shows " + rule.onAllNodes(isRoot()).printToString(Int.MAX_VALUE) }
            shadowOf(Looper.getMainLooper()).idle()
            rule.waitForIdle()
            Thread.sleep(10)
        }
    }

    /** The lists load off the main thread: waits until the text shows. */
    private fun shows(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun shown(text: String) = until { shows(text) }

    /** Waits until the screen's list has loaded [text], and scrolls it into view. */
    private fun listed(text: String) = until {
        shows(text) || runCatching {
            rule.onNode(SemanticsMatcher("a shown list with rows") { it.size.height > 0 && (it.config.getOrNull(SemanticsProperties.CollectionInfo)?.rowCount ?: 0) > 0 })
                .performScrollToNode(hasText(text))
        }.isSuccess
    }

    private fun keyLabelled(label: String): SshKeyDBModel? = keys.getItemListWhichNotDeleted().find { it.label == label }

    @Test
    fun theAddMenuGeneratesAKeyThatOpensInTheEditorAndJoinsTheList() {
        openKeychain()
        rule.onNodeWithContentDescription("Add").performClick()
        rule.onNodeWithText(text(R.string.new_ssh_key)).performClick()
        rule.onNodeWithText(text(R.string.generate_item)).performClick()

        val form = fragment<GenerateSshKeyScreen>().requireView() as android.view.ViewGroup
        (form.getChildAt(0) as EditText).setText("deploy")
        (form.getChildAt(2) as Spinner).setSelection(1) // ECDSA
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Save").performClick()
        until { keyLabelled("deploy") != null && rule.activity.supportFragmentManager.fragments.any { it is SshKeyEditorScreen } }
        assertTrue(keyLabelled("deploy")!!.publicKey.startsWith("ecdsa-sha2-nistp256 "))
        rule.onNodeWithText(text(R.string.ssh_key_editor_title_edit)).assertExists()

        rule.activity.onBackPressedDispatcher.onBackPressed()
        until { rule.onAllNodesWithContentDescription("Add").fetchSemanticsNodes().isNotEmpty() }
        listed("deploy")
    }

    /** The add menu's [menu] ("New SSH key" or "New SSH certificate") → "Import a key file", and [file] is picked. */
    private fun importFromTheAddMenu(menu: Int, file: File) {
        rule.onNodeWithContentDescription("Add").performClick()
        rule.onNodeWithText(text(menu)).performClick()
        rule.onNodeWithText(text(R.string.import_a_key_file)).performClick()
        val activity = shadowOf(rule.activity)
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun anImportedPuttyKeyIsStoredAsAnOpenSshKey() {
        val file = File(rule.activity.cacheDir, "work.ppk").apply { writeText(PUTTY_KEY) }
        openKeychain()
        importFromTheAddMenu(R.string.new_ssh_key, file)

        fragment<SshKeyEditorScreen>()
        SshKeyEditorScreenViewModel.getInstance().sendComposeAction(SshKeyEditorScreenViewModel.ComposeAction.Save)
        until { keyLabelled(file.path) != null }
        val stored = keyLabelled(file.path)!!
        assertTrue(stored.privateKey.startsWith("-----BEGIN OPENSSH PRIVATE KEY-----"))
        assertEquals("ecdsa-sha2-nistp256", stored.publicKey.substringBefore(' '))
    }

    /** Waits until the editor's field [index] (0 label, 2 private key, 3 public key, 4 certificate) shows [text]. */
    private fun editorShows(index: Int, text: String) = until { runCatching { editorField(index).text.toString() == text }.getOrDefault(false) }

    @Test
    fun anImportedKeyFileFillsTheNewKeysEditorWithItsPublicKeyUnlessEncryptedOrTooLarge() {
        val pair = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        fun keyFile(name: String, passphrase: String?) = File(rule.activity.cacheDir, name).apply {
            val encryption = passphrase?.let { OpenSSHKeyEncryptionContext().apply { password = it; setCipherName("AES"); cipherType = "256"; cipherMode = "CTR" } }
            outputStream().use { OpenSSHKeyPairResourceWriter.INSTANCE.writePrivateKey(pair, "", encryption, it) }
        }
        openKeychain()
        importFromTheAddMenu(R.string.new_ssh_key, File(rule.activity.cacheDir, "huge").apply { writeBytes(ByteArray(64 * 1024 + 1)) })
        until { ShadowToast.getTextOfLatestToast() == text(R.string.incorrect_file_size) }
        assertFalse(rule.activity.supportFragmentManager.fragments.any { it is SshKeyEditorScreen })

        // An encrypted key is taken as it is; its public half waits for the passphrase.
        val locked = keyFile("id_locked", "s3cret")
        importFromTheAddMenu(R.string.new_ssh_key, locked)
        editorShows(2, locked.readText())
        assertEquals("", editorField(3).text.toString())
        rule.activity.onBackPressedDispatcher.onBackPressed()
        until { rule.onAllNodesWithContentDescription("Add").fetchSemanticsNodes().isNotEmpty() }

        val plain = keyFile("id_ecdsa", null)
        importFromTheAddMenu(R.string.new_ssh_key, plain)
        editorShows(2, plain.readText())
        assertEquals(PublicKeyEntry.toString(pair.public), editorField(3).text.toString().trim())
    }

    @Test
    fun anImportedCertificateFileFillsTheNewKeysEditorUnlessEmpty() {
        openKeychain()
        importFromTheAddMenu(R.string.new_ssh_certificate, File(rule.activity.cacheDir, "empty.pub").apply { writeText("") })
        until { ShadowToast.getTextOfLatestToast() == text(R.string.file_error) }
        assertFalse(rule.activity.supportFragmentManager.fragments.any { it is SshKeyEditorScreen })

        val certificate = File(rule.activity.cacheDir, "id-cert.pub").apply { writeText("ssh-ed25519-cert-v01@openssh.com AAAAC3 user@host\n") }
        importFromTheAddMenu(R.string.new_ssh_certificate, certificate)
        editorShows(4, certificate.readText())
    }

    /** Types [text] into the paste screen [T]'s field and presses its save button. */
    private inline fun <reified T : Fragment> paste(text: String) {
        val form = fragment<T>().requireView() as android.view.ViewGroup
        (form.getChildAt(0) as EditText).setText(text)
        form.getChildAt(1).performClick()
    }

    private fun editorField(index: Int): EditText =
        ((fragment<SshKeyEditorScreen>().requireView() as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup).getChildAt(index) as EditText

    @Test
    fun aPastedKeyAndCertificateFillTheNewKeysEditorAndAreStoredWithIt() {
        val privateKey = "-----BEGIN OPENSSH PRIVATE KEY-----\nb3BlbnNzaC1rZXktdjEpasted\n-----END OPENSSH PRIVATE KEY-----"
        val certificate = "ssh-ed25519-cert-v01@openssh.com AAAAIHNzaC1lZDI1NTE5LWNlcnQpasted"
        openKeychain()
        rule.onNodeWithContentDescription("Add").performClick()
        rule.onNodeWithText(text(R.string.new_ssh_key)).performClick()
        rule.onNodeWithText(text(R.string.paste)).performClick()
        paste<SshPrivateKeyPasteScreen>(privateKey)
        until { runCatching { editorField(2).text.toString() == privateKey }.getOrDefault(false) }

        rule.onAllNodesWithContentDescription("Save")[0].performClick()
        rule.onNodeWithText(text(R.string.pate_ssh_certificate)).performClick()
        paste<CertificatePasteScreen>(certificate)
        until { runCatching { editorField(4).text.toString() == certificate }.getOrDefault(false) }
        editorField(0).setText("pasted-key")
        SshKeyEditorScreenViewModel.getInstance().sendComposeAction(SshKeyEditorScreenViewModel.ComposeAction.Save)
        // The key's row is stored first, its certificate's right after it.
        fun storedCertificate() = keyLabelled("pasted-key")?.let { key ->
            ServiceLocator2.getInstance().getSshCertificateDBAdapter().getItemListWhichNotDeleted().singleOrNull { it.sshKeyId == key.idInDatabase }
        }
        until { storedCertificate() != null }
        assertEquals(privateKey, keyLabelled("pasted-key")!!.privateKey)
        assertEquals(certificate, storedCertificate()!!.certificate)
    }

    @Test
    fun aKeysClearedCertificateIsNoLongerStoredWithItWhenSaved() {
        val certificate = "ssh-ed25519-cert-v01@openssh.com AAAAIHNzaC1lZDI1NTE5LWNlcnQstored"
        val certificates = ServiceLocator2.getInstance().getSshCertificateDBAdapter()
        val keyId = keys.insertItem(SshKeyDBModel("certified-key", "", "", "ssh-ed25519 AAAA certified"))
        certificates.insertItem(com.server.auditor.ssh.client.database.models.SshCertificateDBModel(keyId, certificate))
        openKeychain()
        listed("certified-key")
        rule.onNodeWithText("certified-key").performClick()
        editorShows(4, certificate)
        editorField(4).setText("")
        SshKeyEditorScreenViewModel.getInstance().sendComposeAction(SshKeyEditorScreenViewModel.ComposeAction.Save)
        until { certificates.getItemListWhichNotDeleted().none { it.sshKeyId == keyId } }
    }

    @Test
    fun aMultiKeyOfAnotherDeviceComesWithTheSyncAndTheUsernameItsEditorSavesGoesBack() {
        ApiServer.start()
        val me = ApiServer.createAccount("multikey-dan@example.org", "pw")!!
        AppStorage.getInstance().setApiKey(ApiKey(me.username, me.key, me.salt, me.hmacSalt))
        val server = BulkSyncClient(SyncRestApiClientFactory(ServiceLocator2.provideJson()), Dispatchers.IO)
        try {
            // Another device of the account stored the multi-key; this device's sync brings it.
            runBlocking {
                server.postBulk(BulkModel(items = mapOf(MultiKeyDBAdapter.TABLE to listOf(buildJsonObject {
                    put("name", "yubikey-multi"); put("username", "old-user"); put("type", "ed25519")
                }))))
            }
            runSync()
            openKeychain()
            listed("yubikey-multi")
            rule.onNodeWithText("yubikey-multi").performClick()
            val form = fragment<MultiKeyEditorFragment>().requireView() as android.view.ViewGroup
            (form.getChildAt(1) as EditText).setText("new-user")
            ComposeMultiKeyEditorScreenViewModel.getInstance().sendComposeAction(ComposeMultiKeyEditorScreenViewModel.ComposeAction.Save)
            until { ServiceLocator2.getInstance().getMultiKeyDBAdapter().getItemListWhichNotDeleted().any { it.username == "new-user" } }
            runSync()
            // The other device's next pull gets the saved username.
            val pulled = runBlocking { server.fetchLastSynced("other-device") } as BulkSyncClient.BulkResult.Success
            assertEquals("new-user", pulled.bulkModel.items.getValue(MultiKeyDBAdapter.TABLE).single()["username"]!!.jsonPrimitive.content)
        } finally {
            AppStorage.getInstance().insensitiveKeyValueRepository.edit().remove(LastSyncTimeInteractor.KEY_LAST_SYNCED_TIME).commit()
            AppStorage.getInstance().setApiKey(null)
            ApiServer.shutdown()
        }
    }

    @Test
    fun anIdentityRowOpensItsEditorWhichSavesTheChangeInPlace() {
        val identities = ServiceLocator2.getInstance().getIdentityDBAdapter()
        val id = identities.insertItem(IdentityDBModel().apply { title = "ops-login"; username = "ops"; isVisible = true })
        openKeychain()
        listed("ops-login")
        tap(hasText("ops-login") and hasClickAction())
        val username = (fragment<IdentityEditorFragment>().requireView() as android.view.ViewGroup).getChildAt(1) as EditText
        assertEquals("ops", username.text.toString())
        username.setText("ops-renamed")
        IdentityEditorScreenViewModel.getInstance().sendComposeAction(IdentityEditorScreenViewModel.ComposeAction.Save)
        until { identities.getItemByLocalId(id)?.username == "ops-renamed" }
        assertEquals(1, identities.getItemListWhichNotDeleted().count { it.title == "ops-login" })
    }

    @Test
    fun theKeychainsSshKeysHeaderOpensTheVaultsKeysAlone() {
        keys.insertItem(SshKeyDBModel("all-keys-only", "", "", "ssh-ed25519 AAAA all"))
        openKeychain()
        listed(text(R.string.expandable_section_ssh_keys))
        tap(hasText(text(R.string.expandable_section_ssh_keys)) and hasClickAction())
        until { !shows(text(R.string.expandable_section_identities)) }
        listed("all-keys-only")
    }

    @Test
    fun attachToHostPutsTheKeyInTheHostsIdentity() = runBlocking {
        val locator = ServiceLocator2.getInstance()
        val hostId = locator.createHostManager(locator.getHostManagerContext()).createHost(
            Host("10.0.0.9").apply { alias = "db" }, ChainingHost(), emptyList(),
            Avo.HostCreationOrigin.CONNECTIONS_SCREEN, Avo.HostCreationMethod.ACTIVE_CONNECTION,
        ).getOrThrow()
        val keyId = keys.insertItem(SshKeyDBModel("ops-key", "", "", "ssh-ed25519 AAAA ops"))

        openKeychain()
        listed("ops-key")
        rule.onNodeWithText("ops-key").performClick()
        fragment<SshKeyEditorScreen>()
        rule.onAllNodesWithContentDescription("Save")[0].performClick()
        rule.onNodeWithText(text(R.string.ssh_key_editor_attach_to_host)).performClick()
        shown("db")
        // The hosts list behind keeps a row for "db" too; the selector's row is the one without a long press.
        rule.onNode(hasText("db") and !SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick)).performClick()
        until { locator.getHostDBRepository().getItemByLocalId(hostId)?.safeSshProperties?.identity?.sshKey?.idInDatabase == keyId }
    }

    @Test
    fun aNewKeyAttachedToAHostIsStoredOnceWhenSaved() = runBlocking {
        val locator = ServiceLocator2.getInstance()
        val hostId = locator.createHostManager(locator.getHostManagerContext()).createHost(
            Host("10.0.0.10").apply { alias = "web" }, ChainingHost(), emptyList(),
            Avo.HostCreationOrigin.CONNECTIONS_SCREEN, Avo.HostCreationMethod.ACTIVE_CONNECTION,
        ).getOrThrow()
        openKeychain()
        rule.onNodeWithContentDescription("Add").performClick()
        rule.onNodeWithText(text(R.string.new_ssh_key)).performClick()
        rule.onNodeWithText(text(R.string.paste)).performClick()
        paste<SshPrivateKeyPasteScreen>("-----BEGIN OPENSSH PRIVATE KEY-----\nb3BlbnNzaC1rZXktdjEweb\n-----END OPENSSH PRIVATE KEY-----")
        until { runCatching { editorField(2).text.isNotEmpty() }.getOrDefault(false) }
        editorField(0).setText("web-key")
        rule.onAllNodesWithContentDescription("Save")[0].performClick()
        rule.onNodeWithText(text(R.string.ssh_key_editor_attach_to_host)).performClick()
        shown("web")
        rule.onNode(hasText("web") and !SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick)).performClick()
        until { locator.getHostDBRepository().getItemByLocalId(hostId)?.safeSshProperties?.identity?.sshKey?.label == "web-key" }
        // Saving afterwards stores the form in the key the host got, not in a second one.
        editorField(0).setText("web-key-2")
        SshKeyEditorScreenViewModel.getInstance().sendComposeAction(SshKeyEditorScreenViewModel.ComposeAction.Save)
        until { keyLabelled("web-key-2") != null }
        assertEquals(listOf("web-key-2"), keys.getItemListWhichNotDeleted().map { it.label }.filter { it.startsWith("web-key") })
    }

    @Test
    fun aNewIdentityPicksItsKeyInThePickerWhichSearchesAndDeletesWithConfirmation() {
        val imported = keys.insertItem(SshKeyDBModel("alpha", "", "-----BEGIN OPENSSH PRIVATE KEY-----", "ssh-ed25519 AAAA alpha"))
        val plain = keys.insertItem(SshKeyDBModel("beta", "", "", "ssh-ed25519 AAAA beta"))
        keys.insertItem(SshKeyDBModel("gamma", "", "", "ssh-ed25519 AAAA gamma"))
        openKeychain()
        rule.onNodeWithContentDescription("Add").performClick()
        rule.onNodeWithText(text(R.string.new_ssh_identity_menu_item)).performClick()
        // What is typed before the key is picked stays typed.
        val field = { index: Int -> (fragment<IdentityEditorFragment>().requireView() as android.view.ViewGroup).getChildAt(index) as EditText }
        listOf("gamma-label", "gamma-user", "gamma-secret").forEachIndexed { index, typed -> field(index).setText(typed) }
        (fragment<IdentityEditorFragment>().requireView() as android.view.ViewGroup).getChildAt(3).performClick()

        // Search narrows the list; clearing it brings every key back.
        listed("beta")
        rule.onNodeWithContentDescription(text(R.string.new_key_selector_top_bar_search_content_description)).performClick()
        rule.onNode(hasSetTextAction() and drawn).performTextInput("alp") // an empty hosts tab keeps its address field at no size
        until { shows("alpha") && !shows("beta") }
        rule.onNode(hasSetTextAction() and drawn).performTextClearance()
        listed("beta")

        // A key of one's own goes at once; an imported one only once confirmed.
        fun delete(label: String) {
            listed(label)
            rule.onNode(hasContentDescription(text(R.string.delete)) and hasParent(hasText(label))).performClick()
        }
        delete("beta")
        until { keys.getItemByLocalId(plain) == null }
        delete("alpha")
        until { rule.onAllNodes(hasText(text(R.string.delete)) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText(text(R.string.delete)) and hasClickAction()).performClick()
        until { keys.getItemByLocalId(imported) == null }

        listed("gamma")
        rule.onNodeWithText("gamma").performClick()
        until { (fragment<IdentityEditorFragment>().requireView() as android.view.ViewGroup).getChildAt(3).let { (it as android.widget.Button).text == "gamma" } }
        IdentityEditorScreenViewModel.getInstance().sendComposeAction(IdentityEditorScreenViewModel.ComposeAction.Save)
        until { ServiceLocator2.getInstance().getIdentityDBAdapter().getItemListWhichNotDeleted().any { it.username == "gamma-user" } }
        val identity = ServiceLocator2.getInstance().getIdentityDBAdapter().getItemListWhichNotDeleted().single { it.username == "gamma-user" }
        assertEquals("gamma", keys.getItemByLocalId(identity.sshKeyId!!)!!.label)
        assertEquals(listOf("gamma-label", "gamma-secret"), listOf(identity.title, identity.password))
    }

    @Test
    fun thePickersCreateNewListGeneratesAKeyThatGoesBackToTheIdentity() {
        openKeychain()
        rule.onNodeWithContentDescription("Add").performClick()
        rule.onNodeWithText(text(R.string.new_ssh_identity_menu_item)).performClick()
        val keyButton = { (fragment<IdentityEditorFragment>().requireView() as android.view.ViewGroup).getChildAt(3) as android.widget.Button }
        keyButton().performClick()
        shown(text(R.string.new_ssh_key))
        rule.onNodeWithText(text(R.string.new_ssh_key)).performClick()
        rule.onNodeWithText(text(R.string.generate_item)).performClick()

        val form = fragment<GenerateSshKeyScreen>().requireView() as android.view.ViewGroup
        (form.getChildAt(0) as EditText).setText("picker-generated")
        (form.getChildAt(2) as Spinner).setSelection(1) // ECDSA: quicker than RSA
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Save").performClick()
        until { keyLabelled("picker-generated") != null && rule.activity.supportFragmentManager.fragments.any { it is SshKeyEditorScreen && it.view != null } }
        SshKeyEditorScreenViewModel.getInstance().sendComposeAction(SshKeyEditorScreenViewModel.ComposeAction.Save)
        until { runCatching { keyButton().text == "picker-generated" }.getOrDefault(false) }
    }

    @Test
    fun thePickersImportStoresTheKeyOfADocumentThatAnotherAppOffers() {
        // A document provider's uri names no file of this app: its content comes through the resolver.
        val uri = Uri.parse("content://org.example.documents/document/id_picked")
        shadowOf(rule.activity.contentResolver).registerInputStream(uri, PUTTY_KEY.byteInputStream())
        openKeychain()
        rule.onNodeWithContentDescription("Add").performClick()
        rule.onNodeWithText(text(R.string.new_ssh_identity_menu_item)).performClick()
        (fragment<IdentityEditorFragment>().requireView() as android.view.ViewGroup).getChildAt(3).performClick()
        shown(text(R.string.new_ssh_key))
        rule.onNodeWithText(text(R.string.new_ssh_key)).performClick()
        rule.onNodeWithText(text(R.string.import_a_key_file)).performClick()
        val activity = shadowOf(rule.activity)
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        shown(text(R.string.key_selector_key_imported))
        val stored = keyLabelled("id_picked")!!
        assertTrue(stored.privateKey.startsWith("-----BEGIN OPENSSH PRIVATE KEY-----"))
        assertEquals("ecdsa-sha2-nistp256", stored.publicKey.substringBefore(' '))
        listed("id_picked")
    }

    @Test
    fun thePickersSshIdRowStartsTheSetupWhichClaimsItsUsernameAndPublishesEachDevicesKey() {
        ApiServer.start()
        val me = ApiServer.createAccount("sshid-alice@example.org", "pw")!!
        ApiServer.createAccount("sshid-bob@example.org", "pw")
        ApiServer.setSshIdUsername("sshid-bob@example.org", "bob")
        AppStorage.getInstance().setApiKey(ApiKey(me.username, me.key, me.salt, me.hmacSalt))
        val db = AppDatabase.getInstance(rule.activity)
        fun <T> room(call: (wv.e_2) -> Any?): T = runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { call(wv.e_2.of(it)) } } as T
        // No SSH ID on this device yet.
        fun clearThisDevice() {
            room<Any?> { db.melsaLiaDao().deleteAllSshIds(it) }
            room<Any?> { db.deviceBoundKeyDao().deleteAll(it) }
        }
        clearThisDevice()
        try {
            openSshIdRowInThePicker()
            startSshIdSetup().use { setup ->
                // The greeting's Learn more opens the SSH ID page in the browser.
                tap(hasText(text(R.string.ssh_id_setup_link)) and hasClickAction())
                var page: Intent? = null
                until { setup.onActivity { page = shadowOf(it).nextStartedActivityForResult?.intent }; page != null }
                assertEquals(Intent.ACTION_VIEW to "https", page!!.action to page!!.data?.scheme)
                tap(hasText(text(R.string.ssh_id_setup_button_title)) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
                val usernameField = hasSetTextAction() and drawn
                val next = hasText(text(R.string.continue_title)) and isEnabled() and drawn
                until { rule.onAllNodes(usernameField).fetchSemanticsNodes().isNotEmpty() }
                rule.onNode(usernameField).performTextInput("bob")
                tap(next)
                shown("This username is already taken")
                rule.onNode(usernameField).performTextClearance()
                rule.onNode(usernameField).performTextInput("alice")
                tap(next)
                until { ApiServer.sshIdPublicKeys(me.username).size == 1 }
                // One device so far: the step asks for a second one.
                shown(text(R.string.ssh_id_pass_keys_two_devices_required_title))
                // Biometrics by default, then the last step makes the SSH ID ready to use.
                tap(next)
                tap(hasText(text(R.string.use_biometrics_confirm_title)) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
                tap(hasText(text(R.string.ssh_id_finish_setup_ready_button_title)) and isEnabled() and drawn)
                until { runBlocking { SshIdStateInteractor().getState() } == SshIdStateInteractor.SshIdState.ReadyToUse }
            }
            val stored = room<List<DeviceBoundKey>> { db.deviceBoundKeyDao().getAllDeviceBoundKeys(it) }.single()
            assertEquals(stored.publicKey, ApiServer.sshIdPublicKeys(me.username).single())
            // Back from the flow, the picker attaches the ready SSH ID to the group: its row opens the SSH ID parameters now.
            shadowOf(rule.activity).receiveResult(setupRequest, Activity.RESULT_OK, null)
            groupEditorRow(sshIdRow).performClick()
            shown(sshIdRow)
            rule.activity.onBackPressedDispatcher.onBackPressed()

            // On another device of the account the SSH ID comes from the server: the flow opens at
            // that device's own passkeys, beside the first device's.
            clearThisDevice()
            groupEditorRow(rule.activity.getString(R.string.group_editor_ssh_key, "")).performClick()
            shown(text(R.string.new_key_selector_setup_item_title))
            startSshIdSetup().use {
                until { shows(text(R.string.ssh_id_pass_keys_generated)) && !shows(text(R.string.ssh_id_pass_keys_two_devices_required_title)) }
                assertEquals(2, ApiServer.sshIdPublicKeys(me.username).size)
                assertEquals("alice", room<SshId>(db.melsaLiaDao()::getMelsaLiaData).username)
            }
        } finally {
            clearThisDevice()
            AppStorage.getInstance().setApiKey(null)
            ApiServer.shutdown()
        }
    }

    @Test
    fun theKeychainsSshIdRowOpensTheDetailsOfAReadySshIdWithEveryDevicesKeysToCopy() {
        ApiServer.start()
        val me = ApiServer.createAccount("sshid-carol@example.org", "pw")!!
        ApiServer.setSshIdUsername("sshid-carol@example.org", "carol")
        AppStorage.getInstance().setApiKey(ApiKey(me.username, me.key, me.salt, me.hmacSalt))
        val db = AppDatabase.getInstance(rule.activity)
        fun <T> room(call: (wv.e_2) -> Any?): T = runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { call(wv.e_2.of(it)) } } as T
        fun clearThisDevice() = room<Any?> { db.melsaLiaDao().deleteAllSshIds(it) }
        clearThisDevice()
        try {
            // Set up and ready on this device; another device of the account published its key too.
            runBlocking {
                SshIdRepository().registerKey("carols-laptop", "ecdsa", "ecdsa-sha2-nistp256 AAAAlaptop")
                SshIdRepository().registerKey(android.os.Build.MODEL, "ecdsa", "ecdsa-sha2-nistp256 AAAAphone")
            }
            room<Any?> { db.melsaLiaDao().insertMelsaLia(SshId(0, "carol", "ecdsa", true, false, false), it) }

            openKeychain()
            rule.onNodeWithText(text(R.string.ssh_id_setup_title)).performClick()
            val started = shadowOf(rule.activity).nextStartedActivity
            assertEquals(Avo.SetupSSHidSource.KEYCHAIN, started.getSerializableExtra(SshIdNavigationActivity.EXTRA_SETUP_SOURCE))
            ActivityScenario.launch<SshIdNavigationActivity>(started).use {
                until { shows("carols-laptop") && shows("ecdsa-sha2-nistp256 AAAAphone") && rule.onAllNodes(hasText("carol", substring = true)).fetchSemanticsNodes().isNotEmpty() }
                // The copy button sits at the end of the passkey type's row.
                val typeRow = hasText("ecdsa") and hasClickAction()
                val row = rule.onNode(typeRow).fetchSemanticsNode().boundsInRoot
                val copy = rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasAnySibling(typeRow))
                    .fetchSemanticsNodes().single { it.boundsInRoot.center.y in row.top..row.bottom }
                rule.onNode(SemanticsMatcher("the copy button") { it.id == copy.id }).performSemanticsAction(SemanticsActions.OnClick)
                val clipboard = rule.activity.getSystemService(android.content.ClipboardManager::class.java)!!
                until { clipboard.primaryClip?.getItemAt(0)?.text == "ecdsa-sha2-nistp256 AAAAlaptop\necdsa-sha2-nistp256 AAAAphone" }

                // The share card hands the public-profile link to the share sheet.
                tap(hasText("carol", substring = true) and hasClickAction())
                var shared: Intent? = null
                until { it.onActivity { activity -> shared = shadowOf(activity).nextStartedActivity }; shared != null }
                @Suppress("DEPRECATION")
                val send = shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
                assertEquals("https://example.com/sshid/carol", send.getStringExtra(Intent.EXTRA_TEXT))
            }
        } finally {
            clearThisDevice()
            AppStorage.getInstance().setApiKey(null)
            ApiServer.shutdown()
        }
    }

    /** A node laid out with a size (the hosts tab keeps some of its own at none). */
    private val drawn = SemanticsMatcher("drawn") { it.size.width > 0 && it.size.height > 0 }

    /** Waits until the one node that [matcher] finds is there, and clicks it (scrolled out of sight or not). */
    private fun tap(matcher: SemanticsMatcher) {
        until { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(matcher).performSemanticsAction(SemanticsActions.OnClick)
    }

    /** The row of the new group's editor (the hosts tab's add sheet → Create new group) whose text starts with [prefix]. */
    private fun groupEditorRow(prefix: String): android.widget.Button {
        var row: android.widget.Button? = null
        until {
            row = rule.activity.supportFragmentManager.fragments.filterIsInstance<fragments.GroupEditorFragment>().firstOrNull { it.view != null }
                ?.let { testsupport.views(it.requireView()) }?.filterIsInstance<android.widget.Button>()?.firstOrNull { it.text.startsWith(prefix) }
            row != null
        }
        return row!!
    }

    private val sshIdRow get() = text(R.string.ssh_id_settings_editor_title)

    private fun openSshIdRowInThePicker() {
        rule.onAllNodesWithContentDescription("Add")[0].performClick()
        rule.onNodeWithText(text(R.string.create_new_group)).performClick()
        // With no SSH ID attached, the group's SSH ID row opens the key picker.
        groupEditorRow(sshIdRow).performClick()
        shown(text(R.string.new_key_selector_setup_item_title))
    }

    /** The SSH ID flow the picker's row started last. */
    private var setupRequest: Intent? = null

    /** Taps the picker's SSH ID row and runs the flow that it starts. */
    private fun startSshIdSetup(): ActivityScenario<SshIdNavigationActivity> {
        rule.onNodeWithText(text(R.string.new_key_selector_setup_item_title)).performClick()
        until { shadowOf(rule.activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(rule.activity).nextStartedActivityForResult.intent.also { setupRequest = it }
        assertEquals(SshIdNavigationActivity::class.java.name, started.component?.className)
        assertEquals(Avo.SetupSSHidSource.KEY_PICKER, started.getSerializableExtra(SshIdNavigationActivity.EXTRA_SETUP_SOURCE))
        return ActivityScenario.launch(started)
    }

    @Test
    fun aPgpKeysEditOpensThePgpKeyManagerWithTheStoredPgpKeys() {
        keys.insertItem(SshKeyDBModel("pgp-signing", "", "", "-----BEGIN PGP PUBLIC KEY BLOCK-----\nmDMEZ\n-----END PGP PUBLIC KEY BLOCK-----"))
        keys.insertItem(SshKeyDBModel("plain-not-pgp", "", "", "ssh-ed25519 AAAA plain"))
        openKeychain()
        rule.onNodeWithContentDescription("Add").performClick()
        rule.onNodeWithText(text(R.string.new_ssh_identity_menu_item)).performClick()
        (fragment<IdentityEditorFragment>().requireView() as android.view.ViewGroup).getChildAt(3).performClick()
        listed("pgp-signing")
        rule.onNode(hasContentDescription(text(R.string.ssh_key_editor_title_edit)) and hasParent(hasText("pgp-signing"))).performClick()
        until { shows(text(R.string.pgp_key_manager_title)) && shows("pgp-signing") && !shows("plain-not-pgp") }
    }

    @Test
    fun thePickersTabsHoldTheVaultsKeysByKindAndEachKeysEditOpensItsOwnEditor() {
        keys.insertItem(SshKeyDBModel("pick-plain", "", "", "ssh-ed25519 AAAA pick-plain"))
        keys.insertItem(SshKeyDBModel("pick-touch", "", "", "ecdsa-sha2-nistp256 AAAA pick-touch").apply { biometricAlias = "bio_pick" })
        keys.insertItem(SshKeyDBModel("pick-elsewhere", "", "", "ssh-ed25519 AAAA elsewhere").apply { vaultKeyId = VaultKeyId(7L) })
        openKeychain()
        rule.onNodeWithContentDescription("Add").performClick()
        rule.onNodeWithText(text(R.string.new_ssh_identity_menu_item)).performClick()
        (fragment<IdentityEditorFragment>().requireView() as android.view.ViewGroup).getChildAt(3).performClick()
        listed("pick-plain")
        assertFalse(shows("pick-touch") || shows("pick-elsewhere"))
        rule.onNodeWithText("Hardware keys").performClick()
        listed("pick-touch")
        assertFalse(shows("pick-plain") || shows("pick-elsewhere"))

        fun edit(label: String) = rule.onNode(hasContentDescription(text(R.string.ssh_key_editor_title_edit)) and hasParent(hasText(label))).performClick()
        edit("pick-touch")
        shown(text(R.string.edit_biometric_ssh_key_screen_title))
        rule.activity.onBackPressedDispatcher.onBackPressed()
        rule.onNodeWithText("Ssh keys").performClick()
        listed("pick-plain")
        edit("pick-plain")
        until { rule.activity.supportFragmentManager.fragments.any { it is SshKeyEditorScreen && it.view != null } }
        shown(text(R.string.ssh_key_editor_title_edit))
    }

    @Test
    fun thePickersSortMenuOrdersTheKeysByNameOrDate() {
        keys.insertItem(SshKeyDBModel("zz-alpha", "", "", "ssh-ed25519 AAAA zz-alpha").apply { datetime = "2999-02-01" })
        keys.insertItem(SshKeyDBModel("zz-Beta", "", "", "ssh-ed25519 AAAA zz-beta").apply { datetime = "2999-01-01" })
        openKeychain()
        rule.onNodeWithContentDescription("Add").performClick()
        rule.onNodeWithText(text(R.string.new_ssh_identity_menu_item)).performClick()
        (fragment<IdentityEditorFragment>().requireView() as android.view.ViewGroup).getChildAt(3).performClick()
        val search = hasContentDescription(text(R.string.new_key_selector_top_bar_search_content_description))
        fun sortDescendingBy(option: Int) {
            tap(hasClickAction() and hasAnySibling(search) and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)) // the sort button
            rule.onAllNodesWithText(text(option))[1].performClick() // ascending, then descending
        }
        fun above(upper: String, lower: String) = shows(upper) && shows(lower) &&
            rule.onNodeWithText(upper).fetchSemanticsNode().boundsInRoot.top < rule.onNodeWithText(lower).fetchSemanticsNode().boundsInRoot.top
        // Case does not count in a name; the newest key comes first by date.
        sortDescendingBy(R.string.sftp_option_title_sort_by_name)
        until { above("zz-Beta", "zz-alpha") }
        sortDescendingBy(R.string.sftp_option_title_sort_by_date)
        until { above("zz-alpha", "zz-Beta") }
    }

    @Test
    fun withAHardwareKeystoreTheMenuOffersBiometricKeysAndABiometricKeyOpensItsOwnEditor() {
        val flags = AppStorage.getInstance().getInsensitiveKeyValueRepository()
        flags.edit().putBoolean("is_hardware_key_storage_available", true).commit()
        try {
            openBiometricKeyAndGenerator()
        } finally {
            flags.edit().remove("is_hardware_key_storage_available").commit()
        }
    }

    private fun openBiometricKeyAndGenerator() {
        keys.insertItem(SshKeyDBModel("touch", "", "", "ecdsa-sha2-nistp256 AAAA touch").apply { biometricAlias = "bio_touch" })
        openKeychain()
        listed("touch")
        rule.onNodeWithText("touch").performClick()
        rule.onNodeWithText(text(R.string.edit_biometric_ssh_key_screen_title)).assertExists()
        rule.activity.onBackPressedDispatcher.onBackPressed()
        until { rule.onAllNodesWithContentDescription("Add").fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithContentDescription("Add").performClick()
        rule.onNodeWithText(text(R.string.generate_new_ssh_biometric_key)).performClick()
        rule.onNodeWithText(text(R.string.create_biometric_ssh_key_screen_title)).assertExists()
    }

    @Test
    fun withoutAHardwareKeystoreTheMenuOffersNoBiometricKeyAndInThePersonalVaultOpensTheFido2KeyGenerator() {
        // Opening the keychain probes the keystore once (HardwareKeystoreChecker) and keeps the answer: none here.
        val flags = AppStorage.getInstance().getInsensitiveKeyValueRepository()
        flags.edit().remove("is_hardware_key_storage_available").commit()
        openKeychain()
        until { !flags.getBoolean("is_hardware_key_storage_available", true) }
        rule.onNodeWithContentDescription("Add").performClick()
        assertFalse(shows(text(R.string.generate_new_ssh_biometric_key)))
        rule.onNodeWithText(text(R.string.keychain_generate_fido2_key_option)).performClick()
        fragment<GenerateWebAuthnKey>()
        rule.onNodeWithText(text(R.string.generate_fido2_key)).assertExists()
    }

    @Test
    fun afterTheScreenTurnsTheFido2KeyGeneratorsPassphraseToggleStillShowsThePassphrase() {
        openKeychain()
        rule.onNodeWithContentDescription("Add").performClick()
        rule.onNodeWithText(text(R.string.keychain_generate_fido2_key_option)).performClick()
        fragment<GenerateWebAuthnKey>()
        rule.activityRule.scenario.recreate()
        val form = fragment<GenerateWebAuthnKey>().requireView()
        val passphrase = form.findViewById<EditText>(R.id.input_passphrase)!!
        rule.runOnUiThread { passphrase.setText("fido-secret"); form.findViewById<android.view.View>(R.id.passphrase_toggle)!!.performClick() }
        until { passphrase.transformationMethod == null }
    }

    @Test
    fun theIdentityPickerListsTheVaultsIdentitiesAndItsAddButtonMakesOne() {
        val identities = ServiceLocator2.getInstance().getIdentityDBAdapter()
        identities.insertItem(IdentityDBModel().apply { title = "deploy-user"; username = "deploy"; isVisible = true })
        // A new host's editor (the hosts tab's add sheet) opens the picker.
        rule.onAllNodesWithContentDescription("Add")[0].performClick()
        rule.onNodeWithText(text(R.string.add_host)).performClick()
        tap(hasText(text(R.string.select_identity)) and hasClickAction())
        shown("deploy-user")

        rule.onNodeWithContentDescription("Add").performClick()
        val form = fragment<IdentityEditorFragment>().requireView() as android.view.ViewGroup
        (form.getChildAt(1) as EditText).setText("picker-made")
        IdentityEditorScreenViewModel.getInstance().sendComposeAction(IdentityEditorScreenViewModel.ComposeAction.Save)
        until { identities.getItemListWhichNotDeleted().any { it.username == "picker-made" } }
    }

    private companion object {
        // An unencrypted PuTTY (PPK 3) ECDSA key, as puttygen writes it.
        val PUTTY_KEY = """
            PuTTY-User-Key-File-3: ecdsa-sha2-nistp256
            Encryption: none
            Comment: test
            Public-Lines: 3
            AAAAE2VjZHNhLXNoYTItbmlzdHAyNTYAAAAIbmlzdHAyNTYAAABBBMebB7j5FKPC
            uoQuNW4k/1HsZiw843TXrgy4cjR86ZUlZ3mhZgLY6PPxGaKIBGE8H96lpZAtraNW
            qW26EK30uWg=
            Private-Lines: 1
            AAAAIGoMh++Utr0C+cVvK+SWQG9MPVBSv7Fen27QdUrWV+2p
            Private-MAC: ef056208042871447736daf9193797689e88f37534a5e07cfd148f9346ff2ff8
        """.trimIndent()
    }

    @Test
    fun copyRightAfterTheKeychainsSshIdSetupGivesTheDevicesPublishedKey() {
        ApiServer.start()
        val me = ApiServer.createAccount("sshid-dave@example.org", "pw")!!
        AppStorage.getInstance().setApiKey(ApiKey(me.username, me.key, me.salt, me.hmacSalt))
        val db = AppDatabase.getInstance(rule.activity)
        fun clearThisDevice() = runBlocking {
            suspendCoroutineUninterceptedOrReturn<Any?> { db.melsaLiaDao().deleteAllSshIds(wv.e_2.of(it)) }
            suspendCoroutineUninterceptedOrReturn<Any?> { db.deviceBoundKeyDao().deleteAll(wv.e_2.of(it)) }
        }
        clearThisDevice()
        try {
            openKeychain()
            rule.onNodeWithText(text(R.string.ssh_id_setup_title)).performClick()
            ActivityScenario.launch<SshIdNavigationActivity>(shadowOf(rule.activity).nextStartedActivity).use {
                tap(hasText(text(R.string.ssh_id_setup_button_title)) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
                val next = hasText(text(R.string.continue_title)) and isEnabled() and drawn
                until { rule.onAllNodes(hasSetTextAction() and drawn).fetchSemanticsNodes().isNotEmpty() }
                rule.onNode(hasSetTextAction() and drawn).performTextInput("dave")
                tap(next)
                until { ApiServer.sshIdPublicKeys(me.username).size == 1 }
                tap(next)
                tap(hasText(text(R.string.use_biometrics_confirm_title)) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
                tap(hasText(text(R.string.ssh_id_finish_setup_ready_button_title)) and isEnabled() and drawn)
                until { runBlocking { SshIdStateInteractor().getState() } == SshIdStateInteractor.SshIdState.ReadyToUse }
            }
            // Ready, the row opens the details: the copy button at the end of the passkey type's row.
            rule.onNodeWithText(text(R.string.ssh_id_setup_title)).performClick()
            ActivityScenario.launch<SshIdNavigationActivity>(shadowOf(rule.activity).nextStartedActivity).use {
                val typeRow = (hasText("ecdsa") or hasText("ecdsa-sk")) and hasClickAction()
                until { rule.onAllNodes(typeRow).fetchSemanticsNodes().isNotEmpty() }
                val row = rule.onNode(typeRow).fetchSemanticsNode().boundsInRoot
                val copy = rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasAnySibling(typeRow))
                    .fetchSemanticsNodes().single { it.boundsInRoot.center.y in row.top..row.bottom }
                rule.onNode(SemanticsMatcher("the copy button") { it.id == copy.id }).performSemanticsAction(SemanticsActions.OnClick)
                val clipboard = rule.activity.getSystemService(android.content.ClipboardManager::class.java)!!
                until { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == ApiServer.sshIdPublicKeys(me.username).single() }
            }
        } finally {
            clearThisDevice()
            AppStorage.getInstance().setApiKey(null)
            ApiServer.shutdown()
        }
    }
}

