/*
 * Hands g5_2.e a value from v0.a_2.a and u0.a_2.a_3.a.a, two nulls, the color from j2.r1_2.b.h()
 * and the composer, guarded by the usual skip check and trace section. InitVaultComposables
 * exposes the wrapped INSTANCE through getIconLambda.
 */
package app.signup.welcome;

import a1.g5_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class InitVaultIconLambda implements Function2 {
    public static final InitVaultIconLambda INSTANCE = new InitVaultIconLambda();

    public final void renderIcon(Composer composer, int i) {
        // Skips only when (i & 3) == 2 and skipping is allowed: i = 6 skips, while i = 0 renders.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-896302652, i, -1, "com.server.auditor.ssh.client.ui.auth.signup.presentation.ComposableSingletons$WelcomeSignUpInitPersonalVaultScreenKt.lambda$-896302652.<anonymous> (WelcomeSignUpInitPersonalVaultScreen.kt:308)");
        }
        g5_2.e(
                v0.a_2.a(
                        u0.a_2.a_3.a.a()
                ), null, null, j2.r1_2.b.h(), composer, 3120, 4
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderIcon((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
