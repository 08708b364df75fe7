package util

/** Shared text helpers. */
object TeamVaultStartDestination {
    /** The query that stands for "no search": the full list. */
    fun emptyQuery(): String = ""
}
