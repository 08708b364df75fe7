/*
 * Draws a top app bar whose layout depends on the runtime type of the search state. An
 * ActiveSearchState shows a search field, and any other state shows a bar with a back button, a
 * search button and a sort selector. BaseTopAppBar packs a change flag for each parameter, decides
 * whether to draw or skip, and picks one of the two private bars. It remaps its flag bits to match
 * that bar's parameter order. Both bars take their background from the selected flag. Each entry
 * point registers a lambda with composer.l() that calls it again with the same arguments and
 * defaults mask.
 */
package app.keyselector.components;

import a1.c5_2;
import a1.d0_2;
import a1.pg_2;
import a1.rg;
import a1.y5_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.b6_2;
import androidx.compose.runtime.c3_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.w0_2;

import app.ui.components.SearchFieldKt;

import b2.m_2;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.ui.keyselector.domain.CredentialsSelectorViewModel;
import com.server.auditor.ssh.client.utils.sort.TermiusSortType;

import fw.Function0;
import fw.Function1;
import fw.Function2;
import fw.Function3;

import gw.Intrinsics;

import h2.e0_2;
import h2.e_2;
import h2.g0_2;
import h2.l0_2;

import q3.t0_2;

import app.coroutines.Unit;

import sorting.SortTypeSelectorKt;

import theme.AppTheme;

import u1.f_2;

import z.b2_2;
import z.q2_2;

import z2.d1_2;

/**
 * Holds only static functions and anonymous lambdas. Nothing in the shown code creates an
 * instance, so the class acts purely as a namespace for these composable functions.
 */
public abstract class SshKeySelectBaseTopAppBar {
    /**
     * The five Unit-returning methods below are the no-op callbacks used when a caller sets the
     * matching defaults bit. Each is wrapped in a cached Function0 inside the composable that
     * needs it, so the default object is reused instead of rebuilt.
     */
    private static final Unit defaultSearchClick() {
        return Unit.a;
    }

    private static final Unit defaultSortClick() {
        return Unit.a;
    }

    /**
     * Used only by SearchModeTopBar when its onSearchShown argument is marked as defaulted
     * (defaults bit 2).
     */
    private static final Unit defaultSearchShown() {
        return Unit.a;
    }

    /**
     * The two defaultUsual methods are the UsualModeTopBar counterparts of defaultSearchClick and
     * defaultSortClick. They are picked through that function's own defaults bits, 4 and 16, which
     * differ from BaseTopAppBar's 4 and 8.
     */
    private static final Unit defaultUsualSearchClick() {
        return Unit.a;
    }

    private static final Unit defaultUsualSortClick() {
        return Unit.a;
    }

    /**
     * Takes eleven UI parameters plus three int masks. changed carries flag groups for the first
     * ten parameters, changed1 the group for onDismissSortTypeSelector, and defaults has one bit
     * per parameter in declaration order. A set defaults bit means the caller's argument is
     * ignored where a default exists. That is the case for onSearchClick (bit 4) and onSortClick
     * (bit 8).
     */
    public static final void BaseTopAppBar(Function0 onBackClick, boolean selected, Function0 onSearchClick, Function0 onSortClick, TermiusSortType sortingType, CredentialsSelectorViewModel.SearchState searchState, Function1 onSearchQueryChange, Function0 onSearchClose, boolean sortAscending, Function1 onSortingChanged, Function0 onDismissSortTypeSelector, r_2 parentComposer, final int changed, final int changed1, final int defaults) {
        Function0 searchClick;
        Function0 sortClick;
        int dirty;
        int dirty1;
        Intrinsics.g(onBackClick, "onBackClick");
        Intrinsics.g(sortingType, "sortingType");
        Intrinsics.g(searchState, "searchState");
        Intrinsics.g(onSearchQueryChange, "onSearchQueryChange");
        Intrinsics.g(onSearchClose, "onSearchClose");
        Intrinsics.g(onSortingChanged, "onSortingChanged");
        Intrinsics.g(onDismissSortTypeSelector, "onDismissSortTypeSelector");
        // Every later call in this function goes through the returned composer, not
        // parentComposer. The same composer is handed down to the chosen bar and to the restart
        // scope lookup.
        r_2 composer = parentComposer.h(-1023785351);
        // Compose change flags: one group of bits per parameter
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.G(onBackClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.b(selected) ? 32 : 16;
        }
        // The defaults bit is kept in a local because it is tested again after the skip check, to
        // swap in the cached no-op. At this point searchClick still holds the caller's argument,
        // even when that argument is to be ignored.
        int searchClickDefault = defaults & 4;
        if (searchClickDefault != 0) {
            dirty |= 384;
            searchClick = onSearchClick;
        } else {
            searchClick = onSearchClick;
            if ((changed & 384) == 0) {
                dirty |= composer.G(searchClick) ? 256 : 128;
            }
        }
        int sortClickDefault = defaults & 8;
        if (sortClickDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.G(onSortClick) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            // The sort type is compared through its ordinal int rather than the enum object, so
            // two equal ordinals give the 8192 result.
            dirty |= composer.d(sortingType.ordinal()) ? 16384 : 8192;
        }
        // searchState uses a three-bit group, bits 16 to 18. When the caller left bit 18 (262144)
        // clear, composer.W decides the flag, and when it is set, composer.G does. Either way the
        // result maps to 131072 or 65536.
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            boolean searchStateChanged;
            if ((262144 & changed) == 0) {
                searchStateChanged = composer.W(searchState);
            } else {
                searchStateChanged = composer.G(searchState);
            }
            dirty |= searchStateChanged ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.G(onSearchQueryChange) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.G(onSearchClose) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.b(sortAscending) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composer.G(onSortingChanged) ? 536870912 : 268435456;
        }
        // The eleventh parameter does not fit in the first int, so its flags start again at bit 1
        // of dirty1. The skip test below checks it separately, with dirty1 & 3.
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = (composer.G(onDismissSortTypeSelector) ? 4 : 2) | changed1;
        } else {
            dirty1 = changed1;
        }
        // The mask 306783379 is bit 0 plus the value-2 bit of each of the ten groups (2, 16, 128,
        // … 268435456), and these value-2 bits sum to 306783378. The test therefore passes only
        // when bit 0 is clear and every group has its 2-bit set, which means a 2 or 6 result. The
        // group in dirty1 must also equal 2, and composer.i() must return true. When all three
        // hold, the body is not run.
        if ((306783379 & dirty) != 306783378 || (dirty1 & 3) != 2 || !composer.i()) {
            // The cached default is built only when composer.E() returns the r_2.a.a() marker.
            // Otherwise the earlier object from composer.E() is used. The X/R pair brackets this
            // slot read.
            if (searchClickDefault != 0) {
                composer.X(1849434622);
                Object cached = composer.E();
                if (cached == r_2.a.a()) {
                    cached = new Function0() {
                        @Override
                        public final Object a() {
                            return defaultSearchClick();
                        }
                    };
                    composer.v(cached);
                }
                searchClick = (Function0) cached;
                composer.R();
            }
            // sortClick is assigned on both paths here, and the skip branch sets it too. The
            // restart lambda needs a definitely assigned value.
            if (sortClickDefault != 0) {
                composer.X(1849434622);
                Object cached = composer.E();
                if (cached == r_2.a.a()) {
                    cached = new Function0() {
                        @Override
                        public final Object a() {
                            return defaultSortClick();
                        }
                    };
                    composer.v(cached);
                }
                sortClick = (Function0) cached;
                composer.R();
            } else {
                sortClick = onSortClick;
            }
            // Every t_2.p call guarded by t_2.k() is paired with a t_2.o call under the same guard
            // after the body. Adding an early return between them would leave the pair unbalanced.
            if (t_2.k()) {
                t_2.p(-1023785351, dirty, dirty1, "com.server.auditor.ssh.client.ui.keyselector.components.SshKeySelectBaseTopAppBar (SshKeySelectBaseTopAppBar.kt:57)");
            }
            // The mode is chosen only by the runtime type of searchState. Any other SearchState
            // subtype falls into the usual bar, and each branch is bracketed by its own X/R pair.
            if (searchState instanceof CredentialsSelectorViewModel.SearchState.ActiveSearchState) {
                composer.X(-1026080832);
                CredentialsSelectorViewModel.SearchState.ActiveSearchState activeSearchState = (CredentialsSelectorViewModel.SearchState.ActiveSearchState) searchState;
                // This remaps flag groups to SearchModeTopBar's parameter order. Taking (dirty >>
                // 3) & 126 moves selected and searchClick from groups 1 and 2 to groups 0 and 1.
                // Shifting right by 9 then moves onSearchQueryChange (bits 19–21) to 7168 and
                // onSearchClose (bits 22–24) to 57344. The searchState group is not forwarded, so
                // SearchModeTopBar computes it itself. Defaults value 32 marks the null modifier
                // as defaulted.
                int shiftedBy9 = dirty >> 9;
                SearchModeTopBar(selected, searchClick, activeSearchState, onSearchQueryChange, onSearchClose, null, composer, (dirty >> 3) & 126 | (shiftedBy9 & 7168) | (shiftedBy9 & 57344), 32);
                composer.R();
            } else {
                composer.X(-1025807164);
                // This remaps flag groups to UsualModeTopBar's order. selected moves from bits 4–6
                // to 1–3 (>>3 & 14) and onBackClick from 1–3 to 4–6 (<<3 & 112). searchClick stays
                // at 896. sortingType and sortClick swap (>>3 & 7168, <<3 & 57344). sortAscending
                // and onSortingChanged move down nine bits (458752, 3670016). The dirty1 group is
                // moved up 21 bits into 29360128.
                int shiftedBy3 = dirty >> 3;
                int shiftedLeft = dirty << 3;
                int shiftedBy9 = dirty >> 9;
                UsualModeTopBar(selected, onBackClick, searchClick, sortingType, sortClick, sortAscending, onSortingChanged, onDismissSortTypeSelector, composer, (shiftedBy9 & 3670016) | (shiftedBy3 & 7168) | (shiftedBy3 & 14) | (shiftedLeft & 112) | (dirty & 896) | (57344 & shiftedLeft) | (458752 & shiftedBy9) | ((dirty1 << 21) & 29360128), 0);
                composer.R();
            }
            if (t_2.k()) {
                t_2.o();
            }
        } else {
            // When the body is skipped, the defaults are not re-applied. The caller's raw
            // onSearchClick and onSortClick are captured for the restart lambda, and on restart
            // the unchanged defaults mask swaps them out again.
            composer.M();
            sortClick = onSortClick;
        }
        // The restart lambda passes the original changed, changed1 and defaults values, not dirty.
        // It also uses the callbacks resolved in this pass, so a restarted call starts its flag
        // computation from the caller's view.
        b5_2 scope = composer.l();
        if (scope != null) {
            final Function0 restartSearchClick = searchClick;
            final Function0 restartSortClick = sortClick;
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    return BaseTopAppBarWithChanges(onBackClick, selected, restartSearchClick, restartSortClick, sortingType, searchState, onSearchQueryChange, onSearchClose, sortAscending, onSortingChanged, onDismissSortTypeSelector, changed, changed1, defaults, (r_2) composerArg, ((Integer) changedArg).intValue());
                }
            });
        }
    }

    /**
     * The restart entry point ignores restartChanged. It forces bit 0 into changed through
     * e4_2.a(changed | 1), while changed1 goes through e4_2.a unmodified. The restart Function2
     * needs a Unit result, which this wrapper returns.
     */
    private static final Unit BaseTopAppBarWithChanges(Function0 onBackClick, boolean selected, Function0 onSearchClick, Function0 onSortClick, TermiusSortType sortingType, CredentialsSelectorViewModel.SearchState searchState, Function1 onSearchQueryChange, Function0 onSearchClose, boolean sortAscending, Function1 onSortingChanged, Function0 onDismissSortTypeSelector, int changed, int changed1, int defaults, r_2 composer, int restartChanged) {
        BaseTopAppBar(onBackClick, selected, onSearchClick, onSortClick, sortingType, searchState, onSearchQueryChange, onSearchClose, sortAscending, onSortingChanged, onDismissSortTypeSelector, composer, e4_2.a(changed | 1), e4_2.a(changed1), defaults);
        return Unit.a;
    }

    /**
     * This is the search-mode bar. Six parameters use six flag groups, with defaults bits in the
     * same order: 1 selected, 2 onSearchShown, 4 searchState, 8 onSearchQueryChange, 16
     * onSearchClose, 32 modifier. onSearchShown receives BaseTopAppBar's search click callback.
     */
    private static final void SearchModeTopBar(final boolean selected, Function0 onSearchShown, final CredentialsSelectorViewModel.SearchState.ActiveSearchState searchState, final Function1 onSearchQueryChange, final Function0 onSearchClose, m_2 modifier, r_2 parentComposer, final int changed, final int defaults) {
        Function0 searchShown;
        m_2 currentModifier;
        int dirty;
        r_2 composer = parentComposer.h(676250978);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.b(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int searchShownDefault = defaults & 2;
        if (searchShownDefault != 0) {
            dirty |= 48;
            searchShown = onSearchShown;
        } else {
            searchShown = onSearchShown;
            if ((changed & 48) == 0) {
                dirty |= composer.G(searchShown) ? 32 : 16;
            }
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // Unlike BaseTopAppBar, the searchState group here is always decided by composer.W,
            // with no branch on the caller's third bit.
            dirty |= composer.W(searchState) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.G(onSearchQueryChange) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.G(onSearchClose) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 32;
        if (modifierDefault != 0) {
            dirty |= 196608;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((196608 & changed) == 0) {
                dirty |= composer.W(currentModifier) ? 131072 : 65536;
            }
        }
        // 74898 is the sum of the value-2 bits of the six groups (2+16+128+1024+8192+65536), and
        // 74899 also includes bit 0. The body is skipped only when all six groups report 2 or 6,
        // bit 0 is clear, and composer.i() returns true.
        if ((dirty & 74899) != 74898 || !composer.i()) {
            if (searchShownDefault != 0) {
                composer.X(1849434622);
                Object cached = composer.E();
                if (cached == r_2.a.a()) {
                    cached = new Function0() {
                        @Override
                        public final Object a() {
                            return defaultSearchShown();
                        }
                    };
                    composer.v(cached);
                }
                searchShown = (Function0) cached;
                composer.R();
            }
            if (modifierDefault != 0) {
                // A defaulted modifier is replaced by m_2.a_5, the same value used below for the
                // bar itself. BaseTopAppBar always passes null with bit 32 set, so this branch is
                // what supplies the modifier for the field.
                currentModifier = m_2.a_5;
            }
            if (t_2.k()) {
                t_2.p(676250978, dirty, -1, "com.server.auditor.ssh.client.ui.keyselector.components.TopBarForSearchMode (SshKeySelectBaseTopAppBar.kt:142)");
            }
            // The bar itself gets the plain m_2.a_5 value. The possibly caller-supplied
            // currentModifier is reserved for the search field inside the actions slot.
            m_2.a_2 companionModifier = m_2.a_5;
            rg appBarDefaults = rg.a;
            long containerColor;
            // The selected and unselected color reads sit in separate X/R groups with distinct
            // keys. Flipping selected therefore switches groups instead of reusing one slot.
            if (selected) {
                composer.X(-1498217545);
                containerColor = AppTheme.INSTANCE.getColors(composer, 6).getSelectedBackground();
                composer.R();
            } else {
                composer.X(-1498139208);
                containerColor = AppTheme.INSTANCE.getColors(composer, 6).getBackground();
                composer.R();
            }
            // Only the first two values are given here: the chosen container color and a value
            // read through y5_2.a.a(composer, y5_2.b).R(). The four 0L arguments are covered by
            // mask 60, which UsualModeTopBar widens to 62 when it passes 0L in the second place
            // too.
            pg_2 colors = appBarDefaults.i(containerColor, y5_2.a.a(composer, y5_2.b).R(), 0L, 0L, 0L, 0L, composer, rg.k << 18, 60);
            // In search mode the title slot gets the shared empty lambda, the navigation slot gets
            // null, and the field lives entirely in the actions content below.
            kotlin.jvm.functions.Function2 emptyTitle = TopAppBarSingletons.INSTANCE.getEmptyLambda();
            // These are copied into final locals so the anonymous content lambda captures the
            // values resolved after the defaults were applied, not the raw parameters.
            final Function0 effectSearchShown = searchShown;
            final m_2 fieldModifier = currentModifier;
            d0_2.u(emptyTitle, companionModifier, null, u1.m_2.d(-1569171629, true, new Function3() {
                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    content((q2_2) scopeArg, (r_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }

                public final void content(q2_2 TopAppBar, r_2 contentComposer, int contentChanged) {
                    Intrinsics.g(TopAppBar, "$this$TopAppBar");
                    // 17 is bit 0 plus bit 4. The content returns early through
                    // contentComposer.M() only when bit 4 is set, bit 0 is clear, and
                    // contentComposer.i() returns true.
                    if ((contentChanged & 17) == 16 && contentComposer.i()) {
                        contentComposer.M();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.p(-1569171629, contentChanged, -1, "com.server.auditor.ssh.client.ui.keyselector.components.TopBarForSearchMode.<anonymous> (SshKeySelectBaseTopAppBar.kt:155)");
                    }
                    // focusedState is created once from b6_2.j with Boolean.FALSE, and later
                    // passes reuse the object from contentComposer.E(). onFocusChanged is the only
                    // writer shown in this file.
                    contentComposer.X(1849434622);
                    Object focusedSlot = contentComposer.E();
                    r_2.a_2 composerCompanion = r_2.a;
                    if (focusedSlot == composerCompanion.a()) {
                        focusedSlot = b6_2.j(Boolean.FALSE, null, 2, null);
                        contentComposer.v(focusedSlot);
                    }
                    final c3_2 focusedState = (c3_2) focusedSlot;
                    contentComposer.R();
                    // The Boolean read here is the first argument to w0_2.e, alongside the effect
                    // object. The effect object is rebuilt only when contentComposer.W reports
                    // that onSearchShown changed, or the slot is still empty. Its class,
                    // SshKeySelectBaseTopAppBar$a$a, gets the callback and focusedState.
                    Boolean focused = readFocused(focusedState);
                    contentComposer.X(-1633490746);
                    boolean searchShownChanged = contentComposer.W(effectSearchShown);
                    final Function0 searchShownCallback = effectSearchShown;
                    Object effectSlot = contentComposer.E();
                    if (searchShownChanged || effectSlot == composerCompanion.a()) {
                        effectSlot = new SshKeySelectBaseTopAppBar$a$a(searchShownCallback, focusedState, null);
                        contentComposer.v(effectSlot);
                    }
                    contentComposer.R();
                    w0_2.e(focused, (Function2) effectSlot, contentComposer, 0);
                    // One e0_2 requester per slot is shared by three users: g0_2.a in the modifier
                    // chain, requestInitialFocus and requestFocus. Creating a new one per pass
                    // would break the link between them.
                    contentComposer.X(1849434622);
                    Object requesterSlot = contentComposer.E();
                    if (requesterSlot == composerCompanion.a()) {
                        requesterSlot = new e0_2();
                        contentComposer.v(requesterSlot);
                    }
                    final e0_2 focusRequester = (e0_2) requesterSlot;
                    contentComposer.R();
                    // focusPendingState starts TRUE and is cleared by requestInitialFocus after
                    // its first request. Because the state lives in a remembered slot, later
                    // passes do not request focus again on their own.
                    contentComposer.X(1849434622);
                    Object pendingSlot = contentComposer.E();
                    if (pendingSlot == composerCompanion.a()) {
                        pendingSlot = b6_2.j(Boolean.TRUE, null, 2, null);
                        contentComposer.v(pendingSlot);
                    }
                    final c3_2 focusPendingState = (c3_2) pendingSlot;
                    contentComposer.R();
                    t0_2 query = searchState.getQuery();
                    // Wraps, in order: the caller's modifier passed through d_2.h, the focus
                    // requester through g0_2.a, then b2_2.r with x3.h_2.m(4) as its first value,
                    // the other three values 0.0f, and mask 14. The focus-changed and
                    // initial-focus handlers are added after this.
                    m_2 paddedModifier = b2_2.r(g0_2.a(d_2.h(fieldModifier, 0.0f, 1, null), focusRequester), x3.h_2.m(4), 0.0f, 0.0f, 0.0f, 14, null);
                    contentComposer.X(5004770);
                    Object focusChangedSlot = contentComposer.E();
                    if (focusChangedSlot == composerCompanion.a()) {
                        focusChangedSlot = new Function1() {
                            @Override
                            public final Object invoke(Object value) {
                                return onFocusChanged(focusedState, (l0_2) value);
                            }
                        };
                        contentComposer.v(focusChangedSlot);
                    }
                    contentComposer.R();
                    // The focus-change handler captures only remembered objects, so it is built
                    // once under the marker check with no key. onFocusChanged copies it.b() into
                    // focusedState.
                    m_2 focusModifier = e_2.a(paddedModifier, (Function1) focusChangedSlot);
                    contentComposer.X(-1633490746);
                    Object initialFocusSlot = contentComposer.E();
                    if (initialFocusSlot == composerCompanion.a()) {
                        initialFocusSlot = new Function1() {
                            @Override
                            public final Object invoke(Object value) {
                                return requestInitialFocus(focusRequester, focusPendingState, (z2.x_2) value);
                            }
                        };
                        contentComposer.v(initialFocusSlot);
                    }
                    contentComposer.R();
                    // requestInitialFocus is passed to d1_2.a with a z2.x_2 argument, which it
                    // only checks with Intrinsics.g. The pending flag alone decides whether e0_2.f
                    // runs.
                    m_2 searchFieldModifier = d1_2.a(focusModifier, (Function1) initialFocusSlot);
                    // The placeholder comes from the string resource
                    // R.string.search_hosts_and_groups_placeholder, read through g3.h_2.b on every
                    // pass of this content.
                    String placeholder = g3.h_2.b(R.string.search_hosts_and_groups_placeholder, contentComposer, 6);
                    contentComposer.X(5004770);
                    // The query and close wrappers are rebuilt when contentComposer.W reports that
                    // their callback changed. Otherwise they would keep calling a stale callback
                    // captured in an earlier pass.
                    boolean queryCallbackChanged = contentComposer.W(onSearchQueryChange);
                    final Function1 queryCallback = onSearchQueryChange;
                    Object querySlot = contentComposer.E();
                    if (queryCallbackChanged || querySlot == composerCompanion.a()) {
                        querySlot = new Function1() {
                            @Override
                            public final Object invoke(Object value) {
                                return onQueryChanged(queryCallback, (t0_2) value);
                            }
                        };
                        contentComposer.v(querySlot);
                    }
                    contentComposer.R();
                    Function1 onQueryChange = (Function1) querySlot;
                    contentComposer.X(5004770);
                    boolean closeCallbackChanged = contentComposer.W(onSearchClose);
                    final Function0 closeCallback = onSearchClose;
                    Object closeSlot = contentComposer.E();
                    if (closeCallbackChanged || closeSlot == composerCompanion.a()) {
                        closeSlot = new Function0() {
                            @Override
                            public final Object a() {
                                return closeSearch(closeCallback);
                            }
                        };
                        contentComposer.v(closeSlot);
                    }
                    contentComposer.R();
                    Function0 onClose = (Function0) closeSlot;
                    // The refocus lambda captures only the remembered focusRequester, so it is
                    // built once. It is the fifth argument to SearchField, after the close
                    // callback.
                    contentComposer.X(5004770);
                    Object refocusSlot = contentComposer.E();
                    if (refocusSlot == composerCompanion.a()) {
                        refocusSlot = new Function0() {
                            @Override
                            public final Object a() {
                                return requestFocus(focusRequester);
                            }
                        };
                        contentComposer.v(refocusSlot);
                    }
                    contentComposer.R();
                    // SearchField receives the current query, true as the second argument, the
                    // three wrappers, the focus-wired modifier, true as the twentieth argument,
                    // and the placeholder. Every other argument is null, false or 0, and the four
                    // trailing ints are the flag and default masks.
                    SearchFieldKt.SearchField(query, true, onQueryChange, onClose, (Function0) refocusSlot, searchFieldModifier, false, false, false, null, placeholder, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, contentComposer, 24624, 805306368, 0, 33029056);
                    if (t_2.k()) {
                        t_2.o();
                    }
                }

                // The cast unboxes the stored Boolean. Since the state is created with
                // Boolean.FALSE and only written with Boolean.valueOf, it is never null here.
                private static final boolean readFocused(c3_2 focusedState) {
                    return (Boolean) focusedState.getValue();
                }

                // Requests focus only the first time the field is placed.
                private static final Unit requestInitialFocus(e0_2 focusRequester, c3_2 focusPendingState, z2.x_2 it) {
                    Intrinsics.g(it, "it");
                    if (readFocusPending(focusPendingState)) {
                        e0_2.f(focusRequester, 0, 1, null);
                        writeFocusPending(focusPendingState, false);
                    }
                    return Unit.a;
                }

                // The raw t0_2 value is wrapped in a new ActiveSearchState before it reaches the
                // callback. Callers therefore receive a whole search state, and a state of this
                // type keeps BaseTopAppBar in search mode on the next pass.
                private static final Unit onQueryChanged(Function1 onSearchQueryChange, t0_2 it) {
                    Intrinsics.g(it, "it");
                    onSearchQueryChange.invoke(new CredentialsSelectorViewModel.SearchState.ActiveSearchState(it));
                    return Unit.a;
                }

                // Forwards to the caller's close callback without touching focusedState or
                // focusPendingState. Whether the bar leaves search mode depends on the searchState
                // the caller passes next.
                private static final Unit closeSearch(Function0 onSearchClose) {
                    onSearchClose.a();
                    return Unit.a;
                }

                // Unlike requestInitialFocus, this ignores focusPendingState, so it calls e0_2.f
                // every time SearchField invokes it.
                private static final Unit requestFocus(e0_2 focusRequester) {
                    e0_2.f(focusRequester, 0, 1, null);
                    return Unit.a;
                }

                private static final void writeFocused(c3_2 focusedState, boolean focused) {
                    focusedState.setValue(Boolean.valueOf(focused));
                }

                private static final boolean readFocusPending(c3_2 focusPendingState) {
                    return (Boolean) focusPendingState.getValue();
                }

                private static final void writeFocusPending(c3_2 focusPendingState, boolean pending) {
                    focusPendingState.setValue(Boolean.valueOf(pending));
                }

                // Only it.b() is stored. The Intrinsics.g check on it runs before the write.
                private static final Unit onFocusChanged(c3_2 focusedState, l0_2 it) {
                    Intrinsics.g(it, "it");
                    writeFocused(focusedState, it.b());
                    return Unit.a;
                }
            }, composer, 54), 0.0f, null, colors, null, composer, 3126, 180);
            if (t_2.k()) {
                t_2.o();
            }
        } else {
            composer.M();
        }
        // The restart lambda passes the original changed and defaults values. Since defaults still
        // carries bit 32, a restarted call swaps the captured modifier back to m_2.a_5.
        b5_2 scope = composer.l();
        if (scope != null) {
            final Function0 restartSearchShown = searchShown;
            final m_2 restartModifier = currentModifier;
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    return SearchModeTopBarWithChanges(selected, restartSearchShown, searchState, onSearchQueryChange, onSearchClose, restartModifier, changed, defaults, (r_2) composerArg, ((Integer) changedArg).intValue());
                }
            });
        }
    }

    /**
     * Same pattern as BaseTopAppBarWithChanges: restartChanged is unused, and bit 0 is forced into
     * changed before it is passed through e4_2.a.
     */
    private static final Unit SearchModeTopBarWithChanges(boolean selected, Function0 onSearchShown, CredentialsSelectorViewModel.SearchState.ActiveSearchState searchState, Function1 onSearchQueryChange, Function0 onSearchClose, m_2 modifier, int changed, int defaults, r_2 composer, int restartChanged) {
        SearchModeTopBar(selected, onSearchShown, searchState, onSearchQueryChange, onSearchClose, modifier, composer, e4_2.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * This is the usual-mode bar. Its eight parameters use eight flag groups. The defaults bits
     * follow this order, so the search click is bit 4 and the sort click is bit 16. These differ
     * from BaseTopAppBar's bits because sortingType comes before onSortClick here.
     */
    private static final void UsualModeTopBar(final boolean selected, final Function0 onBackClick, Function0 onSearchClick, final TermiusSortType sortingType, Function0 onSortClick, final boolean sortAscending, final Function1 onSortingChanged, final Function0 onDismissSortTypeSelector, r_2 parentComposer, final int changed, final int defaults) {
        Function0 searchClick;
        Function0 sortClick;
        int dirty;
        r_2 composer = parentComposer.h(-168666820);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.b(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.G(onBackClick) ? 32 : 16;
        }
        int searchClickDefault = defaults & 4;
        if (searchClickDefault != 0) {
            dirty |= 384;
            searchClick = onSearchClick;
        } else {
            searchClick = onSearchClick;
            if ((changed & 384) == 0) {
                dirty |= composer.G(searchClick) ? 256 : 128;
            }
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            // As in BaseTopAppBar, the sort type is flagged by its ordinal. It sits in group 3
            // (bits 10–12) here, not group 4.
            dirty |= composer.d(sortingType.ordinal()) ? 2048 : 1024;
        }
        int sortClickDefault = defaults & 16;
        if (sortClickDefault != 0) {
            dirty |= 24576;
            sortClick = onSortClick;
        } else {
            sortClick = onSortClick;
            if ((changed & 24576) == 0) {
                dirty |= composer.G(sortClick) ? 16384 : 8192;
            }
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.b(sortAscending) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.G(onSortingChanged) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.G(onDismissSortTypeSelector) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of the value-2 bits of the eight groups, ending at 4194304. Adding
        // bit 0 gives the mask 4793491, which has the same meaning as the six-group test in
        // SearchModeTopBar.
        if ((4793491 & dirty) != 4793490 || !composer.i()) {
            if (searchClickDefault != 0) {
                composer.X(1849434622);
                Object cached = composer.E();
                if (cached == r_2.a.a()) {
                    cached = new Function0() {
                        @Override
                        public final Object a() {
                            return defaultUsualSearchClick();
                        }
                    };
                    composer.v(cached);
                }
                searchClick = (Function0) cached;
                composer.R();
            }
            if (sortClickDefault != 0) {
                composer.X(1849434622);
                Object cached = composer.E();
                if (cached == r_2.a.a()) {
                    cached = new Function0() {
                        @Override
                        public final Object a() {
                            return defaultUsualSortClick();
                        }
                    };
                    composer.v(cached);
                }
                sortClick = (Function0) cached;
                composer.R();
            }
            if (t_2.k()) {
                t_2.p(-168666820, dirty, -1, "com.server.auditor.ssh.client.ui.keyselector.components.TopBarForUsualMode (SshKeySelectBaseTopAppBar.kt:91)");
            }
            rg appBarDefaults = rg.a;
            long containerColor;
            // This mirrors the search bar's color choice, under its own X/R keys. A bar with
            // selected true uses getSelectedBackground, any other uses getBackground.
            if (selected) {
                composer.X(358987069);
                containerColor = AppTheme.INSTANCE.getColors(composer, 6).getSelectedBackground();
                composer.R();
            } else {
                composer.X(359065406);
                containerColor = AppTheme.INSTANCE.getColors(composer, 6).getBackground();
                composer.R();
            }
            // Only the container color is passed. The other five color values are 0L and covered
            // by defaults mask 62, whereas the search bar passes a second value and uses 60.
            pg_2 colors = appBarDefaults.i(containerColor, 0L, 0L, 0L, 0L, 0L, composer, rg.k << 18, 62);
            kotlin.jvm.functions.Function2 title = TopAppBarSingletons.INSTANCE.getTitleLambda();
            // The navigation slot is built as its own cached content lambda and then passed by
            // value to d0_2.u. It holds a single c5_2.c button whose content is the shared back
            // icon lambda.
            f_2 navigationIcon = u1.m_2.d(1839027638, true, new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((r_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }

                public final void content(r_2 contentComposer, int contentChanged) {
                    // Bit 1 set with bit 0 clear, together with contentComposer.i(), makes the
                    // navigation content skip. This lambda receives no scope object, so its mask
                    // is 3 rather than 17.
                    if ((contentChanged & 3) == 2 && contentComposer.i()) {
                        contentComposer.M();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.p(1839027638, contentChanged, -1, "com.server.auditor.ssh.client.ui.keyselector.components.TopBarForUsualMode.<anonymous> (SshKeySelectBaseTopAppBar.kt:107)");
                    }
                    // The wrapper is rebuilt whenever contentComposer.W reports a new onBackClick.
                    // A stale wrapper would call a back callback from an earlier pass.
                    contentComposer.X(5004770);
                    boolean backClickChanged = contentComposer.W(onBackClick);
                    final Function0 backCallback = onBackClick;
                    Object backSlot = contentComposer.E();
                    if (backClickChanged || backSlot == r_2.a.a()) {
                        backSlot = new Function0() {
                            @Override
                            public final Object a() {
                                return clickBack(backCallback);
                            }
                        };
                        contentComposer.v(backSlot);
                    }
                    Function0 onBack = (Function0) backSlot;
                    contentComposer.R();
                    c5_2.c(onBack, null, false, null, null, null, TopAppBarSingletons.INSTANCE.getBackIconLambda(), contentComposer, 1572864, 62);
                    if (t_2.k()) {
                        t_2.o();
                    }
                }

                private static final Unit clickBack(Function0 onBackClick) {
                    onBackClick.a();
                    return Unit.a;
                }
            }, composer, 54);
            // The resolved callbacks are copied to finals before the actions lambda is built. If
            // defaults applied, the lambda captures the cached no-ops.
            final Function0 actionSearchClick = searchClick;
            final Function0 actionSortClick = sortClick;
            d0_2.u(title, null, navigationIcon, u1.m_2.d(1809477741, true, new Function3() {
                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    content((q2_2) scopeArg, (r_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }

                public final void content(q2_2 TopAppBar, r_2 contentComposer, int contentChanged) {
                    Intrinsics.g(TopAppBar, "$this$TopAppBar");
                    if ((contentChanged & 17) == 16 && contentComposer.i()) {
                        contentComposer.M();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.p(1809477741, contentChanged, -1, "com.server.auditor.ssh.client.ui.keyselector.components.TopBarForUsualMode.<anonymous> (SshKeySelectBaseTopAppBar.kt:115)");
                    }
                    // The search button wrapper is keyed the same way as the back wrapper. The
                    // sort callback needs no wrapper because it goes straight to SortTypeSelector.
                    contentComposer.X(5004770);
                    boolean searchClickChanged = contentComposer.W(actionSearchClick);
                    final Function0 searchCallback = actionSearchClick;
                    Object searchSlot = contentComposer.E();
                    if (searchClickChanged || searchSlot == r_2.a.a()) {
                        searchSlot = new Function0() {
                            @Override
                            public final Object a() {
                                return clickSearch(searchCallback);
                            }
                        };
                        contentComposer.v(searchSlot);
                    }
                    Function0 onSearch = (Function0) searchSlot;
                    contentComposer.R();
                    c5_2.c(onSearch, null, false, null, null, null, TopAppBarSingletons.INSTANCE.getSearchIconLambda(), contentComposer, 1572864, 62);
                    // SortTypeSelector gets the sort type, the resolved sort click, sortAscending,
                    // onSortingChanged and onDismissSortTypeSelector, with changed value 0. This
                    // function holds no sort state of its own.
                    SortTypeSelectorKt.SortTypeSelector(sortingType, actionSortClick, sortAscending, onSortingChanged, onDismissSortTypeSelector, contentComposer, 0);
                    if (t_2.k()) {
                        t_2.o();
                    }
                }

                // Forwards to the resolved search callback, which is the cached
                // defaultUsualSearchClick when defaults bit 4 was set.
                private static final Unit clickSearch(Function0 onSearchClick) {
                    onSearchClick.a();
                    return Unit.a;
                }
            }, composer, 54), 0.0f, null, colors, null, composer, 3462, 178);
            if (t_2.k()) {
                t_2.o();
            }
        } else {
            composer.M();
        }
        // As in the other two functions, the original changed and defaults values go to the
        // restart. Defaulted callbacks are therefore replaced again by the cached no-ops on that
        // call.
        b5_2 scope = composer.l();
        if (scope != null) {
            final Function0 restartSearchClick = searchClick;
            final Function0 restartSortClick = sortClick;
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    return UsualModeTopBarWithChanges(selected, onBackClick, restartSearchClick, sortingType, restartSortClick, sortAscending, onSortingChanged, onDismissSortTypeSelector, changed, defaults, (r_2) composerArg, ((Integer) changedArg).intValue());
                }
            });
        }
    }

    /**
     * restartChanged is ignored, and bit 0 is forced into changed through e4_2.a(changed | 1). The
     * Unit return satisfies the Function2 registered with the restart scope.
     */
    private static final Unit UsualModeTopBarWithChanges(boolean selected, Function0 onBackClick, Function0 onSearchClick, TermiusSortType sortingType, Function0 onSortClick, boolean sortAscending, Function1 onSortingChanged, Function0 onDismissSortTypeSelector, int changed, int defaults, r_2 composer, int restartChanged) {
        UsualModeTopBar(selected, onBackClick, onSearchClick, sortingType, onSortClick, sortAscending, onSortingChanged, onDismissSortTypeSelector, composer, e4_2.a(changed | 1), defaults);
        return Unit.a;
    }
}
