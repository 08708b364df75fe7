/*
 * Builds a list-pane top app bar with three parts: a title slot, a second slot holding a vaults
 * selector item, and an actions slot. Depending on the flags, the actions slot shows an inline
 * search field with a sort button, an animated search field, or a search icon with a sort button.
 * CommonListPaneScreenBaseModeTopAppBar first folds its arguments into two flag ints, dirty and
 * dirty1, with defaultFlags marking omitted ones. It then either skips the body or resolves
 * defaults and passes the three slot lambdas to d0_2.o. Finally it hands invokeTopAppBar to the
 * scope from composer.l(), so the same call can be replayed with its resolved arguments.
 */
package app.ui.components;

import a1.c5_2;
import a1.d0_2;
import a1.pg_2;
import a1.rg;
import a1.vf_2;
import a1.y5_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.w0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.b6_2;
import androidx.compose.ui.platform.m1_2;

import b2.c_2;

import com.server.auditor.ssh.client.utils.sort.TermiusSortType;

import fw.l_2;
import fw.p_2;
import fw.q_2;

import gw.t_2;

import h2.e0_2;
import h2.e_2;
import h2.l0_2;

import l3.d4_2;
import l3.f4_2;

import q.i_2;

import q3.t0_2;

import sorting.SortTypeSelector;

import theme.AppTheme;

import u1.f_2;

import vaults.VaultsState;

import w3.v_2;

import z.q2_2;

import z2.d1_2;
import z2.x_2;

public abstract class CommonListPaneScreenBaseModeTopAppBarKt {

    /**
     * Nine reference parameters are null-checked first. In defaultFlags, bit n (counting title as
     * bit 0) forces a fixed value into that parameter's slot of dirty or dirty1. For
     * isSearchCollapsible, isSearchExpanded, the four click callbacks and modifier, a set bit also
     * swaps in a default inside the body.
     */
    public static final void CommonListPaneScreenBaseModeTopAppBar(String title, boolean isTitleVisible,
            boolean isSearchCollapsible, String searchPlaceholderText, boolean isSearchExpanded,
            fw.a_2 onSearchClick, fw.a_2 onSortTypeSelectorClick, t0_2 searchQuery, l_2 onSearchQueryChange,
            fw.a_2 onSearchClose, fw.a_2 onVaultsSelectorClick, fw.a_2 onAdditionalAction,
            TermiusSortType sortingType, VaultsState vaultsSelectorState, b2.m_2 modifier,
            boolean isSortTypeSelectorShown, l_2 onSortingChanged, fw.a_2 onDismissSortTypeSelector,
            r_2 parentComposer, int changed, int changed1, int defaultFlags) {
        t_2.g(title, "title");
        t_2.g(searchPlaceholderText, "searchPlaceholderText");
        t_2.g(searchQuery, "searchQuery");
        t_2.g(onSearchQueryChange, "onSearchQueryChange");
        t_2.g(onSearchClose, "onSearchClose");
        t_2.g(sortingType, "sortingType");
        t_2.g(vaultsSelectorState, "vaultsSelectorState");
        t_2.g(onSortingChanged, "onSortingChanged");
        t_2.g(onDismissSortTypeSelector, "onDismissSortTypeSelector");
        r_2 composer = parentComposer.h(-525864390);
        // Title slot, worked through: if defaultFlags bit 0 is set, 6 is ORed in. Otherwise, if
        // changed & 6 is nonzero, changed is kept. Otherwise changed gets 4 when composer.W(title)
        // is true and 2 when it is false.
        int dirty = (defaultFlags & 1) != 0 ? changed | 6 : (changed & 6) == 0 ? changed | (composer.W(title) ? 4 : 2) : changed;
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.b(isTitleVisible) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.b(isSearchCollapsible) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.W(searchPlaceholderText) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.b(isSearchExpanded) ? 16384 : 8192;
        }
        if ((defaultFlags & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.G(onSearchClick) ? 131072 : 65536;
        }
        if ((defaultFlags & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.G(onSortTypeSelectorClick) ? 1048576 : 524288;
        }
        if ((defaultFlags & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.W(searchQuery) ? 8388608 : 4194304;
        }
        if ((defaultFlags & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.G(onSearchQueryChange) ? 67108864 : 33554432;
        }
        if ((defaultFlags & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composer.G(onSearchClose) ? 536870912 : 268435456;
        }
        // dirty1 starts the same three-bit layout again from onVaultsSelectorClick.
        // onAdditionalAction is not checked, so the 48 mask stays as changed1 gives it, and
        // sortingType takes the 384 mask.
        int dirty1 = changed1;
        if ((defaultFlags & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.G(onVaultsSelectorClick) ? 4 : 2);
        }
        if ((defaultFlags & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            // The sort type is compared by its ordinal through composer.d rather than as an
            // object.
            dirty1 |= composer.d(sortingType.ordinal()) ? 256 : 128;
        }
        if ((defaultFlags & 8192) != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 3072) == 0) {
            dirty1 |= composer.G(vaultsSelectorState) ? 2048 : 1024;
        }
        if ((defaultFlags & 16384) != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 24576) == 0) {
            dirty1 |= composer.W(modifier) ? 16384 : 8192;
        }
        if ((defaultFlags & 32768) != 0) {
            dirty1 |= 196608;
        } else if ((changed1 & 196608) == 0) {
            dirty1 |= composer.b(isSortTypeSelectorShown) ? 131072 : 65536;
        }
        if ((defaultFlags & 65536) != 0) {
            dirty1 |= 1572864;
        } else if ((changed1 & 1572864) == 0) {
            dirty1 |= composer.G(onSortingChanged) ? 1048576 : 524288;
        }
        if ((defaultFlags & 131072) != 0) {
            dirty1 |= 12582912;
        } else if ((changed1 & 12582912) == 0) {
            dirty1 |= composer.G(onDismissSortTypeSelector) ? 8388608 : 4194304;
        }
        fw.a_2 searchClick;
        fw.a_2 sortTypeSelectorClick;
        fw.a_2 vaultsSelectorClick;
        fw.a_2 additionalAction;
        b2.m_2 resolvedModifier;
        // Nothing changed since the last composition: skip the body
        if ((dirty & 306783379) == 306783378 && (dirty1 & 4793475) == 4793474 && composer.i()) {
            composer.M();
            searchClick = onSearchClick;
            sortTypeSelectorClick = onSortTypeSelectorClick;
            vaultsSelectorClick = onVaultsSelectorClick;
            additionalAction = onAdditionalAction;
            resolvedModifier = modifier;
        } else {
            // Both flags fall back to false when bits 4 and 16 are set. The body reads
            // searchCollapsible from here on, and the parameter is reassigned from it at the end
            // so the replay sees the resolved value.
            boolean searchCollapsible = (defaultFlags & 4) != 0 ? false : isSearchCollapsible;
            if ((defaultFlags & 16) != 0) {
                isSearchExpanded = false;
            }
            // Omitted callbacks default to remembered no-op lambdas
            if ((defaultFlags & 32) != 0) {
                // Reusing one instance across passes matters downstream. A new lambda on every
                // pass would make the searchButtonClick check in the actions slot rebuild
                // SearchFocusEffect each time.
                composer.X(1849434622);
                Object remembered = composer.E();
                if (remembered == r_2.a.a()) {
                    remembered = (fw.a_2) () -> noOpFirst();
                    composer.v(remembered);
                }
                searchClick = (fw.a_2) remembered;
                composer.R();
            } else {
                searchClick = onSearchClick;
            }
            fw.a_2 sortClick;
            if ((defaultFlags & 64) != 0) {
                composer.X(1849434622);
                Object remembered = composer.E();
                if (remembered == r_2.a.a()) {
                    remembered = (fw.a_2) () -> noOpSecond();
                    composer.v(remembered);
                }
                sortClick = (fw.a_2) remembered;
                composer.R();
            } else {
                sortClick = onSortTypeSelectorClick;
            }
            if ((defaultFlags & 1024) != 0) {
                composer.X(1849434622);
                Object remembered = composer.E();
                if (remembered == r_2.a.a()) {
                    remembered = (fw.a_2) () -> noOpThird();
                    composer.v(remembered);
                }
                vaultsSelectorClick = (fw.a_2) remembered;
                composer.R();
            } else {
                vaultsSelectorClick = onVaultsSelectorClick;
            }
            if ((defaultFlags & 2048) != 0) {
                composer.X(1849434622);
                Object remembered = composer.E();
                if (remembered == r_2.a.a()) {
                    remembered = (fw.a_2) () -> noOpFourth();
                    composer.v(remembered);
                }
                additionalAction = (fw.a_2) remembered;
                composer.R();
            } else {
                additionalAction = onAdditionalAction;
            }
            // With bit 16384 set, the modifier falls back to b2.m_2.a_5, the same base value that
            // the slot lambdas start their own modifier chains from.
            resolvedModifier = (defaultFlags & 16384) != 0 ? b2.m_2.a_5 : modifier;
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-525864390, dirty, dirty1, "com.server.auditor.ssh.client.navigation.ui.compose.components.CommonListPaneScreenBaseModeTopAppBar (CommonListPaneScreenBaseModeTopAppBar.kt:68)");
            }
            // Two values read from y5_2.a.a(composer, y5_2.b) go into rg.a.e, and the result is
            // passed to d0_2.o as its colors argument.
            pg_2 colors = rg.a.e(y5_2.a.a(composer, y5_2.b).Z(), y5_2.a.a(composer, y5_2.b).R(), 0L, 0L, 0L, composer, rg.k << 15, 28);
            f_2 titleContent = u1.m_2.d(1182852319, true, new p_2() {
                public final void invoke(r_2 innerComposer, int changedFlags) {
                    if ((changedFlags & 3) == 2 && innerComposer.i()) {
                        innerComposer.M();
                        return;
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.p(1182852319, changedFlags, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.CommonListPaneScreenBaseModeTopAppBar.<anonymous> (CommonListPaneScreenBaseModeTopAppBar.kt:72)");
                    }
                    // When isTitleVisible is false the title slot draws nothing. Otherwise it
                    // draws title with overflow v_2.a.b() in the theme's bodyLarge style.
                    if (isTitleVisible) {
                        int overflow = v_2.a.b();
                        f4_2 titleStyle = AppTheme.INSTANCE.typography(innerComposer, 6).bodyLarge();
                        vf_2.j(title, b2.m_2.a_5, 0L, null, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, titleStyle, innerComposer, 48, 24960, 110588);
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.o();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((r_2) composerArg, ((Number) changedArg).intValue());
                    return rv.m0_2.a;
                }
            }, composer, 54);
            // vaultsSelectorClick is assigned in both the skip path and the body, so it is not
            // effectively final. This copy lets the anonymous class capture the resolved value.
            fw.a_2 vaultsClick = vaultsSelectorClick;
            f_2 vaultsSelectorContent = u1.m_2.d(1656766305, true, new p_2() {
                public final void invoke(r_2 innerComposer, int changedFlags) {
                    if ((changedFlags & 3) == 2 && innerComposer.i()) {
                        innerComposer.M();
                        return;
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.p(1656766305, changedFlags, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.CommonListPaneScreenBaseModeTopAppBar.<anonymous> (CommonListPaneScreenBaseModeTopAppBar.kt:192)");
                    }
                    // This slot also depends on isTitleVisible, so hiding the title hides the
                    // vaults selector item as well.
                    if (isTitleVisible) {
                        VaultsTopBarBackNavItemKt.VaultsTopBarBackNavItem(false, vaultsSelectorState, vaultsClick, innerComposer, 0, 1);
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.o();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((r_2) composerArg, ((Number) changedArg).intValue());
                    return rv.m0_2.a;
                }
            }, composer, 54);
            // isSearchExpanded is reassigned above and searchClick is set on two paths. Java
            // lambdas and anonymous classes need effectively final captures, hence these copies.
            fw.a_2 sortButtonClick = sortClick;
            boolean searchExpanded = isSearchExpanded;
            fw.a_2 searchButtonClick = searchClick;
            q_2 actionsContent = new q_2() {
                public static final boolean isFocused(MutableState focusedState) {
                    return getFocused(focusedState);
                }

                private static final boolean getFocused(MutableState focusedState) {
                    return (Boolean) focusedState.getValue();
                }

                // Same once-only focus request as in AnimatedVisibilityContent, but also gated on
                // enabled, which receives searchExpanded. While collapsed, key events neither
                // request focus nor set the flag, so the first key event after expanding still
                // can.
                private static final rv.m0_2 requestFocusOnKey(boolean enabled, e0_2 focusRequester, MutableState focusRequestedState, x_2 it) {
                    t_2.g(it, "it");
                    // Focus is requested only once, on the first key event
                    if (!isFocusRequested(focusRequestedState) && enabled) {
                        e0_2.f(focusRequester, 0, 1, null);
                        setFocusRequested(focusRequestedState, true);
                    }
                    return rv.m0_2.a;
                }

                // Runs onClose, then h2.q_2.g on the focusManager, then resets the query to a t0_2
                // built from null text and 0L. Compared with
                // AnimatedVisibilityContent.clearSearch, it adds the focusManager call between the
                // other two.
                private static final rv.m0_2 closeSearch(fw.a_2 onClose, h2.q_2 focusManager, l_2 onQueryChange) {
                    onClose.a();
                    h2.q_2.g(focusManager, false, 1, null);
                    onQueryChange.invoke(new t0_2((String) null, 0L, (d4_2) null, 7, (gw.k_2) null));
                    return rv.m0_2.a;
                }

                // Used as the inline SearchField's fifth argument; AnimatedVisibilityContent
                // passes a no-op in that position instead.
                private static final rv.m0_2 requestFocus(e0_2 focusRequester) {
                    e0_2.f(focusRequester, 0, 1, null);
                    return rv.m0_2.a;
                }

                private static final void setFocused(MutableState focusedState, boolean value) {
                    focusedState.setValue(value);
                }

                private static final boolean isFocusRequested(MutableState focusRequestedState) {
                    return (Boolean) focusRequestedState.getValue();
                }

                private static final void setFocusRequested(MutableState focusRequestedState, boolean value) {
                    focusRequestedState.setValue(value);
                }

                // Copies it.b() into focusedState on every focus change; invoke reads that state
                // and passes it to w0_2.e as focused.
                private static final rv.m0_2 updateFocusState(MutableState focusedState, l0_2 it) {
                    t_2.g(it, "it");
                    setFocused(focusedState, it.b());
                    return rv.m0_2.a;
                }

                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((q2_2) scopeArg, (r_2) composerArg, ((Number) changedArg).intValue());
                    return rv.m0_2.a;
                }

                // If the caller left actionsScope's 6 bits empty, 4 or 2 is added from composer.W.
                // The slot is skipped only when changedFlags & 0x13 equals 18 and
                // innerComposer.i() is true.
                public final void invoke(q2_2 actionsScope, r_2 innerComposer, int changedFlags) {
                    t_2.g(actionsScope, "$this$CenterAlignedTopAppBar");
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= innerComposer.W(actionsScope) ? 4 : 2;
                    }
                    if ((changedFlags & 0x13) == 18 && innerComposer.i()) {
                        innerComposer.M();
                        return;
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.p(-1229481398, changedFlags, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.CommonListPaneScreenBaseModeTopAppBar.<anonymous> (CommonListPaneScreenBaseModeTopAppBar.kt:87)");
                    }
                    // Example: isTitleVisible false, searchCollapsible true and searchExpanded
                    // true gives true. With both of the first two false the result is false
                    // whatever searchExpanded is, and the inline branch below draws the field.
                    boolean searchVisible = (isTitleVisible || searchCollapsible) && searchExpanded;
                    // Both transition arguments join two q.t_2 parts with c, and each part uses
                    // r.m_2.l(250, ...). The animated content is AnimatedVisibilityContent, whose
                    // searchExpanded field receives searchCollapsible.
                    i_2.f(actionsScope, searchVisible, null,
                            q.t_2.o(r.m_2.l(250, 0, null, 6, null), 0.0F, 2, null)
                            .c(q.t_2.i(r.m_2.l(250, 0, null, 6, null), null, false, null, 14, null)),
                            q.t_2.q(r.m_2.l(250, 0, null, 6, null), 0.0F, 2, null)
                            .c(q.t_2.u(r.m_2.l(250, 0, null, 6, null), c_2.a.k(), false, null, 12, null)), null,
                            u1.m_2.d(1205082226, true, new AnimatedVisibilityContent(searchQuery, onSearchQueryChange, onSearchClose, searchCollapsible, searchPlaceholderText), innerComposer, 54),
                            innerComposer, changedFlags & 0xe | 0x186c00, 18);
                    // Without a title or collapsible search, the search field is always shown inline
                    if (!isTitleVisible && !searchCollapsible) {
                        innerComposer.X(3492319);
                        // focusManager is read through innerComposer.p(m1_2.h()). closeSearch
                        // captures it, which is why it is one of the keys of the close action
                        // below.
                        h2.q_2 focusManager = (h2.q_2) innerComposer.p(m1_2.h());
                        innerComposer.X(1849434622);
                        Object rememberedFocused = innerComposer.E();
                        r_2.a_2 empty = r_2.a;
                        if (rememberedFocused == empty.a()) {
                            rememberedFocused = b6_2.j(Boolean.FALSE, null, 2, null);
                            innerComposer.v(rememberedFocused);
                        }
                        MutableState focusedState = (MutableState) rememberedFocused;
                        innerComposer.R();
                        Boolean focused = getFocused(focusedState);
                        innerComposer.X(-1633490746);
                        boolean searchClickChanged = innerComposer.W(searchButtonClick);
                        Object rememberedEffect = innerComposer.E();
                        // The effect object is rebuilt only when searchButtonClick differs. A
                        // change in focusedState alone keeps the same SearchFocusEffect, which
                        // reads focusedState itself.
                        if (searchClickChanged || rememberedEffect == empty.a()) {
                            rememberedEffect = new SearchFocusEffect(searchButtonClick, focusedState, null);
                            innerComposer.v(rememberedEffect);
                        }
                        p_2 focusEffect = (p_2) rememberedEffect;
                        innerComposer.R();
                        w0_2.e(focused, focusEffect, innerComposer, 0);
                        innerComposer.X(1849434622);
                        Object rememberedRequester = innerComposer.E();
                        if (rememberedRequester == empty.a()) {
                            rememberedRequester = new e0_2();
                            innerComposer.v(rememberedRequester);
                        }
                        e0_2 focusRequester = (e0_2) rememberedRequester;
                        innerComposer.R();
                        innerComposer.X(1849434622);
                        Object rememberedRequested = innerComposer.E();
                        if (rememberedRequested == empty.a()) {
                            rememberedRequested = b6_2.j(Boolean.FALSE, null, 2, null);
                            innerComposer.v(rememberedRequested);
                        }
                        MutableState focusRequestedState = (MutableState) rememberedRequested;
                        innerComposer.R();
                        // The inline field is sized by d_2.w with 300 units and by d_2.h, then
                        // joined to its own focusRequester. The focus callback and the key handler
                        // are added after it, in that order.
                        b2.m_2 sizedModifier = h2.g0_2.a(d_2.h(d_2.w(b2.m_2.a_5, 0.0F, x3.h_2.m(300), 1, null), 0.0F, 1, null), focusRequester);
                        innerComposer.X(5004770);
                        Object rememberedFocusHandler = innerComposer.E();
                        if (rememberedFocusHandler == empty.a()) {
                            rememberedFocusHandler = (l_2) state -> updateFocusState(focusedState, (l0_2) state);
                            innerComposer.v(rememberedFocusHandler);
                        }
                        l_2 focusHandler = (l_2) rememberedFocusHandler;
                        innerComposer.R();
                        b2.m_2 focusModifier = e_2.a(sizedModifier, focusHandler);
                        innerComposer.X(-1746271574);
                        boolean expandedChanged = innerComposer.b(searchExpanded);
                        Object rememberedKeyHandler = innerComposer.E();
                        // The handler captures searchExpanded as its enabled gate, so it is
                        // rebuilt when that flag changes; an old instance would keep gating on the
                        // previous value.
                        if (expandedChanged || rememberedKeyHandler == empty.a()) {
                            rememberedKeyHandler = (l_2) keyEvent -> requestFocusOnKey(searchExpanded, focusRequester, focusRequestedState, (x_2) keyEvent);
                            innerComposer.v(rememberedKeyHandler);
                        }
                        l_2 keyHandler = (l_2) rememberedKeyHandler;
                        innerComposer.R();
                        b2.m_2 keyModifier = d1_2.a(focusModifier, keyHandler);
                        innerComposer.X(-1746271574);
                        boolean closeChanged = innerComposer.W(onSearchClose) | innerComposer.G(focusManager) | innerComposer.W(onSearchQueryChange);
                        Object rememberedClose = innerComposer.E();
                        // closeSearch captures onSearchClose, focusManager and
                        // onSearchQueryChange, so a change in any of them rebuilds the action.
                        if (closeChanged || rememberedClose == empty.a()) {
                            rememberedClose = (fw.a_2) () -> closeSearch(onSearchClose, focusManager, onSearchQueryChange);
                            innerComposer.v(rememberedClose);
                        }
                        fw.a_2 closeAction = (fw.a_2) rememberedClose;
                        innerComposer.R();
                        innerComposer.X(5004770);
                        Object rememberedFocusAction = innerComposer.E();
                        if (rememberedFocusAction == empty.a()) {
                            rememberedFocusAction = (fw.a_2) () -> requestFocus(focusRequester);
                            innerComposer.v(rememberedFocusAction);
                        }
                        fw.a_2 focusAction = (fw.a_2) rememberedFocusAction;
                        innerComposer.R();
                        // Here searchExpanded goes in the second argument and false in the
                        // seventh. AnimatedVisibilityContent does the opposite: true second, its
                        // flag seventh.
                        SearchFieldKt.SearchField(searchQuery, searchExpanded, onSearchQueryChange, closeAction, focusAction, keyModifier, false, false, false, null, searchPlaceholderText, null, null, null, null,
                                false, null, null, null, true, 0, 0, null, null, null, innerComposer, 24576, 805306368, 0,
                                33029056);
                        SortTypeSelector.SortTypeButton(sortingType, sortButtonClick, isSortTypeSelectorShown, onSortingChanged, onDismissSortTypeSelector, innerComposer, 0);
                        innerComposer.R();
                    } else {
                        innerComposer.X(2710003);
                        // In the title or collapsible layout, the search icon and sort button show
                        // only while searchExpanded is false. Once it turns true, only the
                        // animated field above remains.
                        if (!searchExpanded) {
                            c5_2.c(searchButtonClick, null, false, null, null, null, TopAppBarIcons.INSTANCE.searchIcon(), innerComposer, 1572864, 62);
                            SortTypeSelector.SortTypeButton(sortingType, sortButtonClick, isSortTypeSelectorShown, onSortingChanged, onDismissSortTypeSelector, innerComposer, 0);
                        }
                        innerComposer.R();
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.o();
                    }
                }
            };
            // Set only here and in the skip path, so an omitted sort click reaches the replay
            // lambda as the remembered default.
            sortTypeSelectorClick = sortButtonClick;
            // dirty1 >> 9 & 112 moves the modifier's 24576 slot down to 48, matching
            // resolvedModifier's position as the second argument of d0_2.o; 3462 is ORed in beside
            // it.
            d0_2.o(titleContent, resolvedModifier, vaultsSelectorContent, u1.m_2.d(-1229481398, true, actionsContent, composer, 54), 0.0f, null, colors, null, composer, dirty1 >> 9 & 112 | 3462, 176);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
            isSearchCollapsible = searchCollapsible;
        }
        b5_2 scopeUpdateScope = composer.l();
        // composer.l() may return null; the replay lambda is registered only when a scope comes
        // back.
        if (scopeUpdateScope != null) {
            // Final copies of resolved values, since several of these variables were reassigned
            // and the lambda needs effectively final captures.
            boolean finalSearchCollapsible = isSearchCollapsible;
            boolean finalSearchExpanded = isSearchExpanded;
            fw.a_2 finalSearchClick = searchClick;
            fw.a_2 finalSortTypeSelectorClick = sortTypeSelectorClick;
            fw.a_2 finalVaultsSelectorClick = vaultsSelectorClick;
            fw.a_2 finalAdditionalAction = additionalAction;
            b2.m_2 finalModifier = resolvedModifier;
            scopeUpdateScope.a((scopeComposer, force) -> invokeTopAppBar(title, isTitleVisible, finalSearchCollapsible, searchPlaceholderText, finalSearchExpanded, finalSearchClick, finalSortTypeSelectorClick, searchQuery, onSearchQueryChange, onSearchClose, finalVaultsSelectorClick, finalAdditionalAction, sortingType, vaultsSelectorState, finalModifier, isSortTypeSelectorShown, onSortingChanged,
                    onDismissSortTypeSelector, changed, changed1, defaultFlags, (r_2) scopeComposer, (Integer) force));
        }
    }

    /**
     * Bodies of the four remembered default callbacks; each returns the unit value and has no
     * other effect.
     */
    private static final rv.m0_2 noOpFirst() {
        return rv.m0_2.a;
    }

    private static final rv.m0_2 noOpSecond() {
        return rv.m0_2.a;
    }

    private static final rv.m0_2 noOpThird() {
        return rv.m0_2.a;
    }

    private static final rv.m0_2 noOpFourth() {
        return rv.m0_2.a;
    }

    /**
     * Replays the composable with the captured arguments and the scope's composer. changed has bit
     * 0 set by changed | 1 before e4_2.a, changed1 goes through e4_2.a as is, and defaultFlags is
     * passed unchanged.
     */
    private static final rv.m0_2 invokeTopAppBar(String title, boolean isTitleVisible, boolean isSearchCollapsible, String searchPlaceholderText, boolean isSearchExpanded, fw.a_2 onSearchClick, fw.a_2 onSortTypeSelectorClick, t0_2 searchQuery, l_2 onSearchQueryChange, fw.a_2 onSearchClose, fw.a_2 onVaultsSelectorClick, fw.a_2 onAdditionalAction, TermiusSortType sortingType, VaultsState vaultsSelectorState, b2.m_2 modifier, boolean isSortTypeSelectorShown, l_2 onSortingChanged, fw.a_2 onDismissSortTypeSelector, int changed, int changed1, int defaultFlags, r_2 composer, int recomposeFlags) {
        CommonListPaneScreenBaseModeTopAppBar(title, isTitleVisible, isSearchCollapsible, searchPlaceholderText, isSearchExpanded, onSearchClick, onSortTypeSelectorClick, searchQuery, onSearchQueryChange, onSearchClose, onVaultsSelectorClick, onAdditionalAction, sortingType, vaultsSelectorState, modifier, isSortTypeSelectorShown, onSortingChanged, onDismissSortTypeSelector, composer, e4_2.a(changed | 1), e4_2.a(changed1), defaultFlags);
        return rv.m0_2.a;
    }
}
