/*
 * Renders the same comment editor bottom sheet in view mode, showing a fixed comment text. Text
 * changes and the action callback are ignored. The two callbacks are remembered in the composition
 * so recompositions pass the same instances to showSessionLogCommentEditor.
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

final class LinkCommentEditorPreview implements Function2 {

    public static final LinkCommentEditorPreview instance = new LinkCommentEditorPreview();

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
        // Skips the body when the low two bits of changed are 2 and the composer reports it may
        // skip. With no parameters, nothing else decides this.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1327001696, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$SessionLogCommentEditorBottomSheetKt.lambda$1327001696.<anonymous> (SessionLogCommentEditorBottomSheet.kt:289)");
        }
        // Default mask 7 covers bits 0 to 2, so the first three arguments fall back to their
        // defaults rather than the nulls and false written here.
        fd_2 bottomSheetModifier = u0_2.d(null, null, false, composer, 0, 7);
        // A new ViewMode object is built on each run of the body, unlike the singleton used for
        // create mode.
        LogsScreenMode.ViewMode screenMode = new LogsScreenMode.ViewMode("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.Link detection: https://vendor.example/");
        composer.startReplaceGroup(1849434622);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The callback is created only when the remembered slot is empty, which happens on first
        // composition. From then on, the stored lambda is returned unchanged.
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
        // 3456 is 384 + 3072, giving flag 6 to the two remembered callbacks only. The freshly
        // built ViewMode in the second position keeps flag 0. Mask 16 sets bit 4, so the fifth
        // argument takes its default.
        SessionLogCommentEditorBottomSheetKt.showSessionLogCommentEditor(bottomSheetModifier, screenMode, onValueChanged, action0, null, composer, 3456, 16);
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
