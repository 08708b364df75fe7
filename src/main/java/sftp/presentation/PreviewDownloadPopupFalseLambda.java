/*
 * Supplies a preview of the download popup content. It calls SftpPreviewDownloadPopupContent with
 * the name "foo.bar", 10, false and a callback that does nothing. The callback sits in the
 * composer's remembered slot, so each recomposition passes the same instance. The singleton is
 * wrapped under key -1926442501 by SftpPreviewDownloadPopupComposables, and invoke unboxes the
 * composer and flags for renderContent.
 */
package sftp.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.Unit;

import functions.Action0;
import functions.Action2;

final class PreviewDownloadPopupFalseLambda implements Action2 {
    public static final PreviewDownloadPopupFalseLambda INSTANCE = new PreviewDownloadPopupFalseLambda();

    PreviewDownloadPopupFalseLambda() {
    }

    private static final Unit noOpAction() {
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composer, int changed) {
        // The body is skipped only when the low two bits equal 2 and the composer is skipping. For
        // example, changed 2 may skip, while 0 or 3 always runs the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1926442501, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.ComposableSingletons$SftpPreviewDownloadPopupKt.lambda$-1926442501.<anonymous> (SftpPreviewDownloadPopup.kt:161)");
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
        // This call differs from PreviewDownloadPopupTrueLambda only in its second and third
        // arguments, which are 10 and false here. The flags value 3510 is passed through
        // unchanged.
        SftpPreviewDownloadPopupKt.SftpPreviewDownloadPopupContent("foo.bar", 10, false, action::invoke, composer, 3510);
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
