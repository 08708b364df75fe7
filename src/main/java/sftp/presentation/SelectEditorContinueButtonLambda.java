/*
 * Renders the localized continue string as one ellipsized line in the theme's button typography,
 * as a text button's content. The singleton is wrapped under key 2070508580 by
 * SftpSelectEditorDialogComposables and is returned by getContinueButtonLambda. invoke unboxes the
 * scope, composer and flags for renderContinueButton.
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

final class SelectEditorContinueButtonLambda implements Action3 {
    public static final SelectEditorContinueButtonLambda INSTANCE = new SelectEditorContinueButtonLambda();

    @Override
    public Object invoke(Object buttonScope, Object composer, Object changed) {
        renderContinueButton((RowContentScope) buttonScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContinueButton(RowContentScope buttonScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // The body is skipped only when the flags masked with 17 equal 16 and the composer is
        // skipping. Example: changed 16 may skip, while changed 1 or 17 draws the text.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2070508580, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.ComposableSingletons$SftpSelectEditorDialogKt.lambda$2070508580.<anonymous> (SftpSelectEditorDialog.kt:253)");
        }
        // This is identical to the select-editor cancel button apart from the string resource. No
        // explicit colour is passed (0L).
        Text.text(StringResources.stringResource(R.string.continue_title, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, Overflow.Companion.ellipsis(), false, 1, 0, null, AppTheme.INSTANCE.typography(composer, 6).getButton(), composer, 0, 24960, 110590);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
