@file:JvmName("WelcomeSignInVerifyByEmailRouteKt")

package app.signin.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorContainer
import com.server.auditor.ssh.client.models.account.AuthenticationModel

/**
 * The verify-by-email screen as the welcome flow's route calls it: [finishSignIn] gets the pro-mode
 * flag of the finished sign-in, [storeLoginError] an error to hand back to the step before.
 */
@Composable
fun WelcomeSignInVerifyByEmailScreen(
    authenticationModel: AuthenticationModel,
    password: ByteArray,
    onBackPress: () -> Unit,
    storeLoginError: (LoginErrorContainer) -> Unit,
    finishSignIn: (Boolean) -> Unit,
) {
    WelcomeSignInVerifyByEmailScreen.show(
        authenticationModel,
        password,
        object : fw.a_2 {
            override fun a(): Any? = onBackPress()
        },
        object : fw.l_2 {
            override fun invoke(p1: Any?): Any? = storeLoginError(p1 as LoginErrorContainer)
        },
        object : fw.l_2 {
            override fun invoke(p1: Any?): Any? = finishSignIn(p1 as Boolean)
        },
        null,
        r_2.of(currentComposer),
        0,
        32,
    )
}
