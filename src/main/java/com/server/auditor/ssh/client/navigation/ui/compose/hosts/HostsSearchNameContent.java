/*
 * Renders the hosts search bar through SearchComponents.Search with fixed inputs: one host group,
 * a name-ascending sort and a vault state built from an empty list. HostsTopAppBarSlots wraps the
 * shared instance in a composable lambda under key 602671633. The runtime calls invoke with a
 * Composer and a changed bitmask, and invoke forwards both to RenderContent. RenderContent either
 * skips, or builds each callback once in the composer's remembered slots and passes them all to
 * Search. Each callback is a static method that returns Unit with no side effect; the two that
 * take non-null types reject null.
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
 * Holds no state of its own beyond the static instance, so the one shared object can back every
 * call site.
 */
final class HostsSearchNameContent implements Function2 {

    /**
     * Shared instance passed to composableLambdaInstance in HostsTopAppBarSlots under key
     * 602671633, the same key used by the trace event in RenderContent.
     */
    public static final HostsSearchNameContent instance = new HostsSearchNameContent();

    public HostsSearchNameContent() {
    }

    /**
     * Function2 entry point for the Compose runtime: obj must be a Composer and obj2 a Number
     * holding the changed bitmask, otherwise a cast throws ClassCastException; the result is
     * always Unit.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        RenderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void RenderContent(Composer composer, int changed) {
        // Skips only when the low two bits of changed equal 2 and the composer reports skipping,
        // which keeps the previous output; for example changed 2 with skipping jumps to the group
        // end, while changed 0 or 3 always renders.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing is bracketed: this start is matched by traceEventEnd after Search, and both
            // run only while a trace is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(602671633, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.hosts.ComposableSingletons$HostsScreenBaseModeTopAppBarKt.lambda$602671633.<anonymous> (HostsScreenBaseModeTopAppBar.kt:351)");
            }
            String title = StringProvider.DEFAULT.get();
            Modifier.Companion modifier = Modifier.Companion;
            // A single-element list gives Search exactly one fixed group to show.
            List groups = CollectionsKt.listOf(new HostGroup("looaddfaddasdadff  name", null, 2, null));
            TextFieldValue searchText = new q3.t0_2((String) null, 0L, (l3.d4_2) null, 7, (DefaultConstructorMarker) null).getValue();
            TermiusSortType sortType = TermiusSortType.ByNameAscending;
            // Vault state built from false and an empty list.
            VaultsState vaultsState = new VaultsState(false, CollectionsKt.emptyList());
            // Each callback is remembered so it is created only once for this composition slot.
            composer.startReplaceGroup(1849434622);
            Object rememberedBackClick = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // rememberedValue returns the Empty sentinel the first time this slot is composed, so
            // the lambda is built and stored once; later passes reuse the stored instance, which
            // keeps the callback identity stable for Search.
            if (rememberedBackClick == composerCompanion.getEmpty()) {
                rememberedBackClick = (Function0) () -> onSearchBackClick();
                composer.updateRememberedValue(rememberedBackClick);
            }
            Function0 backClick = (Function0) rememberedBackClick;
            // Each group opened with startReplaceGroup is closed before the next one opens; all of
            // these blocks share one key, so their slots are told apart only by their position.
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
                // The stored lambda receives an Object, so it is cast to TextFieldValue; a null
                // passes the cast and then fails the non-null check in onQueryChanged.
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
                // A null Long passes this cast, and onGroupSelected does no null check, so null is
                // accepted here.
                rememberedGroupSelected = (Function1) it -> onGroupSelected((Long) it);
                composer.updateRememberedValue(rememberedGroupSelected);
            }
            Function1 groupSelected = (Function1) rememberedGroupSelected;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedSortTypeSelected = composer.rememberedValue();
            if (rememberedSortTypeSelected == composerCompanion.getEmpty()) {
                // The value is cast to TermiusSortType and then checked for null inside
                // onSortTypeSelected.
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
            // Passes every input and remembered callback to Search in its positional order,
            // together with the composer and the trailing integer arguments, which are passed
            // exactly as given.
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
            // Closes the trace event opened before the inputs were built, again only while tracing
            // is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Back action of the search field; returns Unit and changes nothing.
     */
    private static final Unit onSearchBackClick() {
        return Unit.INSTANCE;
    }

    private static final Unit onSearchClearClick() {
        return Unit.INSTANCE;
    }

    /**
     * Throws through checkNotNullParameter when the query value is null; a non-null value is
     * ignored and Unit returned.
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
     * Accepts any Long, null included, and ignores it.
     */
    private static final Unit onGroupSelected(Long l) {
        return Unit.INSTANCE;
    }

    /**
     * Same null rule as onQueryChanged: a null sort type throws, and any other value is ignored.
     */
    private static final Unit onSortTypeSelected(TermiusSortType it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit onSelectClick() {
        return Unit.INSTANCE;
    }
}
