package app.inappmessage

import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.navigation.InAppMessage
import com.server.auditor.ssh.client.navigation.InAppMessageRouterActivity
import com.server.auditor.ssh.client.navigation.notifications.newcrypto.NewCryptoActivity
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** In-app messages handed to a router activity: the grant-access sheet queue and the new-crypto prompt. */
@RunWith(AndroidJUnit4::class)
class InAppMessageJobsTest {

    class Router : InAppMessageRouterActivity() {
        val answered = mutableListOf<InAppMessage>()
        override fun showInAppMessage(inAppMessage: InAppMessage) {
            answered += inAppMessage
        }
    }

    private val storage = AppStorage.getInstance()
    private val router = Robolectric.buildActivity(Router::class.java).setup().get()

    @After
    fun signOut() = storage.setApiKey(null)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun sheet() = router.supportFragmentManager
        .findFragmentByTag("GrantAccessBottomSheetDialogFragment") as DialogFragment?

    @Test
    fun kexMessageAsksOnceForASignedInUser() {
        val kex = InAppMessage("termius-message://kex")
        // Signed out: the message is dropped.
        router.onInAppMessage(kex)
        idle()
        assertNull(sheet())

        storage.setApiKey(ApiKey("user@example.com", "key", "salt", "hmac"))
        router.onInAppMessage(kex)
        router.onInAppMessage(kex)
        router.onInAppMessage(InAppMessage("termius-message://unknown"))
        idle()
        // Granting hands the message back to the router; the same message is queued only once.
        answer(sheet()!!, 1)
        assertEquals(listOf(kex), router.answered)
        assertNull(sheet())
        // A later one is asked again, and declining hands it back too.
        router.onInAppMessage(kex)
        idle()
        answer(sheet()!!, 2)
        assertEquals(listOf(kex, kex), router.answered)
        assertNull(sheet())
    }

    /** Presses the sheet's grant (1) or decline (2) button. */
    private fun answer(sheet: DialogFragment, button: Int) {
        (sheet.requireView() as ViewGroup).getChildAt(button).performClick()
        idle()
    }

    @Test
    fun newCryptoMessageOpensTheMigrationOnceSupportedAndNotYetPrompted() {
        val message = InAppMessage("termius-message://migrate-to-new-crypto")
        router.onInAppMessage(message)
        assertNull(shadowOf(router).nextStartedActivity)

        storage.insensitiveKeyValueRepository.edit().putBoolean("key_new_crypto_supported", true).commit()
        router.onInAppMessage(message)
        assertEquals(NewCryptoActivity::class.java.name, shadowOf(router).nextStartedActivity.component?.className)
        assertEquals(listOf(message), router.answered)

        storage.insensitiveKeyValueRepository.edit().putBoolean("key_new_crypto_prompt_shown", true).commit()
        router.onInAppMessage(message)
        assertNull(shadowOf(router).nextStartedActivity)
        assertTrue(router.answered.size == 1)
    }
}
