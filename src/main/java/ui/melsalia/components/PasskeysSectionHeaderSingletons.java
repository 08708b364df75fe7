/*
 * Holds two composable lambdas that are built once into static fields. The first is a 20 dp copy
 * icon clipped to a circle and tinted with the theme text color. The second is a preview that puts
 * the passkeys section header, with a fixed title and two callbacks that do nothing, inside a
 * padded column on the card background color. Each lambda class exposes one INSTANCE whose generic
 * invoke casts the composer and flags and forwards them to a typed method. Only the icon lambda
 * has a public getter here.
 */
package ui.melsalia.components;

import z.SizeKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.r6_2;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.server.auditor.ssh.client.R;

import lambdas.ComposableLambdas;

import app.coroutines.Unit;

import units.Dimensions;

import androidx.compose.ui.draw.ClipKt;

import foundation.BackgroundKt;

import functions.Action0;
import functions.Action2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import layout.Paddings;

import material.Icon;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import ui.sshid.components.SessionLogsStorageRepository;

import strings.SshIdStrings;

import theme.AppTheme;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class PasskeysSectionHeaderSingletons {
    public static final PasskeysSectionHeaderSingletons INSTANCE = new PasskeysSectionHeaderSingletons();
    /**
     * Created once at class load with a fixed key that matches the trace key in
     * PasskeysIconContent; all callers share this object.
     */
    private static Action2 iconContent = ComposableLambdas.composableLambdaInstance(1302749506, false, PasskeysIconContent.INSTANCE);
    /**
     * Same for the header preview; its key matches the trace key in PasskeysTitleContent.
     */
    private static Action2 titleContent = ComposableLambdas.composableLambdaInstance(1080500694, false, PasskeysTitleContent.INSTANCE);

    public final Action2 getIconContent() {
        return iconContent;
    }

    // Round copy-to-clipboard icon.
    static final class PasskeysIconContent implements Action2 {
        public static final PasskeysIconContent INSTANCE = new PasskeysIconContent();

        PasskeysIconContent() {
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            drawIcon((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void drawIcon(Composer composer, int i) {
            // Runs unless (i & 3) is exactly 2 with skipping allowed: i = 2 skips, while i = 0 or
            // i = 3 draws.
            if ((i & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1302749506, i, -1, "com.example.ssh.client.ui.melsalia.components.ComposableSingletons$PasskeysSectionHeaderKt.lambda$1302749506.<anonymous> (PasskeysSectionHeader.kt:118)");
                }
                // The drawable is loaded through the composer on each pass, and the tint comes
                // from AppTheme, so a theme change recolors the icon.
                Painter painterPainterResource = PainterResources_androidKt.painterResource(R.drawable.ic_copy_to_clipboard, composer, 6);
                long textColor = AppTheme.INSTANCE.getColors(composer, 6).getTextColor();
                // The circle clip is applied on top of the 20 dp modifier chain.
                Icon.draw(painterPainterResource, null, ClipKt.clip(SizeKt.p(Modifier.Companion, Dimensions.dp(20)), RoundedCornerShapeKt.getCircleShape()), textColor, composer, Painter.$stable | 48, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                // On a skipped pass the previously drawn icon is kept.
                composer.skipToGroupEnd();
            }
        }
    }

    // Section header on a card background, with empty callbacks.
    static final class PasskeysTitleContent implements Action2 {
        public static final PasskeysTitleContent INSTANCE = new PasskeysTitleContent();

        private static final Unit emptyPrimaryAction() {
            return Unit.INSTANCE;
        }

        private static final Unit emptySecondaryAction() {
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // Same skip rule as the icon: only (i & 3) equal to 2 with skipping allowed skips.
            if ((i & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1080500694, i, -1, "com.example.ssh.client.ui.melsalia.components.ComposableSingletons$PasskeysSectionHeaderKt.lambda$1080500694.<anonymous> (PasskeysSectionHeader.kt:135)");
                }
                // The card background comes before the 10 dp padding, so the padding lies inside
                // the background.
                Modifier modifierPadding = Paddings.padding(BackgroundKt.backgroundWithDefaults(Modifier.Companion, AppTheme.INSTANCE.getColors(composer, 6).getCardBackground(), null, 2, null), Dimensions.dp(10));
                // Children stack from the top and are aligned to the start edge.
                MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierPadding);
                Action0 constructor = ComposeUiNode.Companion.getConstructor()::invoke;
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                // The node opened here is created on first composition and reused later; it is
                // closed by the endNode after the header call.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer nodeComposer = r6_2.c(composer);
                r6_2.i(nodeComposer, measurePolicyColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                r6_2.i(nodeComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                r6_2.i(nodeComposer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                r6_2.g(nodeComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                r6_2.i(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                // The title text is read from SshIdStrings rather than from a string resource.
                String sectionTitle = SshIdStrings.Passkeys.INSTANCE.getSectionTitle();
                // Remembered once: the Empty sentinel shows only on a new slot, so later passes
                // reuse this no-op lambda instance.
                composer.startReplaceGroup(1849434622);
                Object objRememberedValue = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                if (objRememberedValue == companion.getEmpty()) {
                    objRememberedValue = new Action0() {
                        @Override
                        public final Object invoke() {
                            return PasskeysTitleContent.emptyPrimaryAction();
                        }
                    };
                    composer.updateRememberedValue(objRememberedValue);
                }
                Action0 action0 = (Action0) objRememberedValue;
                composer.endReplaceGroup();
                // The second callback is remembered in its own group right after the first; this
                // order decides which slot each one reads.
                composer.startReplaceGroup(1849434622);
                Object objRememberedValue2 = composer.rememberedValue();
                if (objRememberedValue2 == companion.getEmpty()) {
                    objRememberedValue2 = new Action0() {
                        @Override
                        public final Object invoke() {
                            return PasskeysTitleContent.emptySecondaryAction();
                        }
                    };
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Action0 action02 = (Action0) objRememberedValue2;
                composer.endReplaceGroup();
                // The null modifier is defaulted by mask 1; true and both callbacks are passed as
                // given.
                SessionLogsStorageRepository.passkeysSectionHeader(null, sectionTitle, true, action0, action02, composer, 28032, 1);
                composer.endNode();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }
    }
}
