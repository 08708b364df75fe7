@file:JvmName("ComposeLocalsKt")

package com.server.auditor.ssh.client.navigation.ui.compose

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.app.Activity
import android.content.ContextWrapper
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.r_2
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import com.server.auditor.ssh.client.app.AppStorage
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
 * While shown, a screen with [secure] set keeps its window out of screenshots and the recents
 * preview (FLAG_SECURE) when the screen-security setting is on; the flag is cleared on leaving.
 */
@Composable
fun ScreenFlagEffect(secure: Boolean) {
    val context = LocalContext.current
    DisposableEffect(secure) {
        var c: Context? = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        val window = (c as? Activity)?.window
        val apply = secure && AppStorage.getInstance().isScreenSecurityEnabled()
        if (apply) window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        onDispose { if (apply) window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE) }
    }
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
        /** The terminal font used while none is chosen. */
        const val DEFAULT_FONT = "fonts/SourceCodePro-Medium.ttf"

        @JvmStatic
        fun getLocalTabletDimens() = LocalTabletDimens

        /** [ScreenFlagEffect] for Java callers that hold the real composer. */
        @JvmStatic
        fun ScreenFlagEffect(secure: Boolean, composer: Composer, changed: Int) {
            val body: @Composable () -> Unit = { ScreenFlagEffect(secure) }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit).invoke(composer, 1)
        }

        /** [ScreenFlagEffect] for Java callers that hold the composer wrapper. */
        @JvmStatic
        fun applyScreenSetting(secure: Boolean, composer: r_2, changed: Int) =
            ScreenFlagEffect(secure, r_2.unwrap(composer), changed)

        @JvmStatic
        fun applyPanelLayout(view: View, arguments: Bundle?, isInPanel: Boolean) =
            com.server.auditor.ssh.client.navigation.ui.compose.applyPanelLayout(view, arguments, isInPanel)
    }
}
