/*
 * Drives the main activity through the hosts tab's editors and checks what their pickers and save
 * actions write to the database. Each test stores its fixtures through the database adapters or a
 * host manager from ServiceLocator2, records their ids in the class's fields, and the @After
 * method removes them again. Navigation starts by sending FragmentAction.Navigate to the hosts
 * screen's static view model. Picker results are either clicked in the UI or pushed as
 * ComposeActions into the shared editor model. Every outcome is polled for up to 10 seconds with
 * waitUntil and then read back from the database, while helpers walk the fragment tree for the
 * group editor's Android buttons and sample rendered pixels of colour-scheme previews.
 */
package com.server.auditor.ssh.client.navigation

import androidx.compose.ui.test.onAllNodesWithContentDescription
import android.widget.Button
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToNode
import androidx.fragment.app.Fragment
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.fragment.app.FragmentManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.database.models.IdentityDBModel
import com.server.auditor.ssh.client.fragments.editors.base.BaseEditorFragmentViewModel
import com.server.auditor.ssh.client.navigation.chainhosts.ChainingHostResult
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HostsNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SelectPurpose
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.FragmentAction
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HostsScreenViewModel
import com.server.auditor.ssh.client.models.ChainingHost
import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.utils.analytics.Avo
import fragments.GroupEditorFragment
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.KeychainScreenViewModel
import hostmanager.createHost
import kotlinx.coroutines.runBlocking
import locator.DatabaseProvider
import locator.ServiceLocator2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.robolectric.annotation.GraphicsMode
import com.server.auditor.ssh.client.app.TermiusStorage
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import model.PasskeyType
import testsupport.views
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.assertIsDisplayed
import org.junit.Assert.assertTrue
import testsupport.savedHostRow

/** The hosts tab's editors: a group's SSH settings from its pickers, a host's identity, startup snippet, charset and proxy from their pickers, the unsaved-edit guard. */
@RunWith(AndroidJUnit4::class)
class HostEditorsJobsTest {

    /**
     * Launches MainActivity for each test; its activity, density, node finders and waitUntil
     * polling are what every test and helper below works through.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The same provider the app writes through, so rows the editors save can be read back here,
     * and setup rows inserted here are what the pickers list.
     */
    private val db = DatabaseProvider.getInstance()

    /** What this test stored (the database outlives it): hosts, a group, an identity. */
    private val hosts = mutableListOf<Long>()
    /**
     * Holds at most one group id; each test that stores a group sets it, and cleanup removes only
     * that group.
     */
    private var group: Long? = null
    /**
     * Set either by inserting an identity or, in the SSH ID test, by reading the identity the
     * group's save created, so cleanup covers both cases.
     */
    private var identityId: Long? = null
    /**
     * Filled by key(); each stored key is removed after the test.
     */
    private val keys = mutableListOf<Long>()
    /**
     * Filled by the tag picker test.
     */
    private val tags = mutableListOf<Long>()

    /**
     * JUnit runs this after every test, whether the test passed or failed; each adapter removes
     * rows by their local id.
     */
    @After
    fun removeWhatWasStored() {
        // Covers hosts created through the host manager and hosts the editors saved, which the
        // tests append once they find them.
        hosts.forEach { db.getHostDBAdapter().removeItemByLocalId(it) }
        group?.let { db.getGroupDBAdapter().removeItemByLocalId(it) }
        // let skips the removal when the test stored no identity and found none.
        identityId?.let { db.getIdentityDBAdapter().removeItemByLocalId(it) }
        keys.forEach { db.getSshKeyDBAdapter().removeItemByLocalId(it) }
        tags.forEach { db.getTagDBAdapter().removeItemByLocalId(it) }
    }

    /** Stores a key labelled [label] (taken out again after the test). */
    private fun key(label: String): Long =
        db.getSshKeyDBAdapter().insertItem(com.server.auditor.ssh.client.database.models.SshKeyDBModel(label, "", "", "ssh-ed25519 AAAA $label")).also { keys += it }

    /**
     * Flattens the fragment tree depth first: each fragment, followed by everything in its child
     * manager. For example, fragment A holding child B gives [A, B], so a GroupEditorFragment is
     * found at whatever depth it was added.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Polls for up to 10 seconds for a Button in a shown group editor whose text starts with
     * prefix; waitUntil throws on timeout. Rows read label plus value, e.g. "Colour scheme:
     * Solarized Dark", so a prefix finds a row whatever its current value.
     */
    private fun groupEditorButton(prefix: String): Button {
        var button: Button? = null
        rule.waitUntil(10_000) {
            // view != null skips an editor kept without a view, which is the state the tests wait
            // for while a picker covers the form.
            val editor = fragments(rule.activity.supportFragmentManager).filterIsInstance<GroupEditorFragment>().firstOrNull { it.view != null }
            // Searches only the editor's own views as listed by views(), not those of the hosts
            // list behind it.
            button = editor?.view?.let { views(it) }?.filterIsInstance<Button>()?.firstOrNull { it.text.startsWith(prefix) }
            button != null
        }
        // The !! holds because waitUntil returns only after the lambda returned true, which needs
        // a non-null button.
        return button!!
    }

    /** The colour-scheme picker's tiles start with a preview in their scheme's background: its colour, for each named tile. */
    private fun previews(vararg names: String): List<Int> {
        // Renders the whole window into a bitmap the size of the decor view, so window coordinates
        // of Compose nodes map straight to bitmap pixels.
        val view = rule.activity.window.decorView
        val image = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
        // Drawing must happen on the UI thread; under Robolectric's native graphics mode, set on
        // both tests that call this, it yields real pixels.
        rule.runOnUiThread { view.draw(android.graphics.Canvas(image)) }
        // Pixels per dp, used to turn the dp offsets into bitmap coordinates.
        val dp = rule.density.density
        // Samples one pixel per tile, 6dp right of its text's left edge and 30dp below its top.
        // For example, at density 2 a tile whose text starts at (100, 400) is sampled at (112,
        // 460).
        return names.map { name -> rule.onNodeWithText(name).fetchSemanticsNode().boundsInWindow.let { image.getPixel((it.left + 6 * dp).toInt(), (it.top + 30 * dp).toInt()) } }
    }

    /** The picker's default tile previews [scheme], the one a host or group without its own gets. */
    private fun assertTheDefaultPreviews(scheme: String, other: String) {
        // Three colours in argument order: the default tile, the scheme the default should match,
        // and a scheme it should not match.
        val (default, set, unset) = previews(rule.activity.getString(R.string.terminal_theme_theme_default_variant_title), scheme, other)
        // The default tile must look like the scheme that was set.
        assertEquals(set, default)
        // This second check keeps the first from passing merely because every tile draws the same
        // colour.
        assertNotEquals(unset, default)
    }

    /**
     * Native graphics mode lets previews read real rendered colours.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theGroupEditorOpensItsPickersAndSavesWhatTheyChose() {
        // The group's idInDatabase is recorded for cleanup and then used as the route's groupId.
        val group = GroupDBModel().apply { title = "prod"; db.getGroupDBAdapter().insertItem(this) }.also { this.group = it.idInDatabase }
        // createHost suspends, so runBlocking waits for it; getOrThrow fails the test if the
        // creation failed. This host later becomes the group's one-host chain.
        val hostId = runBlocking {
            val locator = ServiceLocator2.getInstance()
            locator.createHostManager(locator.getHostManagerContext()).createHost(
                Host("10.0.0.9").apply { alias = "bastion" }, ChainingHost(), emptyList(),
                Avo.HostCreationOrigin.CONNECTIONS_SCREEN, Avo.HostCreationMethod.ACTIVE_CONNECTION,
            ).getOrThrow()
        }.also { hosts += it }
        // The !! fails the test if the hosts screen has not set its static model.
        val hostsModel = HostsScreenViewModel.composeViewModel!!
        // Opens the group editor on the stored group; groupEditorButton below waits for its view.
        hostsModel.sendFragmentAction(FragmentAction.Navigate(HostsNavGraphRoute.EditGroupRoute(groupId = group.idInDatabase)))

        // The colour scheme button opens the colour scheme picker; its default is the app's setting (the group has no parent).
        val settings = TermiusStorage.getInstance().preferences
        // commit writes synchronously, before the picker opens and reads the app-wide default.
        settings.edit().putString("color_scheme_settings", "Solarized Light").commit()
        // The row is an Android Button, so the click has to run on the UI thread.
        rule.runOnUiThread { groupEditorButton("Colour scheme").performClick() }
        // Waits until a scheme tile is composed, which shows the picker is on screen.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Solarized Dark").fetchSemanticsNodes().isNotEmpty() }
        // The group has no scheme of its own, so its default tile should match the app's Solarized
        // Light and differ from Dark.
        assertTheDefaultPreviews("Solarized Light", "Dark")
        // Clears the app-wide setting so later tests start without one.
        settings.edit().remove("color_scheme_settings").commit()
        // Back closes the picker; the following call waits until the editor's row is on screen
        // again.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        groupEditorButton("Colour scheme")

        // What the pickers hand back is kept and saved with the group.
        val model = BaseEditorFragmentViewModel.getSharedInstance()!!
        // Delivers picker results straight to the shared editor model, as a picker would, tagged
        // with the SSH purpose.
        model.sendComposeAction(BaseEditorFragmentViewModel.ComposeAction.ColorSchemeUpdated("Solarized Dark", SelectPurpose.SSH))
        model.sendComposeAction(BaseEditorFragmentViewModel.ComposeAction.CharsetUpdated("KOI8-R", SelectPurpose.SSH))
        // A chain holding only the bastion host.
        model.sendComposeAction(BaseEditorFragmentViewModel.ComposeAction.ChainHostUpdated(ChainingHostResult(listOf(hostId))))
        // Waiting for the chain row to show the count makes sure the actions have been applied
        // before the save.
        rule.waitUntil(10_000) { groupEditorButton("Host chain").text.contains("1") }
        // Asks the group editor to save what it holds.
        model.sendComposeAction(BaseEditorFragmentViewModel.ComposeAction.SaveClicked)

        // A config id appears on the group only once the save has written its SSH config.
        rule.waitUntil(10_000) { db.getGroupDBAdapter().getItemByLocalId(group.idInDatabase)?.sshConfigId != null }
        val configId = db.getGroupDBAdapter().getItemByLocalId(group.idInDatabase)!!.sshConfigId!!
        val config = db.getSshConfigDBAdapter().getItemByLocalId(configId)!!
        assertEquals("Solarized Dark", config.colorScheme)
        assertEquals("KOI8-R", config.charset)
        // The chain row stores its host ids as text, so a one-host chain with id 42 reads "42".
        // single fails unless exactly one live chain row points at this config.
        assertEquals(hostId.toString(), db.getChainHostsDBAdapter().getItemListWhichNotDeleted().single { it.sshConfigId == configId }.hostIds)
    }

    /**
     * The SSH ID row leads to a parameters editor whose result is stored on an identity linked to
     * the group's config.
     */
    @Test
    fun theGroupEditorOpensTheSshIdParametersAndSavesThemOnItsIdentity() {
        // Recorded in group for cleanup.
        val group = GroupDBModel().apply { title = "ssh-id"; db.getGroupDBAdapter().insertItem(this) }.also { this.group = it.idInDatabase }
        HostsScreenViewModel.composeViewModel!!.sendFragmentAction(FragmentAction.Navigate(HostsNavGraphRoute.EditGroupRoute(groupId = group.idInDatabase)))
        // This one string is both the row's label prefix and the parameters editor's title.
        val sshId = rule.activity.getString(R.string.ssh_id_settings_editor_title)
        // Waits until the group editor shows the SSH ID row.
        groupEditorButton(sshId)
        // The key picker reports an attached SSH ID (KeychainJobsTest takes that way, through the SSH ID setup);
        // the row then opens the SSH ID parameters editor.
        val model = BaseEditorFragmentViewModel.getSharedInstance()!!
        // The attach action must arrive before the click that follows.
        model.sendComposeAction(BaseEditorFragmentViewModel.ComposeAction.MelsaLiaAttached)
        // Clicks the row's Android Button on the UI thread.
        rule.runOnUiThread { groupEditorButton(sshId).performClick() }
        // The group editor's row is an Android view, so a Compose node with this text is the
        // parameters editor's title.
        rule.waitUntil(10_000) { rule.onAllNodesWithText(sshId).fetchSemanticsNodes().isNotEmpty() }
        // Its user name and password fields, then the save button at the end of its top bar.
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("deploy")
        // The second text field takes the password.
        rule.onAllNodes(hasSetTextAction())[1].performTextReplacement("s3cret")
        // Matches every node with the Button role, of which the save button is one.
        val button = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
        // Top-bar buttons are taken as those whose top lies above 100 in root coordinates; the one
        // furthest right is the save. Fetched nodes cannot be clicked, so a matcher on its
        // semantics id finds it again.
        rule.onAllNodes(button).fetchSemanticsNodes().filter { it.boundsInRoot.top < 100 }.maxBy { it.boundsInRoot.left }.let { save ->
            rule.onNode(SemanticsMatcher("save") { it.id == save.id }).performClick()
        }
        // What the editor hands back is kept and saved on the group's identity.
        rule.waitUntil(10_000) { groupEditorButton(sshId).text.endsWith("deploy") }
        // Saves the group, which should write the returned parameters onto the group's identity.
        model.sendComposeAction(BaseEditorFragmentViewModel.ComposeAction.SaveClicked)

        rule.waitUntil(10_000) { db.getGroupDBAdapter().getItemByLocalId(group.idInDatabase)?.sshConfigId != null }
        val configId = db.getGroupDBAdapter().getItemByLocalId(group.idInDatabase)!!.sshConfigId!!
        // Records the identity the save created so cleanup removes it; single fails unless exactly
        // one live link exists for the config.
        identityId = db.getSshConfigIdentityDBAdapter().getItemListWhichNotDeleted().single { it.sshConfigId == configId }.identityId
        val identity = db.getIdentityDBAdapter().getItemByLocalId(identityId!!)!!
        // Checks all three fields in one assertion, so a failure shows every value at once.
        assertEquals(listOf("deploy", "s3cret", PasskeyType.Default.INSTANCE.value()), listOf(identity.username, identity.password, identity.melsaLiaMode))
    }

    /**
     * A group already linked to an identity should keep that identity's credentials when an SSH ID
     * is attached.
     */
    @Test
    fun attachingAnSshIdToAGroupWithALinkedIdentityKeepsThatIdentitysUserNameAndPassword() {
        // From the assertions and the row text below: "shared" is the shown title, "deployer" the
        // user name and "s3cret" the password.
        val identity = IdentityDBModel("shared", "deployer", "s3cret").apply { setIsVisible(true); db.getIdentityDBAdapter().insertItem(this) }
            .also { identityId = it.idInDatabase }
        // Recorded in group for cleanup.
        val group = GroupDBModel().apply { title = "linked"; db.getGroupDBAdapter().insertItem(this) }.also { this.group = it.idInDatabase }
        // Opens the group editor on the stored group.
        HostsScreenViewModel.composeViewModel!!.sendFragmentAction(FragmentAction.Navigate(HostsNavGraphRoute.EditGroupRoute(groupId = group.idInDatabase)))
        val select = rule.activity.getString(R.string.select_identity)
        // The picker's model from an earlier screen may still be current, so it is kept here to
        // tell a new one from it.
        val before = KeychainScreenViewModel.current
        // Clicks the group editor's identity row on the UI thread.
        rule.runOnUiThread { groupEditorButton(select).performClick() }
        // The picker's identities list reports the pick to the picker's model.
        rule.waitUntil(10_000) { KeychainScreenViewModel.current.let { it != null && it !== before } }
        // Reports the pick as the identities list would.
        KeychainScreenViewModel.current!!.onIdentitySelected(identity.idInDatabase)
        // The identity row ends with the picked identity's title once the pick is back in the
        // editor.
        rule.waitUntil(10_000) { groupEditorButton(select).text.endsWith("shared") }
        val model = BaseEditorFragmentViewModel.getSharedInstance()!!
        // Attaches the SSH ID to a group that already carries the linked identity, then saves.
        model.sendComposeAction(BaseEditorFragmentViewModel.ComposeAction.MelsaLiaAttached)
        model.sendComposeAction(BaseEditorFragmentViewModel.ComposeAction.SaveClicked)

        // melsaLiaMode is set on this same identity only once the attach has been saved onto it.
        rule.waitUntil(10_000) { db.getIdentityDBAdapter().getItemByLocalId(identity.idInDatabase)?.melsaLiaMode != null }
        val saved = db.getIdentityDBAdapter().getItemByLocalId(identity.idInDatabase)!!
        // The attach must leave the identity's user name and password as they were.
        assertEquals(listOf("deployer", "s3cret"), listOf(saved.username, saved.password))
    }

    /**
     * Each pass opens the saved group, picks one key and saves it; the second pass passes only if
     * the group's key is then the second key.
     */
    @Test
    fun theGroupEditorsKeyPickGoesOnTheGroupsOwnIdentityAndALaterPickReplacesIt() {
        // Two stored keys, destructured in label order.
        val (first, second) = listOf("one", "two").map { key("group-key-$it") }
        val group = GroupDBModel().apply { title = "keyed"; db.getGroupDBAdapter().insertItem(this) }.also { this.group = it.idInDatabase }
        // Follows group → sshConfigId → the one live config-identity link → that identity's
        // sshKeyId. It gives null when any step is missing, and singleOrNull also gives null for
        // several links.
        fun groupKey() = db.getGroupDBAdapter().getItemByLocalId(group.idInDatabase)?.sshConfigId?.let { config ->
            db.getSshConfigIdentityDBAdapter().getItemListWhichNotDeleted().singleOrNull { it.sshConfigId == config }
                ?.let { db.getIdentityDBAdapter().getItemByLocalId(it.identityId)?.sshKeyId }
        }
        // The second pass reopens the saved group, so the second key must replace the first rather
        // than sit beside it.
        for ((label, id) in listOf("group-key-one" to first, "group-key-two" to second)) {
            // Opens the group editor again on each pass.
            HostsScreenViewModel.composeViewModel!!.sendFragmentAction(FragmentAction.Navigate(HostsNavGraphRoute.EditGroupRoute(groupId = group.idInDatabase)))
            // The row's format string filled with "" yields the label the row's text starts with.
            val keyRow = rule.activity.getString(R.string.group_editor_ssh_key, "")
            val button = groupEditorButton(keyRow)
            // Clicks the group editor's key row on the UI thread.
            rule.runOnUiThread { button.performClick() }
            // Waits until the key picker lists the wanted key.
            rule.waitUntil(10_000) { rule.onAllNodesWithText(label).fetchSemanticsNodes().isNotEmpty() }
            // Picks the key by its label.
            rule.onNodeWithText(label).performClick()
            // The row ends with the label once the pick has reached the editor.
            rule.waitUntil(10_000) { groupEditorButton(keyRow).text.endsWith(label) }
            // Saves the group with the picked key.
            BaseEditorFragmentViewModel.getSharedInstance()!!.sendComposeAction(BaseEditorFragmentViewModel.ComposeAction.SaveClicked)
            // Passes once the group's identity carries this pass's key id.
            rule.waitUntil(10_000) { groupKey() == id }
            // The save closes the editor.
            rule.waitUntil(10_000) { fragments(rule.activity.supportFragmentManager).none { it is GroupEditorFragment && it.view != null } }
        }
    }

    /**
     * The add sheet's local terminal entry opens an editor whose alias and shell path are saved on
     * a local config.
     */
    @Test
    fun aLocalTerminalIsAddedFromTheAddSheetWithItsShell() {
        // Several nodes may carry the "Add" description; the first is clicked.
        rule.onAllNodesWithContentDescription("Add")[0].performClick()
        // The sheet's local terminal entry is found by its hint string.
        rule.onNodeWithText(rule.activity.getString(R.string.local_alias_hint)).performClick()
        // The local editor uses Android EditTexts, found by id once they are inflated.
        rule.waitUntil(10_000) { rule.activity.findViewById<android.widget.EditText>(R.id.alias_edit_text) != null }
        // setText on Android views must run on the UI thread.
        rule.runOnUiThread {
            rule.activity.findViewById<android.widget.EditText>(R.id.alias_edit_text)!!.setText("on-device")
            rule.activity.findViewById<android.widget.EditText>(R.id.path_local_edit_text)!!.setText("/system/bin/mksh")
        }
        // Saves the local terminal.
        rule.onNodeWithText(rule.activity.getString(R.string.host_editor_save)).performClick()
        // Polls until a live host titled "on-device" exists.
        rule.waitUntil(10_000) { db.getHostDBAdapter().getItemListWhichNotDeleted().any { it.title == "on-device" } }
        // Records the saved host so cleanup removes it; single fails if several share the title.
        val saved = db.getHostDBAdapter().getItemListWhichNotDeleted().single { it.title == "on-device" }.also { hosts += it.idInDatabase }
        // The shell path is stored on the local config the host points to, not on the host row.
        assertEquals("/system/bin/mksh", db.getLocalConfigDBAdapter().getItemByLocalId(saved.localConfigId!!)!!.shell)
        // The saved local terminal is a local connection.
        val host = ServiceLocator2.getInstance().getHostDBRepository().getItemByLocalId(saved.idInDatabase)!!
        // The repository builds a model of the host, whose type should be the local connection
        // type.
        assertEquals(com.server.auditor.ssh.client.models.connections.ConnectionType.local, host.type)
    }

    /**
     * The host editor's identity row opens the identity picker, and the pick is saved as the
     * host's SSH identity.
     */
    @Test
    fun theHostEditorTakesAnIdentityFromTheIdentityPicker() {
        // Title "deploy", user name "deployer", password "s3cret"; recorded for cleanup.
        val identity = IdentityDBModel("deploy", "deployer", "s3cret").apply { setIsVisible(true); db.getIdentityDBAdapter().insertItem(this) }
            .also { identityId = it.idInDatabase }
        // Created through the host manager; the id is recorded for cleanup.
        val hostId = runBlocking {
            val locator = ServiceLocator2.getInstance()
            locator.createHostManager(locator.getHostManagerContext()).createHost(
                Host("10.0.0.7").apply { alias = "api" }, ChainingHost(), emptyList(),
                Avo.HostCreationOrigin.CONNECTIONS_SCREEN, Avo.HostCreationMethod.ACTIVE_CONNECTION,
            ).getOrThrow()
        }.also { hosts += it }
        // Opens the host editor on the stored host.
        HostsScreenViewModel.composeViewModel!!.sendFragmentAction(FragmentAction.Navigate(HostsNavGraphRoute.EditHostRoute(hostId = hostId)))
        val select = rule.activity.getString(R.string.select_identity)
        // Waits for the identity row.
        rule.waitUntil(10_000) { rule.onAllNodesWithText(select).fetchSemanticsNodes().isNotEmpty() }
        // Kept to tell the picker's fresh model from one left by an earlier screen.
        val before = KeychainScreenViewModel.current
        // The row may lie below the visible part of the form, hence the scroll before the click.
        rule.onNodeWithText(select).performScrollTo().performClick()
        // The picker's identities list reports the pick to the picker's model.
        rule.waitUntil(10_000) { KeychainScreenViewModel.current.let { it != null && it !== before } }
        // Reports the pick as the picker's identities list would.
        KeychainScreenViewModel.current!!.onIdentitySelected(identity.idInDatabase)
        // The row reads the label, a colon and the identity's title once the pick is back.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("$select: deploy").fetchSemanticsNodes().isNotEmpty() }
        // Saves the host.
        rule.onNodeWithText(rule.activity.getString(R.string.host_editor_save)).performClick()

        rule.waitUntil(10_000) {
            // Passes once the saved host's SSH identity is the picked one.
            ServiceLocator2.getInstance().getHostDBRepository().getItemByLocalId(hostId)?.safeSshProperties?.identity?.id == identity.idInDatabase
        }
        // safeSshProperties and identity are read after the poll has shown them present.
        val saved = ServiceLocator2.getInstance().getHostDBRepository().getItemByLocalId(hostId)!!.safeSshProperties.identity!!
        // The saved identity carries the picked identity's user name.
        assertEquals("deployer", saved.username)
    }

    /**
     * The host editor's key row opens the key picker, and the pick ends up as the key of the
     * host's identity.
     */
    @Test
    fun theHostEditorTakesAKeyFromTheKeyPicker() {
        // Stored with a public key line built from the label and recorded in keys for cleanup.
        val keyId = key("host-key")
        // Stored through the test support helper; the id is recorded for cleanup.
        val hostId = testsupport.saveHost(Host("10.0.0.8").apply { alias = "keyed host" }).also { hosts += it }
        // Opens the host editor on the stored host.
        HostsScreenViewModel.composeViewModel!!.sendFragmentAction(FragmentAction.Navigate(HostsNavGraphRoute.EditHostRoute(hostId = hostId)))
        // The key row's format string filled with "" gives its bare label.
        val keyRow = rule.activity.getString(R.string.group_editor_ssh_key, "")
        // Waits for the key row.
        rule.waitUntil(10_000) { rule.onAllNodesWithText(keyRow).fetchSemanticsNodes().isNotEmpty() }
        // Scrolls the row into view and opens the key picker.
        rule.onNodeWithText(keyRow).performScrollTo().performClick()
        // Waits until the picker lists the stored key.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("host-key").fetchSemanticsNodes().isNotEmpty() }
        // Picks the stored key by its label.
        rule.onNodeWithText("host-key").performClick()
        // After the pick, the row reads its bare label followed directly by the key's label.
        rule.waitUntil(10_000) { rule.onAllNodesWithText(keyRow + "host-key").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(rule.activity.getString(R.string.host_editor_save)).performClick()
        // The key is saved through the host's identity: its sshKey must be the stored key.
        rule.waitUntil(10_000) { ServiceLocator2.getInstance().getHostDBRepository().getItemByLocalId(hostId)?.safeSshProperties?.identity?.sshKey?.idInDatabase == keyId }
    }

    /**
     * Native graphics mode lets previews read real rendered colours for the default tile.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHostEditorsColourSchemePickerListsTheDefaultFirstAndItsDoneKeepsThePick() {
        // The default row previews the scheme a host without its own gets: here the app's setting.
        val settings = TermiusStorage.getInstance().preferences
        // Written before the host exists and before the picker opens, so the default tile previews
        // Light.
        settings.edit().putString("color_scheme_settings", "Light").commit()
        // Created through the host manager; the id is recorded for cleanup.
        val hostId = runBlocking {
            val locator = ServiceLocator2.getInstance()
            locator.createHostManager(locator.getHostManagerContext()).createHost(
                Host("10.0.1.4").apply { alias = "themed" }, ChainingHost(), emptyList(),
                Avo.HostCreationOrigin.CONNECTIONS_SCREEN, Avo.HostCreationMethod.ACTIVE_CONNECTION,
            ).getOrThrow()
        }.also { hosts += it }
        // Opens the host editor on the new host.
        HostsScreenViewModel.composeViewModel!!.sendFragmentAction(FragmentAction.Navigate(HostsNavGraphRoute.EditHostRoute(hostId = hostId)))
        // Builds the colour scheme row's text for a scheme; "" gives the row of a host with no
        // scheme of its own.
        val row = { scheme: String -> rule.activity.getString(R.string.group_editor_color_scheme, scheme) }
        // Waits for the row with no scheme chosen.
        rule.waitUntil(10_000) { rule.onAllNodesWithText(row("")).fetchSemanticsNodes().isNotEmpty() }
        // Scrolls the row into view and opens the colour scheme picker.
        rule.onNodeWithText(row("")).performScrollTo().performClick()

        // The picker lists the default row first, then the schemes.
        val default = rule.activity.getString(R.string.terminal_theme_theme_default_variant_title)
        // onAllNodesWithText matches whole texts by default, so this waits for the "Light" tile
        // itself.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Light").fetchSemanticsNodes().isNotEmpty() }
        // Bounds in root coordinates, so the tiles can be ordered by position.
        val bounds = { name: String -> rule.onNodeWithText(name).fetchSemanticsNode().boundsInRoot }
        val top = { name: String -> bounds(name).top }
        // Sorts into reading order, top first, then left. For example, default at top 50 left 10,
        // Dark at top 50 left 200 and Light at top 120 sort to default, Dark, Light, which is the
        // expected order.
        assertEquals(listOf(default, "Dark", "Light"), listOf("Light", "Dark", default).sortedWith(compareBy(top, { bounds(it).left })))
        // The default tile should look like Light, the app-wide setting, and differ from Dark.
        assertTheDefaultPreviews("Light", "Dark")
        // Clears the app-wide setting so later tests start without one.
        settings.edit().remove("color_scheme_settings").commit()
        // Done is the top bar's right icon (its icon has no label): the rightmost unlabelled button above the list.
        val done = {
            val icons = rule.onAllNodes(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and !hasText("", substring = true))
                .fetchSemanticsNodes().filter { it.boundsInRoot.bottom <= top(default) }
            val done = icons.maxBy { it.boundsInRoot.right }
            rule.onNode(SemanticsMatcher("the picker's Done") { it.id == done.id }).performClick()
        }
        // done() looks up the button afresh on every call. hasText("", substring = true) matches
        // every node that has any text, since each string contains "", so its negation keeps only
        // unlabelled buttons above the default row.
        rule.onNodeWithText("Light").performClick()
        // Done should hand the pick back to the host editor.
        done()

        // The row shows the picked scheme once the picker has closed.
        rule.waitUntil(10_000) { rule.onAllNodesWithText(row("Light")).fetchSemanticsNodes().isNotEmpty() }
        // Saves the host.
        rule.onNodeWithText(rule.activity.getString(R.string.host_editor_save)).performClick()
        // The host's own scheme is now stored as Light.
        rule.waitUntil(10_000) { ServiceLocator2.getInstance().getHostDBRepository().getItemByLocalId(hostId)?.sshProperties?.colorScheme == "Light" }

        // Default clears the host's own scheme.
        rule.waitUntil(10_000) { rule.onAllNodesWithText(row("Light")).fetchSemanticsNodes().isEmpty() }
        // Reopens the host editor on the saved host.
        HostsScreenViewModel.composeViewModel!!.sendFragmentAction(FragmentAction.Navigate(HostsNavGraphRoute.EditHostRoute(hostId = hostId)))
        // The reopened editor shows the saved scheme on its row.
        rule.waitUntil(10_000) { rule.onAllNodesWithText(row("Light")).fetchSemanticsNodes().isNotEmpty() }
        // Opens the picker again.
        rule.onNodeWithText(row("Light")).performScrollTo().performClick()
        // Waits until the picker shows its default row.
        rule.waitUntil(10_000) { rule.onAllNodesWithText(default).fetchSemanticsNodes().isNotEmpty() }
        // Picks the default row this time.
        rule.onNodeWithText(default).performClick()
        // Done hands the default pick back to the editor.
        done()
        // Choosing the default empties the row's value.
        rule.waitUntil(10_000) { rule.onAllNodesWithText(row("")).fetchSemanticsNodes().isNotEmpty() }
        // Saves the host.
        rule.onNodeWithText(rule.activity.getString(R.string.host_editor_save)).performClick()
        // Saving with the default stores no scheme on the host.
        rule.waitUntil(10_000) { ServiceLocator2.getInstance().getHostDBRepository().getItemByLocalId(hostId)?.sshProperties?.colorScheme == null }
    }

    /**
     * The jump host picked in the chain row must be saved as the host's chain.
     */
    @Test
    fun theHostEditorsChainRowPicksTheJumpHostsSavedWithTheHost() {
        // Two hosts, created in alias order, so the first becomes jump and the second target.
        val (jump, target) = listOf("jump-c", "chained-c").map { alias ->
            runBlocking {
                val locator = ServiceLocator2.getInstance()
                locator.createHostManager(locator.getHostManagerContext()).createHost(
                    Host("10.0.1.3").apply { this.alias = alias }, ChainingHost(), emptyList(),
                    Avo.HostCreationOrigin.CONNECTIONS_SCREEN, Avo.HostCreationMethod.ACTIVE_CONNECTION,
                ).getOrThrow()
            }.also { hosts += it }
        }
        // Opens the host editor on the target host.
        HostsScreenViewModel.composeViewModel!!.sendFragmentAction(FragmentAction.Navigate(HostsNavGraphRoute.EditHostRoute(hostId = target)))
        // Picks the jump host in the chain editor, then saves the chain and the host.
        pickJumpHostInChainThenSave("jump-c")
        rule.waitUntil(10_000) {
            // The chain loaded from the target's config must be exactly the jump host.
            db.getHostDBAdapter().getItemByLocalId(target)?.sshConfigId?.let { fragments.loadHostChain(it) } == listOf(jump)
        }
    }

    /**
     * A new host made in a vault should carry its chain row into that vault, marked for the next
     * sync.
     */
    @Test
    fun aNewHostsChainIsSavedInTheHostsVaultForTheNextSync() {
        // The vault key used for both hosts.
        val team = com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId(62L)
        // saveHost takes the vault key, so the jump host is stored in that vault; the id is
        // recorded for cleanup.
        val jump = ServiceLocator2.getInstance().let { locator ->
            locator.createHostManager(locator.getHostManagerContext()).saveHost(Host("10.0.1.3").apply { alias = "jump-v" }, ChainingHost(), null, team)
        }.also { hosts += it }
        // A new host in the team vault (as the add sheet opens it there), with the jump host in its chain.
        HostsScreenViewModel.composeViewModel!!.sendFragmentAction(FragmentAction.Navigate(HostsNavGraphRoute.EditHostRoute(isNewHost = true, vaultKey = team.id)))
        // Finds the text field labelled with the given string. Copies with zero width exist
        // besides the visible one, so the first node with a width is used.
        val field = { label: Int -> rule.onAllNodes(hasSetTextAction() and hasText(rule.activity.getString(label))).let { it[it.fetchSemanticsNodes().indexOfFirst { node -> node.size.width > 0 }] } }
        // Waits until the new host editor shows its label field.
        rule.waitUntil(10_000) { rule.onAllNodesWithText(rule.activity.getString(R.string.host_editor_label)).fetchSemanticsNodes().isNotEmpty() }
        // Names the new host.
        field(R.string.host_editor_label).performTextReplacement("chained-v")
        // Gives the new host its address.
        field(R.string.hosts_empty_address_hint).performTextReplacement("10.0.1.4")
        // Picks the jump host in the chain editor, then saves the chain and the host.
        pickJumpHostInChainThenSave("jump-v")

        // Polls for a live host with this title whose chain is exactly the jump host.
        rule.waitUntil(10_000) { db.getHostDBAdapter().getItemListWhichNotDeleted().any { it.title == "chained-v" && it.sshConfigId?.let { c -> fragments.loadHostChain(c) } == listOf(jump) } }
        // Records the saved host so cleanup removes it.
        val saved = db.getHostDBAdapter().getItemListWhichNotDeleted().single { it.title == "chained-v" }.also { hosts += it.idInDatabase }
        // The chain row pointing at the new host's config; single fails unless exactly one exists.
        val chain = db.getChainHostsDBAdapter().getItemListWhichNotDeleted().single { it.sshConfigId == saved.sshConfigId }
        // The chain row goes with the host into its vault, to be sent by the next sync.
        assertEquals(listOf<Any?>(team, team, com.server.auditor.ssh.client.database.models.SyncableModel.STATUS_UPDATED), listOf(saved.vaultKeyId, chain.vaultKeyId, chain.status))
    }

    /** Opens the editor's chain row, picks the saved jump host [alias] there and saves the chain, then the host. */
    private fun pickJumpHostInChainThenSave(alias: String) {
        // Finds an Android TextView whose text equals the given text exactly.
        val row = { text: String -> views(rule.activity.window.decorView).filterIsInstance<android.widget.TextView>().firstOrNull { it.text == text } }
        // The chain row's format with a count of 0 shows that the host has no chain yet.
        rule.waitUntil(10_000) { row(rule.activity.getString(R.string.group_editor_host_chain, 0)) != null }
        // The chain button is an Android view, clicked by its id on the UI thread.
        rule.runOnUiThread { rule.activity.findViewById<android.view.View>(R.id.ssh_chaining_hosts_button)!!.performClick() }
        // The chain editor lists the saved hosts (by name; the hosts list behind it shows the address too);
        // the jump host picked, its Save hands the chain back to the row.
        val jumpRow = hasText(alias) and hasClickAction() and !hasText("10.0.1.3")
        // Waits until the chain editor lists the jump host.
        rule.waitUntil(10_000) { rule.onAllNodes(jumpRow).fetchSemanticsNodes().isNotEmpty() }
        // Picks the jump host.
        rule.onNode(jumpRow).performClick()
        // The first save is the chain editor's own.
        rule.onNodeWithText(rule.activity.getString(R.string.host_editor_save)).performClick()
        // The row's count of 1 shows the chain is back in the host editor.
        rule.waitUntil(10_000) { row(rule.activity.getString(R.string.group_editor_host_chain, 1)) != null }
        // This second save stores the host together with its chain.
        rule.onNodeWithText(rule.activity.getString(R.string.host_editor_save)).performClick()
    }

    /**
     * An unsaved edit makes navigation to another host ask first; discarding leaves the stored
     * host unchanged.
     */
    @Test
    fun anEditedHostAsksBeforeItsEditIsDiscarded() {
        // Two hosts, in alias order, each recorded for cleanup.
        val (first, second) = listOf("edit-a", "edit-b").map { alias ->
            runBlocking {
                val locator = ServiceLocator2.getInstance()
                locator.createHostManager(locator.getHostManagerContext()).createHost(
                    Host("10.0.0.9").apply { this.alias = alias }, ChainingHost(), emptyList(),
                    Avo.HostCreationOrigin.CONNECTIONS_SCREEN, Avo.HostCreationMethod.ACTIVE_CONNECTION,
                ).getOrThrow()
            }.also { hosts += it }
        }
        // The hosts screen's static model, used for both navigations.
        val model = HostsScreenViewModel.composeViewModel!!
        // Opens the host editor on the first host.
        model.sendFragmentAction(FragmentAction.Navigate(HostsNavGraphRoute.EditHostRoute(hostId = first)))
        // The editable field holding the first alias, not the list's row.
        val label = hasText("edit-a") and hasSetTextAction()
        rule.waitUntil(10_000) { rule.onAllNodes(label).fetchSemanticsNodes().isNotEmpty() }
        // Changes the alias without saving.
        rule.onNode(label).performTextReplacement("edit-c")
        // Lets composition settle so the edit is registered before the next navigation.
        rule.waitForIdle()

        // Opening another host asks first; discarding opens it and leaves the first one as it was.
        model.sendFragmentAction(FragmentAction.Navigate(HostsNavGraphRoute.EditHostRoute(hostId = second)))
        // A Discard button appears because of the unsaved edit.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Discard").fetchSemanticsNodes().isNotEmpty() }
        // Discards the edit.
        rule.onNodeWithText("Discard").performClick()
        // The second host's editor opens once the edit is discarded.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("edit-b") and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // The first host keeps its stored alias.
        assertEquals("edit-a", ServiceLocator2.getInstance().getHostDBRepository().getItemByLocalId(first)!!.alias)
    }

    /**
     * Saving a new group with an empty title must flag the title as required.
     */
    @Test
    fun aNewGroupsEmptyTitleIsRequired() {
        // Opens the add sheet through its first "Add" node.
        rule.onAllNodesWithContentDescription("Add")[0].performClick()
        // The first clickable node with the create group text opens the group editor.
        rule.onAllNodes(hasText(rule.activity.getString(R.string.create_new_group)) and hasClickAction())[0].performClick()
        // Waits until the group editor is shown.
        groupEditorButton("Colour scheme")
        // Saves with the title still empty.
        BaseEditorFragmentViewModel.getSharedInstance()!!.sendComposeAction(BaseEditorFragmentViewModel.ComposeAction.SaveClicked)
        // The group editor shown on screen.
        val editor = fragments(rule.activity.supportFragmentManager).filterIsInstance<GroupEditorFragment>().first { it.view != null }
        // The title EditText is told apart from the other fields by its hint.
        val title = views(editor.requireView()).filterIsInstance<android.widget.EditText>().first { it.hint == rule.activity.getString(R.string.create_new_group) }
        // Passes once the field's error text equals the required field string.
        rule.waitUntil(10_000) { title.error?.toString() == rule.activity.getString(R.string.required_field) }
    }

    /**
     * An existing host's editor shows the edit host title.
     */
    @Test
    fun aSavedHostsEditorSaysItEditsTheHost() {
        // Stored through the test support helper and recorded for cleanup.
        val hostId = testsupport.saveHost(Host("10.0.0.5").apply { alias = "titled host" }).also { hosts += it }
        // Opens the host editor on the stored host.
        HostsScreenViewModel.composeViewModel!!.sendFragmentAction(FragmentAction.Navigate(HostsNavGraphRoute.EditHostRoute(hostId = hostId)))
        // Passes once the edit host title is shown.
        rule.waitUntil(10_000) { rule.onAllNodesWithText(rule.activity.getString(R.string.edit_host)).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * The tag picker's top bar sorts tags by name and filters them by typed text.
     */
    @Test
    fun theTagPickerSortsAndSearchesTheTags() {
        // Inserted out of name order, so the sorted order differs from insertion order; ids are
        // recorded for cleanup.
        listOf("pick-beta", "pick-alpha", "pick-gamma").forEach { tags += db.getTagDBAdapter().insertItem(com.server.auditor.ssh.client.database.models.TagDBModel(it)) }
        // A new host editor, with no host stored.
        HostsScreenViewModel.composeViewModel!!.sendFragmentAction(FragmentAction.Navigate(HostsNavGraphRoute.EditHostRoute(isNewHost = true)))
        // The text of both the tags row and the tag picker's title.
        val select = rule.activity.getString(R.string.select_tags)
        // Waits for the tags row.
        rule.waitUntil(10_000) { rule.onAllNodesWithText(select).fetchSemanticsNodes().isNotEmpty() }
        // Scrolls the row into view and opens the tag picker.
        rule.onNodeWithText(select).performScrollTo().performClick()
        // Waits until the tags are listed and only one node carries the select text; that node is
        // taken as the picker's title below.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("pick-alpha").fetchSemanticsNodes().isNotEmpty() && rule.onAllNodesWithText(select).fetchSemanticsNodes().size == 1 }
        // Lets composition settle before positions are read.
        rule.waitForIdle()
        // The buttons right of the title: search, sort and done.
        val title = rule.onNodeWithText(select).fetchSemanticsNode().boundsInRoot
        // Buttons whose top lies above the title's bottom and that sit right of the title, ordered
        // left to right and kept as semantics ids.
        val bar = rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).fetchSemanticsNodes()
            .filter { it.boundsInRoot.top < title.bottom && it.boundsInRoot.left > title.right }.sortedBy { it.boundsInRoot.left }.map { it.id }
        // Exactly three such buttons, so the indexes below are search, sort and done.
        assertEquals(3, bar.size)
        // Finds a top-bar button again by its stored semantics id.
        val button = { index: Int -> rule.onNode(SemanticsMatcher("top bar button $index") { it.id == bar[index] }) }
        // By name, descending (the menu's second entry).
        button(1).performClick()
        // Of the nodes with the sort by name text, the second is taken.
        rule.onAllNodesWithText(rule.activity.getString(R.string.sftp_option_title_sort_by_name))[1].performClick()
        // Top edge of a named tag, for order checks.
        val top = { name: String -> rule.onNodeWithText(name).fetchSemanticsNode().boundsInRoot.top }
        // Descending by name: gamma above beta above alpha.
        rule.waitUntil(10_000) { top("pick-gamma") < top("pick-beta") && top("pick-beta") < top("pick-alpha") }
        // The first top-bar button opens the search field.
        button(0).performClick()
        // The search field is found by its placeholder text.
        val search = hasSetTextAction() and hasText(rule.activity.getString(R.string.search_hosts_and_groups_placeholder))
        // Waits for the search field.
        rule.waitUntil(10_000) { rule.onAllNodes(search).fetchSemanticsNodes().isNotEmpty() }
        // Types a query that only "pick-alpha" contains.
        rule.onNode(search).performTextReplacement("alp")
        // The filter removes "pick-beta", which does not contain "alp".
        rule.waitUntil(10_000) { rule.onAllNodesWithText("pick-beta").fetchSemanticsNodes().isEmpty() }
        // The matching tag stays listed.
        rule.onNodeWithText("pick-alpha").assertExists()
    }

    /**
     * Startup snippet, charset and proxy picks come back to the host editor and are saved on the
     * host's SSH properties.
     */
    @Test
    fun theHostEditorsStartupSnippetCharsetAndProxyRowsAreSavedOnTheHost() {
        // Stored with the label "host-snip"; its id is kept for the check below.
        val snippet = db.getSnippetDBAdapter().insertItem(com.server.auditor.ssh.client.database.models.SnippetDBModel("host-snip", "uptime", false))
        // Stored through the test support helper and recorded for cleanup.
        val hostId = testsupport.saveHost(Host("10.0.1.6").apply { alias = "settled" }).also { hosts += it }
        // Opens the host editor on the stored host.
        HostsScreenViewModel.composeViewModel!!.sendFragmentAction(FragmentAction.Navigate(HostsNavGraphRoute.EditHostRoute(hostId = hostId)))
        // Fills a row's format string with a value; "" gives the row with nothing chosen.
        val row = { id: Int, value: String -> rule.activity.getString(id, value) }
        // Opens the empty row, runs choose inside the picker, then waits until the row shows
        // picked, so each pick is back in the editor before the next begins.
        fun pick(rowId: Int, picked: String, choose: () -> Unit) {
            rule.waitUntil(10_000) { rule.onAllNodesWithText(row(rowId, "")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText(row(rowId, "")).performScrollTo().performClick()
            choose()
            rule.waitUntil(10_000) { rule.onAllNodesWithText(row(rowId, picked)).fetchSemanticsNodes().isNotEmpty() }
        }
        // The snippet picker lists the stored snippet by its label.
        pick(R.string.group_editor_startup_snippet, "host-snip") {
            rule.waitUntil(10_000) { rule.onAllNodesWithText("host-snip").fetchSemanticsNodes().isNotEmpty() }
            // Picks the stored snippet.
            rule.onNodeWithText("host-snip").performClick()
        }
        // The charset list is long, so it is scrolled to KOI8-R before the click.
        pick(R.string.group_editor_charset, "KOI8-R") {
            // hasScrollToIndexAction matches a lazy list, here the charset list.
            rule.waitUntil(10_000) { rule.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().isNotEmpty() }
            // Scrolls the charset list until KOI8-R is composed.
            rule.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasText("KOI8-R"))
            // Picks KOI8-R.
            rule.onNodeWithText("KOI8-R").performClick()
        }
        // The proxy row opens a proxy editor; the row then shows the proxy's address.
        pick(R.string.group_editor_proxy, "127.0.0.1") {
            // The proxy editor's address and port fields (the host editor's are gone); its Save hands the proxy back.
            val field = { label: Int -> hasSetTextAction() and hasText(rule.activity.getString(label)) }
            // Waits for the proxy editor's title and for exactly one port field.
            rule.waitUntil(10_000) {
                rule.onAllNodesWithText(rule.activity.getString(R.string.host_editor_proxy)).fetchSemanticsNodes().isNotEmpty() &&
                    rule.onAllNodes(field(R.string.host_editor_port)).fetchSemanticsNodes().size == 1
            }
            // (The hosts list keeps a hidden address field of its own.)
            rule.onAllNodes(field(R.string.hosts_empty_address_hint)).let { fields ->
                fields[fields.fetchSemanticsNodes().indexOfFirst { it.size.width > 0 }].performTextReplacement("127.0.0.1")
            }
            // The single port field.
            rule.onNode(field(R.string.host_editor_port)).performTextReplacement("3128")
            // The proxy editor's own save hands the proxy back to the host editor.
            rule.onNodeWithText(rule.activity.getString(R.string.host_editor_save)).performClick()
        }
        // Saves the host itself.
        rule.onNodeWithText(rule.activity.getString(R.string.host_editor_save)).performClick()

        // Polls until the host's proxy is stored.
        rule.waitUntil(10_000) { ServiceLocator2.getInstance().getHostDBRepository().getItemByLocalId(hostId)?.sshProperties?.proxy != null }
        // Read after the poll has shown the proxy present.
        val saved = ServiceLocator2.getInstance().getHostDBRepository().getItemByLocalId(hostId)!!.sshProperties!!
        // Compares four values in one list; the port was typed as "3128" and is expected back as
        // the number 3128.
        assertEquals(listOf<Any?>(snippet, "KOI8-R", "127.0.0.1", 3128), listOf(saved.startupSnippet?.id, saved.charset, saved.proxy.host, saved.proxy.port))
        // The snippet is not tracked by cleanup, so it is removed here.
        db.getSnippetDBAdapter().removeItemByLocalId(snippet)
    }

    /**
     * A title typed into the group editor survives opening a picker and coming back.
     */
    @Test
    fun theGroupEditorKeepsATypedTitleWhileAPickerIsOpen() {
        // Recorded in group for cleanup.
        val group = GroupDBModel().apply { title = "typed"; db.getGroupDBAdapter().insertItem(this) }.also { this.group = it.idInDatabase }
        // Opens the group editor on the stored group.
        HostsScreenViewModel.composeViewModel!!.sendFragmentAction(FragmentAction.Navigate(HostsNavGraphRoute.EditGroupRoute(groupId = group.idInDatabase)))
        // The identity row's text, used to find the row and, from it, the editor's views.
        val select = rule.activity.getString(R.string.select_identity)
        // Finds the title EditText by its hint, starting from the identity row's root view. It
        // looks the field up afresh on each call, so the later call reads what the editor shows
        // after returning.
        val title = { views(groupEditorButton(select).rootView).filterIsInstance<android.widget.EditText>().first { it.hint == rule.activity.getString(R.string.create_new_group) } }
        // Types a new title without saving.
        rule.runOnUiThread { title().setText("retitled") }
        // Opens the identity picker.
        rule.runOnUiThread { groupEditorButton(select).performClick() }
        // Waits until no group editor has a view, i.e. the picker covers it.
        rule.waitUntil(10_000) { fragments(rule.activity.supportFragmentManager).none { it is GroupEditorFragment && it.view != null } }
        // Back closes the picker.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        // The typed title is still in the field.
        assertEquals("retitled", title().text.toString())
    }

    /**
     * A colour scheme pick survives opening the charset picker and coming back, and is then saved.
     */
    @Test
    fun theGroupEditorKeepsAnSshPickWhileAnotherPickerIsOpen() {
        // Recorded in group for cleanup.
        val group = GroupDBModel().apply { title = "picks"; db.getGroupDBAdapter().insertItem(this) }.also { this.group = it.idInDatabase }
        // Opens the group editor on the stored group.
        HostsScreenViewModel.composeViewModel!!.sendFragmentAction(FragmentAction.Navigate(HostsNavGraphRoute.EditGroupRoute(groupId = group.idInDatabase)))
        // Waits until the editor is shown.
        groupEditorButton("Colour scheme")
        // The shared editor model that receives picker results.
        val model = BaseEditorFragmentViewModel.getSharedInstance()!!
        // Delivers a colour scheme pick as the picker would.
        model.sendComposeAction(BaseEditorFragmentViewModel.ComposeAction.ColorSchemeUpdated("Solarized Dark", SelectPurpose.SSH))
        // The row shows the pick before the charset picker opens.
        rule.waitUntil(10_000) { groupEditorButton("Colour scheme").text.endsWith("Solarized Dark") }
        // The charset picker takes the screen, and back returns to the form.
        rule.runOnUiThread { groupEditorButton("Charset").performClick() }
        // Waits until no group editor has a view, i.e. the charset picker covers it.
        rule.waitUntil(10_000) { fragments(rule.activity.supportFragmentManager).none { it is GroupEditorFragment && it.view != null } }
        // Back closes the charset picker.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        // Checks the whole row text, label and value.
        assertEquals("Colour scheme: Solarized Dark", groupEditorButton("Colour scheme").text.toString())
        // Saves the group.
        model.sendComposeAction(BaseEditorFragmentViewModel.ComposeAction.SaveClicked)

        // A config id appears on the group once the save has written its SSH config.
        rule.waitUntil(10_000) { db.getGroupDBAdapter().getItemByLocalId(group.idInDatabase)?.sshConfigId != null }
        // The saved config carries the pick made before the charset picker opened.
        assertEquals("Solarized Dark", db.getSshConfigDBAdapter().getItemByLocalId(db.getGroupDBAdapter().getItemByLocalId(group.idInDatabase)!!.sshConfigId!!)!!.colorScheme)
    }

    /**
     * The qualifiers give a 1000dp by 700dp window, wide enough for the list and the editor side
     * by side.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w1000dp-h700dp")
    fun onAWideWindowTheListStaysBesideTheHostEditorWhichAsksBeforeAnotherHostOpens() {
        // Both hosts are stored in order and recorded, so hosts[0] is "wide-a".
        listOf("wide-a", "wide-b").forEach { hosts += testsupport.saveHost(Host("10.0.0.8").apply { alias = it }) }
        // A long press selects the row, and the edit action then opens that host's editor.
        val edit = { alias: String ->
            rule.savedHostRow(alias).performTouchInput { longClick() }
            rule.onNodeWithContentDescription(rule.activity.getString(R.string.edit_action)).performClick()
        }
        // The editable field holding an alias, not the list's row.
        val field = { alias: String -> hasText(alias) and hasSetTextAction() }
        // Waits until the editor shows the given alias in a field.
        val shown = { alias: String -> rule.waitUntil(10_000) { rule.onAllNodes(field(alias)).fetchSemanticsNodes().isNotEmpty() } }
        // Opens the editor on the first host.
        edit("wide-a")
        // Waits until its field shows the first alias.
        shown("wide-a")
        // The list's row stays, left of the editor.
        val row = rule.onNode(hasText("wide-a") and !hasSetTextAction()).assertIsDisplayed().fetchSemanticsNode().boundsInRoot
        // The list's row ends at or before the editor's field begins, so the row is left of the
        // editor.
        assertTrue(row.right <= rule.onNode(field("wide-a")).fetchSemanticsNode().boundsInRoot.left)
        // Changes the alias without saving.
        rule.onNode(field("wide-a")).performTextReplacement("wide-c")
        // Lets composition settle so the edit is registered before the next navigation.
        rule.waitForIdle()

        // Another host asks first: Cancel keeps the edit, Discard opens the other host.
        edit("wide-b")
        // The unsaved edit makes the next host's edit ask first.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Discard").fetchSemanticsNodes().isNotEmpty() }
        // Cancel dismisses the prompt.
        rule.onNodeWithText(rule.activity.getString(R.string.cancel)).performClick()
        // The dialog is gone once Cancel is handled.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Discard").fetchSemanticsNodes().isEmpty() }
        // Cancel keeps the editor with the edited text.
        rule.onNode(field("wide-c")).assertExists()
        // Edit ended the selection: the host is selected again.
        edit("wide-b")
        // Asks again because the edit is still unsaved.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Discard").fetchSemanticsNodes().isNotEmpty() }
        // Discards the edit this time.
        rule.onNodeWithText("Discard").performClick()
        // The second host's editor is now shown.
        shown("wide-b")
        // The first host's stored alias is unchanged.
        assertEquals("wide-a", ServiceLocator2.getInstance().getHostDBRepository().getItemByLocalId(hosts[0])!!.alias)
    }

    @Test
    fun editEndsTheListsSelectionSoALongPressOnAnotherHostOffersEditAgain() {
        // Stored in order and recorded for cleanup.
        listOf("endsel", "endsel-b").forEach { hosts += testsupport.saveHost(Host("10.0.0.4").apply { alias = it }) }
        // The edit action's content description.
        val edit = rule.activity.getString(R.string.edit_action)
        // Selects the first host.
        rule.savedHostRow("endsel").performTouchInput { longClick() }
        // Opens that host's editor.
        rule.onNodeWithContentDescription(edit).performClick()
        // Waits for the edit host title.
        rule.waitUntil(10_000) { rule.onAllNodesWithText(rule.activity.getString(R.string.edit_host)).fetchSemanticsNodes().isNotEmpty() }
        // Back closes the editor.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        // The list's row for the other host, not an editable field.
        val other = hasText("endsel-b") and !hasSetTextAction()
        // Waits for the other host's row.
        rule.waitUntil(10_000) { rule.onAllNodes(other).fetchSemanticsNodes().isNotEmpty() }
        // Starts a new selection on the other host.
        rule.onNode(other).performTouchInput { longClick() }
        // The selection count shows one host selected.
        rule.onNodeWithText(rule.activity.getString(R.string.d_selected, "1")).assertExists()
        // Edit is offered again for the new selection.
        rule.onNodeWithContentDescription(edit).assertExists()
    }

    /**
     * The parent picked in the group editor shows on its row, and the new group is saved inside
     * that parent.
     */
    @Test
    fun theGroupEditorsPickedParentShowsOnItsRowAndTheGroupIsSavedInsideIt() {
        // Only the parent is recorded in group; the child is removed in the finally block below.
        val parent = GroupDBModel().apply { title = "parent-p"; db.getGroupDBAdapter().insertItem(this) }.also { this.group = it.idInDatabase }
        // The hosts screen's static model, used for navigation and for the list checks below.
        val model = HostsScreenViewModel.composeViewModel!!
        // No group id, so the editor opens for a new group.
        model.sendFragmentAction(FragmentAction.Navigate(HostsNavGraphRoute.EditGroupRoute()))
        // The groups row's label, used to find the row and, from it, the editor's views.
        val groups = rule.activity.getString(R.string.expandable_section_groups)
        // Finds the title EditText by its hint, starting from the groups row's root view.
        val title = views(groupEditorButton(groups).rootView).filterIsInstance<android.widget.EditText>().first { it.hint == rule.activity.getString(R.string.create_new_group) }
        // Titles the new group without saving.
        rule.runOnUiThread { title.setText("child-c") }
        // The picker: into the parent group, then its check button (the last of its top bar).
        rule.runOnUiThread { groupEditorButton(groups).performClick() }
        // The hosts list behind the editor may show the group too, at zero width: the picker's row is the one with a width.
        val pickerRow = { rule.onAllNodesWithText("parent-p").fetchSemanticsNodes().filter { it.boundsInRoot.width > 0f } }
        // Waits until exactly one "parent-p" node has a width, which is the picker's row.
        rule.waitUntil(10_000) { pickerRow().size == 1 }
        // Clicks that node, found again by its semantics id.
        pickerRow().single().id.let { id -> rule.onNode(SemanticsMatcher("picker's parent-p") { it.id == id }).performClick() }
        // Matches every node with the Button role, of which the check button is one.
        val button = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
        // Waits until no node reads "Select a group", as happens once the picker has moved into
        // the parent.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Select a group").fetchSemanticsNodes().isEmpty() }
        // As in the SSH ID test: the rightmost button whose top lies above 100 in root
        // coordinates.
        rule.onAllNodes(button).fetchSemanticsNodes().filter { it.boundsInRoot.top < 100 }.maxBy { it.boundsInRoot.left }.let { check ->
            rule.onNode(SemanticsMatcher("check") { it.id == check.id }).performClick()
        }
        // Waits for the editor's row showing the parent's title.
        groupEditorButton("parent-p")
        // The hosts screen model's group items are empty at this point.
        assertEquals(emptyList<Any>(), model.groupItems.value)
        // Saves the new group.
        BaseEditorFragmentViewModel.getSharedInstance()!!.sendComposeAction(BaseEditorFragmentViewModel.ComposeAction.SaveClicked)
        // Polls until the child group is stored.
        rule.waitUntil(10_000) { db.getGroupDBAdapter().getItemListWhichNotDeleted().any { it.title == "child-c" } }
        // The saved child; single fails if several groups share the title.
        val child = db.getGroupDBAdapter().getItemListWhichNotDeleted().single { it.title == "child-c" }
        // The try/finally removes the child even when an assertion fails, since cleanup only knows
        // the parent's id.
        try {
            // The child is stored inside the picked parent.
            assertEquals(parent.idInDatabase, child.parentGroupId)
            // Once the editor has closed (as a user sees the list again), the hosts list shows it inside the parent.
            rule.waitUntil(10_000) { fragments(rule.activity.supportFragmentManager).filterIsInstance<GroupEditorFragment>().none { it.view != null } }
            // Lets the hosts list settle after the editor closes.
            rule.waitForIdle()
            // Opens the parent group in the hosts list, which should then show the child.
            rule.runOnUiThread { model.onGroupSelected(false, parent.idInDatabase) }
            // The child appears in the hosts list inside the parent.
            rule.waitUntil(10_000) { rule.onAllNodesWithText("child-c").fetchSemanticsNodes().isNotEmpty() }
        } finally {
            // Removes the child, which cleanup does not track.
            db.getGroupDBAdapter().removeItemByLocalId(child.idInDatabase)
        }
    }
}
