package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.server.auditor.ssh.client.fragments.editors.choisemanagers.TypefaceModel
import app.terminal.themes.TerminalFontState

/**
 * Resolves the [TypefaceModel] for a given typeface path from the currently
 * available fonts and wraps it together with the font id in a [TerminalFontState].
 */
internal class TypefaceResolver {

    /**
     * Returns the state for the [TypefaceModel] matching [fontPath], or for the
     * default Source Code Pro Medium typeface if nothing matches.
     */
    suspend fun resolveTypeface(
        fontId: Int,
        fontPath: String,
        fonts: List<TypefaceModel>,
    ): TerminalFontState {
        // The first font whose path matches exactly is used; an empty list or no match falls back
        // to Source Code Pro Medium, with that one path passed for both arguments.
        val model = fonts.find { it.typefacePath == fontPath }
            ?: TypefaceModel(
                "fonts/SourceCodePro-Medium.ttf",
                "fonts/SourceCodePro-Medium.ttf",
            )
        return TerminalFontState(
            fontId,
            model,
        )
    }
}
