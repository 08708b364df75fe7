/*
 * Shows the directory-error message in the upload-failure details sheet. The body resolves a
 * string resource and passes it to TextKt.j together with the theme's error color and body
 * typography. ComposableSingletons wraps the one shared instance, so every composition reuses the
 * same lambda object.
 */
package app.daltevex.compose;

import a1.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.R;

import fw.Function2;

import g3.StringResources_androidKt;

import l3.f4_2;

import app.coroutines.Unit;

import theme.AppTheme;

final class ComposableSingletons$DirectoryErrorTextContent implements Function2 {
    /**
     * The body keeps no fields, so one shared object can serve every caller.
     */
    public static final ComposableSingletons$DirectoryErrorTextContent instance = new ComposableSingletons$DirectoryErrorTextContent();

    public final void Content(Composer composer, int $changed) {
        // With $changed = 2, 2 & 3 = 2, so a skipping composer keeps the earlier output. A value
        // of 3 or 0 falls through and redraws.
        if ((($changed & 3) == 2 && composer.getSkipping()) == true) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-986419439, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.daltevex.presentation.ComposableSingletons$UploadFailedDetailsBottomSheetKt.lambda$-986419439.<anonymous> (UploadFailedDetailsBottomSheet.kt:225)");
        }
        String resourceString = StringResources_androidKt.stringResource(R.string.instant_upload_details_directory_error, composer, 6);
        AppTheme appTheme = AppTheme.INSTANCE;
        f4_2 bodyStyle = appTheme.typography(composer, 6).getBody();
        // Unlike the button labels, this call passes a theme color in the third slot instead of
        // 0L.
        TextKt.j(resourceString, null, appTheme.colors(composer, 6).getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Number, so a non-numeric value throws ClassCastException.
        // The method returns Unit whatever Content does.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
