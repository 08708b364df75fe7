/*
 * Renders the localized cancel string as one ellipsized line in the theme's button typography, as
 * the content of a text button. The singleton is wrapped under key -1969894789 by
 * SftpSelectEditorDialogComposables and is returned by getCancelButtonLambda there. invoke unboxes
 * the three generic arguments for renderCancelButton.
 */
package sftp.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.Unit;

import com.server.auditor.ssh.client.R;
import theme.AppTheme;

import functions.Action3;

import kotlin.jvm.internal.Intrinsics;

import layout.RowContentScope;

import material.Text;

import resources.StringResources;

import textstyle.Overflow;

final class SelectEditorCancelButtonLambda implements Action3 {
    public static final SelectEditorCancelButtonLambda INSTANCE = new SelectEditorCancelButtonLambda();

    @Override
    public Object invoke(Object buttonScope, Object composer, Object changed) {
        renderCancelButton((RowContentScope) buttonScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderCancelButton(RowContentScope buttonScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // The body is skipped only when bit 16 is set, bit 1 is clear and the composer is
        // skipping. Example: changed 16 may skip, while changed 17 draws the text.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1969894789, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.ComposableSingletons$SftpSelectEditorDialogKt.lambda$-1969894789.<anonymous> (SftpSelectEditorDialog.kt:242)");
        }
        // No explicit colour is given here (0L), unlike PreviewCancelButtonLambda, which passes
        // the transparent-button content colour. The label is resolved through the string resource
        // on each composition.
        Text.text(StringResources.stringResource(R.string.cancel, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, Overflow.Companion.ellipsis(), false, 1, 0, null, AppTheme.INSTANCE.typography(composer, 6).getButton(), composer, 0, 24960, 110590);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
