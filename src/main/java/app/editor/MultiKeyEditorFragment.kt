/*
 * Builds the multi-key form from plain views: a title with the key's name and type, and an
 * editable username. The key is read once from the shared editor model when the view is made, and
 * the model is kept told whether the username is blank. While the view is at least STARTED, the
 * screen's Save action writes the trimmed username into the stored key, marks the row updated and
 * then asks the model to dismiss the editor. If the model holds no multi-key, updateSaveButton
 * gets false and Save does nothing.
 */
package app.editor

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ComposeMultiKeyEditorScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceLocator2

/**
 * The multi-key form under the multi-key editor screen: the key's name and type, and its username.
 * It tells the screen whether the username is empty (which hides Save); the screen's Save stores
 * the username in the local database for the next sync and dismisses the editor.
 */
class MultiKeyEditorFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val model = ComposeMultiKeyEditorScreenViewModel.getInstance()
        val item = model.multiKey.value
        val context = requireContext()
        // With no item the title is an empty string, not "null (null)".
        val title = TextView(context).apply { text = item?.let { "${it.name} (${it.type})" }.orEmpty() }
        val username = EditText(context).apply {
            hint = getString(R.string.identity_editor_username)
            setText(item?.username.orEmpty())
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // isNullOrBlank also counts whitespace-only text, so "   " reports empty just
                    // as "" does.
                    model.updateUsernameEmpty(s.isNullOrBlank())
                }
            })
        }
        // The watcher fires only on later edits, so the starting text is reported here once;
        // otherwise the model would keep its earlier flag until the first keystroke.
        model.updateUsernameEmpty(username.text.isNullOrBlank())
        model.updateSaveButton(item != null)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.composeActions.collect { action ->
                    when (action) {
                        ComposeMultiKeyEditorScreenViewModel.ComposeAction.Save -> {
                            // Without an item only this action ends; return@collect leaves the
                            // lambda and collection goes on for the next action.
                            val key = item ?: return@collect
                            // The database read and write run on the IO dispatcher. A key that can
                            // no longer be found by its local id is left alone, but the editor is
                            // still dismissed below.
                            withContext(Dispatchers.IO) {
                                val adapter = ServiceLocator2.getInstance().getMultiKeyDBAdapter()
                                adapter.getItemByLocalId(key.id)?.let { stored ->
                                    stored.username = username.text.toString().trim()
                                    // STATUS_UPDATED flags the stored row as changed locally, next
                                    // to the new username.
                                    stored.status = SyncableModel.STATUS_UPDATED
                                    adapter.updateItem(stored)
                                }
                            }
                            // Sent after withContext has returned, so dismissal always comes after
                            // the write has finished.
                            model.sendFragmentAction(ComposeMultiKeyEditorScreenViewModel.ComposeEvent.Dismissed)
                        }
                    }
                }
            }
        }

        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // 16 dp converted to pixels and truncated by toInt: at density 2.625 this is 42 px, at
            // 1.5 it is 24 px.
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            listOf(title, username).forEach {
                addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
        }
    }
}
