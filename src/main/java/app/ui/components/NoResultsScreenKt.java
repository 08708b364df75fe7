/*
 * Shows the default empty screen for a search with no results: a search icon plus title and
 * subtitle strings from resources, all passed to DefaultEmptyScreen. The body is skipped only when
 * changed is 0 and restartComposer.i() holds. A lambda is then registered that calls the function
 * again.
 */
package app.ui.components;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.R;

import g3.i_2;

import o2.d_2;

public abstract class NoResultsScreenKt {
    public static final void NoResultsDefaultEmptyScreen(r_2 composer, int changed) {
        r_2 restartComposer = composer.h(-1070541383);
        if (changed != 0 || !restartComposer.i()) {
            if (t_2.k()) {
                t_2.p(-1070541383, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.NoResultsDefaultEmptyScreen (NoResultsDefaultEmptyScreen.kt:15)");
            }
            DefaultEmptyScreenKt.DefaultEmptyScreen(i_2.b(d_2.k, R.drawable.ic_search, restartComposer, 54), g3.h_2.b(R.string.search_no_results_found, restartComposer, 6), g3.h_2.b(R.string.search_no_results_found_subtitle, restartComposer, 6), restartComposer, 0);
            if (t_2.k()) {
                t_2.o();
            }
        } else {
            restartComposer.M();
        }
        androidx.compose.runtime.b5_2 scope = restartComposer.l();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> renderNoResultsWrapper(changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * outerChanged holds the flags of the first call; or-ing in 1 makes the value non-zero, so the
     * repeated call always runs the body instead of skipping.
     */
    private static final rv.m0_2 renderNoResultsWrapper(int outerChanged, r_2 composer, int changed) {
        NoResultsDefaultEmptyScreen(composer, e4_2.a(outerChanged | 1));
        return rv.m0_2.a;
    }
}
