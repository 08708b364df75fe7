package data

import com.server.auditor.ssh.client.database.models.IdentityDBModel
import locator.ServiceLocator2

/** The app's stored entities by kind, read from the local database. */
class DataRepository private constructor() {

    /** The identities table. */
    class IdentityRepository internal constructor() {
        /** The identity with this local id, or null if there is none. */
        fun getById(id: Long): IdentityDBModel? =
            ServiceLocator2.getInstance().getIdentityDBAdapter().getItemByLocalId(id)
    }

    private val identityRepository = IdentityRepository()

    fun getIdentityRepository(): IdentityRepository = identityRepository

    companion object {
        private val shared by lazy { DataRepository() }

        @JvmStatic
        fun getInstance(): DataRepository = shared
    }
}
