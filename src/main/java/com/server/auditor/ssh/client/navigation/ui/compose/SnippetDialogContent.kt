/*
 * Shows the snippet editor as a dialog destination of the terminal snippets navigation graph. The
 * editor's snippetId comes from the SnippetVariableSetup route. The id held in the Presented
 * dialog state decides two things: whether a save counts as a create or an edit, and whether
 * closing pops the back stack or dismisses. On save, the snippet is reloaded by the local id the
 * editor returns and given the edited script. It is then passed to onCreate or onEdit before the
 * dialog is dismissed and popped.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.models.SnippetItem
import com.server.auditor.ssh.client.models.snippet.SnippetSourceOrigin
import locator.ServiceLocator2
import snippeteditor.SnippetEditorScreen
import theme.AppTheme
import adaptive.WindowWidthType as WindowSizeType

internal class SnippetDialogContent(
    private val windowSizeType: WindowSizeType,
    private val state: TerminalSnippetDialogState,
    private val navController: NavHostController,
    private val onDismiss: () -> Unit,
    private val onCreate: (SnippetItem) -> Unit,
    private val onEdit: (SnippetItem) -> Unit,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        val args = it.toRoute<TerminalSnippetsNavGraph.SnippetVariableSetup>()
        // Size follows the window width. On an Expanded window the card fills 80% of the height,
        // on any other width it fills all space, and its width never exceeds the tablet dimension.
        // The shadow and the background share the 25dp shape, so the outlines match.
        val modifier = z.v3_2.p(
            Modifier
                .shadow(8.dp, RoundedCornerShape(25.dp))
                .widthIn(max = dimensionResource(R.dimen.max_width_tablet_land_alt))
                .then(
                    if (windowSizeType == WindowSizeType.Expanded) {
                        Modifier.fillMaxHeight(0.8f)
                    } else Modifier.fillMaxSize()
                )
                .background(AppTheme.colors.dialogBackground, RoundedCornerShape(25.dp))
        )
        // Keyed on every captured value so the handler is rebuilt if the state, the controller or
        // the dismiss callback changes.
        val onCloseSnippetDialog = remember(state, navController, onDismiss) {
            onCloseRequested(state, navController, onDismiss)
        }
        val onSaveSnippet = remember(state, onCreate, onEdit, onDismiss, navController) {
            saveSnippet(state, onCreate, onEdit, onDismiss, navController)
        }
        SnippetEditorScreen(
            modifier = modifier,
            isSidePanel = false,
            source = SnippetSourceOrigin.SNIPPETS_PANEL,
            snippetId = args.snippetId,
            showSelectPackage = true,
            onCloseSnippetDialog = onCloseSnippetDialog,
            onSaveSnippet = onSaveSnippet,
        )
    }

    // Without a snippet id the dialog was opened from the snippets list, so going back returns there.
    private fun onCloseRequested(
        state: TerminalSnippetDialogState,
        navController: NavHostController,
        onDismiss: () -> Unit,
    ): () -> Unit = {
        if ((state as TerminalSnippetDialogState.Presented).snippetId == null) {
            navController.popBackStack()
        } else onDismiss.invoke()
    }

    /**
     * Like the close handler, this needs state to be TerminalSnippetDialogState.Presented, because
     * the cast throws for any other state. Both branches load the item the same way, and only the
     * callback differs. onDismiss always runs before popBackStack.
     */
    private fun saveSnippet(
        state: TerminalSnippetDialogState,
        onCreate: (SnippetItem) -> Unit,
        onEdit: (SnippetItem) -> Unit,
        onDismiss: () -> Unit,
        navController: NavHostController,
    ): (Long, String) -> Unit = { localId, script ->
        if ((state as TerminalSnippetDialogState.Presented).snippetId == null) {
            val snippet = SnippetItem(ServiceLocator2.getInstance().getSnippetDBAdapter().getItemByLocalId(localId))
            snippet.setScript(script)
            onCreate.invoke(snippet)
        } else {
            val snippet = SnippetItem(ServiceLocator2.getInstance().getSnippetDBAdapter().getItemByLocalId(localId))
            snippet.setScript(script)
            onEdit.invoke(snippet)
        }
        onDismiss.invoke()
        navController.popBackStack()
    }
}
