/*
 * Renders a fixed bottom-sheet sample as a composable lambda with two arguments, a composer and
 * its changed flags. It is registered under key 644888617 in BottomSheetComposables. renderButton
 * remembers a no-op dismiss callback and passes it to BottomSheetKt.bottomSheet, together with the
 * title lambda that BottomSheetComposables holds. invoke turns the generic call into renderButton
 * and returns m0_2.a.
 */
package app.ui.components2;

import a1.u0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.m0_2;

final class BottomSheetButtonContent implements fw.p_2 {

    public static final BottomSheetButtonContent INSTANCE = new BottomSheetButtonContent();

    /**
     * Returns m0_2.a and does nothing else, so the remembered callback has no effect when
     * bottomSheet calls it.
     */
    private static final m0_2 emptyAction$lambda$0() {
        return m0_2.a;
    }

    public final void renderButton(Composer composer, int changed) {
        // When the flags show that nothing changed and the composer allows skipping, the whole
        // group is skipped and bottomSheet is not called.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(644888617, changed, -1, "com.server.auditor.ssh.client.ui.components.ComposableSingletons$TermiusBottomSheetKt.lambda$644888617.<anonymous> (TermiusBottomSheet.kt:70)");
        }
        // The remembered callback sits inside its own replace group, and endReplaceGroup must run
        // before bottomSheet so that the slot positions line up on every pass.
        composer.startReplaceGroup(1849434622);
        Object rememberedValue = composer.rememberedValue();
        // The callback is built only on the first composition, while the slot is still empty.
        // Later passes reuse the same instance, so bottomSheet receives an unchanged argument.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new fw.a_2() {
                @Override
                public final Object a() {
                    m0_2 emptyAction$lambda$0;
                    emptyAction$lambda$0 = BottomSheetButtonContent.emptyAction$lambda$0();
                    return emptyAction$lambda$0;
                }
            };
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // Apart from the remembered callback, the u0_2.d result and the title lambda, every
        // optional argument is given as null or zero. The last three ints are the flags for those
        // arguments.
        BottomSheetKt.bottomSheet((fw.a_2) rememberedValue, null,
                u0_2.d(null, null, false, composer, 0, 7),
                0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                BottomSheetComposables.INSTANCE.getBottomSheetTitle(),
                androidx.compose.runtime.r_2.of(composer), 6, 384, 4090);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // Casts the untyped arguments; a num that is not a Number throws ClassCastException.
        renderButton((Composer) composer, ((Number) num).intValue());
        return m0_2.a;
    }
}
