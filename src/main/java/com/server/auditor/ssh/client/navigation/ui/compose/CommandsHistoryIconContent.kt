/*
 * Draws the icon inside the history button by passing one of two values to g5_2.e, chosen by
 * whether the top bar state read from `state` is ActionMode; invoke only forwards to
 * RenderContent.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import a1.g5_2
import androidx.compose.runtime.c3_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.t_2
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.TerminalHistoryScreenViewModel

internal class CommandsHistoryIconContent(private val state: c3_2<TerminalHistoryScreenViewModel.CommonTopBarState>) :
    Function2<r_2, Int, Unit> {

    override operator fun invoke(composer: r_2, changed: Int) {
        RenderContent(composer, changed)
    }

    fun RenderContent(composer: r_2, changed: Int) {
        // Uses the same early-return rule as the button content: it returns before drawing only
        // when changed and 3 equals 2 and composer.i() is true.
        if ((changed and 3) == 2 && composer.i()) {
            composer.M()
            return
        }

        if (t_2.k()) {
            t_2.p(
                1_161_202_135,
                changed,
                -1,
                "com.server.auditor.ssh.client.navigation.ui.compose.ComposeCommandsHistoryScreen.<anonymous>.<anonymous>.<anonymous> (ComposeTerminalSnippetsDialog.kt:557)"
            )
        }

        // Only the first argument differs between the two states; every other argument passed to
        // g5_2.e is the same in both cases.
        g5_2.e(
            if (commandsHistoryTopBarState(state) is TerminalHistoryScreenViewModel.CommonTopBarState.ActionMode) {
                w0.e_2.a(u0.a_2.a.a())
            } else v0.a_2.a(u0.a_2.a_3.a.a()),
            null,
            null,
            0L,
            composer,
            48,
            12
        )

        if (t_2.k()) {
            t_2.o()
        }
    }
}
