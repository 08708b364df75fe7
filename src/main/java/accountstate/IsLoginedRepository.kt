package accountstate

import com.server.auditor.ssh.client.app.TermiusStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Whether a user is signed in, read from the storage on each collection. */
class IsLoginedRepository(private val termiusStorage: TermiusStorage) {

    fun isLogined(): Flow<Boolean> = flow { emit(termiusStorage.isUserLoggedIn()) }
}
