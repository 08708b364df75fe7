/*
 * Runs the sign-up and sign-in screens as one Compose navigation graph inside a single activity
 * and turns the end of the flow into an activity result. onCreate picks the start route from the
 * intent's action and extras and registers the destinations of the WelcomeFlowGraphRoutes types.
 * It also collects WelcomeFlowViewModel.finishEvents, which sets the result code and finishes the
 * activity. The activity-scoped view model is handed to the screens that take it, so its billing
 * plans state and finish events are the state they share. For the login action the graph starts on
 * the sign-up chooser, and the sign-in chooser is pushed on top once, on first creation only.
 */
package com.server.auditor.ssh.client.fragments.loginregistration

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import jalretia.WelcomeIntroScreen
import com.server.auditor.ssh.client.ui.auth.welcome.domain.WelcomeFlowViewModel
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.CongratulationComposable
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.PremiumOfferComposable
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.ResetPasswordInstructionsRoute
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.ResetPasswordSentRoute
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.SignInAccountNotFoundComposable
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.SignInCheckEmailRoute
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.SignInChooserRoute
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.SignInEnterEmailRoute
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.SignInEnterPasswordComposable
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.SignInVerificationCodeRoute
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.SignUpAlreadyHaveAccountComposable
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.SignUpCheckEmailComposable
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.SignUpChooserComposable
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.SignUpEnterEmailRoute
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.SignUpEnterPasswordComposable
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.SignUpPersonalVaultRoute
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.TrialOfferComposable
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.WelcomeFlowGraphRoutes
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.WelcomeFlowNavTypes
import com.server.auditor.ssh.client.models.account.requireAuthenticationModel
import q.d_2

/**
 * Hosts the welcome flow (sign-up and sign-in). Started with the "registrationFlowAction" and
 * SignUpChooserScreenArgs (the welcome intro, then the chooser), the "loginFlowAction" and SignInChooserScreenArgs
 * (the sign-in chooser, over the sign-up chooser), or
 * [RESET_PASSWORD_FLOW_ACTION] and the account's "authenticationModel" (the reset-password step
 * alone); it finishes with the code of how the flow was passed (signed in, signed up; cancelled when skipped).
 */
class LoginActivity : ComponentActivity() {

    /**
     * Scoped to the activity, so it survives configuration changes and is the same instance that
     * the finish collector, the billing state and every destination below are given.
     */
    private val welcomeFlowViewModel: WelcomeFlowViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the activity is started without extras; each branch below then falls through
        // to the welcome intro with feature type 0.
        val extras = intent.extras
        // The sign-in chooser goes back to sign-up by popping itself (SignInChooserRoute), so the
        // login flow starts on the sign-up chooser and opens the sign-in chooser on top of it.
        val signInChooser = if (intent.action == "loginFlowAction" && extras != null) {
            // fromBundle throws IllegalArgumentException if any of featureType,
            // needSyncKeysAndPasswords or needCreateTrialAccount is missing, so the login action
            // needs all three extras even though only featureType is used here.
            WelcomeFlowGraphRoutes.SignInChooser(SignInChooserScreenArgs.fromBundle(extras).featureType)
        } else {
            null
        }
        // The checks run in this order: login action, then reset password, then the default.
        // Example: action "loginFlowAction" with featureType 5 starts on SignUpChooser(5) and then
        // pushes SignInChooser(5); any other action, or none, lands in the last branch.
        val startDestination: WelcomeFlowGraphRoutes = if (signInChooser != null) {
            WelcomeFlowGraphRoutes.SignUpChooser(signInChooser.featureType)
        } else if (intent.action == RESET_PASSWORD_FLOW_ACTION && extras != null) {
            // The reset flow starts directly on the get-instructions step, so nothing lies under
            // it in this graph's back stack.
            WelcomeFlowGraphRoutes.ResetPasswordGetInstructions(0, extras.requireAuthenticationModel("authenticationModel"))
        } else {
            // Default start on the welcome intro. With extras present,
            // SignUpChooserScreenArgs.fromBundle requires all three keys and throws otherwise; a
            // reset action that arrives with no extras also ends here.
            WelcomeFlowGraphRoutes.WelcomeIntro(extras?.let { SignUpChooserScreenArgs.fromBundle(it).featureType } ?: 0)
        }
        setContent {
            // Keyed on Unit, so the collector starts once when the content enters composition, is
            // not restarted on recomposition, and is cancelled when the content leaves
            // composition.
            LaunchedEffect(Unit) {
                welcomeFlowViewModel.finishEvents.collect {
                    // The codes the callers read as an authentication: 1 signed in, 2 signed up
                    // (trial or not), 3 signed up with the desktop app; skipping is no sign-in.
                    setResult(
                        when (it) {
                            is WelcomeFlowViewModel.FinishReason.SignedIn -> RESULT_SIGNED_IN
                            WelcomeFlowViewModel.FinishReason.Trial, WelcomeFlowViewModel.FinishReason.SkippedTrialOffer -> RESULT_SIGNED_UP
                            WelcomeFlowViewModel.FinishReason.HasDesktop -> RESULT_SIGNED_UP_HAS_DESKTOP
                            WelcomeFlowViewModel.FinishReason.Skipped -> Activity.RESULT_CANCELED
                        },
                    )
                    // setResult has to run before finish so that the caller receives the code.
                    finish()
                }
            }
            MaterialTheme {
                // Remembered and saved across recreation; every navigate call in the routes, and
                // the start-up push below, goes through this one controller.
                val navController = rememberNavController()
                val scope = rememberCoroutineScope()
                // Collected once here and passed as State to the two offer screens, so they read
                // the current billing plans without collecting the flow themselves.
                val billingPlansState = welcomeFlowViewModel.billingPlansState.collectAsState()
                // Maps the routes' custom argument types to their NavTypes. Destinations whose
                // routes carry such arguments are registered with it; the two promote screens are
                // registered without it.
                val typeMap = WelcomeFlowNavTypes.typeMap
                NavHost(navController = navController, startDestination = startDestination) {
                    composable<WelcomeFlowGraphRoutes.WelcomeIntro>(typeMap) {
                        val featureType = it.toRoute<WelcomeFlowGraphRoutes.WelcomeIntro>().featureType
                        WelcomeIntroScreen(
                            navigateToSignUpChooserScreen = {
                                navController.navigate(WelcomeFlowGraphRoutes.SignUpChooser(featureType)) {
                                    // Removes the intro from the back stack, so Back on the
                                    // sign-up chooser does not return to the intro.
                                    popUpTo<WelcomeFlowGraphRoutes.WelcomeIntro> { inclusive = true }
                                }
                            },
                            onNotInitiatedFinish = welcomeFlowViewModel::skipWelcomeFlow,
                        )
                    }
                    composable<WelcomeFlowGraphRoutes.SignUpChooser>(typeMap) {
                        SignUpChooserComposable(navController, welcomeFlowViewModel, this@LoginActivity)
                            .composeChooser(this, it)
                    }
                    composable<WelcomeFlowGraphRoutes.SignUpEnterEmail>(typeMap) {
                        SignUpEnterEmailRoute(navController, scope).content(this, it)
                    }
                    composable<WelcomeFlowGraphRoutes.SignUpEnterPassword>(typeMap) {
                        SignUpEnterPasswordComposable(navController).invoke(d_2.of(this), it)
                    }
                    composable<WelcomeFlowGraphRoutes.SignUpInitPersonalVault>(typeMap, content = SignUpPersonalVaultRoute(navController).content)
                    composable<WelcomeFlowGraphRoutes.SignUpPromoteDesktopApp> {
                        PremiumOfferComposable(billingPlansState, navController, welcomeFlowViewModel, this@LoginActivity)
                            .composeContent(this, it)
                    }
                    composable<WelcomeFlowGraphRoutes.SignUpPromotePremium> {
                        TrialOfferComposable(welcomeFlowViewModel, navController, this@LoginActivity, billingPlansState)
                            .composeContent(this, it)
                    }
                    composable<WelcomeFlowGraphRoutes.SignUpCheckEmail>(typeMap) {
                        SignUpCheckEmailComposable(navController).invoke(d_2.of(this), it)
                    }
                    composable<WelcomeFlowGraphRoutes.SignUpAlreadyHaveAccount>(typeMap) {
                        SignUpAlreadyHaveAccountComposable(navController).invoke(d_2.of(this), it)
                    }
                    composable<WelcomeFlowGraphRoutes.SignInAccountNotFound>(typeMap) {
                        SignInAccountNotFoundComposable(navController).invoke(d_2.of(this), it)
                    }
                    composable<WelcomeFlowGraphRoutes.SignInChooser>(typeMap) {
                        SignInChooserRoute(navController).content(this, it)
                    }
                    composable<WelcomeFlowGraphRoutes.SignInEnterEmail>(typeMap) {
                        SignInEnterEmailRoute(navController).content(this, it)
                    }
                    composable<WelcomeFlowGraphRoutes.SignInEnterPassword>(typeMap) {
                        SignInEnterPasswordComposable(navController, welcomeFlowViewModel).invoke(d_2.of(this), it)
                    }
                    composable<WelcomeFlowGraphRoutes.SignInEnterVerificationCode>(typeMap) {
                        SignInVerificationCodeRoute(navController, welcomeFlowViewModel).SignInVerificationCodeContent(it)
                    }
                    composable<WelcomeFlowGraphRoutes.SignInCheckEmailToVerify>(typeMap) {
                        SignInCheckEmailRoute(navController, welcomeFlowViewModel).SignInCheckEmailContent(it)
                    }
                    composable<WelcomeFlowGraphRoutes.ResetPasswordGetInstructions>(typeMap) {
                        ResetPasswordInstructionsRoute(navController).ResetPasswordInstructionsContent(it)
                    }
                    composable<WelcomeFlowGraphRoutes.ResetPasswordInstructionsSent>(typeMap) {
                        ResetPasswordSentRoute(navController).ResetPasswordSentContent(it)
                    }
                    composable<WelcomeFlowGraphRoutes.SignUpCongratulation>(typeMap) {
                        CongratulationComposable(welcomeFlowViewModel).composeCongratulation(this, it)
                    }
                }
                // Pushes the sign-in chooser only on first creation. After recreation
                // savedInstanceState is non-null and the restored back stack already holds the
                // chooser, so it is not pushed a second time.
                if (signInChooser != null && savedInstanceState == null) {
                    // Runs as an effect rather than during composition, so the NavHost graph
                    // exists before navigate is called.
                    LaunchedEffect(Unit) { navController.navigate(signInChooser) }
                }
            }
        }
    }

    /**
     * The result codes read by callers and the intent action that starts the reset-password flow.
     */
    companion object {
        const val RESULT_SIGNED_IN = 1
        const val RESULT_SIGNED_UP = 2
        const val RESULT_SIGNED_UP_HAS_DESKTOP = 3
        const val RESET_PASSWORD_FLOW_ACTION = "resetPasswordFlowAction"
    }
}
