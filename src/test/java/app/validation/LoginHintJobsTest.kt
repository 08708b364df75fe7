package app.validation

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import apiserver.ApiServer
import com.server.auditor.ssh.client.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.ApiServerRule
import testsupport.signInWithEmail
import testsupport.waitForText

/** The sign-in hint (LoginHintProvider) shown under the sign-in email step's field when the check fails. */
@RunWith(AndroidJUnit4::class)
class LoginHintJobsTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val api = ApiServerRule()

    @Test
    fun anEmailTheServerCannotCheckShowsTheAccountLookupsHint() {
        // The server is gone: the lookup answers with its network message, a string resource.
        ApiServer.shutdown()
        rule.signInWithEmail("hint@example.org").use {
            rule.waitForText(ApplicationProvider.getApplicationContext<Context>().getString(R.string.new_crypto_network_error))
        }
    }
}
