package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.fragments.editors.base.BaseEditorFragmentViewModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyIdSpecification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.DatabaseProvider

/**
 * The group form under the group editor screen: the group's title and its parent group. The
 * parent button asks the screen for the group picker, whose pick comes back as GroupSelected; the
 * screen's Save stores the group in the local database for the next sync and closes the editor.
 */
abstract class GroupEditorFragment : Fragment() {

    /** The group being edited; null while creating one. */
    protected abstract fun loadGroup(args: Bundle): GroupDBModel?

    /** Parent group and vault of a new group. */
    protected abstract fun newGroup(args: Bundle): GroupDBModel

    private var parentGroupId: Long? = null
    private var parentGroupLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val adapter = DatabaseProvider.getInstance().getGroupDBAdapter()
        val group = loadGroup(args) ?: newGroup(args)
        if (!parentGroupLoaded) {
            parentGroupId = group.parentGroupId
            parentGroupLoaded = true
        }
        val model = BaseEditorFragmentViewModel.getSharedInstance()
        val context = requireContext()
        val title = EditText(context).apply {
            hint = getString(R.string.create_new_group)
            setText(group.title.orEmpty())
        }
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

        if (model != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    model.composeActions.collect { action ->
                        when (action) {
                            is BaseEditorFragmentViewModel.ComposeAction.GroupSelected -> {
                                // A group cannot be its own parent.
                                if (action.groupId == null || action.groupId != group.idInDatabase) {
                                    parentGroupId = action.groupId
                                    parent.text = parentLabel()
                                }
                            }
                            BaseEditorFragmentViewModel.ComposeAction.SaveClicked -> {
                                val name = title.text.toString().trim()
                                if (name.isEmpty()) {
                                    title.error = getString(R.string.create_new_group)
                                } else {
                                    group.title = name
                                    group.parentGroupId = parentGroupId
                                    group.status = SyncableModel.STATUS_UPDATED
                                    withContext(Dispatchers.IO) {
                                        if (group.idInDatabase > 0) adapter.updateItem(group) else adapter.insertItem(group)
                                    }
                                    model.sendFragmentAction(BaseEditorFragmentViewModel.FragmentAction.Close)
                                }
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }

        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            listOf(title, parent).forEach {
                addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    private fun parentLabel(): String =
        parentGroupId?.let { DatabaseProvider.getInstance().getGroupDBAdapter().getItemByLocalId(it)?.title }
            ?: getString(R.string.expandable_section_groups)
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
