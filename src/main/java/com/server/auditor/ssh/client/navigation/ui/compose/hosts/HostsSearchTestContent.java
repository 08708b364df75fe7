/*
 * Renders the hosts search bar through SearchComponents.Search with the same fixed inputs and
 * no-op callbacks as HostsSearchNameContent, except that its one group is named "Testing".
 * HostsTopAppBarSlots registers the shared instance under key -1165143905. The runtime calls
 * invoke with a Composer and a changed bitmask, which RenderContent uses to decide whether to
 * skip. Otherwise it stores each callback once in the composer's remembered slots, in a fixed
 * order, and passes them to Search. The callbacks return Unit without side effects; only the query
 * and sort-type handlers check their argument for null.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts;

import com.server.auditor.ssh.client.utils.sort.TermiusSortType;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;

import f1.StringProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import vaults.VaultsState;

/**
 * Has no instance state, so the single static instance can be shared by every composition that
 * uses it.
 */
final class HostsSearchTestContent implements Function2 {

    /**
     * Shared instance wrapped by composableLambdaInstance in HostsTopAppBarSlots with key
     * -1165143905, matching the trace key used below.
     */
    public static final HostsSearchTestContent instance = new HostsSearchTestContent();

    public HostsSearchTestContent() {
    }

    /**
     * Runtime entry point: casts obj to Composer and obj2 to Number for the changed bitmask,
     * throwing ClassCastException on other types, then always returns Unit.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        RenderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }


    public final void RenderContent(Composer composer, int changed) {
        // Reuses the last output only when the low two bits of changed are 2 and the composer is
        // skipping; for example changed 2 with skipping on skips, while changed 1 or 3 always
        // renders.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Starts a trace section only while tracing is active; the matching traceEventEnd
            // follows the Search call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1165143905, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.hosts.ComposableSingletons$HostsScreenBaseModeTopAppBarKt.lambda$-1165143905.<anonymous> (HostsScreenBaseModeTopAppBar.kt:386)");
            }
            String title = StringProvider.DEFAULT.get();
            Modifier.Companion modifier = Modifier.Companion;
            // One group named "Testing" is the whole group list handed to Search.
            List groups = CollectionsKt.listOf(new HostGroup("Testing", null, 2, null));
            TextFieldValue searchText = new q3.t0_2((String) null, 0L, (l3.d4_2) null, 7, (DefaultConstructorMarker) null).getValue();
            TermiusSortType sortType = TermiusSortType.ByNameAscending;
            // Vault state made from false and an empty list.
            VaultsState vaultsState = new VaultsState(false, CollectionsKt.emptyList());
            // Each callback is remembered so it is created only once for this composition slot.
            composer.startReplaceGroup(1849434622);
            Object rememberedBackClick = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The Empty sentinel means nothing is stored yet in this slot, so the lambda is
            // created and saved once; every later recomposition gets back the same instance.
            if (rememberedBackClick == composerCompanion.getEmpty()) {
                rememberedBackClick = (Function0) () -> onSearchBackClick();
                composer.updateRememberedValue(rememberedBackClick);
            }
            Function0 backClick = (Function0) rememberedBackClick;
            // Closes this replace group before the next one opens; since every block uses the same
            // key, the slots are matched purely by their order.
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedClearClick = composer.rememberedValue();
            if (rememberedClearClick == composerCompanion.getEmpty()) {
                rememberedClearClick = (Function0) () -> onSearchClearClick();
                composer.updateRememberedValue(rememberedClearClick);
            }
            Function0 clearClick = (Function0) rememberedClearClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedQueryChanged = composer.rememberedValue();
            if (rememberedQueryChanged == composerCompanion.getEmpty()) {
                // The Object argument is cast to TextFieldValue; null survives the cast and is
                // rejected by the check in onQueryChanged.
                rememberedQueryChanged = (Function1) it -> onQueryChanged((TextFieldValue) it);
                composer.updateRememberedValue(rememberedQueryChanged);
            }
            Function1 queryChanged = (Function1) rememberedQueryChanged;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedSortClick = composer.rememberedValue();
            if (rememberedSortClick == composerCompanion.getEmpty()) {
                rememberedSortClick = (Function0) () -> onSortClick();
                composer.updateRememberedValue(rememberedSortClick);
            }
            Function0 sortClick = (Function0) rememberedSortClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedFilterClick = composer.rememberedValue();
            if (rememberedFilterClick == composerCompanion.getEmpty()) {
                rememberedFilterClick = (Function0) () -> onFilterClick();
                composer.updateRememberedValue(rememberedFilterClick);
            }
            Function0 filterClick = (Function0) rememberedFilterClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedMenuClick = composer.rememberedValue();
            if (rememberedMenuClick == composerCompanion.getEmpty()) {
                rememberedMenuClick = (Function0) () -> onMenuClick();
                composer.updateRememberedValue(rememberedMenuClick);
            }
            Function0 menuClick = (Function0) rememberedMenuClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedMoreClick = composer.rememberedValue();
            if (rememberedMoreClick == composerCompanion.getEmpty()) {
                rememberedMoreClick = (Function0) () -> onMoreClick();
                composer.updateRememberedValue(rememberedMoreClick);
            }
            Function0 moreClick = (Function0) rememberedMoreClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedAddClick = composer.rememberedValue();
            if (rememberedAddClick == composerCompanion.getEmpty()) {
                rememberedAddClick = (Function0) () -> onAddClick();
                composer.updateRememberedValue(rememberedAddClick);
            }
            Function0 addClick = (Function0) rememberedAddClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedGroupSelected = composer.rememberedValue();
            if (rememberedGroupSelected == composerCompanion.getEmpty()) {
                // The argument is cast to Long, and null is allowed because onGroupSelected never
                // checks it.
                rememberedGroupSelected = (Function1) it -> onGroupSelected((Long) it);
                composer.updateRememberedValue(rememberedGroupSelected);
            }
            Function1 groupSelected = (Function1) rememberedGroupSelected;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedSortTypeSelected = composer.rememberedValue();
            if (rememberedSortTypeSelected == composerCompanion.getEmpty()) {
                // Cast to TermiusSortType; the null check happens inside onSortTypeSelected.
                rememberedSortTypeSelected = (Function1) it -> onSortTypeSelected((TermiusSortType) it);
                composer.updateRememberedValue(rememberedSortTypeSelected);
            }
            Function1 sortTypeSelected = (Function1) rememberedSortTypeSelected;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedSelectClick = composer.rememberedValue();
            if (rememberedSelectClick == composerCompanion.getEmpty()) {
                rememberedSelectClick = (Function0) () -> onSelectClick();
                composer.updateRememberedValue(rememberedSelectClick);
            }
            Function0 selectClick = (Function0) rememberedSelectClick;
            composer.endReplaceGroup();
            // Calls Search with the fixed inputs and remembered callbacks in positional order,
            // plus the composer and the trailing integer arguments exactly as given.
            SearchComponents.Search(
                    title,
                    modifier,
                    true,
                    false,
                    groups,
                    "Search",
                    false,
                    backClick,
                    clearClick,
                    searchText,
                    queryChanged,
                    sortClick,
                    filterClick,
                    menuClick,
                    moreClick,
                    sortType,
                    vaultsState,
                    false,
                    addClick,
                    groupSelected,
                    false,
                    sortTypeSelected,
                    selectClick, composer, 920325552, 918777270, 438, 0
            );
            // Ends the trace section begun before the inputs were built, only when tracing is
            // active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Back action of the search field; returns Unit and has no effect.
     */
    private static final Unit onSearchBackClick() {
        return Unit.INSTANCE;
    }

    private static final Unit onSearchClearClick() {
        return Unit.INSTANCE;
    }

    /**
     * A null query value makes checkNotNullParameter throw; any other value is ignored.
     */
    private static final Unit onQueryChanged(TextFieldValue it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit onSortClick() {
        return Unit.INSTANCE;
    }

    private static final Unit onFilterClick() {
        return Unit.INSTANCE;
    }

    private static final Unit onMenuClick() {
        return Unit.INSTANCE;
    }

    private static final Unit onMoreClick() {
        return Unit.INSTANCE;
    }

    private static final Unit onAddClick() {
        return Unit.INSTANCE;
    }

    /**
     * Ignores any Long, null included.
     */
    private static final Unit onGroupSelected(Long l) {
        return Unit.INSTANCE;
    }

    /**
     * A null sort type throws through checkNotNullParameter; any other value is ignored.
     */
    private static final Unit onSortTypeSelected(TermiusSortType it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit onSelectClick() {
        return Unit.INSTANCE;
    }
}
