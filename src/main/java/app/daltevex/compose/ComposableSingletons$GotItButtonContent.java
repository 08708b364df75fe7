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

/**
 * Label content with a RowScope receiver. It shows the got-it string in the theme accent style.
 */
final class ComposableSingletons$GotItButtonContent implements Function3 {
    public static final ComposableSingletons$GotItButtonContent instance = new ComposableSingletons$GotItButtonContent();

    public final void Content(RowScope buttonScope, Composer composer, int $changed) {
        // A null receiver is rejected before the composer is touched.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$AccentTermiusButton");
        // Skips only when the masked bits equal 16 and the composer allows it. For example, 16 &
        // 17 = 16 may skip, while 17 & 17 = 17 forces the body to run.
        if ((($changed & 17) == 16 && composer.getSkipping()) == true) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing starts after the skip check so the early return leaves no unmatched start. End
        // tracing only when it was started.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1899271696, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.daltevex.presentation.ComposableSingletons$UploadFailedDetailsBottomSheetKt.lambda$-1899271696.<anonymous> (UploadFailedDetailsBottomSheet.kt:172)");
        }
        TextKt.j(StringResources_androidKt.stringResource(R.string.instant_upload_details_got_it, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.typography(composer, 6).getAccent(), composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
