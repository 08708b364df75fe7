/*
 * Supplies the content of a button that shows the ssh_id_complete_setup_finish_later string
 * resource. PasskeysGenerationSingletons wraps INSTANCE under key 263663708 and returns it from
 * getFinishLaterButtonLambda. invoke unpacks the scope, the composer and the mask, and Content
 * either skips or hands the resource through h_2.b to vf_2.j.
 */
package app.melsalia.screens;

import a1.vf_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.R;

import g3.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import z.q2_2;

final class FinishLaterButtonLambda implements Function3 {
    public static final FinishLaterButtonLambda INSTANCE = new FinishLaterButtonLambda();

    /**
     * The null check on the receiver runs before the skip test, so a null scope always throws. The
     * body is skipped only for ($changed & 17) == 16 with skipping allowed; for example, 48 & 17 =
     * 16 may skip.
     */
    public final void Content(q2_2 $this$TermiusButton, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TermiusButton, "$this$TermiusButton");
        if (($changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(263663708, $changed, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ComposableSingletons$MelsaLiaPasskeysGenerationScreenKt.lambda$263663708.<anonymous> (MelsaLiaPasskeysGenerationScreen.kt:267)");
            }
            // Same call shape as the continue button; only the resource id differs.
            vf_2.j(h_2.b(R.string.ssh_id_complete_setup_finish_later, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Content((q2_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
