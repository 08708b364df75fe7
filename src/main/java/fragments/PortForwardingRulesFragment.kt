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
import com.server.auditor.ssh.client.models.viewitems.PFRuleViewItem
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.DatabaseProvider
import vaults.EmptyScreenState

/**
 * The port-forwarding rules list of the port-forwarding screen: the rules of the local database
 * (active ones marked), filtered by the screen's search query and in its sort order. It reloads on
 * the screen's UpdateData, opens the wizard for AddNewRule, the team-vault setup for InviteTeamMember
 * (as the other tabs do) and a rule's editor on a tap, and
 * reports whether the list is empty. Each row's button starts or stops its rule.
 */
class PortForwardingRulesFragment : Fragment() {

    private val model: PortForwardingScreenViewModel
        get() = checkNotNull(PortForwardingScreenViewModel.instance) { "No PortForwardingScreenViewModel is active" }

    private val adapter = RulesAdapter({ rule -> openRule(rule) }, { rule -> startOrStop(rule) })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PortForwardingRulesFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                reload()
                model.composeActions.collect { action ->
                    when (action) {
                        ComposeAction.UpdateData -> reload()
                        ComposeAction.AddNewRule -> openWizard()
                        ComposeAction.InviteTeamMember -> app.actions.BusinessVaultsPromo.open(requireContext())
                        else -> Unit
                    }
                }
            }
        }
    }

    private suspend fun reload() {
        val query = model.searchQueryFieldValue.value.text.trim()
        val sortType = model.portForwardingSortingMode.value
        val rules = withContext(Dispatchers.IO) {
            val activeIds = SessionManager.getInstance().getPFSessionsIds()
            DatabaseProvider.getInstance().getPFRulesDBAdapter().getItemsForBaseAdapter(activeIds)
        }.filter {
            query.isEmpty() || it.label.orEmpty().contains(query, ignoreCase = true) ||
                it.description.orEmpty().contains(query, ignoreCase = true)
        }.let { sort(it, sortType) }
        adapter.submit(rules)
        model.updateEmptyScreenState(if (rules.isEmpty() && query.isEmpty()) EmptyScreenState.Empty else EmptyScreenState.None)
    }

    /** Names sort case-insensitively; rules carry no dates, so the date orders follow the local ids. */
    private fun sort(rules: List<PFRuleViewItem>, sortType: TermiusSortType): List<PFRuleViewItem> = when (sortType) {
        TermiusSortType.ByNameDescending -> rules.sortedByDescending { it.label.orEmpty().lowercase() }
        TermiusSortType.ByDateAscending -> rules.sortedBy { it.id }
        TermiusSortType.ByDateDescending -> rules.sortedByDescending { it.id }
        else -> rules.sortedBy { it.label.orEmpty().lowercase() }
    }

    private fun newWizardData(type: Int) = PortForwardingWizardData(type).apply {
        initialVaultKeyId = model.targetVaultKeyId
        targetVaultKeyId = model.targetVaultKeyId
    }

    private fun openWizard() {
        model.sendFragmentAction(FragmentAction.OpenDetail(PortForwardingNavGraphRoute.TypeSelectorRoute(newWizardData(0))))
    }

    /** The row's button: an active rule's session stops, another rule starts (its SSH connection forwards as it says). */
    private fun startOrStop(rule: PFRuleViewItem) {
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                if (rule.isActive) SessionManager.getInstance().disconnectPFSession(rule.id.toInt()) else PortForwardingSession.start(rule.id)
            }
            reload()
        }
    }

    private fun openRule(rule: PFRuleViewItem) {
        val data = newWizardData(PortForwardingTypeSelector.parseRuleType(rule.ruleType.orEmpty())).apply { ruleCreatedByWizard = false }
        model.sendFragmentAction(FragmentAction.OpenDetail(PortForwardingNavGraphRoute.EditExistingRuleRoute(rule.id, data)))
    }

    private class RulesAdapter(
        private val onClick: (PFRuleViewItem) -> Unit,
        private val onStartOrStop: (PFRuleViewItem) -> Unit,
    ) : RecyclerView.Adapter<RulesAdapter.Holder>() {
        private var items: List<PFRuleViewItem> = emptyList()

        class Holder(view: View) : RecyclerView.ViewHolder(view)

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
                addView(
                    LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, this, false),
                    android.widget.LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f),
                )
                addView(android.widget.Button(parent.context).apply { id = R.id.port_forwarding_start_button })
            })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val rule = items[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1)!!.text =
                if (rule.isActive) "\u25CF ${rule.label.orEmpty()}" else rule.label.orEmpty()
            holder.itemView.findViewById<TextView>(android.R.id.text2)!!.text = rule.description
            holder.itemView.setOnClickListener { onClick(rule) }
            holder.itemView.findViewById<android.widget.Button>(R.id.port_forwarding_start_button)!!.apply {
                setText(if (rule.isActive) R.string.port_forwarding_stop else R.string.port_forwarding_start)
                setOnClickListener { onStartOrStop(rule) }
            }
        }
    }
}
