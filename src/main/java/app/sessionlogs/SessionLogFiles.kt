package app.sessionlogs

import android.content.Context
import app.logging.ErrorLogger
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class SessionLogFiles {

    private fun createLogFile(logsDirectory: File, logFileName: String): File? {
        // File(parent, child) only builds a path and does not touch the disk, so it returns a
        // non-null File whether or not the file exists.
        return try {
            File(logsDirectory, logFileName)
        } catch (error: NullPointerException) {
            ErrorLogger.log("Cannot create the session log file because of: $error")
            null
        }
    }

    /**
     * There is one log file per tier node id, e.g. "abc" maps to "abc.log" inside the logs
     * directory.
     */
    private fun toLogFileName(tierNodeId: String): String {
        return "$tierNodeId.log"
    }

    private suspend fun getLogsDirectory(context: Context): File? {
        // This runs on the IO dispatcher because the existence check and mkdirs touch the disk.
        // Either caught exception yields null, which every caller treats as the directory being
        // unavailable.
        return withContext(Dispatchers.IO) {
            try {
                val logsDirectory = File(context.filesDir, "session_logs")
                if (!fileExists(logsDirectory)) {
                    logsDirectory.mkdirs()
                }
                logsDirectory
            } catch (error: NullPointerException) {
                ErrorLogger.log("Cannot create the session logs storage directory because of: $error")
                null
            } catch (error: SecurityException) {
                ErrorLogger.log("Cannot create the session logs storage directory because of: $error")
                null
            }
        }
    }

    private fun fileExists(logFile: File): Boolean {
        return try {
            // A SecurityException is reported as false, so a file that cannot be checked is
            // treated as missing.
            logFile.exists()
        } catch (error: SecurityException) {
            ErrorLogger.log("Cannot check if the session log file exists because of: $error")
            false
        }
    }

    private fun isFileEmpty(logFile: File): Boolean {
        return try {
            0 < logFile.length()
        } catch (error: SecurityException) {
            ErrorLogger.log("Cannot check if the session log file is empty because of: $error")
            false
        }
    }

    // Running the file check on the logs storage directory.

    /**
     * Gets the logs directory and runs the file check on it.
     *
     * @param context The context to get the directory.
     * @return The result of the check, or false if there's no logs directory.
     */
    suspend fun checkLogsDirectory(context: Context): Boolean {
        return withContext(Dispatchers.IO) {
            val logsDirectory = getLogsDirectory(context)
            null != logsDirectory && cw.i_2.m(logsDirectory)
        }
    }

    /**
     * Blocks and runs the file check on the logs directory.
     *
     * @param context The context to get the directory.
     * @return The result of the check, or false if there's no logs directory.
     */
    fun hasLogsDirectory(context: Context): Boolean {
        // This blocks the calling thread until the IO work finishes.
        val result = runBlocking { checkLogsDirectory(context) }
        return result
    }

    // Deleting an existing log file.

    /**
     * Deletes the log file for the given node identifier, if there's one.
     *
     * @param context The context to get the logs directory.
     * @param tierNodeId The tier node identifier.
     * @return Whether the log file was deleted or not.
     */
    suspend fun deleteLogFile(context: Context, tierNodeId: String): Boolean {
        val logFileName = toLogFileName(tierNodeId)
        // If the directory lookup fails, this returns false without attempting a delete.
        val logsDirectory = getLogsDirectory(context) ?: return false
        val logFile = createLogFile(logsDirectory, logFileName)

        return try {
            // Exceptions thrown inside withContext propagate to this try, so failures during
            // delete are logged and reported as false. File.delete also returns false when there
            // is no file.
            withContext(Dispatchers.IO) { logFile?.delete() ?: false }
        } catch (error: SecurityException) {
            ErrorLogger.log("Cannot delete the session log file because of: $error")
            false
        } catch (error: IOException) {
            ErrorLogger.log("Cannot delete the session log file because of: $error")
            false
        }
    }

    // Getting an existing log file.

    /**
     * Gets the log file for the given node identifier, if it exists and isn't empty.
     *
     * @param context The context to get the logs directory.
     * @param tierNodeId The tier node identifier.
     * @return The log file, if any. Otherwise, null.
     */
    suspend fun getLogFile(context: Context, tierNodeId: String): File? {
        val logFileName = toLogFileName(tierNodeId)
        val logsDirectory = getLogsDirectory(context) ?: return null

        val logFile = createLogFile(logsDirectory, logFileName)

        logFile?.run {
            val existsAndIsNotEmpty = fileExists(this) && isFileEmpty(this)
            val logFileResult = if (existsAndIsNotEmpty) this else null

            logFileResult?.run {
                return this
            }
        }

        return null
    }

    // Calculating the logs storage size.

    /**
     * Calculates the logs storage size.
     *
     * @param context The context to get the logs directory.
     * @return The size in bytes.
     */
    suspend fun calculateLogsSize(context: Context): Long {
        return withContext(Dispatchers.IO) {
            try {
                // Each step short-circuits to null on failure, and the elvis turns that into 0L.
                // The size is therefore 0 both for an empty directory and for an unavailable one.
                val logsDirectory = getLogsDirectory(context)
                logsDirectory?.run {
                    cw.i_2.l(this)?.run {
                        ow.j_2.C(this) { file: File -> file.length() }?.run {
                            ow.j_2.E(this)
                        }
                    }
                } ?: 0L
            } catch (error: SecurityException) {
                ErrorLogger.log("Cannot calculate session logs storage size because of: $error")
                0L
            }
        }
    }

    /**
     * Blocks and calculates the logs storage size.
     *
     * @param context The context to get the logs directory.
     * @return The size in bytes.
     */
    fun getLogsSize(context: Context): Long {
        // This blocks the calling thread until the size calculation finishes.
        val result = runBlocking { calculateLogsSize(context) }
        return result
    }

    // Getting a log file path.

    /**
     * Gets the path of the log file for the given node identifier; the file itself may not exist.
     *
     * @param context The context to get the logs directory.
     * @param tierNodeId The tier node identifier.
     * @return The log file path, if the logs directory is available.
     */
    suspend fun getLogFilePath(context: Context, tierNodeId: String): String? {
        val logFileName = toLogFileName(tierNodeId)
        val logsDirectory = getLogsDirectory(context) ?: return null

        // Only a path string is built here. A non-null result means the directory lookup
        // succeeded, not that the file exists.
        createLogFile(logsDirectory, logFileName)?.run {
            return path
        }

        return null
    }

    companion object
}
