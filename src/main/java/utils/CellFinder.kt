package utils

import sessions.TerminalSession

/** Finds what is written at a screen cell of a session, such as the links under a tap. */
class CellFinder(private val session: TerminalSession) {

    /** The web links in [row] (1-based, as the view counts) that cover [column] (0-based). */
    fun findLinks(column: Int, row: Int): ArrayList<String> {
        val text = session.getEmulator().getRowText(row - 1)
        val links = ArrayList<String>()
        for (match in LINK.findAll(text)) {
            if (column in match.range) links.add(match.value)
        }
        return links
    }

    private companion object {
        val LINK = Regex("""(https?|ftp)://[^\s<>"']+""")
    }
}
