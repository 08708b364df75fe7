/*
 * Computes a Base64 SHA-256 digest of a session log file on the IO dispatcher. calculateChecksum
 * returns the digest string, or null after reporting an error event when reading fails with
 * OutOfMemoryError or FileNotFoundException. calculateChecksumFileBlob streams the file in chunks
 * through a Sentry-instrumented input stream. The private ChecksumCalculator fills in the event
 * details that go with each failure report.
 */
package app.sessionlogs

import android.util.Base64
import app.logging.ErrorLogger
import app.logging.SentryEvents
import app.reporting.SentryReporting
import io.sentry.instrumentation.file.SentryFileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.security.MessageDigest

class SessionLogChecksum {

    /**
     * Other exceptions, such as an IOException raised mid-read, are not caught here and propagate
     * to the caller.
     */
    suspend fun calculateChecksum(logFileBlob: File) =
        withContext(Dispatchers.IO) {
            try {
                calculateChecksumFileBlob(logFileBlob)
            } catch (e: OutOfMemoryError) {
                ErrorLogger.reportMessage("Cannot calculate session log file checksum") { context ->
                    ChecksumCalculator.reportLargeFileError(
                        logFileBlob,
                        e,
                        context
                    )
                }
                null
            } catch (e: FileNotFoundException) {
                ErrorLogger.reportMessage("Cannot calculate session log file checksum") { context ->
                    ChecksumCalculator.reportFileNotFound(e, context)
                }
                null
            }
        }

    private fun calculateChecksumFileBlob(logFileBlob: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        // FileInputStream throws FileNotFoundException here if the file is missing or cannot be
        // opened. use closes the stream even if reading throws.
        SentryFileInputStream.Factory.create(FileInputStream(logFileBlob), logFileBlob).use { fis ->
            val buffer = ByteArray(4096)
            var bytesCount: Int

            // -1 marks end of stream, and only the bytesCount bytes actually read are hashed, so a
            // short final read doesn't hash stale buffer bytes. With the 4096-byte buffer, a
            // 10,000-byte file is usually read as 4096, 4096 and 1808 bytes.
            while ((fis.read(buffer).also { bytesCount = it }) != -1) {
                digest.update(buffer, 0, bytesCount)
            }
        }

        val checksumBytes: ByteArray = digest.digest()
        // A SHA-256 digest is 32 bytes, which encodes to 44 Base64 characters. NO_WRAP keeps them
        // on one line with no trailing newline.
        return Base64.encodeToString(checksumBytes, Base64.NO_WRAP)
    }

    private object ChecksumCalculator {

        fun reportLargeFileError(
            file: File,
            e: OutOfMemoryError,
            context: io.sentry.a1_2
        ) {
            SentryEvents.create(
                title = "Session log file is too large to read",
                culprit = "Session Log file checksum calculation",
                level = SentryReporting.Level.ERROR
            ).apply {
                // Records the file length, so the report shows how large the file was when reading
                // failed.
                E("log_file_size", file.length())
                E("exception_name", e.javaClass.simpleName)
                E("exception_message", e.message.orEmpty())
                context.b(this)
            }
        }

        fun reportFileNotFound(
            e: FileNotFoundException,
            context: io.sentry.a1_2
        ) {
            SentryEvents.create(
                title = "Session log file not found",
                culprit = "Session Log file checksum calculation",
                level = SentryReporting.Level.ERROR
            ).apply {
                E("exception_name", e.javaClass.simpleName)
                E("exception_message", e.message.orEmpty())
                context.b(this)
            }
        }
    }
}
