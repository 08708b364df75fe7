package teamvault

/** The empty text that an unset key field starts with. */
object TeamVaultStartDestination {
    fun defaultValue(): String = ""
}
