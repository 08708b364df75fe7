/*
 * Requests a token with the recaptcha_key string resource once the composable is shown. A
 * non-blank token goes to onSuccess. A null or blank token, which is logged, and a
 * failure-listener call both end in onFailure.
 */
package app.signup.welcome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.server.auditor.ssh.client.R
import gf.b_2
import gf.c_2
import kotlinx.coroutines.launch
import app.logging.ErrorLogger

@Composable
fun RecaptchaRequest(
    onSuccess: (String) -> Unit,
    onFailure: () -> Unit,
) {
    val context = LocalContext.current
    val recaptchaKey = stringResource(id = R.string.recaptcha_key)
    val recaptchaClient = b_2.b(context)
    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, the effect runs once per entry into composition, not on recomposition.
    LaunchedEffect(key1 = Unit) {
        coroutineScope.launch {
            recaptchaClient
                .e(recaptchaKey)
                .addOnSuccessListener { response: c_2.a_2 ->
                    handleRecaptchaToken(onSuccess, onFailure, response)
                }
                .addOnFailureListener {
                    handleRecaptchaError(onFailure, it)
                }
        }
    }
}

private fun handleRecaptchaToken(
    onSuccess: (String) -> Unit,
    onFailure: () -> Unit,
    response: c_2.a_2,
) {
    val token = response.c()
    // Whitespace-only tokens count as blank, so they also take the failure path.
    if (!token.isNullOrBlank()) {
        onSuccess.invoke(token)
    } else {
        ErrorLogger.logError("ReCaptcha sent an empty token")
        onFailure.invoke()
    }
}

private fun handleRecaptchaError(onFailure: () -> Unit, it: Exception) {
    onFailure.invoke()
}
