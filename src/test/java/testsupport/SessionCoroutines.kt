package testsupport

import com.valmenex.termius.libtermius.wrappers.SessionManager
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import org.junit.rules.ExternalResource

/**
 * Before the test ends (after its @After methods, which close its sessions), waits until the terminal helper's
 * coroutines that the test started have finished. A closed session's log is recorded and its upload queued on one
 * of them; left running, it would set WorkManager up between tests, with no application there.
 */
class SessionCoroutinesDone : ExternalResource() {
    private val scopeJob get() = SessionManager.getInstance().terminalSessionHelper.coroutineScope.coroutineContext.job
    private lateinit var before: Set<Job>

    override fun before() {
        ConnectFlowScreens.reset()
        before = scopeJob.children.toSet()
    }

    override fun after() = waitUntil("the sessions' coroutines", Duration.ofMillis(20)) {
        scopeJob.children.all { it in before || it.isCompleted }
    }
}
