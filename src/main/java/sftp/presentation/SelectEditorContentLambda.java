/*
 * Builds a preview of the editor-selection dialog content. It uses a fixed command field value and
 * five editor options, of which only vi is flagged true, plus four callbacks that do nothing. Each
 * callback is remembered in its own replace group, so recompositions hand SftpSelectEditorContent
 * the same instances. The singleton is wrapped under key 61619164 by
 * SftpSelectEditorDialogComposables, and invoke unboxes the composer and flags for
 * renderEditorContent.
 */
package sftp.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.Unit;

import collections.CollectionUtils;

import editor.EditorOption;

import functions.Action0;
import functions.Action1;
import functions.Action2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.compose.ui.text.input.TextFieldValue;

final class SelectEditorContentLambda implements Action2 {
    public static final SelectEditorContentLambda INSTANCE = new SelectEditorContentLambda();

    /**
     * The text-change callback still throws on a null argument through checkNotNullParameter
     * before returning Unit. onFieldChange applies the same check to its TextFieldValue.
     */
    private static final Unit onTextChange(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit onFieldChange(TextFieldValue it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * The cancel and dismiss callbacks take no argument and only return Unit.
     */
    private static final Unit onCancel() {
        return Unit.INSTANCE;
    }

    private static final Unit onDismiss() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderEditorContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderEditorContent(Composer composer, int changed) {
        // The body is skipped only when the low two bits equal 2 and the composer is skipping.
        // With changed 0 or 3 the content is always rebuilt.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(61619164, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.ComposableSingletons$SftpSelectEditorDialogKt.lambda$61619164.<anonymous> (SftpSelectEditorDialog.kt:270)");
        }
        // This value is not remembered. It is created again on every composition that reaches this
        // line, with the literal command string as its text.
        TextFieldValue editorCommand = new q3.t0_2("edit /root/user/hello.txt; exit", 0L, null, 6, null).getValue();
        // The list order is the order in which the options reach SftpSelectEditorContent. vi comes
        // first and is the only entry carrying true.
        List editorOptions = CollectionUtils.listOf(new EditorOption[]{new EditorOption("vi", true), new EditorOption("vim", false), new EditorOption("nano", false), new EditorOption("emacs", false), new EditorOption("custom command", false)});
        // Each preview callback is remembered once as a no-op
        composer.startReplaceGroup(1849434622);
        // All four blocks use the same key 1849434622. Each builds its callback only when
        // composer.E() returns Composer.Companion.getEmpty().
        Object rememberedTextChange = composer.rememberedValue();
        // The companion is read once, so all four checks compare against the same empty marker.
        Composer.Companion companion = Composer.Companion;
        if (rememberedTextChange == companion.getEmpty()) {
            rememberedTextChange = (Action1) text -> onTextChange((String) text);
            composer.updateRememberedValue(rememberedTextChange);
        }
        Action1 textChangeAction = (Action1) rememberedTextChange;
        composer.endReplaceGroup();
        // Each remembered callback gets its own start/end pair. Because of this, the four slots
        // stay separate in call order even though they share the key 1849434622. Reordering these
        // blocks would change which remembered object each cast receives.
        composer.startReplaceGroup(1849434622);
        Object rememberedFieldChange = composer.rememberedValue();
        if (rememberedFieldChange == companion.getEmpty()) {
            rememberedFieldChange = (Action1) value -> onFieldChange((TextFieldValue) value);
            composer.updateRememberedValue(rememberedFieldChange);
        }
        Action1 fieldChangeAction = (Action1) rememberedFieldChange;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1849434622);
        Object rememberedCancel = composer.rememberedValue();
        if (rememberedCancel == companion.getEmpty()) {
            rememberedCancel = (Action0) () -> onCancel();
            composer.updateRememberedValue(rememberedCancel);
        }
        Action0 cancelAction = (Action0) rememberedCancel;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1849434622);
        Object rememberedDismiss = composer.rememberedValue();
        if (rememberedDismiss == companion.getEmpty()) {
            rememberedDismiss = (Action0) () -> onDismiss();
            composer.updateRememberedValue(rememberedDismiss);
        }
        Action0 dismissAction = (Action0) rememberedDismiss;
        composer.endReplaceGroup();
        // The four callbacks are passed in a fixed order: text change, field change, cancel,
        // dismiss. This matches the order in which they were remembered. The flags 224688 are
        // passed through as given.
        SftpSelectEditorDialogKt.SftpSelectEditorContent(editorOptions, editorCommand, textChangeAction, fieldChangeAction, cancelAction, dismissAction, composer, 224688);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
