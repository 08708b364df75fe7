/*
 * Holds the session id and renders SessionContent for that same id inside AppThemeKt.appTheme.
 * invoke casts its two generic arguments to a composer and an int flag and hands them to
 * renderContainer.
 */
package sftp.presentation;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import app.coroutines.m0_2;

import theme.AppThemeKt;

import u1.m_2;

final class ContainerContent implements fw.p_2 {
    final long sessionId;

    ContainerContent(long sessionId) {
        this.sessionId = sessionId;
    }

    public final void renderContainer(r_2 composer, int changed) {
        // When the low two bits of changed equal 2 and composer.i() returns true, composer.M()
        // runs and nothing inside the theme is rebuilt.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
        } else {
            if (t_2.k()) {
                t_2.p(-466468354, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.ComposeSftpContainer.onCreateView.<anonymous> (ComposeSftpContainer.kt:21)");
            }

            AppThemeKt.appTheme(false, m_2.d(194533506, true, new SessionContent(sessionId), composer, 54), composer, 48, 1);

            if (t_2.k()) {
                t_2.o();
            }
        }
    }

    @Override // fw.p_2
    public Object invoke(Object obj, Object obj2) {
        renderContainer((r_2) obj, ((Number) obj2).intValue());
        return m0_2.a;
    }
}
