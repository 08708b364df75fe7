package styles

import android.content.Context
import com.server.auditor.ssh.client.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import notifications.NotificationsRemote

/**
 * The fonts a terminal can be drawn with: the app's bundled fonts, each as its title and its path
 * (the resource arrays FontArray and FontValues, paired by index).
 */
class TerminalStylesRepository(
    private val context: Context,
    private val notificationsRemote: NotificationsRemote,
) {
    suspend fun loadFonts(): List<Pair<String, String>> = withContext(Dispatchers.IO) {
        val names = context.resources.getStringArray(R.array.FontArray)
        val paths = context.resources.getStringArray(R.array.FontValues)
        names.zip(paths)
    }
}
