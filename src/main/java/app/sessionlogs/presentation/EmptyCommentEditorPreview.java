/*
 * Renders the session log comment editor bottom sheet in create mode with two callbacks that
 * ignore their input. The body runs when Compose calls it as a Function2 with a Composer and
 * change flags. Both callbacks are kept in the composition, so every recomposition reuses the same
 * lambda objects.
 */
package app.sessionlogs.presentation;

import a1.fd_2;
import a1.u0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class EmptyCommentEditorPreview implements Function2 {

    public static final EmptyCommentEditorPreview instance = new EmptyCommentEditorPreview();

    /**
     * Accepts any non-null text and discards it. A null argument fails the not-null check in
     * ignoreText.
     */
    public static Unit handleTextChange(String str) {
        return ignoreText(str);
    }

    private static final Unit ignoreText(String str) {
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        return Unit.INSTANCE;
    }

    private static final Unit ignoreAction() {
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the whole
        // body is skipped. This body takes no other inputs that could change.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1454287963, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$SessionLogCommentEditorBottomSheetKt.lambda$-1454287963.<anonymous> (SessionLogCommentEditorBottomSheet.kt:275)");
        }
        // The trailing 7 sets bits 0, 1 and 2 of the default mask. The first three arguments
        // therefore take the callee's defaults instead of the explicit nulls and false.
        fd_2 bottomSheetModifier = u0_2.d(null, null, false, composer, 0, 7);
        LogsScreenMode.CreateMode screenMode = LogsScreenMode.CreateMode.INSTANCE;
        composer.startReplaceGroup(1849434622);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The lambda is created only when the slot still holds the empty marker, which happens on
        // the first composition. Later passes read back the stored instance, so the editor always
        // receives an identical callback.
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = (Function1) obj -> {
                return handleTextChange((String) obj);
            };
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 onValueChanged = (Function1) rememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1849434622);
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == companion.getEmpty()) {
            rememberedValue2 = (Function0) () -> ignoreAction();
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 action0 = (Function0) rememberedValue2;
        composer.endReplaceGroup();
        // 3504 is 48 + 384 + 3072, which is 6 shifted by 3, 6 and 9. It gives flag 6 to the
        // create-mode singleton and to both remembered callbacks. The 16 sets bit 4, so the fifth
        // argument, the null, takes its default.
        SessionLogCommentEditorBottomSheetKt.showSessionLogCommentEditor(bottomSheetModifier, screenMode, onValueChanged, action0, null, composer, 3504, 16);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
