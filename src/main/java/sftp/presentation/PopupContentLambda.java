/*
 * Builds the body of the preview download popup as a composable lambda: a column holding a fixed
 * title, the file name, a progress area and a row with a cancel button, separated by spacers. The
 * four captured fields are copied out on each invocation. isPreparing chooses between two progress
 * branches. In the other branch, progressValue (on a 0 to 100 scale) is turned into a fraction by
 * progressFraction and remembered, keyed on progressValue. Node start and end calls must stay
 * paired: the row node closes before the last spacer, and the column node closes last.
 */
package sftp.presentation;

import a1.vf_2;
import a1.yb_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.r6_2;

import b2.c_2;
import b2.j_2;
import b2.m_2;

import app.ui.components2.ComposeButtonKt;

import fw.Function0;
import fw.Function1;
import fw.Function2;

import gw.Intrinsics;

import l2.f_2;

import l3.f4_2;

import app.coroutines.Unit;

import theme.AppTheme;

import w3.v_2;

import x3.h_2;

import z.b2_2;
import z.e0_2;
import z.i0_2;
import z.i_2;
import z.n2_2;
import z.r2_2;
import z.t2_2;

import z2.s0_2;

/**
 * The runtime calls this with a Composer and a changed mask. The captured values are final and set
 * only by the constructor, so showing new values takes a new instance.
 */
final class PopupContentLambda implements Function2 {
    final String $fileName;
    final boolean $isPreparing;
    final int $progressValue;
    final Function0 $onCancelClick;

    PopupContentLambda(String str, boolean z, int i, Function0 function0) {
        this.$fileName = str;
        this.$isPreparing = z;
        this.$progressValue = i;
        this.$onCancelClick = function0;
    }

    /**
     * Maps a percent to a fraction by dividing by 100. For example, 42 gives 0.42 and 100 (Ready)
     * gives 1.0, while the -1 used for Idle gives -0.01.
     */
    private static final float progressFraction(int i) {
        return i / 100.0f;
    }

    /**
     * Returns Unit without using its receiver. Because it captures nothing, the remembered copy
     * below never has to be rebuilt.
     */
    private static final Unit noopIndicatorScope$lambda$2(f_2 $this$LinearProgressIndicator) {
        Intrinsics.checkNotNullParameter($this$LinearProgressIndicator, "$this$LinearProgressIndicator");
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Bit 0 of $changed forces a run. Bits 0 to 1 equal to 2 mean nothing changed, so when the
        // composer allows skipping, the whole group keeps its previous output.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2114830110, $changed, -1, "com.example.ssh.client.navigation.ui.compose.sftp.presentation.SftpPreviewDownloadPopupContent.<anonymous>.<anonymous> (SftpPreviewDownloadPopup.kt:95)");
        }
        // Copying the fields to locals lets the remembered progress lambda capture the int value
        // itself rather than this instance.
        final String fileName = this.$fileName;
        final boolean isPreparing = this.$isPreparing;
        final int progressValue = this.$progressValue;
        final Function0 onCancelClick = this.$onCancelClick;
        m_2.a_2 modifier = m_2.a_5;
        i_2 arrangement = i_2.a;
        i_2.n_2 verticalArrangement = arrangement.h();
        c_2.a_2 alignment = c_2.a;
        s0_2 columnMeasurePolicy = e0_2.a(verticalArrangement, alignment.k(), $composer, 0);
        int columnKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b($composer, 0));
        CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
        m_2 columnModifier = j_2.e($composer, modifier);
        androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
        Function0 columnFactory = node.b();
        boolean invalid = false;
        if ($composer.getApplier() == null) {
            androidx.compose.runtime.m_2.d();
        }
        // The column node is created only while the composer is inserting and is reused on
        // recomposition. The updater then writes the measure policy, composition locals, key hash
        // and modifier computed above into it.
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(columnFactory);
        } else {
            $composer.useNode();
        }
        Composer columnUpdater = r6_2.c($composer);
        r6_2.i(columnUpdater, columnMeasurePolicy, node.d());
        r6_2.i(columnUpdater, columnLocalMap, node.f());
        r6_2.i(columnUpdater, columnKeyHash, node.c());
        r6_2.g(columnUpdater, node.a());
        r6_2.i(columnUpdater, columnModifier, node.e());
        i0_2 columnScope = i0_2.a;
        AppTheme appTheme = AppTheme.INSTANCE;
        f4_2 titleStyle = appTheme.getTypography($composer, 6).getTitleStyle();
        int textAlign = v_2.a.b();
        // The 25 units serve as the leading, top and trailing amounts around the title and the
        // file name, and as the horizontal amount for the progress area and the button row.
        float outerPadding = (float) 25;
        vf_2.j("Preparing file for preview", b2_2.r(modifier, h_2.m(outerPadding), h_2.m(outerPadding), h_2.m(outerPadding), 0.0f, 8, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, textAlign, false, 1, 0, null, titleStyle, $composer, 54, 24960, 110588);
        float smallSpacing = (float) 10;
        t2_2.a(androidx.compose.foundation.layout.d_2.i(modifier, h_2.m(smallSpacing)), $composer, 6);
        f4_2 bodyStyle = appTheme.getTypography($composer, 6).getBodyStyle();
        float startPadding = h_2.m(outerPadding);
        float spacing = (float) 15;
        // The file name gets leading 25, top 15 and trailing 25, with the fourth amount left to
        // its default by flag 8.
        vf_2.j(fileName, b2_2.r(modifier, startPadding, h_2.m(spacing), h_2.m(outerPadding), 0.0f, 8, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 48, 0, 131068);
        t2_2.a(androidx.compose.foundation.layout.d_2.i(modifier, h_2.m(spacing)), $composer, 6);
        // Distinct replace-group keys keep the slots of the two branches apart. When the state
        // moves from Preparing to Downloading, the other branch's remembered values are dropped
        // instead of being read in the wrong shape.
        if (isPreparing) {
            $composer.startReplaceGroup(-1427423518);
            // No progress value and no remembered state are used here, so progressValue is ignored
            // while preparing.
            yb_2.t(androidx.compose.foundation.layout.d_2.h(b2_2.p(modifier, h_2.m(outerPadding), 0.0f, 2, null), 0.0f, 1, null), 0L, 0L, 0, 0.0f, $composer, 6, 30);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(-1427183454);
            m_2 progressModifier = androidx.compose.foundation.layout.d_2.h(b2_2.p(modifier, h_2.m(outerPadding), 0.0f, 2, null), 0.0f, 1, null);
            $composer.startReplaceGroup(5004770);
            // changed compares progressValue with the value stored in this slot last time. A new
            // number marks the remembered progress lambda stale, so it is rebuilt to capture the
            // new value; without this, the bar would keep showing the first percentage.
            if ($composer.changed(progressValue)) {
                invalid = true;
            }
            Object rememberedProgress = $composer.rememberedValue();
            // Empty means this group has never stored a value, as on first composition.
            if (invalid || rememberedProgress == Composer.Companion.getEmpty()) {
                rememberedProgress = new Function0() {
                    public final Object a() {
                        return Float.valueOf(PopupContentLambda.progressFraction(progressValue));
                    }
                };
                $composer.updateRememberedValue(rememberedProgress);
            }
            Function0 progress = (Function0) rememberedProgress;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1849434622);
            Object rememberedIndicator = $composer.rememberedValue();
            if (rememberedIndicator == Composer.Companion.getEmpty()) {
                // draws nothing extra on the indicator
                rememberedIndicator = (Function1) obj -> PopupContentLambda.noopIndicatorScope$lambda$2((f_2) obj);
                $composer.updateRememberedValue(rememberedIndicator);
            }
            Function1 indicatorDrawing = (Function1) rememberedIndicator;
            $composer.endReplaceGroup();
            yb_2.s(progress, progressModifier, 0L, 0L, 0, 0.0f, indicatorDrawing, $composer, 1572912, 60);
            $composer.endReplaceGroup();
        }
        // A 10-unit spacer separates the progress area from the button row.
        t2_2.a(androidx.compose.foundation.layout.d_2.i(modifier, h_2.m(smallSpacing)), $composer, 6);
        i_2.e_2 horizontalArrangement = arrangement.e();
        m_2 rowModifier = androidx.compose.foundation.layout.d_2.h(b2_2.p(modifier, h_2.m(outerPadding), 0.0f, 2, null), 0.0f, 1, null);
        s0_2 rowMeasurePolicy = n2_2.b(horizontalArrangement, alignment.l(), $composer, 6);
        int rowKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b($composer, 0));
        CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
        m_2 rowMaterialized = j_2.e($composer, rowModifier);
        Function0 rowFactory = node.b();
        if ($composer.getApplier() == null) {
            androidx.compose.runtime.m_2.d();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(rowFactory);
        } else {
            $composer.useNode();
        }
        Composer rowUpdater = r6_2.c($composer);
        r6_2.i(rowUpdater, rowMeasurePolicy, node.d());
        r6_2.i(rowUpdater, rowLocalMap, node.f());
        r6_2.i(rowUpdater, rowKeyHash, node.c());
        r6_2.g(rowUpdater, node.a());
        r6_2.i(rowUpdater, rowMaterialized, node.e());
        r2_2 rowScope = r2_2.a;
        // Clicking calls onCancelClick directly. The button's content comes from the shared
        // cancel-button lambda held by SftpPreviewDownloadPopupComposables.
        ComposeButtonKt.transparentButton(onCancelClick, null, false, null, null, null, null, null, null, SftpPreviewDownloadPopupComposables.INSTANCE.getCancelButtonLambda(), $composer, 805306368, 510);
        // Closes the row node. The spacer that follows belongs to the column, and the final
        // endNode closes the column, so reordering these calls breaks the node tree.
        $composer.endNode();
        t2_2.a(androidx.compose.foundation.layout.d_2.i(modifier, h_2.m(spacing)), $composer, 6);
        $composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Generic entry used by the runtime: it unboxes the changed mask and forwards to the typed
     * invoke.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
