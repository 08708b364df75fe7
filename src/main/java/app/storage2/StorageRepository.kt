package app.storage2

import com.server.auditor.ssh.client.app.TermiusApplication
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Files the app writes on the device: its cache directory, and an empty file at a given path. */
class StorageRepository {

    fun getCacheDirectory(): String = TermiusApplication.getTermiusAppContext().cacheDir.absolutePath

    /** Creates (or empties) the file at [path]; false when it can't be written there. */
    suspend fun write(path: String): Boolean = withContext(Dispatchers.IO) {
        try {
            File(path).writeBytes(ByteArray(0))
            true
        } catch (e: IOException) {
            false
        } catch (e: SecurityException) {
            false
        }
    }
}
