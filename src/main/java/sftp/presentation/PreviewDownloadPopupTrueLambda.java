/*
 * Supplies a second preview of the download popup content, with the name "foo.bar", 0, true and a
 * do-nothing callback. The callback is stored once in the composer's remembered slot and is reused
 * on later recompositions. The singleton is wrapped under key -1058999394 by
 * SftpPreviewDownloadPopupComposables, and invoke unboxes the composer and flags before calling
 * renderContent.
 */
package sftp.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.Unit;

import functions.Action0;
import functions.Action2;

final class PreviewDownloadPopupTrueLambda implements Action2 {
    public static final PreviewDownloadPopupTrueLambda INSTANCE = new PreviewDownloadPopupTrueLambda();

    PreviewDownloadPopupTrueLambda() {
    }

    private static final Unit noOpAction() {
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composer, int changed) {
        // The body is skipped only when the flags masked with 3 equal 2 and the composer is
        // skipping. With changed 3 the body runs and the popup is drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1058999394, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.ComposableSingletons$SftpPreviewDownloadPopupKt.lambda$-1058999394.<anonymous> (SftpPreviewDownloadPopup.kt:174)");
        }
        // Remembered no-op callback for the preview
        composer.startReplaceGroup(1849434622);
        Object remembered = composer.rememberedValue();
        // The callback is built only when composer.E() returns Composer.Companion.getEmpty(); any other
        // stored object is cast and reused as is.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = (Action0) () -> noOpAction();
            composer.updateRememberedValue(remembered);
        }
        Action0 action = (Action0) remembered;
        composer.endReplaceGroup();
        // This call differs from the false preview only in passing 0 and true instead of 10 and
        // false. The name, the callback slot and the flags 3510 are the same.
        SftpPreviewDownloadPopupKt.SftpPreviewDownloadPopupContent("foo.bar", 0, true, action::invoke, composer, 3510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
