package app.snippets

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.snippets2.SnippetsView
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.SnippetDBModel
import com.server.auditor.ssh.client.database.models.SnippetPackageDBModel
import com.server.auditor.ssh.client.fragments.snippets.SnippetEditorScreen
import com.server.auditor.ssh.client.navigation.MainActivity
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetsScreenViewModel
import locator.ServiceLocator2
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import snippetlist.IdentifiedEntry
import snippetlist.KeyedEntry

/** The snippets tab of the home screen: browse packages, search, sort, open a snippet, add one from the add menu. */
@RunWith(AndroidJUnit4::class)
class SnippetsJobsTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val locator = ServiceLocator2.getInstance()
    private val model get() = SnippetsScreenViewModel.getInstance()!!

    /** Names this test stored: the app's database outlives a test, so the list is read for these only. */
    private val mine = mutableSetOf<String>()

    private fun shown(): List<String> = (SnippetsScreenViewModel.getInstance()?.filteredContainers ?: emptyList<Any>()).map {
        when (it) {
            is KeyedEntry -> "[${it.snippetPackage.label}]"
            is IdentifiedEntry -> it.item.title
            else -> it.toString()
        }
    }.filter { it in mine }

    private fun expect(vararg rows: String) {
        for (i in 0 until 100) {
            rule.waitForIdle()
            if (shown() == rows.toList()) break
            Thread.sleep(50)
        }
        assertEquals(rows.toList(), shown())
    }

    private fun snippet(title: String, packageId: Long? = null) = SnippetDBModel(title, "echo $title", false)
        .also { mine += title; it.packageId = packageId; locator.snippetDBAdapter.insertItem(it) }

    @Test
    fun browsesAPackageSearchesAndSortsTheSnippets() {
        val tools = SnippetPackageDBModel("net tools").also { mine += "[net tools]"; locator.snippetPackageDBAdapter.insertItem(it) }
        snippet("load avg"); snippet("free mem"); snippet("ping gw", tools.idInDatabase)
        rule.onNodeWithText("Snippets").performClick()
        expect("[net tools]", "free mem", "load avg")

        // A package opens in place, its name becomes the title; back returns to the root list.
        model.sendComposeAction(SnippetsScreenViewModel.ComposeAction.LoadPackage(tools.idInDatabase))
        expect("ping gw")
        rule.waitUntil(5_000) { model.currentPackageName.value == "net tools" }
        rule.onNodeWithText("net tools").assertExists()
        model.sendComposeAction(SnippetsScreenViewModel.ComposeAction.LoadPackage(-1L))
        expect("[net tools]", "free mem", "load avg")

        // Sorting through the sort menu: name descending, then newest first.
        val byName = rule.activity.getString(R.string.sftp_option_title_sort_by_name)
        val byDate = rule.activity.getString(R.string.sftp_option_title_sort_by_date)
        model.updateSortTypeSelectorVisibility(true)
        rule.onAllNodesWithText(byName)[1].performClick()
        expect("[net tools]", "load avg", "free mem")
        snippet("who")
        model.updateSortTypeSelectorVisibility(true)
        rule.onAllNodesWithText(byDate)[1].performClick()
        expect("[net tools]", "who", "free mem", "load avg")

        // Typing in the search field filters the list.
        model.updateSearchMode(true)
        rule.waitForIdle()
        rule.onNode(hasSetTextAction()).performTextInput("MEM")
        expect("free mem")
    }

    @Test
    fun tappingASnippetOpensItInTheDetailPane() {
        val whoami = snippet("whoami")
        rule.onNodeWithText("Snippets").performClick()
        expect("whoami")
        val list = rule.activity.supportFragmentManager.fragments.filterIsInstance<SnippetsView>().single()
        val position = model.filteredContainers.indexOfFirst { it is IdentifiedEntry && it.item.id == whoami.idInDatabase }
        rule.runOnUiThread { list.onItemClick(position) { } }
        rule.waitUntil(5_000) { model.editingState.value.editingId == whoami.idInDatabase }
        rule.onNodeWithText(rule.activity.getString(R.string.save)).assertExists()
    }

    @Test
    fun aNewSnippetFromTheAddMenuIsSavedAndListed() {
        mine += "disk usage"
        rule.onNodeWithText("Snippets").performClick()
        rule.waitForIdle()
        model.updateAddEntitySelectorVisibility(true) // the add button at the root list
        rule.onNodeWithText(rule.activity.getString(R.string.snippet_new)).performClick()
        val editor = { rule.activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments } }
        rule.waitUntil(5_000) { editor().any { it is SnippetEditorScreen && it.view != null } }
        val view = editor().filterIsInstance<SnippetEditorScreen>().single().requireView()
        rule.runOnUiThread {
            view.findViewById<EditText>(R.id.snippet_name_edit_text)!!.setText("disk usage")
            view.findViewById<EditText>(R.id.snippet_script_edit_text)!!.setText("df -h")
        }
        rule.onNodeWithText(rule.activity.getString(R.string.save)).performClick()
        val stored = { locator.snippetDBAdapter.itemListWhichNotDeleted.filter { it.title == "disk usage" } }
        for (i in 0 until 100) { rule.waitForIdle(); if (stored().isNotEmpty()) break; Thread.sleep(50) }
        assertEquals(listOf("df -h"), stored().map { it.expression })
        expect("disk usage")
    }
}
