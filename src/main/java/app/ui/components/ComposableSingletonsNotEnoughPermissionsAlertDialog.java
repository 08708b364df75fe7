/*
 * Keeps three composable lambdas for a not-enough-permissions alert: an OK button label, an
 * owner-only message, and a dialog body with a no-op dismiss action. Each one is built once, under
 * its own key, from the matching singleton in this package.
 */
package app.ui.components;

import fw.p_2;
import fw.q_2;

public final class ComposableSingletonsNotEnoughPermissionsAlertDialog {
    public static final ComposableSingletonsNotEnoughPermissionsAlertDialog INSTANCE = new ComposableSingletonsNotEnoughPermissionsAlertDialog();

    private static q_2 okButtonLambda = u1.m_2.b(-663414774, false, OkButtonLambda.INSTANCE);

    private static p_2 ownerOnlyLambda = u1.m_2.b(1454997586, false, OwnerOnlyLambda.INSTANCE);

    private static p_2 dialogDismissLambda = u1.m_2.b(1105736683, false, DismissDialogLambda.INSTANCE);

    public final q_2 getOkButtonLambda() {
        return okButtonLambda;
    }

    public final p_2 getOwnerOnlyLambda() {
        return ownerOnlyLambda;
    }
}
