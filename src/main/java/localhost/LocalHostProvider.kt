package localhost

/** The host name a local shell session (the connections screen's "Local Terminal") is shown under. */
class LocalHostProvider private constructor() {

    fun getHost(): String = LOCAL_HOST

    companion object {
        private const val LOCAL_HOST = "localhost"
        private val instance = LocalHostProvider()

        @JvmStatic
        fun get(): LocalHostProvider = instance
    }
}
