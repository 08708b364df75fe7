/*
 * Provides an empty composable body for the top bar. After the usual skip check it only opens and
 * closes a trace event, so invoking it emits no UI.
 */
package app.keyselector.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: SshKeySelectBaseTopAppBar.kt */
final class EmptyAppBarLambda implements Function2 {
    public static final EmptyAppBarLambda INSTANCE = new EmptyAppBarLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // As in the other lambdas, a mask whose low two bits are 2, such as 6, lets a skipping
        // composer jump straight to the group end.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(31160350, $changed, -1, "com.server.auditor.ssh.client.ui.keyselector.components.ComposableSingletons$SshKeySelectBaseTopAppBarKt.lambda$31160350.<anonymous> (SshKeySelectBaseTopAppBar.kt:144)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
