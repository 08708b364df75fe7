/*
 * Renders the snippets screen for a navigation entry, using the same dialog modifier chain as the
 * history dialog content and wiring three handlers to the navigation controller and the home view
 * model. The Long handler navigates to SnippetVariableSetup with the id it receives, the history
 * handler navigates to CommandHistory, and the vaults handler calls onVaultsButtonClick on the
 * model. The vaults state is read once per render from selectorState and passed straight to
 * ComposeTerminalSnippetsScreen, together with onAdd and onSelect unchanged.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.runtime.j6_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.t_2
import androidx.navigation.d0_2
import androidx.navigation.m0_2
import androidx.navigation.r1_2
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import g2.v_2
import theme.AppTheme
import vaults.VaultsState
import z.v3_2

internal class SnippetsDialogNavContent(
    private val title: String,
    private val onAdd: () -> Unit,
    private val onSelect: Function1<*, *>,
    private val navController: r1_2,
    private val model: HomeScreenViewModel,
    private val selectorState: j6_2<VaultsState?>
) : Function4<q.d_2, d0_2, r_2, Int, Unit> {

    override operator fun invoke(scope: q.d_2, entry: d0_2, composer: r_2, changed: Int) {
        RenderContent(scope, entry, composer, changed)
    }

    fun RenderContent(scope: q.d_2, entry: d0_2, composer: r_2, changed: Int) {
        if (t_2.k()) {
            t_2.p(
                763_461_122,
                changed,
                -1,
                "com.server.auditor.ssh.client.navigation.ui.compose.ComposeTerminalSnippetDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ComposeTerminalSnippetsDialog.kt:165)"
            )
        }

        val companion = b2.m_2.a_5
        val elevation = x3.h_2.m(8f)
        val cornerRadius = 25f
        val modifier = v3_2.p(
            t.i_2.c(
                androidx.compose.foundation.layout.d_2.w(
                    v_2.b(companion, elevation, g0.g_2.c(x3.h_2.m(cornerRadius)), false, 0L, 0L, 28, null),
                    0.0f,
                    g3.e_2.b(R.dimen.max_width_tablet_land_alt, composer, 6),
                    1,
                    null
                ).h(
                    if (f1.c0_2.l(title, f1.c0_2.b.c())) androidx.compose.foundation.layout.d_2.c(companion, 0.8f)
                    else androidx.compose.foundation.layout.d_2.f(companion, 0.0f, 1, null)
                ),
                AppTheme.colors(composer, 6).dialogBackground,
                g0.g_2.c(x3.h_2.m(cornerRadius))
            )
        )
        // The state is read before the handlers are set up, so the screen receives the value
        // obtained during this render.
        val state = vaultsState(selectorState)

        // All three handlers follow the same pattern: a new lambda is built and stored through
        // composer.v when composer.G returns true for its captured object or composer.E returns
        // r_2.a.a(); otherwise the value from composer.E is reused. The two navigation handlers
        // check navController, and the vaults handler checks model.
        composer.X(5_004_770)
        val variablesInvalid = composer.G(navController)
        var onClickVariablesSnippet = composer.E()
        if (variablesInvalid || onClickVariablesSnippet == r_2.a.a()) {
            onClickVariablesSnippet = { id: Long -> navigateToSnippetVariables(navController, id) }
            composer.v(onClickVariablesSnippet)
        }
        composer.R()

        composer.X(5_004_770)
        val historyInvalid = composer.G(navController)
        var onShowHistoryCallback = composer.E()
        if (historyInvalid || onShowHistoryCallback == r_2.a.a()) {
            onShowHistoryCallback = { navigateToCommandHistory(navController) }
            composer.v(onShowHistoryCallback)
        }
        composer.R()

        composer.X(5_004_770)
        val vaultsInvalid = composer.G(model)
        var onVaultsClick = composer.E()
        if (vaultsInvalid || onVaultsClick == r_2.a.a()) {
            onVaultsClick = { onVaultsClick(model) }
            composer.v(onVaultsClick)
        }
        composer.R()

        // Unlike the history dialog content, this passes modifier itself rather than
        // modifier.modifier.
        @Suppress("UNCHECKED_CAST")
        ComposeTerminalSnippetsScreen(
            modifier,
            title,
            onAdd,
            onSelect,
            onClickVariablesSnippet as (Long) -> Unit,
            onShowHistoryCallback as () -> Unit,
            state,
            onVaultsClick as () -> Unit,
            null,
            composer,
            0,
            256
        )

        if (t_2.k()) {
            t_2.o()
        }
    }

    private fun navigateToSnippetVariables(navController: r1_2, id: Long) {
        // Both navigation helpers call m0_2.R with the same trailing arguments and differ only in
        // the route: SnippetVariableSetup carries the snippet id, and CommandHistory carries no
        // value.
        m0_2.R(navController, TerminalSnippetsNavGraph.SnippetVariableSetup(id), null, null, 6, null)
    }

    private fun navigateToCommandHistory(navController: r1_2) {
        m0_2.R(navController, TerminalSnippetsNavGraph.CommandHistory, null, null, 6, null)
    }

    private fun onVaultsClick(model: HomeScreenViewModel) {
        model.onVaultsButtonClick()
    }
}
