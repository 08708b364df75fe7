/*
 * Moves the editor's package id into and out of a Bundle under the single key
 * "snippetPackageToEditId", so toBundle and fromBundle round-trip it. A bundle without that key,
 * or a Builder never given an id, yields -1.
 */
package com.server.auditor.ssh.client.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/** The navigation arguments of SnippetPackageEditorScreen: the package to edit, -1 for a new one. */
data class SnippetPackageEditorScreenArgs(val snippetPackageToEditId: Long = -1L) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putLong("snippetPackageToEditId", snippetPackageToEditId) }

    class Builder {
        private var snippetPackageToEditId: Long = -1L

        /**
         * Repeated calls overwrite each other, and build copies whichever value is current.
         */
        fun setPackageId(packageId: Long): Builder = apply { snippetPackageToEditId = packageId }

        fun build(): SnippetPackageEditorScreenArgs = SnippetPackageEditorScreenArgs(snippetPackageToEditId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SnippetPackageEditorScreenArgs {
            bundle.classLoader = SnippetPackageEditorScreenArgs::class.java.classLoader
            return SnippetPackageEditorScreenArgs(bundle.getLong("snippetPackageToEditId", -1L))
        }
    }
}
