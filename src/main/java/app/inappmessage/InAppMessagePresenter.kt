/*
 * Receives in-app messages from the hosting router activity and either opens an activity directly
 * or offers the message in a grant-access bottom sheet. One message kind starts NewCryptoActivity
 * at once when storage flags and the blocking-screen check allow it. The other kind is held, then
 * moved into a pending queue by a coroutine that re-checks login, pin and visible-screen
 * conditions each time the activity reaches RESUMED. That loop shows a sheet for the head of the
 * queue only while no sheet is up, and the sheet's listener either forwards the message to the
 * activity or, on dismissal, removes it and restarts the loop.
 */
package app.inappmessage

import analytics.NewCryptoAnalyticsRepository
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.fragments.GrantAccessBottomSheetDialogFragment
import com.server.auditor.ssh.client.fragments.editors.base.BaseEditorFragment
import com.server.auditor.ssh.client.navigation.ChangeEmail
import com.server.auditor.ssh.client.navigation.ChangePassword
import com.server.auditor.ssh.client.navigation.InAppMessage
import com.server.auditor.ssh.client.navigation.InAppMessageRouterActivity
import com.server.auditor.ssh.client.navigation.MasterPasswordEnterEmailScreen
import com.server.auditor.ssh.client.navigation.MasterPasswordScreen
import com.server.auditor.ssh.client.navigation.notifications.newcrypto.NewCryptoActivity
import com.server.auditor.ssh.client.navigation.totp.ChangeEmailRequireTwoFactorCode
import com.server.auditor.ssh.client.navigation.totp.ChangePasswordRequireTwoFactorCode
import com.server.auditor.ssh.client.navigation.totp.LoginRequireTwoFactorCode
import com.server.auditor.ssh.client.pincode.PinScreenActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import locator.ServiceLocator
import usecases.IsAnyBlockingScreenDisplayedUseCase
import java.util.LinkedList
import java.util.Queue

open class InAppMessagePresenter(
    private val containerView: InAppMessageRouterActivity,
    private val newCryptoAnalyticsRepository: NewCryptoAnalyticsRepository,
    private val isAnyBlockingScreenDisplayedUseCase: IsAnyBlockingScreenDisplayedUseCase,
) {
    /**
     * Set right after a sheet is shown and cleared only in onDismissed; the resumed loop shows
     * nothing while it is true, so this presenter has at most one sheet open.
     */
    private var sheetShown = false

    private val featureFlags = ServiceLocator.INSTANCE.customerSurveyTriggerInteractor

    /**
     * FIFO queue whose head is the message offered in the sheet; it is read with peek, so a
     * message stays queued until onDismissed removes it.
     */
    private val pendingMessages: Queue<InAppMessage> = LinkedList()

    /**
     * Messages received but not yet accepted into pendingMessages by the resumed loop.
     */
    private val heldMessages: Queue<InAppMessage> = LinkedList()

    /** The one loop that takes heldMessages on each resume; each call restarts it, so it runs at once when resumed. */
    private var resumeLoop: Job? = null
    /**
     * Granted and declined both forward the message unchanged to the activity through
     * routeMessage.
     */
    private val sheetListener = object : GrantAccessBottomSheetDialogFragment.Listener {

        override fun onGranted(inAppMessage: InAppMessage) {
            routeMessage(inAppMessage)
        }

        override fun onDeclined(inAppMessage: InAppMessage) {
            routeMessage(inAppMessage)
        }

        override fun onDismissed(inAppMessage: InAppMessage) {
            // After the message is removed, the flag is cleared and the loop is restarted without
            // a new message, so the next queued message can be offered on the next resumed pass.
            pendingMessages.remove(inAppMessage)
            sheetShown = false
            showWhenResumed(null)
        }

    }

    /**
     * Takes the last visible fragment in the manager's list and descends into a NavHostFragment's
     * child manager to reach the shown destination. It returns null for a null manager, and also
     * when nothing is visible, because last throws NoSuchElementException.
     */
    private fun findVisibleFragment(manager: FragmentManager?): Fragment? {
        val visibleFragment = try {
            manager?.fragments?.last {
                it.isVisible
            }
        } catch (exception: NoSuchElementException) {
            null
        }
        return if (visibleFragment is NavHostFragment) {
            findVisibleFragment(visibleFragment.childFragmentManager)
        } else {
            visibleFragment
        }
    }

    private fun handleNewCrypto(inAppMessage: InAppMessage) {
        // If any of the three checks fails, the message is dropped: it is neither held nor queued
        // for a later try.
        if (AppStorage.getInstance().isNewCryptoSupported() &&
            !AppStorage.getInstance().isNewCryptoPromptShown() &&
            !isAnyBlockingScreenDisplayedUseCase.isAnyBlockingScreenDisplayed()
        ) {
            newCryptoAnalyticsRepository.trackNewCryptoOpened()

            val intent = Intent(
                containerView,
                NewCryptoActivity::class.java
            )

            containerView.startActivity(intent)
            routeMessage(inAppMessage)
        }
    }

    /**
     * Messages with any other uri are ignored.
     */
    fun onInAppMessage(inAppMessage: InAppMessage) {
        when (inAppMessage.uri) {
            "termius-message://migrate-to-new-crypto" -> handleNewCrypto(inAppMessage)
            "termius-message://kex" -> showWhenResumed(inAppMessage)
        }
    }

    private fun showWhenResumed(messageToAdd: InAppMessage?) {
        // repeatOnLifecycle re-runs the block on every resume. A message skipped by the checks
        // below is still held in heldMessages and is enqueued on a later resume.
        messageToAdd?.let { heldMessages.add(it) }
        // Cancelling the previous job keeps a single repeatOnLifecycle loop; otherwise each call
        // would leave another loop running that could show its own sheet on resume.
        resumeLoop?.cancel()
        resumeLoop = containerView.lifecycleScope.launch {
            containerView.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // A set pin code or a logged-out user sends control to the else branch, which
                // empties the pending queue but leaves heldMessages untouched.
                if (!AppStorage.getInstance().isPinCodeSet() && AppStorage.getInstance().isUserLoggedIn()) {
                    if (isAnyBlockingScreenDisplayedUseCase.isAnyBlockingScreenDisplayed()) return@repeatOnLifecycle

                    if (containerView is NewCryptoActivity || containerView is PinScreenActivity) return@repeatOnLifecycle

                    val visibleFragment = findVisibleFragment(containerView.supportFragmentManager)

                    // While any of these screens is the visible destination, the pass ends before
                    // held messages are moved, so they wait for a later resume.
                    if (visibleFragment is BaseEditorFragment ||
                        visibleFragment is MasterPasswordScreen ||
                        visibleFragment is MasterPasswordEnterEmailScreen ||
                        visibleFragment is LoginRequireTwoFactorCode ||
                        visibleFragment is ChangeEmail ||
                        visibleFragment is ChangeEmailRequireTwoFactorCode ||
                        visibleFragment is ChangePassword ||
                        visibleFragment is ChangePasswordRequireTwoFactorCode
                    ) return@repeatOnLifecycle

                    heldMessages.forEach {
                        // The same message may arrive again, so this check keeps it from
                        // being queued twice.
                        if (!pendingMessages.contains(it)) {
                            pendingMessages.add(it)
                        }
                    }
                    heldMessages.clear()

                    // An empty queue ends the pass; otherwise the head is read but stays queued.
                    val currentMessage = pendingMessages.peek() ?: return@repeatOnLifecycle

                    // With analytics disabled, no sheet is shown and the message stays pending.
                    if (ServiceLocator.INSTANCE.analyticsStub.isAnalyticsDisabled()) {
                        return@repeatOnLifecycle
                    }


                    if (!sheetShown)  {
                            showGrantAccessBottomSheet(currentMessage)
                    }
                } else {
                    pendingMessages.clear()
                }
            }
        }
    }

    private fun showGrantAccessBottomSheet(inAppMessage: InAppMessage) {
        val sheet = GrantAccessBottomSheetDialogFragment(
            inAppMessage,
            sheetListener
        )

        sheet.show(
            containerView.supportFragmentManager,
            "GrantAccessBottomSheetDialogFragment"
        )

        // The flag is set right after show is called, so a later resumed pass does not open a
        // second sheet.
        sheetShown = true
    }

    private fun routeMessage(inAppMessage: InAppMessage) {
        containerView.showInAppMessage(inAppMessage)
    }
}
