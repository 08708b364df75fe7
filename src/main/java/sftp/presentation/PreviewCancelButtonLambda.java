/*
 * Renders the word Cancel as one ellipsized line, using the theme's button typography and its
 * transparent-button content colour, inside a button's row scope. The singleton is wrapped under
 * key 393930165 by SftpPreviewDownloadPopupComposables. invoke unboxes the row scope, the composer
 * and the boxed flags and then calls renderCancelButton.
 */
package sftp.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.Unit;

import theme.AppTheme;

import functions.Action3;

import kotlin.jvm.internal.Intrinsics;

import layout.RowContentScope;

import material.Text;

import l3.f4_2;

import textstyle.Overflow;

final class PreviewCancelButtonLambda implements Action3 {
    public static final PreviewCancelButtonLambda INSTANCE = new PreviewCancelButtonLambda();

    PreviewCancelButtonLambda() {
    }

    public final void renderCancelButton(RowContentScope buttonScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TransparentTermiusButton");
        // The call skips only when the masked flags equal 16 and the composer allows skipping.
        // With changed 16 the result is 16, so it may skip; with changed 17 the result is 17, so
        // the text is drawn.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(393930165, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.ComposableSingletons$SftpPreviewDownloadPopupKt.lambda$393930165.<anonymous> (SftpPreviewDownloadPopup.kt:141)");
        }
        AppTheme theme = AppTheme.INSTANCE;
        f4_2 buttonStyle = theme.typography(composer, 6).getButton();
        // The text is hard-coded rather than read from a string resource. The colour comes from
        // the theme for each composition, so a theme change is picked up on redraw.
        Text.text("Cancel", null, theme.colors(composer, 6).getTransparentButtonContent(), null, 0L, null, null, null, 0L, null, null, 0L, Overflow.Companion.ellipsis(), false, 1, 0, null, buttonStyle, composer, 6, 24960, 110586);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object buttonScope, Object composer, Object changed) {
        renderCancelButton((RowContentScope) buttonScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
