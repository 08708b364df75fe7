/*
 * Supplies the back icon for the package editor's top bar as a function of a composer and a change
 * mask. When the mask reports nothing changed and i() is true, it calls M() and draws nothing new.
 * Otherwise it passes one of two icon images to g5_2.e, along with the localized back content
 * description.
 */
package app.snippets

import a1.g5_2

import androidx.compose.runtime.r_2
import androidx.compose.runtime.t_2

import com.server.auditor.ssh.client.R

internal class BackIconContent(
    private val fromPicker: Boolean,
    private val isInPanel: Boolean
) : (r_2, Int) -> Unit {

    override fun invoke(composer: r_2, changed: Int) {
        // A value of 2 in the two low bits means the caller saw no change.
        if (changed and 3 == 2 && composer.i()) {
            composer.M()
            return
        }
        if (t_2.k()) {
            t_2.p(
                -2045345115, changed, -1,
                "com.server.auditor.ssh.client.navigation.ui.compose.snippets.PackageEditorTopAppBar.<anonymous>.<anonymous> (ComposePackageEditorScreen.kt:165)"
            )
        }
        // A screen shown in a panel and not opened from the picker gets the alternative icon.
        g5_2.e(
            if (!fromPicker && isInPanel) w0.e_2.a(u0.a_2.b_2.a) else v0.a_2.a(u0.a_2.a_3.a.a()),
            g3.h_2.b(R.string.content_description_back, composer, 6),
            null,
            0L,
            composer,
            0,
            12
        )
        if (t_2.k()) {
            t_2.o()
        }
    }
}
