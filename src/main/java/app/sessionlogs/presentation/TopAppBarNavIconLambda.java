/*
 * Renders SessionLogsTopAppBar with true as its first argument, a VaultsState built from false,
 * null, 3 and null, and a click callback that does nothing. The callback is cached in the composer
 * slot so its identity stays the same across passes.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import app.coroutines.m0_2;

import vaults.VaultsState;

final class TopAppBarNavIconLambda implements fw.p_2 {
    public static final TopAppBarNavIconLambda INSTANCE = new TopAppBarNavIconLambda();

    private static final m0_2 invoke$lambda$0() {
        return m0_2.a;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
        } else {
            if (t_2.k()) {
                t_2.p(-1923637476, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$SessionLogsTopAppBarKt.lambda$-1923637476.<anonymous> (SessionLogsTopAppBar.kt:63)");
            }
            VaultsState vaultsState = new VaultsState(false, null, 3, null);
            composer.X(1849434622);
            // The no-op lambda is stored under group key 1849434622 the first time, when
            // composer.E() returns the r_2.a.a() value, and reused afterwards.
            Object onClick = composer.E();
            if (onClick == r_2.a.a()) {
                onClick = (fw.a_2) () -> invoke$lambda$0();
                composer.v(onClick);
            }
            composer.R();
            // 390 and 8 are passed with the arguments, and null goes to the fourth parameter.
            SessionLogsTopAppBarKt.SessionLogsTopAppBar(true, vaultsState, (fw.a_2) onClick, null, composer.getComposer(), 390, 8);
            if (t_2.k()) {
                t_2.o();
            }
        }
        return m0_2.a;
    }
}
