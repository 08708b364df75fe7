/*
 * Draws the back-navigation icon for the key selector's top bar as a composable lambda with no
 * parameters. The shared INSTANCE is wrapped in TopAppBarSingletons. The generic invoke unboxes
 * its arguments and passes them to the typed invoke. That method either skips or draws one Icon
 * with a localized content description.
 */
package app.keyselector.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.server.auditor.ssh.client.R;

import icons.IconSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v0.a_2;

import material.Icon;

/* compiled from: SshKeySelectBaseTopAppBar.kt */
final class BackIconLambda implements Function2 {
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // When the low two bits of $changed equal 2 (for example 6 & 3 = 2) and the composer
        // allows skipping, the previous output is kept and nothing is drawn again.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(933929560, $changed, -1, "com.server.auditor.ssh.client.ui.keyselector.components.ComposableSingletons$SshKeySelectBaseTopAppBarKt.lambda$933929560.<anonymous> (SshKeySelectBaseTopAppBar.kt:108)");
        }
        Icon.render(a_2.a(IconSet.Mirrored.Solid.INSTANCE), StringResources_androidKt.stringResource(R.string.new_key_selector_top_bar_back_content_description, $composer, 6), null, 0, $composer, 0, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
