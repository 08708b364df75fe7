/*
 * Draws the text label of a save button inside a row scope, as a Function3 invoked by Compose. The
 * label comes from the save string resource and is drawn by a1.vf_2.j with all other parameters
 * left at their defaults.
 */
package app.sessionlogs.presentation;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.server.auditor.ssh.client.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class SaveButtonLabel implements Function3 {

    public static final SaveButtonLabel instance = new SaveButtonLabel();

    public final void renderContent(RowScope rowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$AccentAppButton");
        // The body is skipped when bit 4 of changed is set, bit 0 is clear, and the composer
        // allows skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1168384103, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$SessionLogCommentEditorBottomSheetKt.lambda$1168384103.<anonymous> (SessionLogCommentEditorBottomSheet.kt:223)");
        }
        // Mask 262142 sets bits 1 to 17. All 18 arguments except the first, the text, therefore
        // take defaults. Flag 6 is given to the resource id passed to stringResource.
        a1.vf_2.j(StringResources_androidKt.stringResource(R.string.save, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderContent((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
