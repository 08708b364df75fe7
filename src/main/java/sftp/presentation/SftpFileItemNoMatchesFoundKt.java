/*
 * Shows the empty-result state for a file list: a 25 dp icon in the placeholder colour, a 10 dp
 * spacer, and the localized no-matches message in body typography and placeholder colour.
 * Everything is stacked in a column centred both vertically and horizontally. The work runs inside
 * a restart group, which either emits the column node with its children or skips the group
 * entirely. When the group ends, a restart callback is registered so that recomposition can call
 * the function again.
 */
package sftp.presentation;

import z.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.r6_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.coroutines.Unit;

import com.server.auditor.ssh.client.R;
import theme.AppTheme;

import functions.Action0;

import iconsets.IconSets;

import iconvectors.IconVectors;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import layout.ColumnLayout;
import layout.Spacer;

import material.Icon;
import material.Text;

import androidx.compose.ui.layout.MeasurePolicy;

import resources.StringResources;

import l3.f4_2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import units.Dimensions;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class SftpFileItemNoMatchesFoundKt {
    public static final void SftpFileItemNoMatchesFound(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1409777272);
        // The body is skipped only when changed is 0 and the composer is skipping. Any nonzero
        // changed value forces the column and its children to be emitted.
        if (changed != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1409777272, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.SftpFileItemNoMatchesFound (SftpFileItemNoMatchesFound.kt:29)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidthModifier = SizeKt.f(modifierCompanion, 0.0f, 1, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Arrangement center places the children in the middle of the column's main axis. The
            // horizontal alignment centres each child across its width.
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangement.INSTANCE.getCenter(), horizontalAlignment, restartComposer, 54);
            // The composite key hash is a long, which Long.hashCode folds to an int before it is
            // handed to the node.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            // The modifier is materialized against this composer before the node is started, so
            // composed modifier parts are resolved in this composition.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, fillWidthModifier);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
            Action0 nodeFactory = nodeCompanion.b();
            // Emits the column layout node and applies its properties
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is reused instead.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = r6_2.c(restartComposer);
            r6_2.i(updater, measurePolicy, nodeCompanion.d());
            r6_2.i(updater, localMap, nodeCompanion.f());
            r6_2.i(updater, hashCode, nodeCompanion.c());
            r6_2.g(updater, nodeCompanion.a());
            r6_2.i(updater, materializedModifier, nodeCompanion.e());
            ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            ImageVector icon = IconVectors.iconOf(IconSets.Standard.INSTANCE);
            AppTheme theme = AppTheme.INSTANCE;
            long iconColor = theme.colors(restartComposer, 6).getPlaceholder();
            // The icon has no content description, because the text below it carries the message.
            Icon.render(icon, null, SizeKt.p(modifierCompanion, Dimensions.dp(25)), iconColor, restartComposer, 432, 0);
            Spacer.spacer(SizeKt.i(modifierCompanion, Dimensions.dp(10)), restartComposer, 6);
            String message = StringResources.stringResource(R.string.sftp_no_matches_found, restartComposer, 6);
            f4_2 bodyStyle = theme.typography(restartComposer, 6).getBody();
            Text.text(message, null, theme.colors(restartComposer, 6).getPlaceholder(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, restartComposer, 0, 0, 131066);
            // This closes the node opened by startReusableNode. The icon, spacer and text must be
            // emitted before this call so they become the column's children.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When endRestartGroup returns null, no restart callback is registered and this function
        // is not re-entered from here.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> { restart(changed, (Composer) nextComposer, (Integer) nextChanged); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Re-enters the composable with the captured flags ORed with 1, then passed through
     * updateChangedFlags. Example: changed 0 restarts with updateChangedFlags(1), which is nonzero
     * going in.
     */
    private static final Unit restart(int changed, Composer composer, int nextChanged) {
        SftpFileItemNoMatchesFound(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
