/*
 * Holds the verify-by-email screen's back-button icon as one composable lambda, created once when
 * the object is first used.
 */
package app.signin.presentation

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.server.auditor.ssh.client.R

/** Fixed content of the verify-by-email screen: the back button's icon. */
object WelcomeSignInVerifyByEmailScreenSingletons {
    val backButtonContent: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = stringResource(R.string.content_description_back))
    }
}
