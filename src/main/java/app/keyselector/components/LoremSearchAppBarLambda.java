/*
 * Renders the base top bar with an active search whose text is a long fixed sentence,
 * name-ascending sort and callbacks that do nothing. The typed invoke remembers each callback in
 * its own replace group and builds the search state fresh on every run. It then forwards
 * everything to BaseTopAppBar. The generic invoke only adapts the boxed arguments of Function2.
 */
package app.keyselector.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;

import com.server.auditor.ssh.client.ui.keyselector.domain.CredentialsSelectorViewModel;
import com.server.auditor.ssh.client.utils.sort.TermiusSortType;

import kotlin.Unit;
import fw.Function0;
import fw.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: SshKeySelectBaseTopAppBar.kt */
final class LoremSearchAppBarLambda implements Function2 {
    /**
     * Single stateless instance, wrapped by TopAppBarSingletons alongside the other top bar
     * variants.
     */
    public static final LoremSearchAppBarLambda INSTANCE = new LoremSearchAppBarLambda();

    private static final Unit invoke$lambda$0() {
        return Unit.INSTANCE;
    }

    /**
     * Sort-change callback; beyond the non-null check it has no effect, so choosing a sort option
     * changes nothing here.
     */
    private static final Unit invoke$lambda$1(TermiusSortType it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$2() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$4() {
        return Unit.INSTANCE;
    }

    /**
     * Search-change callback; a null state fails the intrinsic check, and any other state is
     * dropped.
     */
    private static final Unit invoke$lambda$5(CredentialsSelectorViewModel.SearchState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$6() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casting and unboxing here mean that a first argument that is not a Composer, or a second
        // that is not a Number, fails with ClassCastException before anything is drawn.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skip check: $changed = 2 or 6 gives 2 after masking with 3, so a skipping composer keeps
        // the previous output; 3 or 7 gives 3, and the body always runs.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Tracing is opt-in; the end event below uses the same guard, so the pair stays
            // balanced.
            ComposerKt.traceEventStart(-936496314, $changed, -1, "com.server.auditor.ssh.client.ui.keyselector.components.ComposableSingletons$SshKeySelectBaseTopAppBarKt.lambda$-936496314.<anonymous> (SshKeySelectBaseTopAppBar.kt:244)");
        }
        // startReplaceGroup and endReplaceGroup must stay paired around each lookup. The Empty
        // comparison succeeds while the slot has never been filled, and only then is the method
        // reference created and stored.
        $composer.startReplaceGroup(1849434622);
        Object rememberedNavigationClick = $composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedNavigationClick == companion.getEmpty()) {
            rememberedNavigationClick = (Function0) LoremSearchAppBarLambda::invoke$lambda$0;
            $composer.updateRememberedValue(rememberedNavigationClick);
        }
        Function0 onNavigationClick = (Function0) rememberedNavigationClick;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(1849434622);
        Object rememberedSearchClick = $composer.rememberedValue();
        if (rememberedSearchClick == companion.getEmpty()) {
            rememberedSearchClick = (Function0) LoremSearchAppBarLambda::invoke$lambda$3;
            $composer.updateRememberedValue(rememberedSearchClick);
        }
        Function0 onSearchClick = (Function0) rememberedSearchClick;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(1849434622);
        Object rememberedMenuClick = $composer.rememberedValue();
        if (rememberedMenuClick == companion.getEmpty()) {
            rememberedMenuClick = (Function0) LoremSearchAppBarLambda::invoke$lambda$4;
            $composer.updateRememberedValue(rememberedMenuClick);
        }
        Function0 onMenuClick = (Function0) rememberedMenuClick;
        $composer.endReplaceGroup();
        // Neither value is remembered: the enum constant is shared, but a new ActiveSearchState is
        // built on every execution of this body, while only the callbacks keep their identity.
        TermiusSortType sortType = TermiusSortType.ByNameAscending;
        // The search text is a long fixed placeholder sentence; the remaining constructor
        // arguments are passed exactly as written.
        CredentialsSelectorViewModel.SearchState.ActiveSearchState searchState = new CredentialsSelectorViewModel.SearchState.ActiveSearchState(new q3.t0_2("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt", 0L, null, 6, null));
        $composer.startReplaceGroup(1849434622);
        Object rememberedSearchChanged = $composer.rememberedValue();
        if (rememberedSearchChanged == companion.getEmpty()) {
            rememberedSearchChanged = (Function1) value -> invoke$lambda$5((CredentialsSelectorViewModel.SearchState) value);
            $composer.updateRememberedValue(rememberedSearchChanged);
        }
        Function1 onSearchChanged = (Function1) rememberedSearchChanged;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(1849434622);
        Object rememberedSelectionClick = $composer.rememberedValue();
        if (rememberedSelectionClick == companion.getEmpty()) {
            rememberedSelectionClick = (Function0) LoremSearchAppBarLambda::invoke$lambda$6;
            $composer.updateRememberedValue(rememberedSelectionClick);
        }
        Function0 onSelectionClick = (Function0) rememberedSelectionClick;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(1849434622);
        // The sort callback is remembered like the others, so BaseTopAppBar receives the same
        // instance after each recomposition.
        Object rememberedSortChanged = $composer.rememberedValue();
        if (rememberedSortChanged == companion.getEmpty()) {
            rememberedSortChanged = (Function1) value -> invoke$lambda$1((TermiusSortType) value);
            $composer.updateRememberedValue(rememberedSortChanged);
        }
        Function1 onSortChanged = (Function1) rememberedSortChanged;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(1849434622);
        Object rememberedActionClick = $composer.rememberedValue();
        if (rememberedActionClick == companion.getEmpty()) {
            rememberedActionClick = (Function0) LoremSearchAppBarLambda::invoke$lambda$2;
            $composer.updateRememberedValue(rememberedActionClick);
        }
        Function0 onActionClick = (Function0) rememberedActionClick;
        $composer.endReplaceGroup();
        // The callbacks, sort type and both false flags match the default variant; the search
        // state is the active one built above.
        SshKeySelectBaseTopAppBar.BaseTopAppBar(onNavigationClick, false, onSearchClick, onMenuClick, sortType, searchState, onSearchChanged, onSelectionClick, false, onSortChanged, onActionClick, androidx.compose.runtime.r_2.of($composer), 920153526, 6, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
