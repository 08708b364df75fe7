/*
 * Composable body for a button label. It checks that the row scope is non-null, resolves the
 * try-again string resource and passes it to TextKt.j with the theme's accent typography.
 * ComposableSingletons shares a single instance of it.
 */
package app.daltevex.compose;

import a1.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.R;

import fw.Function3;

import g3.StringResources_androidKt;

import gw.Intrinsics;

import app.coroutines.Unit;

import theme.AppTheme;

import z.RowScope;

final class ComposableSingletons$TryAgainButtonContent implements Function3 {
    /**
     * The body keeps no state, so one instance serves every caller.
     */
    public static final ComposableSingletons$TryAgainButtonContent instance = new ComposableSingletons$TryAgainButtonContent();

    public final void Content(RowScope buttonScope, Composer composer, int $changed) {
        // A null receiver scope is rejected before anything else runs.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$AccentTermiusButton");
        // The mask 17 checks bits 0 and 4. $changed = 16 gives 16, so a skipping composer keeps
        // the label, while 17 gives 17 and the body redraws.
        if ((($changed & 17) == 16 && composer.getSkipping()) == true) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-139460870, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.daltevex.presentation.ComposableSingletons$UploadFailedDetailsBottomSheetKt.lambda$-139460870.<anonymous> (UploadFailedDetailsBottomSheet.kt:366)");
        }
        // The color slot is 0L, so no explicit color is passed here. Only the accent typography is
        // set.
        TextKt.j(StringResources_androidKt.stringResource(R.string.instant_upload_details_try_again, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.typography(composer, 6).getAccent(), composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are cast to RowScope, Composer and Number in order. A wrong type
        // throws ClassCastException.
        Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
