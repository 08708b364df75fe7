/*
 * Turns an SFTP status code into the text the file pages show, using a fixed lookup that holds no
 * state; a code outside 1 to 21, such as 0 or a negative one, still gets a message, "Unknown error
 * (0)", that carries the number.
 */
package com.valmenex.termius.libtermius.wrappers.options

/** SFTP options of the session core; maps SFTP status codes (SSH_FX_*) to messages. */
object SftpOptions {
    /**
     * Lets Java callers write SftpOptions.getErrorByCode(code) directly, without INSTANCE.
     */
    @JvmStatic
    fun getErrorByCode(code: Int): String = when (code) {
        1 -> "End of file"
        2 -> "No such file"
        3 -> "Permission denied"
        4 -> "Failure"
        5 -> "Bad message"
        6 -> "No connection"
        7 -> "Connection lost"
        8 -> "Operation unsupported"
        9 -> "Invalid handle"
        10 -> "No such path"
        11 -> "File already exists"
        12 -> "Write protected"
        13 -> "No media"
        14 -> "No space on file system"
        15 -> "Quota exceeded"
        16 -> "Unknown principal"
        17 -> "Lock conflict"
        18 -> "Directory not empty"
        19 -> "Not a directory"
        20 -> "Invalid file name"
        21 -> "Link loop"
        else -> "Unknown error ($code)"
    }
}
