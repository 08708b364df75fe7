package com.server.auditor.ssh.client.navigation

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.adapters.DbAdapterAbstract
import com.server.auditor.ssh.client.database.models.HostDBModel
import com.server.auditor.ssh.client.database.models.RuleDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.vaults.conflicts.ConflictsArgData
import com.server.auditor.ssh.client.vaults.conflicts.SourceEntitiesArgData
import locator.DatabaseProvider
import sync.SyncKeysAndIdentitiesRepository
import vaults.move.VaultEntitiesMover

/**
 * Opens one of the app's stand-alone flows named by the starting intent's action
 * ("showOrdinaryConflictsScreen", "showPFConflictsScreen", "quickImportFlow"), with the flow's
 * arguments in the intent's extras. The conflicts of a move between vaults are listed (hosts that
 * leave their group, port-forwarding rules of moved hosts left behind): "Move" moves the entities
 * anyway, taking those rules along, and finishes with 1001 (resolved); cancelling finishes with
 * RESULT_CANCELED. The other flows' screens are not part of this build: they finish with
 * RESULT_CANCELED, which callers read as "nothing resolved".
 */
class NavigationRouterActivity : AppCompatActivity() {

    /** The flow this activity was started for. */
    var flow: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flow = intent?.action
        setResult(Activity.RESULT_CANCELED)
        if (flow == ORDINARY_CONFLICTS || flow == PF_CONFLICTS) {
            showConflicts(intent.extras ?: Bundle())
            return
        }
        finish()
    }

    private fun showConflicts(args: Bundle) {
        val target = BundleCompat.getParcelable(args, "targetVaultKeyId", VaultKeyId::class.java) ?: VaultKeyId.personalVault()
        val credentialsMode = args.getString("credentialsMode") ?: "no_credentials_sharing"
        val wayToMove = args.getString("wayToMove").orEmpty()
        val sources = BundleCompat.getParcelableArray(args, "sourceEntities", SourceEntitiesArgData::class.java).orEmpty()
            .filterIsInstance<SourceEntitiesArgData>()
        val conflicts = BundleCompat.getParcelableArray(args, "conflicts", ConflictsArgData::class.java).orEmpty()
            .filterIsInstance<ConflictsArgData>()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.vault_move_conflicts_title) })
            conflicts.forEach { conflict ->
                val title = when (val model = modelOf(conflict.entityType, conflict.entityId)) {
                    is HostDBModel -> model.title?.takeIf { it.isNotEmpty() } ?: model.address
                    is RuleDBModel -> model.label
                    else -> null
                }
                addView(TextView(context).apply { text = title.orEmpty() })
            }
            addView(Button(context).apply {
                setText(R.string.move_to_vault_option)
                setOnClickListener {
                    val models = sources.mapNotNull { modelOf(it.entityType, it.entityId) }
                    VaultEntitiesMover(SyncKeysAndIdentitiesRepository())
                        .prepareMoveResult(models, target, "Move", "Move", credentialsMode, wayToMove)
                    setResult(RESULT_CONFLICTS_RESOLVED)
                    finish()
                }
            })
            addView(Button(context).apply {
                setText(android.R.string.cancel)
                setOnClickListener { finish() }
            })
        }
        setContentView(column)
    }

    /** The stored entity of a conflicts argument ("host", "port_forwarding_rule" or a model's short name). */
    private fun modelOf(type: String, id: Long): SyncableModel? {
        val db = DatabaseProvider.getInstance()
        val adapter: DbAdapterAbstract<out SyncableModel> = when (type) {
            "host" -> db.hostDBAdapter
            "port_forwarding_rule", "rule" -> db.pfRulesDBAdapter
            "group" -> db.groupDBAdapter
            "snippet" -> db.snippetDBAdapter
            "snippetpackage" -> db.snippetPackageDBAdapter
            "identity" -> db.identityDBAdapter
            "sshkey" -> db.sshKeyDBAdapter
            else -> return null
        }
        return adapter.getItemByLocalId(id)
    }

    companion object {
        /** The conflicts were resolved and the move done. */
        const val RESULT_CONFLICTS_RESOLVED = 1001
        private const val ORDINARY_CONFLICTS = "showOrdinaryConflictsScreen"
        private const val PF_CONFLICTS = "showPFConflictsScreen"
    }
}
