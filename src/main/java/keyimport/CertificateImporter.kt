/*
 * Imports a certificate file chosen by content URI and wraps its text in an EditKeyData for the
 * key editing flow. importCertificate hands off to importFromUri, which opens the stream on the IO
 * dispatcher and rejects a missing, oversized or empty file with a toast shown through
 * showToastOnMain. It then reads the text with readStreamInBackground and passes it to
 * createCertificateData. Each failure ends in null rather than an exception, and read or build
 * exceptions are sent to ErrorLogger.
 */
package keyimport

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import com.server.auditor.ssh.client.navigation.sshkey.EditKeyData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.ErrorLogger
import navigation.TeamVaultStartDestination
import java.io.FileNotFoundException
import java.io.IOException

class CertificateImporter {
    companion object {
        /**
         * Upper limit in bytes (64 KiB) on the size estimate from available(), so 65536 is
         * accepted and 65537 is rejected.
         */
        private const val MAX_FILE_SIZE = 65536
    }

    /**
     * 在后台线程执行文件IO操作，读取失败时返回null
     */
    private suspend fun readStreamInBackground(stream: java.io.InputStream): String? {
        return withContext(Dispatchers.IO) {
            try {
                // Closing the reader also closes the wrapped stream once readText has returned the
                // whole content.
                stream.bufferedReader().use { it.readText() }
            } catch (e: IOException) {
                ErrorLogger.logError(e)
                null
            }
        }
    }

    /**
     * 构建证书数据，失败时返回null
     */
    private fun createCertificateData(certificate: String): EditKeyData? {
        return try {
            // The model is filled with four TeamVaultStartDestination.getValue() results, and the
            // certificate text goes in as the third argument next to the
            // "import_certificate_action" tag.
            EditKeyData(
                SshKeyDBModel(
                    TeamVaultStartDestination.getValue(),
                    TeamVaultStartDestination.getValue(),
                    TeamVaultStartDestination.getValue(),
                    TeamVaultStartDestination.getValue()
                ),
                "import_certificate_action",
                certificate,
                0
            )
        } catch (e: Exception) {
            ErrorLogger.logError(e)
            null
        }
    }

    /**
     * 从URI导入证书文件
     */
    private suspend fun importFromUri(context: Context, uri: Uri): EditKeyData? =
        withContext(Dispatchers.IO) {
            // Only FileNotFoundException is turned into a toast, and other exceptions from
            // openInputStream reach the caller.
            val contentProvider = try {
                context.contentResolver.openInputStream(uri)
            } catch (e: FileNotFoundException) {
                showToastOnMain(context, R.string.file_not_found_exception_message)
                return@withContext null
            }

            if (contentProvider == null) {
                showToastOnMain(context, R.string.file_error)
                return@withContext null
            }

            contentProvider.use { stream ->
                // 在IO线程检查文件大小
                val available = stream.available()
                if (available > MAX_FILE_SIZE) {
                    showToastOnMain(context, R.string.incorrect_file_size)
                    return@withContext null
                }

                // An estimate of zero or less is treated as unreadable, so an empty file gives
                // null with the generic file_error toast.
                if (available <= 0) {
                    showToastOnMain(context, R.string.file_error)
                    return@withContext null
                }

                // 在IO线程读取文件内容
                val certificate = readStreamInBackground(stream)

                // 返回数据（轻量级操作）
                if (certificate != null) createCertificateData(certificate) else null
            }
        }

    /**
     * 在Main线程显示Toast
     */
    private suspend fun showToastOnMain(context: Context, messageResId: Int) {
        withContext(Dispatchers.Main) {
            Toast.makeText(
                context,
                context.getString(messageResId),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Must be called from a coroutine, and the Context must stay usable for toasts on the main
     * dispatcher.
     */
    suspend fun importCertificate(
        context: Context,
        uri: Uri
    ): EditKeyData? = importFromUri(context, uri)
}
