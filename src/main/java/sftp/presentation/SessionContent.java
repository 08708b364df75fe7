/*
 * Innermost lambda of the container chain. It passes its session id to SftpScreenKt.sftpScreen and
 * leaves the next two arguments null; invoke casts the composer and flags and delegates to
 * renderContent.
 */
package sftp.presentation;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import app.coroutines.m0_2;

final class SessionContent implements fw.p_2 {
    final long sessionId;

    SessionContent(long sessionId) {
        this.sessionId = sessionId;
    }

    public final void renderContent(r_2 composer, int changed) {
        // This uses the same rule as ContainerContent: if the low flag bits are 2 and composer.i()
        // is true, composer.M() replaces the call to sftpScreen.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
        } else {
            if (t_2.k()) {
                t_2.p(194533506, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.ComposeSftpContainer.onCreateView.<anonymous>.<anonymous> (ComposeSftpContainer.kt:22)");
            }

            SftpScreenKt.sftpScreen(sessionId, null, null, composer, 0, 6);

            if (t_2.k()) {
                t_2.o();
            }
        }
    }

    @Override // fw.p_2
    public Object invoke(Object obj, Object obj2) {
        renderContent((r_2) obj, ((Number) obj2).intValue());
        return m0_2.a;
    }
}
