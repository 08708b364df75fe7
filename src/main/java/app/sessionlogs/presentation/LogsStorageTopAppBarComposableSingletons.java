/*
 * Keeps the title and back-icon lambdas of the logs-storage top bar in static fields, built once
 * when the class loads; the getters on INSTANCE return the same instances every time.
 */
package app.sessionlogs.presentation;

import a1.g5_2;
import a1.vf_2;

import androidx.compose.runtime.r_2;

import com.server.auditor.ssh.client.R;

import app.coroutines.m0_2;

import theme.AppTheme;

import u1.m_2;

/**
 * Title and back-icon content of the logs-storage top bar, each built once.
 */
public final class LogsStorageTopAppBarComposableSingletons {
    public static final LogsStorageTopAppBarComposableSingletons INSTANCE = new LogsStorageTopAppBarComposableSingletons();
    private static final fw.p_2 titleLambda = m_2.b(-1317622571, false, (fw.p_2) (composerArg, changedArg) -> {
        r_2 composer = (r_2) composerArg;
        // With changed & 3 equal to 2 and composer.i() true, only composer.M() is called.
        // Otherwise the logs_storage_title string and the theme's title typography are passed to
        // vf_2.j.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.M();
        } else {
            vf_2.j(g3.h_2.b(R.string.logs_storage_title, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, w3.v_2.a.b(), false, 1, 0, null,
                    AppTheme.INSTANCE.getTypography(composer, 6).getTitle(), composer, 0, 24960, 110590);
        }
        return m0_2.a;
    });
    private static final fw.p_2 navigationIconLambda = m_2.b(1994206148, false, (fw.p_2) (composerArg, changedArg) -> {
        r_2 composer = (r_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.M();
        } else {
            // Passes the value from v0.a_2.a and the back content-description string, read through
            // the same composer, to g5_2.e.
            g5_2.e(v0.a_2.a(u0.a_2.a_3.a_4.a), g3.h_2.b(R.string.content_description_back, composer, 6), null, 0L, composer, 0, 12);
        }
        return m0_2.a;
    });

    private LogsStorageTopAppBarComposableSingletons() {
    }

    public final fw.p_2 getTitleLambda() {
        return titleLambda;
    }

    public final fw.p_2 getNavigationIconLambda() {
        return navigationIconLambda;
    }
}
