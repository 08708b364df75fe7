/*
 * Renders PermissionsDialogContent with a dismiss action that does nothing, as the body of
 * dialogDismissLambda in ComposableSingletonsNotEnoughPermissionsAlertDialog.
 */
package app.ui.components;

import androidx.compose.runtime.r_2;

import fw.p_2;

final class DismissDialogLambda implements p_2 {
    public static final DismissDialogLambda INSTANCE = new DismissDialogLambda();

    private static final rv.m0_2 noOpAction() {
        return rv.m0_2.a;
    }

    public final void renderDismissDialog(r_2 composer, int changed) {
        // A value of 2 in the low two bits means no forced run and nothing changed; then only
        // composer.M() runs if composer.i() also holds.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(1105736683, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.ComposableSingletons$NotEnoughPermissionsAlertDialogKt.lambda$1105736683.<anonymous> (NotEnoughPermissionsAlertDialog.kt:48)");
        }
        composer.X(1849434622);
        // The no-op lambda is stored in the composer only when the empty marker is found, so later
        // compositions pass the same instance to PermissionsDialogContent.
        Object value = composer.E();
        if (value == r_2.a.a()) {
            value = (fw.a_2) () -> noOpAction();
            composer.v(value);
        }
        fw.a_2 onDismiss = (fw.a_2) value;
        composer.R();
        PermissionsDialogContent.PermissionsDialogContent(onDismiss, composer, 6);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    /**
     * Despite the parameter names, the first argument is the composer and the second holds the
     * boxed flags.
     */
    @Override
    public Object invoke(Object modifier, Object composer) {
        renderDismissDialog((r_2) modifier, ((Number) composer).intValue());
        return rv.m0_2.a;
    }
}
