/*
 * Imports a private key file chosen by content URI and builds an EditKeyData holding the key text
 * and, where it can be derived, its public key. importKey runs importFromUri on the IO dispatcher,
 * which applies the same open, size and emptiness checks as CertificateImporter and shows toasts
 * through showToastOnMain. It then reads the text and passes it, along with the URI path, to
 * createKeyData. createKeyData asks Keygen to validate the key and derive its public half, and any
 * exception there is logged and gives null.
 */
package keyimport

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.valmenex.termius.libtermius.Keygen
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import com.server.auditor.ssh.client.navigation.sshkey.EditKeyData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.ErrorLogger
import java.io.FileNotFoundException
import java.io.IOException

class KeyImporter {
    companion object

    /**
     * 在后台线程执行文件IO操作，读取失败时返回null
     */
    private suspend fun readStreamInBackground(stream: java.io.InputStream): String? {
        return withContext(Dispatchers.IO) {
            try {
                stream.bufferedReader().use { it.readText() }
            } catch (e: IOException) {
                ErrorLogger.logError(e)
                null
            }
        }
    }

    /**
     * 根据私钥生成公钥并构建密钥数据，失败时返回null
     */
    private fun createKeyData(key: String, path: String): EditKeyData? {
        return try {
            // A public key is derived only for a key that has a valid format and is not encrypted;
            // any other key is still imported, with an empty public key.
            val publicKey = if (Keygen.validatePrivateKeyFormat(key) &&
                !Keygen.checkPrivateKeyEncrypted(key)) {

                if (Keygen.checkPrivateKeyIsPuttyKey(key)) {
                    // PuTTY keys use their own converter, with a null passphrase and the flag from
                    // checkPuttyKeyIsEncrypted, and a null result falls back to "".
                    Keygen.generateSshKeyFromPuttyKey(
                        key,
                        null,
                        Keygen.checkPuttyKeyIsEncrypted(key)
                    )?.publicKey ?: ""
                } else {
                    // Other formats are derived with an empty passphrase, and a null result
                    // becomes "".
                    Keygen.generatePublicFromPrivate(key, "") ?: ""
                }
            } else {
                ""
            }

            // The URI path becomes the first model field and the second is empty, and the third
            // EditKeyData argument is empty, unlike in the certificate import.
            EditKeyData(
                SshKeyDBModel(path, "", key, publicKey),
                "import_key_action",
                "",
                0
            )
        } catch (e: Exception) {
            ErrorLogger.logError(e)
            null
        }
    }

    /**
     * 从URI导入密钥文件
     */
    private suspend fun importFromUri(context: Context, uri: Uri): EditKeyData? =
        withContext(Dispatchers.IO) {
            // A URI with no path gives an empty string instead of failing.
            val path = uri.path ?: ""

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
                val available = stream.available()
                // The same 64 KiB limit as MAX_FILE_SIZE in CertificateImporter, written inline.
                if (available > 64 * 1024) {
                    showToastOnMain(context, R.string.incorrect_file_size)
                    return@withContext null
                }

                if (available > 0) {
                    // 在IO线程读取文件内容
                    val key = readStreamInBackground(stream)
                    // 返回数据（轻量级操作）
                    if (key != null) createKeyData(key, path) else null
                } else {
                    // An estimate of zero or less ends with the file_error toast and null.
                    showToastOnMain(context, R.string.file_error)
                    null
                }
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
    suspend fun importKey(context: Context, uri: Uri): EditKeyData? = importFromUri(context, uri)
}
