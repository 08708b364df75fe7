package testsupport

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.server.auditor.ssh.client.synchronization.SyncIntentService
import com.server.auditor.ssh.client.synchronization.SyncServiceHelper
import kotlin.concurrent.thread
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Runs the full sync as the app starts it, its intent handled on the service's own worker thread as on a device
 * (Robolectric starts no services); what the sync threw is thrown here.
 */
fun runSync() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    SyncServiceHelper(app).startFullSync()
    runSync(shadowOf(app).nextStartedService)
}

/** Runs the sync of [intent], one the app started, as [runSync] does. */
fun runSync(intent: Intent) {
    val service = Robolectric.buildIntentService(SyncIntentService::class.java, intent).create().get()
    val handle = SyncIntentService::class.java.getDeclaredMethod("onHandleIntent", Intent::class.java).apply { isAccessible = true }
    var failure: Throwable? = null
    val worker = thread { try { handle.invoke(service, intent) } catch (e: Throwable) { failure = e } }
    waitUntil("sync") { !worker.isAlive }
    failure?.let { throw it }
}
