package app.util

/** Name helpers for the session log rows. */
object TeamVaultStartDestination {

    /** First and last name joined by a space; blank parts are left out. */
    fun formatName(first: String?, last: String): String =
        listOfNotNull(first, last).filter { it.isNotBlank() }.joinToString(" ")
}
