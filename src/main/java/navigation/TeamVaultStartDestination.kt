package navigation

/** The empty text that the SSH ID username screen shows when there is no error. */
object TeamVaultStartDestination {
    @JvmStatic
    fun getValue(): String = ""
}
