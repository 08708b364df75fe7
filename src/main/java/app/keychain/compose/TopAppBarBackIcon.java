/*
 * Draws the back icon for the generator's top bar from two captured flags. When the screen comes
 * from the key picker or is not shown in a panel, it uses one image; only a panel opened outside
 * the picker gets the other. The content description is always the back string resource. The body
 * is skipped when the change bits show no change and the composer allows skipping.
 */
package app.keychain.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.R;

import fw.Function2;

import g3.h_2;

import app.coroutines.Unit;

import u0.a_2;

import w0.e_2;

final class TopAppBarBackIcon implements Function2 {
    final boolean $isFromPicker;
    final boolean $isInPanel;

    TopAppBarBackIcon(boolean isFromPicker, boolean isInPanel) {
        this.$isFromPicker = isFromPicker;
        this.$isInPanel = isInPanel;
    }

    public final void content(Composer composer, int changed) {
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1365629438, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.SshKeyGeneratorTopAppBar.<anonymous>.<anonymous> (ComposeSshKeyGeneratorScreen.kt:146)");
            }
            // For example, isFromPicker false with isInPanel true takes the second image; the
            // other three combinations take the first.
            a1.g5_2.e((this.$isFromPicker || !this.$isInPanel) ? v0.a_2.a(a_2.a_3.a.a()) : e_2.a(a_2.b_2.a), h_2.b(R.string.content_description_back, composer, 6), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
