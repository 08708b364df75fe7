/*
 * Draws a search field inside an animated-visibility block. The constructor supplies the query,
 * the query-change callback, the close callback, a flag and the placeholder text. invoke unpacks
 * its generic arguments and forwards them to SearchFieldContent. SearchFieldContent keeps a
 * focusRequester, a focus-requested flag and three callbacks across passes, then passes them all
 * to SearchFieldKt.SearchField.
 */
package app.ui.components;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.b6_2;

import fw.l_2;
import fw.q_2;

import gw.t_2;

import h2.e0_2;

import l3.d4_2;

import q.j_2;

import q3.t0_2;

import z.b2_2;

import z2.d1_2;
import z2.x_2;

final class AnimatedVisibilityContent implements q_2 {
    final t0_2 searchQuery;
    final l_2 onSearchQueryChange;
    final fw.a_2 onSearchClose;
    /**
     * CommonListPaneScreenBaseModeTopAppBar fills this with its resolved searchCollapsible value.
     * SearchField receives it as its seventh argument, while its second argument is fixed to true.
     */
    final boolean searchExpanded;
    final String searchPlaceholderText;

    AnimatedVisibilityContent(t0_2 searchQuery, l_2 onSearchQueryChange, fw.a_2 onSearchClose, boolean searchExpanded, String searchPlaceholderText) {
        this.searchQuery = searchQuery;
        this.onSearchQueryChange = onSearchQueryChange;
        this.onSearchClose = onSearchClose;
        this.searchExpanded = searchExpanded;
        this.searchPlaceholderText = searchPlaceholderText;
    }

    private static final boolean isFocusRequested(MutableState focusRequestedState) {
        return (Boolean) focusRequestedState.getValue();
    }

    private static final void setFocusRequested(MutableState focusRequestedState, boolean value) {
        focusRequestedState.setValue(value);
    }

    /**
     * A key event calls e0_2.f on the focusRequester only while the flag reads false, and then
     * sets the flag. Example: the first press finds false, requests focus and sets true; the
     * second press finds true and does nothing.
     */
    private static final rv.m0_2 requestFocusOnKey(e0_2 focusRequester, MutableState focusRequestedState, x_2 it) {
        t_2.g(it, "it");
        // Focus is requested only once, on the first key event
        if (!isFocusRequested(focusRequestedState)) {
            e0_2.f(focusRequester, 0, 1, null);
            setFocusRequested(focusRequestedState, true);
        }
        return rv.m0_2.a;
    }

    /**
     * Runs the close callback first, then sends a new t0_2 built from null text and 0L to
     * onQueryChange, replacing the held query.
     */
    private static final rv.m0_2 clearSearch(fw.a_2 onClose, l_2 onQueryChange) {
        onClose.a();
        onQueryChange.invoke(new t0_2((String) null, 0L, (d4_2) null, 7, (gw.k_2) null));
        return rv.m0_2.a;
    }

    private static final rv.m0_2 noOp() {
        return rv.m0_2.a;
    }

    public final void SearchFieldContent(j_2 animatedVisibilityScope, r_2 composer, int changedFlags) {
        t_2.g(animatedVisibilityScope, "$this$AnimatedVisibility");
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(1205082226, changedFlags, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.CommonListPaneScreenBaseModeTopAppBar.<anonymous>.<anonymous> (CommonListPaneScreenBaseModeTopAppBar.kt:97)");
        }
        // Between each X and R pair, one value is built only when the slot reads back as
        // empty.a(), then stored with v. Later passes reuse that same focusRequester, so the key
        // handler and the modifier refer to one object.
        composer.X(1849434622);
        Object rememberedRequester = composer.E();
        r_2.a_2 empty = r_2.a;
        if (rememberedRequester == empty.a()) {
            rememberedRequester = new e0_2();
            composer.v(rememberedRequester);
        }
        e0_2 focusRequester = (e0_2) rememberedRequester;
        composer.R();
        composer.X(1849434622);
        Object rememberedRequested = composer.E();
        if (rememberedRequested == empty.a()) {
            rememberedRequested = b6_2.j(Boolean.FALSE, null, 2, null);
            composer.v(rememberedRequested);
        }
        MutableState focusRequestedState = (MutableState) rememberedRequested;
        composer.R();
        // Modifier chain order: d_2.h, then the focusRequester, then 4-unit start and end padding
        // through b2_2.r, then the key handler through d1_2.a.
        b2.m_2 focusModifier = h2.g0_2.a(d_2.h(b2.m_2.a_5, 0.0f, 1, null), focusRequester);
        float horizontalPadding = 4;
        b2.m_2 paddedModifier = b2_2.r(focusModifier, x3.h_2.m(horizontalPadding), 0.0f, x3.h_2.m(horizontalPadding), 0.0f, 10, null);
        composer.X(-1633490746);
        Object rememberedKeyHandler = composer.E();
        if (rememberedKeyHandler == empty.a()) {
            rememberedKeyHandler = (l_2) keyEvent -> requestFocusOnKey(focusRequester, focusRequestedState, (x_2) keyEvent);
            composer.v(rememberedKeyHandler);
        }
        l_2 keyHandler = (l_2) rememberedKeyHandler;
        composer.R();
        b2.m_2 keyModifier = d1_2.a(paddedModifier, keyHandler);
        fw.a_2 onClose = this.onSearchClose;
        l_2 onQueryChange = this.onSearchQueryChange;
        composer.X(-1633490746);
        // The non-short-circuit | runs both W checks on every pass. The close action is rebuilt
        // when either callback differs, so clearSearch never holds stale ones.
        boolean closeChanged = composer.W(onClose) | composer.W(onQueryChange);
        Object rememberedClose = composer.E();
        if (closeChanged || rememberedClose == empty.a()) {
            rememberedClose = (fw.a_2) () -> clearSearch(onClose, onQueryChange);
            composer.v(rememberedClose);
        }
        fw.a_2 closeAction = (fw.a_2) rememberedClose;
        composer.R();
        composer.X(1849434622);
        Object rememberedNoOp = composer.E();
        if (rememberedNoOp == empty.a()) {
            rememberedNoOp = (fw.a_2) () -> noOp();
            composer.v(rememberedNoOp);
        }
        fw.a_2 noOpAction = (fw.a_2) rememberedNoOp;
        composer.R();
        SearchFieldKt.SearchField(this.searchQuery, true, onQueryChange, closeAction, noOpAction, keyModifier, this.searchExpanded, false, false, null, this.searchPlaceholderText, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 24624, 805306368, 0, 33028992);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        SearchFieldContent((j_2) scopeArg, (r_2) composerArg, ((Number) changedArg).intValue());
        return rv.m0_2.a;
    }
}
