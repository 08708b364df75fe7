package com.server.auditor.ssh.client.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.lorrerex.VaultsRepository
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.fragments.SetupTeamInviteColleaguesScreen
import com.server.auditor.ssh.client.fragments.SetupTeamVaultOnboardingScreenArgs
import com.server.auditor.ssh.client.models.TypedEntityIdentifier
import kotlinx.coroutines.launch
import vaults.VaultKindChecks

/**
 * Hosts one of the app's pop-up flows (team-vault setup, team invite, multikey promotion): full screen on phones, as a
 * pop-up on large screens. The flow and its start destination travel in the starting intent. The team flow's
 * invite-members start shows SetupTeamInviteColleaguesScreen; its default start shows the team presence screen, after
 * the team-vault promotion while the team has no team vault.
 */
class NavigationPopUpWhenLargeActivity : AppCompatActivity() {

    /** The flow this activity was started for. */
    lateinit var destination: NavigationDestination
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val started = destinationOf(intent)
        if (started == null) {
            finish()
            return
        }
        destination = started
        if (started is NavigationDestination.SetupTeamVaultFlow) {
            showSetupTeamVaultFlow(started.startDestination)
        } else if (started is NavigationDestination.MultikeyPromotionFlow) {
            showMultikeyPromotion()
        } else if ((started as NavigationDestination.MelveNorFlow).startDestination is MelveNorFlowStartDestination.InviteMembers) {
            showInviteMembers()
        } else {
            showTeamPresence()
        }
    }

    /** The team flow's default start: the team-vault promotion while the team has no team vault, else team presence. */
    private fun showTeamPresence() {
        val host = navHost()
        lifecycleScope.launch {
            val hasTeamVault = VaultsRepository.getInstance().getVaultDbModels().any { VaultKindChecks.isGroup(it) }
            val start = if (hasTeamVault) R.id.melveNorScreen else R.id.melveNorSetupTeamVaultPromotionScreen
            host.navController.graph = MelveNorFlowGraph.create(host.navController, start)
        }
    }

    private fun navHost(): NavHostFragment {
        setContentView(FragmentContainerView(this).apply { id = R.id.setup_team_vault_nav_host })
        return supportFragmentManager.findFragmentById(R.id.setup_team_vault_nav_host) as NavHostFragment?
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.setup_team_vault_nav_host, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
    }

    /** The team flow's invite-members screen; its Done closes the flow. */
    private fun showInviteMembers() {
        setContentView(FragmentContainerView(this).apply { id = R.id.setup_team_vault_nav_host })
        if (supportFragmentManager.findFragmentById(R.id.setup_team_vault_nav_host) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.setup_team_vault_nav_host, SetupTeamInviteColleaguesScreen().apply { arguments = Bundle() })
                .commitNow()
        }
    }

    /** What Multikey does for hosts moved into a shared vault, and a button that closes the flow. */
    private fun showMultikeyPromotion() {
        val padding = (16 * resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.identity_editor_multikey); textSize = 20f })
            addView(TextView(context).apply { setText(R.string.multikey_promotion_description) })
            addView(Button(context).apply {
                setText(R.string.close)
                setOnClickListener { finish() }
            })
        })
    }

    /** Hosts the team-vault setup graph, started at [start] with its arguments. */
    private fun showSetupTeamVaultFlow(start: SetupTeamVaultFlowStartDestination) {
        val host = navHost()
        val startArgs = when (start) {
            is SetupTeamVaultFlowStartDestination.Onboarding ->
                SetupTeamVaultOnboardingScreenArgs(start.typedEntityToShare.toTypedArray(), start.analyticsFunnelId).toBundle()
        }
        host.navController.setGraph(SetupTeamVaultFlowGraph.create(host.navController), startArgs)
    }

    /** The flows this activity hosts. */
    sealed class NavigationDestination {
        data class SetupTeamVaultFlow(val startDestination: SetupTeamVaultFlowStartDestination) : NavigationDestination()

        data class MelveNorFlow(val startDestination: MelveNorFlowStartDestination) : NavigationDestination()

        data object MultikeyPromotionFlow : NavigationDestination()
    }

    /** Where the team-vault setup flow starts. */
    sealed class SetupTeamVaultFlowStartDestination {
        /** The onboarding step, with the entities to share into the new team vault and the analytics funnel id. */
        data class Onboarding(
            val typedEntityToShare: List<TypedEntityIdentifier>,
            val analyticsFunnelId: String,
        ) : SetupTeamVaultFlowStartDestination()
    }

    /** Where the team (invite) flow starts. */
    sealed class MelveNorFlowStartDestination {
        data object Default : MelveNorFlowStartDestination()

        data class InviteMembers(val isOpenedFromTeamScreen: Boolean) : MelveNorFlowStartDestination()
    }

    companion object {
        /** The team-vault setup flow finished with the vault set up (its success screen's result). */
        const val RESULT_SETUP_TEAM_VAULT_DONE = 1000

        private const val EXTRA_FLOW = "navigation_pop_up_flow"
        private const val EXTRA_ENTITIES = "navigation_pop_up_entities"
        private const val EXTRA_FUNNEL_ID = "navigation_pop_up_funnel_id"
        private const val EXTRA_INVITE_MEMBERS = "navigation_pop_up_invite_members"
        private const val FLOW_SETUP_TEAM_VAULT = "setup_team_vault"
        private const val FLOW_TEAM = "team"
        private const val FLOW_MULTIKEY_PROMOTION = "multikey_promotion"

        @JvmStatic
        fun intentOf(context: Context, destination: NavigationDestination): Intent {
            val intent = Intent(context, NavigationPopUpWhenLargeActivity::class.java)
            when (destination) {
                is NavigationDestination.SetupTeamVaultFlow -> {
                    intent.putExtra(EXTRA_FLOW, FLOW_SETUP_TEAM_VAULT)
                    when (val start = destination.startDestination) {
                        is SetupTeamVaultFlowStartDestination.Onboarding -> {
                            intent.putParcelableArrayListExtra(EXTRA_ENTITIES, ArrayList(start.typedEntityToShare))
                            intent.putExtra(EXTRA_FUNNEL_ID, start.analyticsFunnelId)
                        }
                    }
                }
                is NavigationDestination.MelveNorFlow -> {
                    intent.putExtra(EXTRA_FLOW, FLOW_TEAM)
                    val start = destination.startDestination
                    if (start is MelveNorFlowStartDestination.InviteMembers) {
                        intent.putExtra(EXTRA_INVITE_MEMBERS, start.isOpenedFromTeamScreen)
                    }
                }
                NavigationDestination.MultikeyPromotionFlow -> intent.putExtra(EXTRA_FLOW, FLOW_MULTIKEY_PROMOTION)
            }
            return intent
        }

        /** The flow named by an intent made by [intentOf], or null when it names none. */
        @JvmStatic
        fun destinationOf(intent: Intent): NavigationDestination? = when (intent.getStringExtra(EXTRA_FLOW)) {
            FLOW_SETUP_TEAM_VAULT -> {
                val entities = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableArrayListExtra(EXTRA_ENTITIES, TypedEntityIdentifier::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableArrayListExtra(EXTRA_ENTITIES)
                }
                NavigationDestination.SetupTeamVaultFlow(
                    SetupTeamVaultFlowStartDestination.Onboarding(
                        entities.orEmpty(),
                        intent.getStringExtra(EXTRA_FUNNEL_ID).orEmpty(),
                    ),
                )
            }
            FLOW_TEAM -> NavigationDestination.MelveNorFlow(
                if (intent.hasExtra(EXTRA_INVITE_MEMBERS)) {
                    MelveNorFlowStartDestination.InviteMembers(intent.getBooleanExtra(EXTRA_INVITE_MEMBERS, false))
                } else {
                    MelveNorFlowStartDestination.Default
                },
            )
            FLOW_MULTIKEY_PROMOTION -> NavigationDestination.MultikeyPromotionFlow
            else -> null
        }

        fun start(activity: Context, destination: NavigationDestination) {
            activity.startActivity(intentOf(activity, destination))
        }

        fun navigateFrom(activity: Activity, destination: NavigationDestination) = start(activity, destination)

        fun startForResult(
            launcher: ActivityResultLauncher<Intent>,
            context: Context,
            destination: NavigationDestination,
        ) {
            launcher.launch(intentOf(context, destination))
        }
    }
}
