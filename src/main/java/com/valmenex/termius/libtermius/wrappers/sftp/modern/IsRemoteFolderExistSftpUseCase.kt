/*
 * Checks a remote path by asking the session for its stat attributes and suspending until one of
 * the two callbacks answers. It returns true only when the attributes report type 1, and any error
 * code yields false.
 */
package com.valmenex.termius.libtermius.wrappers.sftp.modern

import com.valmenex.termius.libtermius.sftp.FileAttributes
import com.valmenex.termius.libtermius.sftp.IStatCallback
import com.valmenex.termius.libtermius.wrappers.sftp.FileSystemSession
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class IsRemoteFolderExistSftpUseCase {

    suspend operator fun invoke(session: FileSystemSession, path: String): Boolean {
        // Resumes with either the file attributes or the integer error code
        val result = suspendCancellableCoroutine<Any> { continuation ->
            session.getStat(path, object : IStatCallback {
                override fun onSuccess(attrs: FileAttributes) {
                    continuation.resume(attrs)
                }

                override fun onError(errorCode: Int) {
                    continuation.resume(errorCode)
                }
            })
        }

        // A stat error of any code resumes with an Int and gives false, and attributes with type 2
        // also give false.
        return when (result) {
            is FileAttributes -> result.type == 1
            is Int -> false
            else -> false
        }
    }

}
