package profile

import android.content.Context
import android.net.Uri
import java.io.File

/** The users' avatar images kept on the device, one file per user id under files/avatars. */
class AvatarsCache {

    /** The cached avatar of the user, or null when none is cached. */
    fun getAvatarUri(context: Context, userId: Long): Uri? {
        val file = File(File(context.filesDir, AVATARS_DIRECTORY), userId.toString())
        return if (file.isFile) Uri.fromFile(file) else null
    }

    /** Keeps the avatar image of the user, replacing any older one; null when it can't be written. */
    fun saveAvatar(context: Context, userId: Long, image: ByteArray): Uri? {
        val directory = File(context.filesDir, AVATARS_DIRECTORY)
        if (!directory.isDirectory && !directory.mkdirs()) return null
        val file = File(directory, userId.toString())
        return try {
            file.writeBytes(image)
            Uri.fromFile(file)
        } catch (e: java.io.IOException) {
            null
        }
    }

    companion object {
        const val AVATARS_DIRECTORY = "avatars"
    }
}
