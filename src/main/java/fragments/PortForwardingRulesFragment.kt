/*
 * The list is driven by the screen's view model, looked up afresh on each access: its search
 * query, sort mode, action-mode state and compose actions trigger reloads and selection changes,
 * and navigation and action-bar changes go back to it as fragment actions. A reload reads the
 * active port-forwarding sessions and the stored rules off the main thread, then filters and sorts
 * them and hands the result to the adapter. The selection set is one object shared with the
 * adapter, which reads it when a row is bound. For that reason, every change to the selection
 * resubmits the current list so the rows redraw.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.models.viewitems.PFRuleViewItem
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.navigation.ui.compose.TopBarItem
import com.server.auditor.ssh.client.navigation.portforwardingwizard.PortForwardingTypeSelector
import com.server.auditor.ssh.client.navigation.portforwardingwizard.PortForwardingWizardData
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.PortForwardingNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.PortForwardingScreenViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.PortForwardingScreenViewModel.ComposeAction
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.PortForwardingScreenViewModel.FragmentAction
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import com.server.auditor.ssh.client.R
import com.valmenex.termius.libtermius.wrappers.PortForwardingSession
import com.valmenex.termius.libtermius.wrappers.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.DatabaseProvider
import vaults.EmptyScreenState

/**
 * The port-forwarding rules list of the port-forwarding screen: the rules of the local database
 * (active ones marked), filtered by the screen's search query and in its sort order. It reloads on
 * the screen's UpdateData and as the query changes, opens the wizard for AddNewRule, the team-vault setup for InviteTeamMember
 * (as the other tabs do) and a rule's editor on a tap, and
 * reports whether the list is empty. Each row's button starts or stops its rule. A long press selects a
 * rule (a tap then toggles one), and the screen's action-mode bar edits one selected rule or deletes the selection.
 */
class PortForwardingRulesFragment : Fragment() {

    /**
     * Throws IllegalStateException with the given message whenever no screen view model instance
     * exists, so every use of the model from this fragment fails after the screen's view model is
     * gone.
     */
    private val model: PortForwardingScreenViewModel
        get() = checkNotNull(PortForwardingScreenViewModel.instance) { "No PortForwardingScreenViewModel is active" }

    /** The local ids of the selected rules. */
    private val selected = linkedSetOf<Long>()

    /**
     * The lambdas reach the fragment's own selection and handlers. A tap opens the rule's editor
     * only while nothing is selected and otherwise toggles it. A long press always toggles, and
     * the row button always starts or stops the rule.
     */
    private val adapter = RulesAdapter(
        selected,
        { rule -> if (selected.isEmpty()) openRule(rule) else toggle(rule) },
        { rule -> toggle(rule) },
        { rule -> startOrStop(rule) },
    )

    /**
     * The list is a plain RecyclerView built in code, with no layout resource; the rows are built
     * by the adapter too.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PortForwardingRulesFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything inside runs only while the view is at least STARTED. It is cancelled on stop
        // and launched again on the next start, so each restart collects the flows anew.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The list follows the search query as it is typed and cleared.
                launch { model.searchQueryFieldValue.collectLatest { reload() } }
                // The screen closed the action mode: no rule stays selected.
                launch {
                    // Resubmitting the same list only redraws the rows so their activated state
                    // drops. The isNotEmpty check skips that redraw when nothing was selected.
                    model.actionMode.collect {
                        if (it !is CommonTopBarState.ActionMode && selected.isNotEmpty()) {
                            selected.clear()
                            adapter.submit(adapter.items)
                        }
                    }
                }
                // The action collector sits in the repeating block's own coroutine after the two
                // launches. It suspends here until the block is cancelled on stop.
                model.composeActions.collect { action ->
                    when (action) {
                        ComposeAction.UpdateData -> reload()
                        ComposeAction.AddNewRule -> openWizard()
                        ComposeAction.InviteTeamMember -> app.actions.BusinessVaultsPromo.open(requireContext())
                        is ComposeAction.ActionModeClick -> onActionModeClick(action.id)
                    }
                }
            }
        }
    }

    /**
     * With collectLatest, a newer query cancels a reload still waiting on the IO block, so an
     * older query's rules never overwrite a newer list. For example, the query " ssh " becomes
     * "ssh" and matches a rule labelled "My SSH tunnel" or described "ssh to db" in any case. A
     * null label or description matches only an empty query.
     */
    private suspend fun reload() {
        val query = model.searchQueryFieldValue.value.text.trim()
        val sortType = model.portForwardingSortingMode.value
        val rules = withContext(Dispatchers.IO) {
            // The active session ids and the rules are read in the same IO block, so the adapter's
            // items are built from one moment's sessions.
            val activeIds = SessionManager.getInstance().getPFSessionsIds()
            DatabaseProvider.getInstance().getPFRulesDBAdapter().getItemsForBaseAdapter(activeIds)
        }.filter {
            query.isEmpty() || it.label.orEmpty().contains(query, ignoreCase = true) ||
                it.description.orEmpty().contains(query, ignoreCase = true)
        }.let { sort(it, sortType) }
        adapter.submit(rules)
        // A rule the query hides is no longer selected.
        if (selected.retainAll(rules.map { it.id }.toSet())) updateActionMode()
        // A search with no hits reports None, not Empty, so the empty-screen state is reported
        // only when there are no rules at all.
        model.updateEmptyScreenState(if (rules.isEmpty() && query.isEmpty()) EmptyScreenState.Empty else EmptyScreenState.None)
    }

    /** Names sort case-insensitively; rules carry no dates, so the date orders follow the local ids. */
    private fun sort(rules: List<PFRuleViewItem>, sortType: TermiusSortType): List<PFRuleViewItem> = when (sortType) {
        // Any sort type other than the three named ones takes the last branch's ascending name
        // order. sortedBy and sortedByDescending are stable, so equal keys keep the order the
        // database returned.
        TermiusSortType.ByNameDescending -> rules.sortedByDescending { it.label.orEmpty().lowercase() }
        TermiusSortType.ByDateAscending -> rules.sortedBy { it.id }
        TermiusSortType.ByDateDescending -> rules.sortedByDescending { it.id }
        else -> rules.sortedBy { it.label.orEmpty().lowercase() }
    }

    /**
     * Both vault key ids start as the screen's current target vault; openWizard passes 0 as the
     * type and openRule passes the parsed rule type.
     */
    private fun newWizardData(type: Int) = PortForwardingWizardData(type).apply {
        initialVaultKeyId = model.targetVaultKeyId
        targetVaultKeyId = model.targetVaultKeyId
    }

    private fun openWizard() {
        model.sendFragmentAction(FragmentAction.OpenDetail(PortForwardingNavGraphRoute.TypeSelectorRoute(newWizardData(0))))
    }

    /** The row's button: an active rule's session stops, another rule starts (its SSH connection forwards as it says). */
    private fun startOrStop(rule: PFRuleViewItem) {
        // The work runs in the view's lifecycle scope, so the reload that refreshes the button
        // label is skipped if the view is destroyed first. The start or stop call itself runs on
        // the IO dispatcher.
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                if (rule.isActive) SessionManager.getInstance().disconnectPFSession(rule.id.toInt()) else PortForwardingSession.start(rule.id)
            }
            reload()
        }
    }

    private fun openRule(rule: PFRuleViewItem) {
        // A null rule type is parsed as an empty string. ruleCreatedByWizard is set false because
        // this data edits an existing rule rather than one the wizard is creating.
        val data = newWizardData(PortForwardingTypeSelector.parseRuleType(rule.ruleType.orEmpty())).apply { ruleCreatedByWizard = false }
        model.sendFragmentAction(FragmentAction.OpenDetail(PortForwardingNavGraphRoute.EditExistingRuleRoute(rule.id, data)))
    }

    private fun toggle(rule: PFRuleViewItem) {
        // Set.add returns false when the id is already there, and only then is it removed. For
        // example, with {5} selected, tapping rule 5 empties the set and the bar returns to
        // Default.
        if (!selected.add(rule.id)) selected.remove(rule.id)
        adapter.submit(adapter.items)
        updateActionMode()
    }

    private fun updateActionMode() {
        // Edit is offered only for exactly one selected rule and Delete always. With nothing
        // selected the options are unused, because the mode becomes Default.
        val options = buildList {
            if (selected.size == 1) {
                add(TopBarItem.ActionMenuItem(R.id.edit_selection, getString(R.string.edit_action), R.drawable.ic_edit_sftp))
            }
            add(TopBarItem.ActionMenuItem(R.id.delete, getString(R.string.delete), R.drawable.ic_remove))
        }
        val mode = if (selected.isEmpty()) CommonTopBarState.Default else CommonTopBarState.ActionMode(options, selected.size)
        model.sendFragmentAction(FragmentAction.UpdateActionMode(mode))
    }

    /** The action-mode bar's Edit (one selected rule) and Delete. */
    private suspend fun onActionModeClick(id: Int) {
        when (id) {
            // singleOrNull yields null when zero or several selected rules are in the current
            // list, so Edit then opens nothing.
            R.id.edit_selection -> adapter.items.singleOrNull { it.id in selected }?.let { openRule(it) }
            R.id.delete -> {
                // The ids are copied to a list first, so the IO block does not read the set the
                // main thread changes. A rule no longer in the database is skipped.
                val ids = selected.toList()
                withContext(Dispatchers.IO) {
                    val rules = DatabaseProvider.getInstance().getPFRulesDBAdapter()
                    ids.forEach { ruleId ->
                        val item = rules.getItemByLocalId(ruleId) ?: return@forEach
                        // Marked deleted, so the next sync removes it from the server too.
                        item.status = SyncableModel.STATUS_DELETED
                        rules.updateItem(item)
                    }
                }
                reload()
            }
            else -> return
        }
        // Reached after Edit or Delete. An unknown menu id returns early and leaves the action
        // mode open.
        model.dismissActionMode()
    }

    /**
     * The adapter only reads the selection it is given; it is the fragment's own set, checked each
     * time a row is bound.
     */
    private class RulesAdapter(
        private val selected: Set<Long>,
        private val onClick: (PFRuleViewItem) -> Unit,
        private val onLongClick: (PFRuleViewItem) -> Unit,
        private val onStartOrStop: (PFRuleViewItem) -> Unit,
    ) : RecyclerView.Adapter<RulesAdapter.Holder>() {
        var items: List<PFRuleViewItem> = emptyList()
            private set

        class Holder(view: View) : RecyclerView.ViewHolder(view)

        /**
         * submit replaces the list and redraws every row. The fragment also calls it with the
         * unchanged list just to refresh the selection highlighting.
         */
        @android.annotation.SuppressLint("NotifyDataSetChanged")
        fun submit(newItems: List<PFRuleViewItem>) {
            items = newItems
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        /** The rule's two lines and its start or stop button. */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(android.widget.LinearLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                gravity = android.view.Gravity.CENTER_VERTICAL
                // The two-line text block gets zero width with weight 1, so it takes all the width
                // the button leaves. The button carries an id so the bind step can find it in a
                // recycled row.
                addView(
                    LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, this, false),
                    android.widget.LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f),
                )
                addView(android.widget.Button(parent.context).apply { id = R.id.port_forwarding_start_button })
            })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val rule = items[position]
            // Active rules get a filled-circle prefix before the label. A null label shows as
            // empty text.
            holder.itemView.findViewById<TextView>(android.R.id.text1)!!.text =
                if (rule.isActive) "\u25CF ${rule.label.orEmpty()}" else rule.label.orEmpty()
            holder.itemView.findViewById<TextView>(android.R.id.text2)!!.text = rule.description
            // The listeners are set again on every bind, so a recycled row always acts on the rule
            // it now shows.
            holder.itemView.setOnClickListener { onClick(rule) }
            holder.itemView.setOnLongClickListener { onLongClick(rule); true }
            // The activated state is only recomputed on bind, which is why each selection change
            // resubmits the list.
            holder.itemView.isActivated = rule.id in selected
            holder.itemView.findViewById<android.widget.Button>(R.id.port_forwarding_start_button)!!.apply {
                setText(if (rule.isActive) R.string.port_forwarding_stop else R.string.port_forwarding_start)
                setOnClickListener { onStartOrStop(rule) }
            }
        }
    }
}
