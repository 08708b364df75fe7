/*
 * A shared two-argument lambda stored by AddSentryTagComposables under key -1075298338. Content
 * gets an add callback and a cancel callback from the composer, building each one only when the
 * composer has none yet, and then passes both to AddSentryTagDialog with true as the first
 * argument. Both callbacks only return rv.m0_2.a.
 */
package app.sentry.presentation;

import androidx.compose.runtime.r_2;

final class AddSentryTagDialogLambda implements fw.p_2 {
    public static final AddSentryTagDialogLambda instance = new AddSentryTagDialogLambda();

    /**
     * Backs the add callback; it passes each string to gw.t_2.g with a name and returns the unit
     * value without using either.
     */
    private static final rv.m0_2 noOpAddTag(String key, String value) {
        gw.t_2.g(key, "<unused var>");
        gw.t_2.g(value, "<unused var>");
        return rv.m0_2.a;
    }

    private static final rv.m0_2 noOpCancel() {
        return rv.m0_2.a;
    }

    // Shows the dialog opened with no-op callbacks.
    public final void Content(r_2 composer, int changed) {
        // 3 is binary 11, so the early return needs bit 1 set and bit 0 clear. For example,
        // changed = 2 can return early when composer.i() is true, but 3 or 0 cannot.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-1075298338, changed, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.ComposableSingletons$AddSentryTagDialogKt.lambda$-1075298338.<anonymous> (AddSentryTagDialog.kt:137)");
        }
        composer.X(1849434622);
        Object addCallback = composer.E();
        r_2.a_2 composerCompanion = r_2.a;
        // A new callback is built and handed to composer.v only when E() returns the companion's
        // a() value. Otherwise the object that E() returned is cast and used as it is.
        if (addCallback == composerCompanion.a()) {
            addCallback = new fw.p_2() {
                @Override
                public final Object invoke(Object key, Object value) {
                    rv.m0_2 result;
                    result = AddSentryTagDialogLambda.noOpAddTag((String) key, (String) value);
                    return result;
                }
            };
            composer.v(addCallback);
        }
        fw.p_2 onAdd = (fw.p_2) addCallback;
        composer.R();
        // This uses the same key as the block above, and each lookup sits in its own X(1849434622)
        // … R() pair.
        composer.X(1849434622);
        Object cancelCallback = composer.E();
        if (cancelCallback == composerCompanion.a()) {
            cancelCallback = new fw.a_2() {
                @Override
                public final Object a() {
                    rv.m0_2 result;
                    result = AddSentryTagDialogLambda.noOpCancel();
                    return result;
                }
            };
            composer.v(cancelCallback);
        }
        fw.a_2 onCancel = (fw.a_2) cancelCallback;
        composer.R();
        // 438 is 6 + 48 + 384, that is, 3 shifted left by 1, by 4 and by 7. That gives one group
        // for each of the three arguments placed before the composer.
        AddSentryTagDialogKt.AddSentryTagDialog(true, onAdd, onCancel, composer, 438);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((r_2) composer, ((Number) changed).intValue());
        return rv.m0_2.a;
    }
}
