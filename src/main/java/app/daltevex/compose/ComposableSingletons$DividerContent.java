/*
 * Composable body whose only work is a call to BottomSheetDefaults.INSTANCE.c with its leading
 * arguments left empty. ComposableSingletons shares it as a single instance.
 */
package app.daltevex.compose;

import a1.BottomSheetDefaults;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import fw.Function2;

import app.coroutines.Unit;

final class ComposableSingletons$DividerContent implements Function2 {
    public static final ComposableSingletons$DividerContent instance = new ComposableSingletons$DividerContent();

    public final void Content(Composer composer, int $changed) {
        // This uses the same skip rule as the text bodies: the low two bits equal 2 and the
        // composer reports skipping.
        if ((($changed & 3) == 2 && composer.getSkipping()) == true) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-682646310, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.daltevex.presentation.ComposableSingletons$UploadFailedDetailsBottomSheetKt.lambda$-682646310.<anonymous> (UploadFailedDetailsBottomSheet.kt:62)");
        }
        // Every leading argument is null, 0.0F or 0L, so nothing from the theme is passed in.
        BottomSheetDefaults.INSTANCE.c(null, 0.0F, 0.0F, null, 0L, composer, 196608, 31);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The Number cast on the second argument fails for any other type. The call always yields
        // Unit.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
