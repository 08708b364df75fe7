/*
 * Draws the default Material search icon for the slot that HostsTopAppBarSlots registers under key
 * 1969970390. invoke casts its arguments to a Composer and a changed bitmask and forwards them to
 * RenderIcon. RenderIcon keeps the previous output when the runtime allows skipping, and otherwise
 * renders the icon with a string resource as its description.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts;

import a1.Icon;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.server.auditor.ssh.client.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SearchIconContent implements Function2 {

    public static final SearchIconContent instance = new SearchIconContent();

    public SearchIconContent() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        RenderIcon((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void RenderIcon(Composer composer, int changed) {
        // Same skip rule as the other slot contents: only a changed value whose low two bits are
        // 2, with skipping on, reuses the last output.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1969970390, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.hosts.ComposableSingletons$HostsScreenBaseModeTopAppBarKt.lambda$1969970390.<anonymous> (HostsScreenBaseModeTopAppBar.kt:268)");
            }
            // The description text comes from R.string.search and is resolved through the
            // composer; the remaining arguments are passed exactly as given.
            Icon.render(
                    SearchKt.getSearch(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.search, composer, 6),
                    null, 0L, composer, 0, 12
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
