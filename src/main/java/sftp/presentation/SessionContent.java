package sftp.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.m0_2;

/**
 * Themed content that shows the SFTP screen for the captured session id.
 */
final class SessionContent implements fw.p_2 {
    final long sessionId;

    SessionContent(long sessionId) {
        this.sessionId = sessionId;
    }

    public final void renderContent(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
        } else {
            if (ComposerKt.k()) {
                ComposerKt.p(194533506, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.ComposeSftpContainer.onCreateView.<anonymous>.<anonymous> (ComposeSftpContainer.kt:22)");
            }

            // Defaults mask 6 sets the bits for the second and third parameters, matching the two
            // nulls passed, so the callee supplies those values.
            SftpScreenKt.sftpScreen(sessionId, null, null, composer, 0, 6);

            if (ComposerKt.k()) {
                ComposerKt.o();
            }
        }
    }

    @Override // fw.p_2
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return m0_2.a;
    }
}
