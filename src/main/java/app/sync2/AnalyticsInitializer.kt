/*
 * Reads the installed version from storage before anything else, then runs application startup on
 * the UI dispatcher while blocking the caller, and finally reports that version to analytics.
 */
package app.sync2

import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import startup.AppStartup

class AnalyticsInitializer(
    private val avoAnalytics: AvoAnalytics,
    private val uiDispatcher: CoroutineDispatcher,
    private val termiusStorage: AppStorage = AppStorage.createDefault()
) {

    fun reportInstalledVersion() {
        val version = termiusStorage.getInstalledVersion()
        // Blocks the caller until the startup work has run on the UI dispatcher.
        runBlocking(uiDispatcher) {
            AppStartup.start(TermiusApplication.getInstance())
        }
        // Runs only after startup returns; if startup throws, runBlocking rethrows and the version
        // is not reported.
        avoAnalytics.reportVersion(version)
    }
}
