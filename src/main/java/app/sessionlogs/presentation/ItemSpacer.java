/*
 * Composable list-item body with no inputs of its own. It emits one element from a fixed modifier
 * chain. SessionLogsComposables wraps INSTANCE as spacerContent under key 2049444818, which
 * matches its trace key.
 */
package app.sessionlogs.presentation;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import b0.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import x3.h_2;

import z.t2_2;

// Spacer item of the session logs list.
final class ItemSpacer implements Function3 {
    public static final ItemSpacer INSTANCE = new ItemSpacer();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Untyped bridge. It casts the receiver to e_2 and the second argument to Composer,
        // unboxes the third through Number.intValue, and returns Unit.
        invoke((e_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(e_2 $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skips only when $changed masked with 17 equals 16 and the composer is skipping. Example:
        // 16 & 17 = 16 skips, while 17 or 0 recompose.
        if (($changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2049444818, $changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$SessionLogsScreenContentKt.lambda$2049444818.<anonymous> (SessionLogsScreenContent.kt:455)");
        }
        // The constant 10 passes through h_2.m and then d_2.i with Modifier.Companion; t2_2.a
        // receives the result and flag 6. $this$item is used only by the null check.
        t2_2.a(d_2.i(Modifier.Companion, h_2.m(10)), $composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
