package app.storage2

import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Where terminal uploads go on the server, and an empty file the app writes at a given path on the device. */
class StorageRepository {

    /** The folder on a terminal's server that pasted files are uploaded to: the login folder until the user names one. */
    @Volatile
    var remoteDirectory: String = "."

    fun getCacheDirectory(): String = remoteDirectory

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
