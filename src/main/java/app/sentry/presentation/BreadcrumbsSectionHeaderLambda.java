/*
 * Draws the "Breadcrumbs section" heading as a sticky list header, styled with the theme's section
 * title style. It takes the item scope, an int index, the composer and change flags.
 * SentryDebuggerComposables wraps it under key 622305022 and returns it from breadcrumbsHeader.
 */
package app.sentry.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import functions.Action4;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.Unit;


import androidx.compose.foundation.lazy.LazyItemScope;

import material.Text;

import l3.f4_2;

import theme.AppTheme;

import androidx.compose.ui.Modifier;

import units.Dp;

final class BreadcrumbsSectionHeaderLambda implements Action4 {

    public static final BreadcrumbsSectionHeaderLambda instance = new BreadcrumbsSectionHeaderLambda();

    public final void content(LazyItemScope $this$stickyHeader, int it, Composer $composer, int $changed) {
        // A null item scope throws here, before anything is drawn.
        Intrinsics.checkNotNullParameter($this$stickyHeader, "$this$stickyHeader");
        // Only bits 0 and 7 of the flags are tested, and other bits do not affect the choice.
        // $changed 128 may skip, while 129 or 0 redraws.
        if ((($changed & 129) != 128 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(622305022, $changed, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.ComposableSingletons$SentryDebuggerActivityKt.lambda$622305022.<anonymous> (SentryDebuggerActivity.kt:103)");
            }
            // The section title style is fetched once per drawn pass and passed to Text below.
            f4_2 sectionTitleStyle = AppTheme.INSTANCE.typography($composer, 6).getSectionTitle();
            // The modifier is built by z.b2_2.p from Modifier.Companion with 15 dp. The style
            // fills the argument just before the composer, which the plain labels leave null.
            Text.text("Breadcrumbs section", z.b2_2.p(Modifier.Companion, Dp.of(15), 0.0f, 2, null), 0L, null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, sectionTitleStyle, $composer, 54, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        content((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
