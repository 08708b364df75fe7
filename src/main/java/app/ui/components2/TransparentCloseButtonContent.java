/*
 * Renders a sample close button as a composable lambda with two arguments, registered under key
 * -1103087223. It remembers a no-op click callback once and passes it to
 * TransparentSimpleCloseButton with defaults for the rest. invoke casts the generic arguments and
 * returns m0_2.a.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.m0_2;

final class TransparentCloseButtonContent implements fw.p_2 {

    public static final TransparentCloseButtonContent INSTANCE = new TransparentCloseButtonContent();

    /**
     * The callback's body: it returns m0_2.a, so a click does nothing.
     */
    private static final m0_2 emptyAction$lambda$0() {
        return m0_2.a;
    }

    public final void renderButton(Composer composer, int changed) {
        // No button is drawn on a pass that may be skipped because nothing changed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1103087223, changed, -1, "com.server.auditor.ssh.client.ui.components.ComposableSingletons$TransparentSimpleCloseButtonKt.lambda$-1103087223.<anonymous> (TransparentSimpleCloseButton.kt:56)");
        }
        composer.startReplaceGroup(1849434622);
        Object rememberedValue = composer.rememberedValue();
        // The callback is created only while the slot is empty. Later passes reuse it, so the
        // button sees an argument that does not change.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new fw.a_2() {
                @Override
                public final Object a() {
                    m0_2 emptyAction$lambda$0;
                    emptyAction$lambda$0 = TransparentCloseButtonContent.emptyAction$lambda$0();
                    return emptyAction$lambda$0;
                }
            };
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // The last two ints are the flags. 30 marks the four arguments after the callback as left
        // to their defaults, so false and the three nulls are ignored.
        TransparentSimpleCloseButtonKt.TransparentSimpleCloseButton((fw.a_2) rememberedValue, false, null, null, null, composer, 6, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // Non-Number flags throw ClassCastException before any drawing.
        renderButton((Composer) composer, ((Number) num).intValue());
        return m0_2.a;
    }

}
