package fm

/** Remote (POSIX) path helpers. */
object PathUtils {
    /** parent and name with exactly one "/" between them. */
    @JvmStatic
    fun join(parent: String, name: String): String = when {
        parent.isEmpty() -> name
        parent.endsWith("/") -> parent + name.removePrefix("/")
        else -> parent + "/" + name.removePrefix("/")
    }
}
