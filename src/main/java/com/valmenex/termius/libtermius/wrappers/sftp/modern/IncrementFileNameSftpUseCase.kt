package com.valmenex.termius.libtermius.wrappers.sftp.modern

/**
 * The next free-name candidate for a file or folder that already exists: "a.txt" becomes
 * "a (1).txt", "a (1).txt" becomes "a (2).txt", "docs" becomes "docs (1)". Only the last segment of
 * a path changes.
 */
class IncrementFileNameSftpUseCase {
    operator fun invoke(path: String): String {
        val parent = path.substringBeforeLast('/', "")
        val name = path.substringAfterLast('/')
        val dot = name.lastIndexOf('.')
        val base = if (dot > 0) name.substring(0, dot) else name
        val extension = if (dot > 0) name.substring(dot) else ""
        val numbered = NUMBERED.matchEntire(base)
        val next = if (numbered != null) {
            "${numbered.groupValues[1]} (${numbered.groupValues[2].toLong() + 1})"
        } else {
            "$base (1)"
        }
        return if (path.contains('/')) "$parent/$next$extension" else "$next$extension"
    }

    private companion object {
        val NUMBERED = Regex("(.*) \\((\\d+)\\)")
    }
}
