package navigation

/** The empty text: the SSH ID username screen with no error, an unset field, the query of no search. */
object TeamVaultStartDestination {
    @JvmStatic
    fun getValue(): String = ""
}
