/*
 * Renders the command history screen inside a dialog-shaped surface for a navigation entry. It
 * builds one modifier chain from a fixed elevation, a 25f corner radius, a maximum width read from
 * R.dimen.max_width_tablet_land_alt and a width rule picked from title. It then hands snippets,
 * onAdd, onSelect and a back handler to ComposeCommandsHistoryScreen. The back handler calls
 * navController.T(). The scope and entry arguments are not read.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.runtime.r_2
import androidx.compose.runtime.t_2
import androidx.navigation.d0_2
import androidx.navigation.r1_2
import com.server.auditor.ssh.client.R
import g2.v_2
import theme.AppTheme
import z.v3_2

internal class SnippetsDialogContent(
    private val snippets: List<*>,
    private val title: String,
    private val onAdd: () -> Unit,
    private val onSelect: Function1<*, *>,
    private val navController: r1_2
) : Function4<q.d_2, d0_2, r_2, Int, Unit> {

    override operator fun invoke(scope: q.d_2, entry: d0_2, composer: r_2, changed: Int) {
        RenderContent(scope, entry, composer, changed)
    }

    fun RenderContent(scope: q.d_2, entry: d0_2, composer: r_2, changed: Int) {
        if (t_2.k()) {
            t_2.p(
                -1_509_883_175,
                changed,
                -1,
                "com.server.auditor.ssh.client.navigation.ui.compose.ComposeTerminalSnippetDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ComposeTerminalSnippetsDialog.kt:134)"
            )
        }

        val companion = b2.m_2.a_5
        val elevation = x3.h_2.m(8f)
        val cornerRadius = 25f
        // The rounded shape built from cornerRadius is passed both to v_2.b and to t.i_2.c, so
        // both calls get equal corner shapes; changing the radius in only one place would make
        // them differ.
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

        composer.X(5_004_770)
        val invalid = composer.G(navController)
        var onBack = composer.E()
        // The back handler is rebuilt and stored through composer.v when composer.G(navController)
        // returns true or composer.E() returns r_2.a.a(); otherwise the value from composer.E() is
        // reused.
        if (invalid || onBack == r_2.a.a()) {
            onBack = { invokeCallback(navController) }
            composer.v(onBack)
        }
        composer.R()

        @Suppress("UNCHECKED_CAST")
        ComposeCommandsHistoryScreen(
            snippets,
            modifier.modifier,
            onAdd,
            onSelect,
            onBack as () -> Unit,
            null,
            composer,
            0,
            32
        )

        if (t_2.k()) {
            t_2.o()
        }
    }

    private fun invokeCallback(navController: r1_2) {
        navController.T()
    }
}
