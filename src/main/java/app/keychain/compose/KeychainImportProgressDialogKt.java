/*
 * Shows a dialog holding the progress box while show is true and draws nothing otherwise.
 * KeychainImportProgressDialog works out a dirty mask from changed, either draws or calls M(), and
 * then registers a lambda with the scope from dialogComposer.l(). That lambda calls the method
 * again with the same show and changed | 1 passed through e4_2.a.
 */
package app.keychain.compose;

import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;
import androidx.compose.ui.window.b_2;
import androidx.compose.ui.window.m_2;

import fw.a_2;

import app.coroutines.m0_2;

public abstract class KeychainImportProgressDialogKt {
    public static final void KeychainImportProgressDialog(final boolean show, r_2 composer, final int changed) {
        int dirty;
        r_2 dialogComposer = composer.h(129940927);
        if ((changed & 6) == 0) {
            // show is checked through dialogComposer.b only when changed has neither bit of 6 set.
            // A true result adds 4 and a false result adds 2; for example, changed 0 with b
            // returning false gives dirty 2.
            dirty = changed | (dialogComposer.b(show) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // A dirty value whose low bits are 2, together with dialogComposer.i() returning true,
        // sends control to M() below. Any other dirty value runs the body.
        if ((dirty & 3) != 2 || !dialogComposer.i()) {
            if (t_2.k()) {
                t_2.p(129940927, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.KeychainImportProgressDialog (KeychainImportProgressDialog.kt:20)");
            }
            if (show) {
                dialogComposer.X(1849434622);
                // No-op dismiss callback, remembered across recompositions
                Object rememberedValue = dialogComposer.E();
                // The dismiss lambda is built only when E() returns r_2.a.a(). After v() stores
                // it, later passes reuse the stored instance, so the dialog gets the same action
                // each time.
                if (rememberedValue == r_2.a.a()) {
                    rememberedValue = (a_2) () -> onDismiss();
                    dialogComposer.v(rememberedValue);
                }
                a_2 dismissAction = (a_2) rememberedValue;
                dialogComposer.R();
                // The dialog receives m_2(false, false, false, 4, null) as its options and the
                // shared progress box as its content.
                b_2.a(dismissAction, new m_2(false, false, false, 4, null), KeychainImportProgressSingletons.instance.getProgressIndicatorBox(), dialogComposer, 438, 0);
                if (t_2.k()) {
                    t_2.o();
                }
            } else {
                // Nothing to show: end the trace and only schedule recomposition
                if (t_2.k()) {
                    t_2.o();
                }
                // This branch returns before the shared tail, so it registers recomposeDialog
                // here. Without this step a hidden dialog would get no lambda from l().
                b5_2 scope = dialogComposer.l();
                if (scope != null) {
                    scope.a((nextComposer, nextChanged) -> recomposeDialog(show, changed, (r_2) nextComposer, (Integer) nextChanged));
                    return;
                }
                return;
            }
        } else {
            dialogComposer.M();
        }
        // The drawn and M() paths both reach this step and register recomposeDialogAlt, which
        // makes the same call as recomposeDialog.
        b5_2 scope2 = dialogComposer.l();
        if (scope2 != null) {
            scope2.a((nextComposer, nextChanged) -> recomposeDialogAlt(show, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final m0_2 recomposeDialog(boolean show, int changed, r_2 composer, int dirty) {
        // changed | 1 sets the lowest bit before e4_2.a; for example, changed 6 becomes 7.
        KeychainImportProgressDialog(show, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    private static final m0_2 onDismiss() {
        return m0_2.a;
    }

    private static final m0_2 recomposeDialogAlt(boolean show, int changed, r_2 composer, int dirty) {
        KeychainImportProgressDialog(show, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }
}
