/*
 * Hosts the manage-logs UI as a Compose activity driven by LogsStorageViewModel. onCreate draws
 * the view model's uiState and forwards every click, switch toggle and dialog result back to it.
 * One-off LogsScreenAction events arrive on screenActionFlow and are handled in
 * ObserveScreenActions. Depending on the action, it finishes the activity, starts sign-up through
 * an auth launcher that reports back to the view model, opens the contact link, or shows a
 * snackbar. The confirmation dialog sits outside the Scaffold.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentMinifiedComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.auth.rememberLauncher
import app.events.observeAsEvents
import app.logs.LogsPromotion
import app.logs.LogsScreenAction
import app.sessionlogs.presentation.ConfirmDisablingLogsDialogKt2
import app.sessionlogs.presentation.LogsStorageOversizedUnsyncedLogsPromoKt
import app.sessionlogs.presentation.LogsStorageScreenKt
import app.sessionlogs.presentation.VaultLogsSettingItemKt
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.fragments.loginregistration.LoginActivity
import com.server.auditor.ssh.client.fragments.loginregistration.SignUpChooserScreenArgs
import com.server.auditor.ssh.client.ui.sessionlogs.domain.LogsStorageViewModel
import functions.Function1
import theme.AppTheme

/**
 * "Manage logs": the unsynced-logs promotion while signed out, one logs switch per vault (turning
 * logs off asks first) and, where the plan has no custom retention, a way to contact us. Every way
 * out goes through the view model's Back action.
 */
class LogsStorageScreen : ComponentActivity() {

    private val viewModel by viewModels<LogsStorageViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before any content is set. The Scaffold's innerPaddings then
        // keep the column clear of the system bars.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // Keyed on Unit, so onScreenOpened runs once when this composition starts, not on
                // every recomposition. An activity recreated after a configuration change runs it
                // again.
                LaunchedEffect(Unit) { viewModel.onScreenOpened() }
                // Remembered, then shared with ObserveScreenActions, so actions handled there can
                // show snackbars in this Scaffold's host.
                val snackbarHostState = remember { SnackbarHostState() }
                ObserveScreenActions(snackbarHostState)
                // System back goes to the view model instead of finishing directly, so it takes
                // the same path as the top bar's back arrow.
                BackHandler { viewModel.onBackPressed() }

                // Collection pauses while the activity is below STARTED, so state changes made in
                // the background are drawn only once it returns.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                Scaffold(
                    topBar = {
                        LogsStorageScreenKt.LogsStorageScreenTopAppBar(
                            { viewModel.onBackPressed() }, null, currentComposer, 0, 2
                        )
                    },
                    snackbarHost = { SnackbarHost(snackbarHostState) },
                ) { innerPaddings ->
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(innerPaddings)
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = 16.dp, vertical = 10.dp)
                    ) {
                        val promotion = uiState.promotion
                        // Only the Oversized variant draws anything here; any other promotion
                        // value shows nothing.
                        if (promotion is LogsPromotion.Oversized) {
                            LogsStorageOversizedUnsyncedLogsPromoKt.LogsStorageOversizedUnsyncedLogsPromo(
                                promotion.logsSizeMb, { viewModel.onCreateAccountClick() }, null,
                                currentMinifiedComposer(), 0, 4
                            )
                        }
                        // One switch per vault, in list order. Each callback captures that vault's
                        // remote id, so the view model knows which row changed.
                        uiState.vaultLogsSettingsState.forEach { vault ->
                            VaultLogsSettingItemKt.VaultLogsSettingItem(
                                vault.canEdit,
                                vault.inProgress,
                                vault.vaultName,
                                uiState.isSyncAvailable,
                                vault.vaultLogsSettingEnabled,
                                object : Function1 {
                                    override fun invoke(enable: Any?): Any {
                                        // The item reports the new switch value untyped, so it is
                                        // cast back to Boolean before being passed on with the
                                        // vault id.
                                        viewModel.onVaultLogsSettingChange(vault.vaultRemoteId, enable as Boolean)
                                        return Unit
                                    }
                                },
                                Modifier,
                                currentComposer, 0, 0
                            )
                        }
                        if (uiState.canShowNeedCustomRetentionPoliciesMessage) {
                            TextButton(onClick = { viewModel.onContactUsClick() }) {
                                Text(stringResource(R.string.contact_us))
                            }
                        }
                    }
                }

                // Called on every composition; whether it shows depends only on
                // confirmDisablingLogsDialogState. Confirming hands back the vault's remote id as
                // a Long.
                ConfirmDisablingLogsDialogKt2.ConfirmDisablingLogsDialog(
                    uiState.confirmDisablingLogsDialogState,
                    { vaultRemoteId: Any? -> viewModel.onConfirmDisablingLogs(vaultRemoteId as Long) },
                    { viewModel.onCancelDisablingLogs() },
                    currentComposer, 0
                )
            }
        }
    }

    @Composable
    private fun ObserveScreenActions(snackbarHostState: SnackbarHostState) {
        // The launcher is remembered across recompositions, and its success and failure callbacks
        // go straight to the view model.
        val authLauncher = rememberLauncher(
            onAuthSuccess = viewModel::onAuthenticationSuccess,
            onAuthFailed = viewModel::onAuthenticationFailed,
        )
        // The format strings are read here because stringResource is composable and cannot be
        // called inside the event lambda. String.format later fills them with the vault name.
        val vaultLogsEnabled = stringResource(R.string.vault_logs_enabled)
        val vaultLogsDisabled = stringResource(R.string.vault_logs_disabled)
        // showSnackbar suspends until the snackbar is dismissed, so it runs in a scope tied to
        // this composable and is cancelled when the composable leaves.
        val scope = rememberCoroutineScope()
        observeAsEvents(viewModel.screenActionFlow) { action ->
            when (action) {
                is LogsScreenAction.Back, is LogsScreenAction.CloseScreen -> finish()
                is LogsScreenAction.CreateAccount, is LogsScreenAction.OpenAuthenticationFlow -> {
                    // Creating an account and signing in both open LoginActivity's registration
                    // flow with the same arguments. The result comes back through authLauncher.
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.action = "registrationFlowAction"
                    intent.putExtras(SignUpChooserScreenArgs.Builder(128, true, true).build().toBundle())
                    authLauncher.launch(intent)
                }
                is LogsScreenAction.ContactUs -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.url)))
                is LogsScreenAction.VaultLogsEnabled ->
                    scope.launch { snackbarHostState.showSnackbar(String.format(vaultLogsEnabled, action.vaultName)) }
                is LogsScreenAction.VaultLogsDisabled ->
                    scope.launch { snackbarHostState.showSnackbar(String.format(vaultLogsDisabled, action.vaultName)) }
            }
        }
    }
}
