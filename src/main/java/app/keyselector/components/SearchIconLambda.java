/*
 * Draws the search icon for the top bar, taking the image from the icon set's default entry and
 * adding a localized content description. The skip check and trace calls match the other
 * composable lambdas without parameters.
 */
package app.keyselector.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.server.auditor.ssh.client.R;

import icons.IconSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import w0.m_2;

import material.Icon;

/* compiled from: SshKeySelectBaseTopAppBar.kt */
final class SearchIconLambda implements Function2 {
    public static final SearchIconLambda INSTANCE = new SearchIconLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // With $changed = 2, 2 & 3 = 2, so a skipping composer reuses the last rendering; $changed
        // = 3 gives 3, and the icon is drawn again.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(75250187, $changed, -1, "com.server.auditor.ssh.client.ui.keyselector.components.ComposableSingletons$SshKeySelectBaseTopAppBarKt.lambda$75250187.<anonymous> (SshKeySelectBaseTopAppBar.kt:116)");
        }
        // The content description is looked up during composition from the current resources,
        // through the composer passed in.
        Icon.render(m_2.a(IconSet.INSTANCE.defaultSet()), StringResources_androidKt.stringResource(R.string.new_key_selector_top_bar_search_content_description, $composer, 6), null, 0, $composer, 0, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
