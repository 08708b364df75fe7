package logout

import com.server.auditor.ssh.client.app.TermiusStorage

/** Logout needs a signed-in session: without an API key there is nothing to log out of. */
class LogoutGuard {

    fun isLogoutBlocked(): Boolean = !TermiusStorage.getInstance().isLoggedIn
}
