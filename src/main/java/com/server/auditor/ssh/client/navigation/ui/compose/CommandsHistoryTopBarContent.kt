/*
 * Renders the single action button on the history top bar and chooses both its click handler and
 * its content from the top bar state. In ActionMode the button calls onBack and shows
 * ComposableSingletons.instance.saveText; in any other state it sends TopBarActionClick to the
 * view model and shows addToSnippetsIcon. The q2_2 scope passed to invoke is not used. Each branch
 * opens two composer.X groups and closes both with composer.R: the inner group covers the handler
 * setup and the outer group covers the whole branch.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import a1.c5_2
import androidx.compose.runtime.c3_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.t_2
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.TerminalHistoryScreenViewModel
import z.q2_2

internal class CommandsHistoryTopBarContent(
    private val onBack: () -> Unit,
    private val model: TerminalHistoryScreenViewModel,
    private val state: c3_2<TerminalHistoryScreenViewModel.CommonTopBarState>
) : Function3<q2_2, r_2, Int, Unit> {

    override operator fun invoke(scope: q2_2, composer: r_2, changed: Int) {
        RenderTopBar(scope, composer, changed)
    }

    private fun invokeBackCallback(onBack: () -> Unit) {
        onBack()
    }

    /**
     * The action sent here is always TopBarActionClick; no other action is sent.
     */
    private fun sendComposeClose(model: TerminalHistoryScreenViewModel) {
        model.sendComposeAction(TerminalHistoryScreenViewModel.ComposeAction.TopBarActionClick)
    }

    fun RenderTopBar(scope: q2_2, composer: r_2, changed: Int) {
        // Uses mask 17 rather than 3: changed = 16 or 18 both give 16 and allow the early return
        // when composer.i() is true, while changed = 17 gives 17 and the bar is rendered.
        if ((changed and 17) == 16 && composer.i()) {
            composer.M()
            return
        }

        if (t_2.k()) {
            t_2.p(
                -64_218_654,
                changed,
                -1,
                "com.server.auditor.ssh.client.navigation.ui.compose.ComposeCommandsHistoryScreen.<anonymous>.<anonymous> (ComposeTerminalSnippetsDialog.kt:525)"
            )
        }

        if (commandsHistoryTopBarState(state) is TerminalHistoryScreenViewModel.CommonTopBarState.ActionMode) {
            composer.X(-1_877_312_369)
            composer.X(5_004_770)
            val invalid = composer.W(onBack)
            var onClick = composer.E()
            if (invalid || onClick == r_2.a.a()) {
                onClick = { invokeBackCallback(onBack) }
                composer.v(onClick)
            }
            composer.R()
            @Suppress("UNCHECKED_CAST")
            c5_2.c(
                onClick as () -> Unit, null, false, null, null, null,
                ComposableSingletons.instance.saveText,
                composer, 1572864, 62
            )
            composer.R()
        } else {
            composer.X(-1_876_995_208)
            composer.X(5_004_770)
            val invalid = composer.G(model)
            var onClick = composer.E()
            if (invalid || onClick == r_2.a.a()) {
                onClick = { sendComposeClose(model) }
                composer.v(onClick)
            }
            composer.R()
            @Suppress("UNCHECKED_CAST")
            c5_2.c(
                onClick as () -> Unit, null, false, null, null, null,
                ComposableSingletons.instance.addToSnippetsIcon,
                composer, 1572864, 62
            )
            composer.R()
        }

        if (t_2.k()) {
            t_2.o()
        }
    }
}
