package common

import androidx.compose.ui.platform.y2_2

/**
 * Opens a link with the compose UriHandler. When no app can open it, onFailure runs (if given).
 */
object LinkOpener {
    @JvmStatic
    fun openLink(uriHandler: y2_2, link: String, onFailure: (() -> Unit)?) {
        try {
            uriHandler.handler.openUri(link)
        } catch (e: IllegalArgumentException) {
            onFailure?.invoke()
        }
    }

    /** openLink with the caller's default mask: bit 2 set means onFailure was not given. */
    @JvmStatic
    fun openLink(uriHandler: y2_2, link: String, onFailure: (() -> Unit)?, mask: Int, marker: Any?) =
        openLink(uriHandler, link, if (mask and 2 != 0) null else onFailure)
}
