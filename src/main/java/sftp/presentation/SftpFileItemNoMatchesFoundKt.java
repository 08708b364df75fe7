package sftp.presentation;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.node.ComposeUiNode;

import app.coroutines.Unit;

import com.server.auditor.ssh.client.R;
import theme.AppTheme;

import functions.Action0;

import iconsets.IconSets;

import iconvectors.IconVectors;

import layout.Arrangements;
import layout.ColumnContentScope;
import layout.ColumnLayout;
import layout.Spacers;

import material.Icon;
import material.Text;

import measure.LayoutMeasurePolicy;

import resources.StringResources;

import text.TextStyling;

import ui.ContentAlignment;
import ui.ModifierMaterializer;
import ui.UiModifier;

import units.Dimensions;

import vector.VectorImage;

/**
 * Empty-search placeholder: a full-width column, centred both ways, holding a 25dp icon, a 10dp
 * gap and the no-matches text.
 */
public abstract class SftpFileItemNoMatchesFoundKt {
    /**
     * The body runs unless changed is 0 and restartComposer.i() is true; in that case only
     * restartComposer.M() runs. The restart lambda at the end is registered on both paths.
     */
    public static final void SftpFileItemNoMatchesFound(Composer composer, int changed) {
        Composer restartComposer = composer.h(-1409777272);
        if (changed != 0 || !restartComposer.i()) {
            if (ComposerKt.k()) {
                ComposerKt.traceEventStart(-1409777272, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.SftpFileItemNoMatchesFound (SftpFileItemNoMatchesFound.kt:29)");
            }
            UiModifier.Companion modifierCompanion = UiModifier.Companion;
            // Fills the width only; the height comes from the content, so the centring applies
            // within the icon-and-text height.
            UiModifier fillWidthModifier = SizeKt.f(modifierCompanion, 0.0f, 1, null);
            ContentAlignment.Horizontal horizontalAlignment = ContentAlignment.Companion.centerHorizontally();
            LayoutMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.INSTANCE.center(), horizontalAlignment, restartComposer, 54);
            int hashCode = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.t();
            UiModifier materializedModifier = ModifierMaterializer.materialize(restartComposer, fillWidthModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Action0 nodeFactory = nodeCompanion.b();
            // Emits the column layout node and applies its properties
            if (restartComposer.k() == null) {
                ComposablesKt.d();
            }
            restartComposer.J();
            if (restartComposer.f()) {
                restartComposer.a(nodeFactory);
            } else {
                restartComposer.u();
            }
            Composer updater = Updater.c(restartComposer);
            Updater.i(updater, measurePolicy, nodeCompanion.d());
            Updater.i(updater, localMap, nodeCompanion.f());
            Updater.i(updater, hashCode, nodeCompanion.c());
            Updater.g(updater, nodeCompanion.a());
            Updater.i(updater, materializedModifier, nodeCompanion.e());
            ColumnContentScope columnScope = ColumnContentScope.INSTANCE;
            VectorImage icon = IconVectors.iconOf(IconSets.Standard.INSTANCE);
            AppTheme theme = AppTheme.INSTANCE;
            long iconColor = theme.colors(restartComposer, 6).getPlaceholder();
            // Icon and text both take the theme's placeholder colour, so they change together when
            // that colour changes.
            Icon.render(icon, null, SizeKt.p(modifierCompanion, Dimensions.dp(25)), iconColor, restartComposer, 432, 0);
            Spacers.spacer(SizeKt.i(modifierCompanion, Dimensions.dp(10)), restartComposer, 6);
            // The message comes from a string resource, so it follows the app locale.
            String message = StringResources.stringResource(R.string.sftp_no_matches_found, restartComposer, 6);
            TextStyling bodyStyle = theme.typography(restartComposer, 6).getBody();
            Text.render(message, null, theme.colors(restartComposer, 6).getPlaceholder(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, restartComposer, 0, 0, 131066);
            restartComposer.x();
            if (ComposerKt.k()) {
                ComposerKt.o();
            }
        } else {
            restartComposer.M();
        }
        // When restartComposer.l() returns null, no restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.l();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> restart(changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Re-entry point. Bit 0 is ORed into the original changed before it goes through
     * RecomposeScopeImplKt.a, so changed 0 is passed on as 1. nextChanged is ignored.
     */
    private static final Unit restart(int changed, Composer composer, int nextChanged) {
        SftpFileItemNoMatchesFound(composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }
}
