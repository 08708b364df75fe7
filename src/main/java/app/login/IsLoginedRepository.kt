package app.login

import com.server.auditor.ssh.client.app.TermiusStorage

/** Whether a user is signed in on this device now. */
class IsLoginedRepository(private val termiusStorage: TermiusStorage = TermiusStorage.getInstance()) {

    fun isLogined(): Boolean = termiusStorage.isUserLoggedIn()
}
