package destinations

/** Default texts of the search field. */
object TeamVaultStartDestination {
    /** The hint a search field shows while it is empty. */
    fun searchHint(): String = "Search"
}
