package com.server.auditor.ssh.client.navigation

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.activity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.dialog
import androidx.navigation.fragment.fragment
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.fragments.loginregistration.LoginActivity
import com.server.auditor.ssh.client.fragments.loginregistration.MasterPasswordUnlockVerificationByEmailScreen
import com.server.auditor.ssh.client.navigation.account.ConfirmLogoutDialog
import com.server.auditor.ssh.client.navigation.account.MasterPasswordEnterPasswordScreen
import com.server.auditor.ssh.client.navigation.totp.MasterPasswordRequireTwoFactorCode

/**
 * Hosts the fragment flow named by the starting intent's action ("accountFlow" from the settings'
 * account entry). Of the account flow, the master-password steps are in this build: the account's
 * email (whose logout asks for confirmation), its password (whose forgot-password opens the
 * reset-password step of LoginActivity), then the 2FA code or the email approval; they finish this activity with their result. Other flows' screens are not part of this build, so they finish with
 * RESULT_CANCELED, like NavigationRouterActivity.
 */
class FragmentNavigationContainerActivity : AppCompatActivity() {

    /** The flow this activity was started for. */
    var flow: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flow = intent?.action
        if (flow != ACCOUNT_FLOW) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        setContentView(FragmentContainerView(this).apply { id = R.id.accountFlowNavHost })
        // A recreated activity gets its host back from the fragment manager; the graph is set
        // again and the host's navigation state comes back with it.
        val host = supportFragmentManager.findFragmentById(R.id.accountFlowNavHost) as? NavHostFragment
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.accountFlowNavHost, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        val email = AppStorage.getInstance().getApiKey()?.username.orEmpty()
        host.navController.setGraph(masterPasswordGraph(host.navController), MasterPasswordEnterEmailScreenArgs(email).toBundle())
    }

    private fun masterPasswordGraph(navController: NavController): NavGraph =
        navController.createGraph(R.id.accountFlow, R.id.masterPasswordEnterEmailScreen) {
            fragment<MasterPasswordEnterEmailScreen>(R.id.masterPasswordEnterEmailScreen) {
                action(R.id.action_masterPasswordEnterEmailScreen_to_masterPasswordEnterPasswordScreen) {
                    destinationId = R.id.masterPasswordEnterPasswordScreen
                }
                action(R.id.action_masterPasswordEnterEmailScreen_to_accountLogoutFlow) {
                    destinationId = R.id.accountLogoutFlow
                }
            }
            dialog<ConfirmLogoutDialog>(R.id.accountLogoutFlow)
            fragment<MasterPasswordEnterPasswordScreen>(R.id.masterPasswordEnterPasswordScreen) {
                action(R.id.action_masterPasswordEnterPasswordScreen_to_twoFactor) {
                    destinationId = R.id.masterPasswordRequireTwoFactorCode
                }
                action(R.id.action_masterPasswordEnterPasswordScreen_to_emailVerification) {
                    destinationId = R.id.masterPasswordUnlockVerificationByEmailScreen
                }
                // Forgot password: the reset-password step of the welcome flow, for this account.
                action(R.id.action_masterPasswordEnterPasswordScreen_to_masterPassword) {
                    destinationId = R.id.resetPasswordFlow
                }
            }
            activity(R.id.resetPasswordFlow) {
                activityClass = LoginActivity::class
                action = LoginActivity.RESET_PASSWORD_FLOW_ACTION
            }
            fragment<MasterPasswordRequireTwoFactorCode>(R.id.masterPasswordRequireTwoFactorCode) {
                action(R.id.action_masterPasswordRequireTwoFactorCode_to_authenticationByEmailScreen) {
                    destinationId = R.id.masterPasswordUnlockVerificationByEmailScreen
                }
            }
            fragment<MasterPasswordUnlockVerificationByEmailScreen>(R.id.masterPasswordUnlockVerificationByEmailScreen) {
                action(R.id.action_masterPasswordUnlockVerificationByEmailScreen_to_requireTwoFactorCode) {
                    destinationId = R.id.masterPasswordRequireTwoFactorCode
                }
            }
        }

    private companion object {
        const val ACCOUNT_FLOW = "accountFlow"
    }
}
