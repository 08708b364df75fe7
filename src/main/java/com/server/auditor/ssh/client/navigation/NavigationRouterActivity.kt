package com.server.auditor.ssh.client.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import app.actions.WebPageOpener
import app.ui.binding.BackUpAndSyncPromoBinding
import com.facebook.drawee.backends.pipeline.Fresco
import com.server.auditor.ssh.client.fragments.loginregistration.LoginActivity
import com.server.auditor.ssh.client.fragments.loginregistration.SignUpChooserScreenArgs
import locator.ServiceLocator
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.adapters.DbAdapterAbstract
import com.server.auditor.ssh.client.database.models.HostDBModel
import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.database.models.RuleDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.vaults.conflicts.ConflictsArgData
import com.server.auditor.ssh.client.vaults.conflicts.SourceEntitiesArgData
import connectionusecases.ParseConnectionUriUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.DatabaseProvider
import locator.ServiceLocator2
import sync.SyncKeysAndIdentitiesRepository
import vaults.move.VaultEntitiesMover

/**
 * Opens one of the app's stand-alone flows named by the starting intent's action
 * ("showOrdinaryConflictsScreen", "showPFConflictsScreen", "quickImportFlow", "backupAndSyncFlow"), with the flow's
 * arguments in the intent's extras. The conflicts of a move between vaults are listed (hosts that
 * leave their group, port-forwarding rules of moved hosts left behind, hosts of moved snippets left in
 * another vault): "Move" moves the entities anyway, taking those rules along and unlinking those
 * hosts, and finishes with 1001 (resolved); cancelling finishes with
 * RESULT_CANCELED. The quick import takes hosts one a line, each as quick connect reads it
 * (`[user@]address[:port]`), and saves those it can read as new hosts, finishing with RESULT_OK.
 * The other flows' screens are not part of this build: they finish with RESULT_CANCELED, which
 * callers read as "nothing resolved".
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
        if (flow == QUICK_IMPORT) {
            showQuickImport()
            return
        }
        if (flow == BACKUP_AND_SYNC) {
            showBackUpAndSyncPromo()
            return
        }
        finish()
    }

    /** The backup-and-sync promo (the vault popup's "Sync now", signed out): setting up secure sync is recorded and opens the sign-up. */
    private fun showBackUpAndSyncPromo() {
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(applicationContext)
        val binding = BackUpAndSyncPromoBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.actionBar.backButton.setOnClickListener { finish() }
        binding.setupSecureSyncButton.setOnClickListener {
            ServiceLocator.INSTANCE.featureFlagsStorage.setUserPressedBackUpAndSync()
            // 105: the synchronization feature (OnboardingContent).
            startActivity(Intent(this, LoginActivity::class.java).setAction("registrationFlowAction")
                .putExtras(SignUpChooserScreenArgs.Builder(105, true, true).build().toBundle()))
            finish()
        }
        binding.learnMoreButton.setOnClickListener { WebPageOpener.open(this, getString(R.string.back_up_and_sync_learn_more_url)) }
    }

    private fun showQuickImport() {
        val padding = (16 * resources.displayMetrics.density).toInt()
        val hosts = EditText(this).apply { setHint(R.string.quick_import_hint); minLines = 4 }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.quick_import_title) })
            addView(hosts)
            addView(Button(context).apply {
                setText(R.string.quick_import_action)
                setOnClickListener {
                    val parser = ParseConnectionUriUseCase()
                    val read = hosts.text.lines().mapNotNull { line -> parser.parse(line).connection as? Host }
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            val locator = ServiceLocator2.getInstance()
                            val manager = locator.createHostManager(locator.getHostManagerContext())
                            read.forEach { manager.saveHost(it, null, null) }
                        }
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            })
            addView(Button(context).apply {
                setText(android.R.string.cancel)
                setOnClickListener { finish() }
            })
        })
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
        private const val QUICK_IMPORT = "quickImportFlow"
        private const val BACKUP_AND_SYNC = "backupAndSyncFlow"
    }
}
