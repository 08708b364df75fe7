/*
 * Calls KeychainImportProgressDialog with show fixed to true, so the dialog always takes its
 * drawing branch. invoke unpacks the two generic arguments into the r_2 and int that renderContent
 * needs.
 */
package app.keychain.compose;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import fw.p_2;

import app.coroutines.m0_2;

final class DialogPreviewContent implements p_2 {
    public static final DialogPreviewContent instance = new DialogPreviewContent();

    public final void renderContent(r_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-740282249, changed, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposableSingletons$KeychainImportProgressDialogKt.lambda$-740282249.<anonymous> (KeychainImportProgressDialog.kt:44)");
        }
        // With changed 6, the dialog finds (6 & 6) != 0 and keeps 6 as dirty without calling
        // dialogComposer.b(show).
        KeychainImportProgressDialogKt.KeychainImportProgressDialog(true, composer, 6);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderContent((r_2) p1, ((Number) p2).intValue());
        return m0_2.a;
    }
}
