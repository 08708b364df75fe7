package testsupport

import android.app.Activity
import android.app.Application
import androidx.test.platform.app.InstrumentationRegistry
import com.server.auditor.ssh.client.app.TermiusApplication
import androidx.test.core.app.ApplicationProvider
import com.server.auditor.ssh.client.fragments.connection.NewConnectionFlowActivity
import com.server.auditor.ssh.client.fragments.connection.NewConnectionFlowDialog
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Plays Android's part for the connect flow's own screen (NewConnectionFlowActivity), which Robolectric does not
 * launch by itself: a flow screen at the head of the started screens is launched over the resumed screen, and a
 * finished one is ended, the screen below resuming. [waitUntil] runs it each round.
 */
object ConnectFlowScreens {
    private class Screen(val controller: ActivityController<NewConnectionFlowActivity>, val below: Activity?)

    private val screens = mutableListOf<Screen>()

    /** Launches the flow screens at the head of the started screens (with [passOver], other screens before them are passed over) and ends the finished ones. */
    fun run(passOver: Boolean = false) {
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        while (true) {
            val next = started.peekNextStartedActivity() ?: break
            if (next.component?.className != NewConnectionFlowActivity::class.java.name && !passOver) break
            started.nextStartedActivity
            if (next.component?.className == NewConnectionFlowActivity::class.java.name) {
                val below = TermiusApplication.getResumedActivity()
                screens += Screen(Robolectric.buildActivity(NewConnectionFlowActivity::class.java, next).setup(), below)
            }
        }
        screens.filter { it.controller.get().isFinishing }.forEach { screen ->
            screens -= screen
            screen.controller.pause().stop().destroy()
            // The screen below is the resumed one again (it was never paused here).
            screen.below?.takeIf { !it.isFinishing }?.let { InstrumentationRegistry.getInstrumentation().callActivityOnResume(it) }
        }
    }

    /** The flow dialogs shown, newest last. */
    fun dialogs(): List<NewConnectionFlowDialog> =
        screens.flatMap { it.controller.get().supportFragmentManager.fragments.filterIsInstance<NewConnectionFlowDialog>() }.filter { it.isAdded && !it.isRemoving }

    /** Forgets the screens of an earlier test. */
    fun reset() = screens.clear()
}
