package sftp.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.Unit;

import collections.CollectionUtils;

import editor.EditorOption;

import functions.Action0;
import functions.Action1;
import functions.Action2;

import internal.Intrinsics;

import java.util.List;

import textinput.TextInputValue;

/**
 * Preview of the select-editor content with fixed sample data. Every callback is a no-op.
 */
final class SelectEditorContentLambda implements Action2 {
    public static final SelectEditorContentLambda INSTANCE = new SelectEditorContentLambda();

    /**
     * The argument is ignored; the only effect is that a null argument fails the check.
     */
    private static final Unit onTextChange(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit onFieldChange(TextInputValue it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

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
        // Mask 3 keeps the low two bits of changed. The body is skipped only when they equal 2 and
        // composer.i() is true.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (ComposerKt.k()) {
            ComposerKt.traceEventStart(61619164, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.ComposableSingletons$SftpSelectEditorDialogKt.lambda$61619164.<anonymous> (SftpSelectEditorDialog.kt:270)");
        }
        TextInputValue editorCommand = new TextInputValue("edit /root/user/hello.txt; exit", 0L, null, 6, null);
        // Five sample options; only "vi" carries true. Reordering the list changes which entry
        // that is.
        List editorOptions = CollectionUtils.listOf(new EditorOption[]{new EditorOption("vi", true), new EditorOption("vim", false), new EditorOption("nano", false), new EditorOption("emacs", false), new EditorOption("custom command", false)});
        // Each preview callback is remembered once as a no-op
        composer.X(1849434622);
        // All four blocks use the same key 1849434622. Each builds its callback only when
        // composer.E() returns Composer.Companion.a().
        Object rememberedTextChange = composer.E();
        Composer.Companion companion = Composer.Companion;
        if (rememberedTextChange == companion.a()) {
            rememberedTextChange = (Action1) text -> onTextChange((String) text);
            composer.v(rememberedTextChange);
        }
        Action1 textChangeAction = (Action1) rememberedTextChange;
        composer.R();
        composer.X(1849434622);
        Object rememberedFieldChange = composer.E();
        if (rememberedFieldChange == companion.a()) {
            rememberedFieldChange = (Action1) value -> onFieldChange((TextInputValue) value);
            composer.v(rememberedFieldChange);
        }
        Action1 fieldChangeAction = (Action1) rememberedFieldChange;
        composer.R();
        composer.X(1849434622);
        Object rememberedCancel = composer.E();
        if (rememberedCancel == companion.a()) {
            rememberedCancel = (Action0) () -> onCancel();
            composer.v(rememberedCancel);
        }
        Action0 cancelAction = (Action0) rememberedCancel;
        composer.R();
        composer.X(1849434622);
        Object rememberedDismiss = composer.E();
        if (rememberedDismiss == companion.a()) {
            rememberedDismiss = (Action0) () -> onDismiss();
            composer.v(rememberedDismiss);
        }
        Action0 dismissAction = (Action0) rememberedDismiss;
        composer.R();
        // The arguments follow a fixed order: options, command value, then the text, field, cancel
        // and dismiss callbacks. 224688 is the changed mask that goes with them.
        SftpSelectEditorDialogKt.SftpSelectEditorContent(editorOptions, editorCommand, textChangeAction, fieldChangeAction, cancelAction, dismissAction, composer, 224688);
        if (ComposerKt.k()) {
            ComposerKt.o();
        }
    }
}
