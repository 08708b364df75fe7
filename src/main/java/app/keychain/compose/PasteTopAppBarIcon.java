/*
 * Draws the navigation icon of the paste screen's top bar. It picks one of two icons from the
 * picker and panel flags and labels it with the back content description.
 */
package app.keychain.compose;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.R;

import fw.p_2;

import g3.h_2;

import app.coroutines.Unit;

import u0.a_2;

import w0.e_2;

final class PasteTopAppBarIcon implements p_2 {
    final boolean $isFromPicker;
    final boolean $isInPanel;

    PasteTopAppBarIcon(boolean isFromPicker, boolean isInPanel) {
        this.$isFromPicker = isFromPicker;
        this.$isInPanel = isInPanel;
    }

    public final void invoke(r_2 composer, int flags) {
        if ((flags & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-985266760, flags, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.PasteSshKeyTopAppBar.<anonymous>.<anonymous> (ComposeSshKeyPasteScreen.kt:123)");
        }
        // The first icon is shown when isFromPicker is true or isInPanel is false. Only
        // isFromPicker false with isInPanel true gives the e_2.a icon.
        a1.g5_2.e((this.$isFromPicker || !this.$isInPanel) ? v0.a_2.a(a_2.a_3.a.a()) : e_2.a(a_2.b_2.a), h_2.b(R.string.content_description_back, composer, 6), null, 0L, composer, 0, 12);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((r_2) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
