/*
 * Shows the top bar title text through vf_2.j, styled with AppTheme.typography(...).topBarTitle in
 * both cases. In ActionMode the text is the title carried by the ActionMode state; in any other
 * state it is the history_title string resource, read through g3.h_2.b. Each branch is wrapped in
 * its own composer.X key and a matching composer.R call.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import a1.vf_2
import androidx.compose.runtime.c3_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.t_2
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.TerminalHistoryScreenViewModel
import theme.AppTheme

internal class CommandsHistoryTitleContent(private val state: c3_2<TerminalHistoryScreenViewModel.CommonTopBarState>) :
    Function2<r_2, Int, Unit> {

    override operator fun invoke(composer: r_2, changed: Int) {
        RenderContent(composer, changed)
    }

    fun RenderContent(composer: r_2, changed: Int) {
        if ((changed and 3) == 2 && composer.i()) {
            composer.M()
            return
        }

        if (t_2.k()) {
            t_2.p(
                -1_599_334_089,
                changed,
                -1,
                "com.server.auditor.ssh.client.navigation.ui.compose.ComposeCommandsHistoryScreen.<anonymous>.<anonymous> (ComposeTerminalSnippetsDialog.kt:509)"
            )
        }

        if (commandsHistoryTopBarState(state) is TerminalHistoryScreenViewModel.CommonTopBarState.ActionMode) {
            composer.X(-1_689_468_522)
            // The state is read a second time here, and the cast below succeeds only if this read
            // also returns an ActionMode; any other value makes the Kotlin as cast throw
            // ClassCastException.
            val topBarState = commandsHistoryTopBarState(state)
            vf_2.j(
                (topBarState as TerminalHistoryScreenViewModel.CommonTopBarState.ActionMode).title,
                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTheme.typography(composer, 6).topBarTitle,
                composer, 0, 0, 131070
            )
            composer.R()
        } else {
            // This branch uses a different key from the ActionMode branch and must also end with
            // composer.R, so both paths leave the X and R calls paired.
            composer.X(-1_689_158_460)
            vf_2.j(
                g3.h_2.b(R.string.history_title, composer, 6),
                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTheme.typography(composer, 6).topBarTitle,
                composer, 0, 0, 131070
            )
            composer.R()
        }

        if (t_2.k()) {
            t_2.o()
        }
    }
}
