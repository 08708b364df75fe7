/*
 * Renders the key picker screen with no items at all, so the list area has nothing to show. Its
 * flow matches the sample-item variants. It builds no-op callbacks, fetches each through the
 * composer and creates it only when none is stored, creates an ee_2 holder the same way, then
 * passes everything to screenContent in a single call.
 */
package app.keychain;

import a1.ee_2;

import androidx.compose.runtime.r_2;

import com.server.auditor.ssh.client.ui.keyselector.domain.CredentialsSelectorViewModel;
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId;
import com.server.auditor.ssh.client.utils.sort.TermiusSortType;

import fw.a_2;
import fw.l_2;
import fw.p_2;

import gw.t_2;

import java.util.List;

import app.coroutines.m0_2;

import sv.v_2;

// Preview of the key picker with an empty item list
final class KeyPickerScreenContentB implements p_2 {
    /**
     * This shared instance is the object wrapped by m_2.b in CredentialsSelectorListSingletons.
     */
    public static final KeyPickerScreenContentB INSTANCE = new KeyPickerScreenContentB();

    KeyPickerScreenContentB() {
    }

    /**
     * Each handler here is a no-op that returns m0_2.a. The ones taking an object hand it to t_2.g
     * before returning, and the boolean and long ones use nothing.
     */
    private static final m0_2 onToggleChanged(boolean z) {
        return m0_2.a;
    }

    private static final m0_2 onSearchStateChanged(CredentialsSelectorViewModel.SearchState it) {
        t_2.g(it, "it");
        return m0_2.a;
    }

    private static final m0_2 onSecondAction() {
        return m0_2.a;
    }

    private static final m0_2 onThirdAction() {
        return m0_2.a;
    }

    private static final m0_2 onFourthAction() {
        return m0_2.a;
    }

    private static final m0_2 onFirstAction() {
        return m0_2.a;
    }

    private static final m0_2 onFifthAction() {
        return m0_2.a;
    }

    private static final m0_2 onKeyIdSelected(long j) {
        return m0_2.a;
    }

    private static final m0_2 onUiClickAction(CredentialsSelectorViewModel.UIClicksActions it) {
        t_2.g(it, "it");
        return m0_2.a;
    }

    private static final m0_2 onSortTypeChanged(TermiusSortType it) {
        t_2.g(it, "it");
        return m0_2.a;
    }

    /**
     * The generic two-argument form casts the first argument and unboxes the second through
     * Number.intValue. A null second argument therefore throws before the screen is composed, and
     * the result is always m0_2.a.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((r_2) obj, ((Number) obj2).intValue());
        return m0_2.a;
    }

    public final void invoke(r_2 composer, int i) {
        // Only bits 0 and 1 matter here. For example, i = 6 gives 6 & 3 = 2, so if composer.i()
        // returns true the body is skipped via M(). i = 7 gives 3 and composes normally.
        if ((i & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        // This trace start is guarded by k() and matched by the guarded o call at the end. Nothing
        // between them returns early.
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-1681468555, i, -1, "com.server.auditor.ssh.client.ui.keyselector.presentation.ComposableSingletons$CredentialsSelectorListScreenKt.lambda$-1681468555.<anonymous> (CredentialsSelectorListScreen.kt:898)");
        }
        CredentialsSelectorViewModel.KeyPickerUiState.Default keyPickerUiState = CredentialsSelectorViewModel.KeyPickerUiState.Default.INSTANCE;
        // The item list comes from v_2.o() instead of getPreviewItems. This list is the only input
        // that differs from the sample-item variants, apart from the arguments noted at the call.
        List emptyItems = v_2.o();
        VaultKeyId vaultKeyId = VaultKeyId.Companion.getDefault();
        TermiusSortType termiusSortType = TermiusSortType.ByNameAscending;
        CredentialsSelectorViewModel.SearchState.Default searchState = CredentialsSelectorViewModel.SearchState.Default.INSTANCE;
        // The ee_2 holder is the first of eleven X(1849434622)/R() blocks. Because E() takes no
        // key, inserting a block ahead of it would change what every later E() call returns.
        composer.X(1849434622);
        Object rememberedHolder = composer.E();
        r_2.a_2 composerCompanion = r_2.a;
        // Creation happens only when E() returns the same object as r_2.a.a(), and the fresh
        // object is passed to v. Otherwise the earlier object is reused, so the holder keeps its
        // identity across calls.
        if (rememberedHolder == composerCompanion.a()) {
            rememberedHolder = new ee_2();
            composer.v(rememberedHolder);
        }
        ee_2 stateHolder = (ee_2) rememberedHolder;
        composer.R();
        composer.X(1849434622);
        Object rememberedFirstAction = composer.E();
        if (rememberedFirstAction == composerCompanion.a()) {
            rememberedFirstAction = (a_2) () -> {
                return onFirstAction();
            };
            composer.v(rememberedFirstAction);
        }
        a_2 firstAction = (a_2) rememberedFirstAction;
        composer.R();
        composer.X(1849434622);
        Object rememberedKeyIdSelected = composer.E();
        if (rememberedKeyIdSelected == composerCompanion.a()) {
            // The Long cast and unboxing run before onKeyIdSelected. A null or non-Long argument
            // throws here rather than being ignored.
            rememberedKeyIdSelected = (l_2) arg -> {
                return onKeyIdSelected(((Long) arg).longValue());
            };
            composer.v(rememberedKeyIdSelected);
        }
        l_2 keyIdSelected = (l_2) rememberedKeyIdSelected;
        composer.R();
        composer.X(1849434622);
        Object rememberedUiClickAction = composer.E();
        if (rememberedUiClickAction == composerCompanion.a()) {
            // The argument is cast to UIClicksActions, so a value of any other type throws
            // ClassCastException before the no-op handler runs.
            rememberedUiClickAction = (l_2) arg -> {
                return onUiClickAction((CredentialsSelectorViewModel.UIClicksActions) arg);
            };
            composer.v(rememberedUiClickAction);
        }
        l_2 uiClickAction = (l_2) rememberedUiClickAction;
        composer.R();
        composer.X(1849434622);
        Object rememberedSortTypeChanged = composer.E();
        if (rememberedSortTypeChanged == composerCompanion.a()) {
            rememberedSortTypeChanged = (l_2) arg -> {
                return onSortTypeChanged((TermiusSortType) arg);
            };
            composer.v(rememberedSortTypeChanged);
        }
        l_2 sortTypeChanged = (l_2) rememberedSortTypeChanged;
        composer.R();
        composer.X(1849434622);
        Object rememberedToggleChanged = composer.E();
        if (rememberedToggleChanged == composerCompanion.a()) {
            rememberedToggleChanged = (l_2) arg -> {
                return onToggleChanged(((Boolean) arg).booleanValue());
            };
            composer.v(rememberedToggleChanged);
        }
        l_2 toggleChanged = (l_2) rememberedToggleChanged;
        composer.R();
        composer.X(1849434622);
        Object rememberedSearchStateChanged = composer.E();
        if (rememberedSearchStateChanged == composerCompanion.a()) {
            rememberedSearchStateChanged = (l_2) arg -> {
                return onSearchStateChanged((CredentialsSelectorViewModel.SearchState) arg);
            };
            composer.v(rememberedSearchStateChanged);
        }
        l_2 searchStateChanged = (l_2) rememberedSearchStateChanged;
        composer.R();
        composer.X(1849434622);
        Object rememberedSecondAction = composer.E();
        if (rememberedSecondAction == composerCompanion.a()) {
            rememberedSecondAction = (a_2) () -> {
                return onSecondAction();
            };
            composer.v(rememberedSecondAction);
        }
        a_2 secondAction = (a_2) rememberedSecondAction;
        composer.R();
        composer.X(1849434622);
        Object rememberedThirdAction = composer.E();
        if (rememberedThirdAction == composerCompanion.a()) {
            rememberedThirdAction = (a_2) () -> {
                return onThirdAction();
            };
            composer.v(rememberedThirdAction);
        }
        a_2 thirdAction = (a_2) rememberedThirdAction;
        composer.R();
        composer.X(1849434622);
        Object rememberedFourthAction = composer.E();
        if (rememberedFourthAction == composerCompanion.a()) {
            rememberedFourthAction = (a_2) () -> {
                return onFourthAction();
            };
            composer.v(rememberedFourthAction);
        }
        a_2 fourthAction = (a_2) rememberedFourthAction;
        composer.R();
        composer.X(1849434622);
        // Unlike the other callbacks, the fifth action is not stored in a typed local. It is cast
        // inline at the screenContent call.
        Object rememberedFifthAction = composer.E();
        if (rememberedFifthAction == composerCompanion.a()) {
            rememberedFifthAction = (a_2) () -> {
                return onFifthAction();
            };
            composer.v(rememberedFifthAction);
        }
        composer.R();
        // The empty list is followed by false and null, where the sample-with-string variant
        // passes true and a string. The first trailing int, 920350134, differs from the 918777270
        // used by the other two variants, while the last two ints are the same across all three.
        CredentialsSelectorListScreenKt.screenContent(keyPickerUiState, true, termiusSortType, false, firstAction, keyIdSelected, emptyItems, false, null, false, vaultKeyId, searchState, true, "jordan", false, true, stateHolder, uiClickAction, sortTypeChanged, toggleChanged, searchStateChanged, secondAction, thirdAction, fourthAction, (a_2) rememberedFifthAction, composer, 920350134, 920350128, 28086);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }
}
