/*
 * Renders a button through c5_2.c whose click result depends on the top bar state held in `state`:
 * in ActionMode the click sends ExitActionMode to the view model, and in any other state it calls
 * onBack. The button content is a CommandsHistoryIconContent built on the same `state`, so the
 * icon and the click behaviour come from one source. invoke only forwards to RenderContent, so an
 * instance can be passed wherever a function of an r_2 and an Int is expected.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import a1.c5_2
import androidx.compose.runtime.c3_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.t_2
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.TerminalHistoryScreenViewModel

internal class CommandsHistoryButtonContent(
    private val model: TerminalHistoryScreenViewModel,
    private val onBack: () -> Unit,
    private val state: c3_2<TerminalHistoryScreenViewModel.CommonTopBarState>
) : Function2<r_2, Int, Unit> {

    override operator fun invoke(composer: r_2, changed: Int) {
        RenderContent(composer, changed)
    }

    /**
     * The state is read when the click happens, not when the handler is built, so a handler
     * created before ActionMode began still takes the ActionMode branch afterwards.
     */
    private fun handleHistoryClick(
        model: TerminalHistoryScreenViewModel,
        onBack: () -> Unit,
        state: c3_2<TerminalHistoryScreenViewModel.CommonTopBarState>
    ) {
        when (commandsHistoryTopBarState(state)) {
            is TerminalHistoryScreenViewModel.CommonTopBarState.ActionMode -> {
                model.sendComposeAction(TerminalHistoryScreenViewModel.ComposeAction.ExitActionMode)
            }

            else -> {
                onBack()
            }
        }
    }

    fun RenderContent(composer: r_2, changed: Int) {
        // The early return happens only when the low two bits of changed equal 2 and composer.i()
        // is true: for example, changed = 6 gives 6 and 3 = 2, while changed = 7 gives 3 and the
        // content is rendered.
        if ((changed and 3) == 2 && composer.i()) {
            composer.M()
            return
        }

        if (t_2.k()) {
            t_2.p(
                -1_032_800_455,
                changed,
                -1,
                "com.server.auditor.ssh.client.navigation.ui.compose.ComposeCommandsHistoryScreen.<anonymous>.<anonymous> (ComposeTerminalSnippetsDialog.kt:548)"
            )
        }

        // Remembered click handler, recreated when the model or the callback changes
        composer.X(-1_746_271_574)
        val invalid = composer.G(model) or composer.W(onBack)
        var onClick = composer.E()
        if (invalid || onClick == r_2.a.a()) {
            onClick = { handleHistoryClick(model, onBack, state) }
            composer.v(onClick)
        }
        composer.R()

        @Suppress("UNCHECKED_CAST")
        c5_2.c(
            onClick as () -> Unit, null, false, null, null, null,
            u1.m_2.d(1_161_202_135, true, CommandsHistoryIconContent(state), composer, 54),
            composer, 1572864, 62
        )

        if (t_2.k()) {
            t_2.o()
        }
    }
}
