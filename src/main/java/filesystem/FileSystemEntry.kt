package filesystem

/**
 * One entry of a directory listing as the SFTP server reports it.
 */
open class FileSystemEntry(
    val fileName: String,
    val isDirectory: Boolean,
    val size: Long,
    /** Seconds since the epoch. */
    val modificationTime: Long,
    private val longName: String,
) {
    /** The core's argument order: name, long name, size, folder flag, modification time. */
    constructor(fileName: String, longName: String, size: Long, isDirectory: Boolean, modificationTime: Long) :
        this(fileName, isDirectory, size, modificationTime, longName)

    /** The modification time in milliseconds since the epoch. */
    val lastModified: Long
        get() = modificationTime * 1000L

    /** One whitespace-separated column of the `ls -l` style long name; 0 is the permissions. */
    fun getLongName(column: Int): String =
        longName.trim().split(Regex("\\s+")).getOrElse(column) { "" }
}
