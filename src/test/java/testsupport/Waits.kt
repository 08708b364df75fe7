package testsupport

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [condition] holds, moving its clock on by [step] each round (frames, debounces and
 * delays then run as time passes); fails, naming [what], after [seconds].
 */
fun waitUntil(what: String = "condition", step: Duration = Duration.ZERO, seconds: Long = 20, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!condition()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(step)
        ConnectFlowScreens.run()
        Thread.sleep(20)
    }
}

/** [waitUntil] with the main looper's clock moving on 20 ms a round: frames (recomposition, effects) and debounces run. */
fun waitFor(condition: () -> Boolean) = waitUntil(step = Duration.ofMillis(20), condition = condition)

/** The view [id] below this one, which must be there. */
fun <T : View> View.at(id: Int): T = requireNotNull(findViewById(id))

/** [view] and every view below it. */
fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** Whether the scenario's activity is finishing (or already gone). */
fun ActivityScenario<*>.isFinishing(): Boolean {
    var finishing = true
    runCatching { onActivity { finishing = it.isFinishing } }
    return finishing
}

/** Waits ([timeoutMillis], 10 s unless given) until a node shows [text] (with [substring], a text that holds it). */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false, timeoutMillis: Long = 10_000) =
    waitUntil(timeoutMillis) { onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty() }
