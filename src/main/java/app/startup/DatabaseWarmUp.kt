/*
 * Gets the Room database instance and calls warmUp on its melsaLiaDao, with the work moved to the
 * IO dispatcher by default.
 */
package app.startup

import android.content.Context
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.room.AppDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object DatabaseWarmUp {

    private suspend fun warmUpOnDispatcher(
        context: Context = TermiusApplication.G(),
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ) {
        withContext(dispatcher) {
            AppDatabase.getInstance(context).melsaLiaDao().warmUp()
        }
    }

    @JvmStatic
    fun warmUp(context: Context) {
        // runBlocking keeps the caller's thread waiting until the IO work finishes, giving Java
        // callers a plain blocking call.
        runBlocking {
            warmUpOnDispatcher(context)
        }
    }
}
