package formatting

import java.util.Locale

/**
 * A byte count for people: "512 B", "1.5 kB" (si: steps of 1000) or "1.5 KiB" (steps of 1024).
 */
fun formatFileSize(bytes: Long, si: Boolean): String {
    val unit = if (si) 1000 else 1024
    if (bytes < unit) return "$bytes B"
    var value = bytes.toDouble()
    var index = -1
    while (value >= unit && index < PREFIXES.lastIndex) {
        value /= unit
        index++
    }
    val prefix = if (si) PREFIXES[index].replace('K', 'k') else PREFIXES[index] + "i"
    return String.format(Locale.getDefault(), "%.1f %sB", value, prefix)
}

private val PREFIXES = listOf("K", "M", "G", "T", "P", "E")
