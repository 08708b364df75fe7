package app.snippets

import kotlinx.serialization.Serializable

/** What the snippets list opens in its detail pane (the content keys of SnippetsScreenViewModel.FragmentAction.OpenDetail); the pane navigator saves them in a Bundle. */
sealed interface SnippetsDetailRoute : java.io.Serializable {
    @Serializable data class EditSnippet(val id: Long) : SnippetsDetailRoute
    @Serializable data class SnippetDetails(val id: Long) : SnippetsDetailRoute
    @Serializable data class NewSnippet(val packageId: Long = -1L) : SnippetsDetailRoute
    @Serializable data class PackageDetails(val id: Long) : SnippetsDetailRoute
    @Serializable data object NewPackage : SnippetsDetailRoute
    @Serializable data class RunSnippet(val snippetId: Long) : SnippetsDetailRoute
    /** Pick the hosts a snippet is linked to; hostIds are the ones linked now. */
    @Serializable data class LinkHosts(val snippetId: Long, val hostIds: List<Long>) : SnippetsDetailRoute
}
