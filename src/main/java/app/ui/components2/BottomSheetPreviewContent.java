/*
 * Renders a drag handle as a composable lambda with two arguments. BottomSheetComposables
 * registers it under key 1700613322. invoke casts the generic arguments, calls renderPreview and
 * returns m0_2.a.
 */
package app.ui.components2;

import a1.q0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.m0_2;

final class BottomSheetPreviewContent implements fw.p_2 {

    public static final BottomSheetPreviewContent INSTANCE = new BottomSheetPreviewContent();

    public final void renderPreview(Composer composer, int changed) {
        // Leaves the group without drawing when the flags report no change and the composer can
        // skip.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1700613322, changed, -1, "com.server.auditor.ssh.client.ui.components.ComposableSingletons$TermiusBottomSheetKt.lambda$1700613322.<anonymous> (TermiusBottomSheet.kt:44)");
        }
        // The only content: q0_2.a, the composer wrapped by r_2.of, and the flags 6.
        BottomSheetKt.dragHandle(q0_2.a, androidx.compose.runtime.r_2.of(composer), 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // A num that is not a Number throws ClassCastException before anything is drawn.
        renderPreview((Composer) composer, ((Number) num).intValue());
        return m0_2.a;
    }

}
