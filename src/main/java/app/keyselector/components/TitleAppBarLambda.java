/*
 * Draws the key selector's title text, using a localized string and the app theme's title
 * typography. It is one of the composable bodies without parameters that TopAppBarSingletons
 * wraps.
 */
package app.keyselector.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.server.auditor.ssh.client.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppTheme;

import material.Text;

/* compiled from: SshKeySelectBaseTopAppBar.kt */
final class TitleAppBarLambda implements Function2 {
    public static final TitleAppBarLambda INSTANCE = new TitleAppBarLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips redrawing when the mask's low bits are 2 and skipping is allowed; for example, 6 &
        // 3 = 2.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-679864584, $changed, -1, "com.server.auditor.ssh.client.ui.keyselector.components.ComposableSingletons$SshKeySelectBaseTopAppBarKt.lambda$-679864584.<anonymous> (SshKeySelectBaseTopAppBar.kt:101)");
        }
        // Both the string and the typography are read through the composer, so the text follows
        // the current resources and theme; the other arguments are null, zero or false as given.
        Text.text(StringResources_androidKt.stringResource(R.string.new_key_selector_top_bar_select_title, $composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography($composer, 6).getTitleStyle(), $composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
