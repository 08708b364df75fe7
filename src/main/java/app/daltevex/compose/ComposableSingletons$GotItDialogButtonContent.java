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
 * The same got-it label and style as GotItButtonContent, under its own key. A change to one label
 * does not reach the other.
 */
final class ComposableSingletons$GotItDialogButtonContent implements Function3 {
    public static final ComposableSingletons$GotItDialogButtonContent instance = new ComposableSingletons$GotItDialogButtonContent();

    public final void Content(RowScope buttonScope, Composer composer, int $changed) {
        // A null receiver is rejected before any composition work.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$AccentTermiusButton");
        // Skips only when the masked bits equal 16 and the composer allows it. For example, 16 &
        // 17 = 16 may skip, while 17 & 17 = 17 always runs.
        if ((($changed & 17) == 16 && composer.getSkipping()) == true) {
            composer.skipToGroupEnd();
            return;
        }
        // Placed after the skip check, so a skipped call emits no trace event. traceEventEnd below
        // must stay paired with this.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-207415339, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.daltevex.presentation.ComposableSingletons$UploadFailedDetailsBottomSheetKt.lambda$-207415339.<anonymous> (UploadFailedDetailsBottomSheet.kt:453)");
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
