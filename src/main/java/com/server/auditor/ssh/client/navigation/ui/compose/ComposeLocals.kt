@file:JvmName("ComposeLocalsKt")

package com.server.auditor.ssh.client.navigation.ui.compose

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf
import com.server.auditor.ssh.client.app.TermiusStorage
import kotlinx.coroutines.CoroutineScope

/** The tab-strip dimensions; the screen that hosts the strip provides the tablet ones. */
val LocalTabletDimens = staticCompositionLocalOf { TabletDimens() }

/**
 * Lays out a list's pull-to-refresh container (view) for where the list sits: beside the detail
 * pane, in a panel, it does not refresh by pulling.
 */
fun applyPanelLayout(view: View, arguments: Bundle?, isInPanel: Boolean) {
    view.isEnabled = !isInPanel
}

/**
 * The terminal's typeface (the font chosen in the font style settings) for views that show
 * terminal text outside a terminal. Also the JVM home of [LocalTabletDimens] and [applyPanelLayout]
 * for Java callers. The scope is the app scope the callers hand in; the load is synchronous.
 */
class ComposeLocals(private val context: Context, @Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {

    /** The chosen font (a path under assets, or a system family name); null when it can't be loaded. */
    fun loadTypeface(): Typeface? {
        val font = TermiusStorage.getInstance().insensitiveKeyValueRepository.getString(KEY_FONT_TYPE, "").orEmpty()
            .ifEmpty { DEFAULT_FONT }
        return try {
            if (font.startsWith("fonts/")) Typeface.createFromAsset(context.assets, font) else Typeface.create(font, Typeface.NORMAL)
        } catch (e: RuntimeException) {
            null
        }
    }

    companion object {
        private const val KEY_FONT_TYPE = "font_type_settings"
        private const val DEFAULT_FONT = "fonts/SourceCodePro-Medium.ttf"

        @JvmStatic
        fun getLocalTabletDimens() = LocalTabletDimens

        @JvmStatic
        fun applyPanelLayout(view: View, arguments: Bundle?, isInPanel: Boolean) =
            com.server.auditor.ssh.client.navigation.ui.compose.applyPanelLayout(view, arguments, isInPanel)
    }
}
