/*
 * Moves the snippet-run arguments through a Bundle: the snippet as a Parcelable, the session id,
 * the run-at-once flag, and the source enum by its name. toBundle and fromBundle share the private
 * key constants, so both sides use the same keys.
 */
package com.server.auditor.ssh.client.fragments.snippets

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavArgs
import com.server.auditor.ssh.client.models.SnippetItem
import com.server.auditor.ssh.client.models.snippet.SnippetSourceOrigin

/**
 * The navigation arguments of SnippetVariableSetup: the snippet whose variables are filled in, the
 * terminal session it goes to, whether it runs at once (Enter sent after it) and where the run
 * was started from.
 */
data class SnippetVariableSetupArgs(
    val snippet: SnippetItem,
    val sessionId: Int,
    val isNeedExecuteImmediately: Boolean,
    val snippetSource: SnippetSourceOrigin,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable(KEY_SNIPPET, snippet)
        putInt(KEY_SESSION_ID, sessionId)
        putBoolean(KEY_EXECUTE, isNeedExecuteImmediately)
        // Stored as the enum constant's name and rebuilt with valueOf, so renaming a constant
        // makes bundles that hold the old name fail to read.
        putString(KEY_SOURCE, snippetSource.name)
    }

    companion object {
        private const val KEY_SNIPPET = "snippet"
        private const val KEY_SESSION_ID = "sessionId"
        private const val KEY_EXECUTE = "isNeedExecuteImmediately"
        private const val KEY_SOURCE = "snippetSource"

        @JvmStatic
        fun fromBundle(bundle: Bundle): SnippetVariableSetupArgs {
            // Set before the read so that the SnippetItem Parcelable is unmarshalled with this
            // app's class loader.
            bundle.classLoader = SnippetVariableSetupArgs::class.java.classLoader
            // API 33 added the typed getParcelable; older versions use the deprecated untyped
            // call. The snippet is the only argument whose absence throws.
            val snippet = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(KEY_SNIPPET, SnippetItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(KEY_SNIPPET)
            } ?: throw IllegalArgumentException("Argument \"snippet\" is missing")
            // Missing values fall back to defaults: session id -1, not run at once, and source
            // SNIPPETS_PANEL. A stored source name that matches no constant makes valueOf throw
            // IllegalArgumentException.
            return SnippetVariableSetupArgs(
                snippet,
                bundle.getInt(KEY_SESSION_ID, -1),
                bundle.getBoolean(KEY_EXECUTE, false),
                SnippetSourceOrigin.valueOf(bundle.getString(KEY_SOURCE) ?: SnippetSourceOrigin.SNIPPETS_PANEL.name),
            )
        }
    }
}
