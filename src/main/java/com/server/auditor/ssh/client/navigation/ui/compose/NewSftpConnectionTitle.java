/*
 * Singleton two-argument function that sends the localized R.string.new_sftp_connection text to
 * vf_2.j, styled with the title style from AppTheme's typography. NewSftpConnectionSingletons
 * stores it as titleLambda under key 1472706317.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import a1.vf_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.R;

import fw.p_2;

import app.coroutines.m0_2;

import theme.AppTheme;

final class NewSftpConnectionTitle implements p_2 {
    public static final NewSftpConnectionTitle INSTANCE = new NewSftpConnectionTitle();

    public final void render(r_2 composer, int i) {
        r_2 $composer;
        // When the low two bits of i are 2 and composer.i() is true, nothing is drawn and
        // composer.M() is called.
        if ((i & 3) != 2 || !composer.i()) {
            if (t_2.k()) {
                $composer = composer;
                t_2.p(1472706317, i, -1, "com.server.auditor.ssh.client.navigation.ui.compose.ComposableSingletons$NewSFTPConnectionScreenKt.lambda$1472706317.<anonymous> (NewSFTPConnectionScreen.kt:245)");
            } else {
                $composer = composer;
            }
            // Only the text and the AppTheme title style carry values. The other positional
            // arguments are null, 0L, 0 or false, followed by the fixed trailing ints 0, 0 and
            // 131070.
            vf_2.j(g3.h_2.b(R.string.new_sftp_connection, $composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, AppTheme.INSTANCE.getTypography($composer, 6).getTitle(), $composer, 0, 0, 131070);
            if (t_2.k()) {
                t_2.o();
                return;
            }
            return;
        }
        composer.M();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((r_2) obj, ((Number) obj2).intValue());
        return m0_2.a;
    }
}
