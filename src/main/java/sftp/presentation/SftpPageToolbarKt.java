/*
 * Draws a one-row SFTP toolbar whose children depend on the selection state. With
 * SelectionModeState.None it shows the path view and an actions row. With
 * SelectionModeState.Active it shows a dismiss control, a "selected" count, a spacer and a "more"
 * control that can open a popup built from the selection's option keys; any other state leaves the
 * row empty. sftpPageToolbar computes per-parameter change flags, skips when nothing changed,
 * swaps in remembered no-op callbacks for defaulted ones, and registers restartSftpPageToolbar to
 * run it again. User actions leave only through the caller's callbacks, several of them as fixed
 * option-key strings.
 */
package sftp.presentation;

import a1.c5_2;
import a1.g5_2;
import a1.vf_2;

import z.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.r6_2;
import androidx.compose.ui.node.ComposeUiNode;

import b2.c_2;
import b2.j_2;
import b2.m_2;

import com.valmenex.termius.libtermius.wrappers.sftp.FilterState;
import com.valmenex.termius.libtermius.wrappers.sftp.SelectionModeState;
import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.utils.sort.SftpSortType;

import fw.l_2;

import java.util.ArrayList;
import java.util.List;

import l3.f4_2;

import model.SftpEntry;

import popup.PopupOption;

import app.coroutines.m0_2;

import theme.AppTheme;

import w0.k_2;

import w3.v_2;

import x3.h_2;

import z.i_2;
import z.n2_2;
import z.q2_2;
import z.r2_2;
import z.t2_2;

import z2.s0_2;

public abstract class SftpPageToolbarKt {

    /**
     * Change flags use three-bit slots starting at bit 1. Slots for path through onRefresh live in
     * changed; slots for onSearchChanged through onSortClicked live in changed1. Bit i of defaults
     * marks parameter i as defaulted. Only the six callback bits, 512 through 16384, also replace
     * the passed value with a remembered no-op.
     */
    public static final void sftpPageToolbar(
            String path,
            FilterState filterQuery,
            SelectionModeState selectionModeState,
            boolean showNoDataFoundCopy,
            SftpSortType sortType,
            boolean isFilterApplied,
            boolean isCopyEnabled,
            boolean isCopyPathEnabled,
            boolean isRestrictedAction,
            fw.a_2 onRefresh,
            l_2 onSearchChanged,
            l_2 onFilterClicked,
            l_2 onFilterClicked2,
            l_2 onFooterClicked,
            l_2 onSortClicked,
            Composer composer,
            int changed,
            int changed1,
            int defaults) {
        // dirty and dirty1 start as the caller's flags. Every slot the caller left uncertain then
        // receives a Same (2) or Different (4) verdict, shifted into place.
        int dirty = changed;
        int dirty1 = changed1;
        gw.t_2.g(path, "path");
        gw.t_2.g(filterQuery, "filterQuery");
        gw.t_2.g(selectionModeState, "selectionModeState");
        gw.t_2.g(sortType, "sortType");

        // Start
        Composer composerImpl = composer.startRestartGroup(-577185590);
        // Dirty flags: which parameters are defaulted, changed or unchanged since the last composition
        if ((defaults & 1) != 0) {
            // A defaulted parameter gets 6 (both change bits), which marks it static. Otherwise an
            // uncertain slot is compared with the value stored on the previous run. For example,
            // changed == 0 with path going from "/a" to "/b" gives dirty = 4, and an unchanged
            // path gives 2.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(path) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // Bit 64 is this slot's extra flag. When it is set, the check uses changedInstance
            // (identity) instead of changed (equality); bit 512 does the same for
            // selectionModeState.
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(filterQuery) : composerImpl.changedInstance(filterQuery)) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? composerImpl.changed(selectionModeState) : composerImpl.changedInstance(selectionModeState)) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(showNoDataFoundCopy) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            // sortType is compared by ordinal, so only which enum constant is passed matters.
            dirty |= composerImpl.changed(sortType.ordinal()) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composerImpl.changed(isFilterApplied) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((1572864 & changed) == 0) {
            dirty |= composerImpl.changed(isCopyEnabled) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((12582912 & changed) == 0) {
            dirty |= composerImpl.changed(isCopyPathEnabled) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((100663296 & changed) == 0) {
            dirty |= composerImpl.changed(isRestrictedAction) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((805306368 & changed) == 0) {
            // Callbacks are compared by instance, so a fresh lambda counts as a change even if it
            // behaves the same.
            dirty |= composerImpl.changedInstance(onRefresh) ? 536870912 : 268435456;
        }
        if ((defaults & 1024) != 0) {
            dirty1 |= 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 |= composerImpl.changedInstance(onSearchChanged) ? 4 : 2;
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= composerImpl.changedInstance(onFilterClicked) ? 32 : 16;
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= composerImpl.changedInstance(onFilterClicked2) ? 256 : 128;
        }
        if ((defaults & 8192) != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 3072) == 0) {
            dirty1 |= composerImpl.changedInstance(onFooterClicked) ? 2048 : 1024;
        }
        if ((defaults & 16384) != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 24576) == 0) {
            dirty1 |= composerImpl.changedInstance(onSortClicked) ? 16384 : 8192;
        }
        // Mask 306783379 selects bit 0 plus the lower change bit of each of the ten slots, and
        // 9363 does the same for the five slots in dirty1. Equality needs bit 0 clear and every
        // slot Same (2) or Static (6), because Different (4) leaves that bit clear. For example,
        // path flagged 4 fails the test and the row is rebuilt.
        if ((dirty & 306783379) == 306783378
                && (dirty1 & 9363) == 9362
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Remembered no-op defaults for callbacks that were not passed
            if ((defaults & 512) != 0) {
                // A defaulted callback becomes a no-op lambda remembered in its own replace group.
                // The same instance therefore survives recompositions, and the instance checks
                // further down see no change. All six groups share one key because they sit at
                // different positions.
                composerImpl.startReplaceGroup(1849434622);
                Object rememberedRefresh = composerImpl.rememberedValue();
                if (rememberedRefresh == Composer.Companion.getEmpty()) {
                    rememberedRefresh = (fw.a_2) () -> noOpRefresh();
                    composerImpl.updateRememberedValue(rememberedRefresh);
                }
                onRefresh = (fw.a_2) rememberedRefresh;
                composerImpl.endReplaceGroup();
            }
            if ((defaults & 1024) != 0) {
                composerImpl.startReplaceGroup(1849434622);
                Object rememberedSearch = composerImpl.rememberedValue();
                if (rememberedSearch == Composer.Companion.getEmpty()) {
                    // The casts in these defaults show the argument each one expects: Boolean here
                    // and for onFilterClicked, String for onFilterClicked2, FilterState for
                    // onFooterClicked and SftpEntry for onSortClicked.
                    rememberedSearch = (l_2) value -> noOpSearchChanged((Boolean) value);
                    composerImpl.updateRememberedValue(rememberedSearch);
                }
                onSearchChanged = (l_2) rememberedSearch;
                composerImpl.endReplaceGroup();
            }
            if ((defaults & 2048) != 0) {
                composerImpl.startReplaceGroup(1849434622);
                Object rememberedFilter = composerImpl.rememberedValue();
                if (rememberedFilter == Composer.Companion.getEmpty()) {
                    rememberedFilter = (l_2) value -> noOpFilterClicked((Boolean) value);
                    composerImpl.updateRememberedValue(rememberedFilter);
                }
                onFilterClicked = (l_2) rememberedFilter;
                composerImpl.endReplaceGroup();
            }
            if ((defaults & 4096) != 0) {
                composerImpl.startReplaceGroup(1849434622);
                Object rememberedOption = composerImpl.rememberedValue();
                if (rememberedOption == Composer.Companion.getEmpty()) {
                    rememberedOption = (l_2) value -> noOpOptionClick((String) value);
                    composerImpl.updateRememberedValue(rememberedOption);
                }
                onFilterClicked2 = (l_2) rememberedOption;
                composerImpl.endReplaceGroup();
            }
            if ((defaults & 8192) != 0) {
                composerImpl.startReplaceGroup(1849434622);
                Object rememberedFooter = composerImpl.rememberedValue();
                if (rememberedFooter == Composer.Companion.getEmpty()) {
                    rememberedFooter = (l_2) value -> noOpFilterChanged((FilterState) value);
                    composerImpl.updateRememberedValue(rememberedFooter);
                }
                onFooterClicked = (l_2) rememberedFooter;
                composerImpl.endReplaceGroup();
            }
            if ((defaults & 16384) != 0) {
                composerImpl.startReplaceGroup(1849434622);
                Object rememberedSort = composerImpl.rememberedValue();
                if (rememberedSort == Composer.Companion.getEmpty()) {
                    rememberedSort = (l_2) value -> noOpEntryClick((SftpEntry) value);
                    composerImpl.updateRememberedValue(rememberedSort);
                }
                onSortClicked = (l_2) rememberedSort;
                composerImpl.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -577185590,
                        dirty,
                        dirty1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.SftpPageToolbar (SftpPageToolbar.kt:65)");
            }

            i_2.e_2 horizontalArrangement = i_2.a.e();
            c_2.a_2 alignment = c_2.a;
            c_2.c_3 verticalAlignment = alignment.i();

            m_2.a_2 modifierCompanion = m_2.a_5;
            // modifierCompanion is the base for the row modifier, built from h_2.m(44), and for
            // every child modifier below.
            m_2 rowModifier = SizeKt.i(modifierCompanion, h_2.m(44));
            s0_2 rowMeasurePolicy =
                    n2_2.b(horizontalArrangement, verticalAlignment, composerImpl, 54);
            // The key hash, the current composition locals and the materialized modifier are
            // collected before the node is started, because the updater writes all three into it.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerImpl, 0));
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            m_2 materializedModifier = j_2.e(composerImpl, rowModifier);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;

            fw.a_2 constructor = nodeCompanion.b();

            // A null applier means this composer cannot hold UI nodes, and invalidApplier stops
            // composition there.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            composerImpl.startReusableNode();
            // On first insertion at this position a node is created from the companion's
            // constructor. Later passes reuse the existing node and change it only through the
            // updater writes below.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            Composer updater = r6_2.c(composerImpl);

            // The updater order is measure policy, composition locals, key hash, then
            // nodeCompanion.a(), and finally the materialized modifier.
            r6_2.i(updater, rowMeasurePolicy, nodeCompanion.d());
            r6_2.i(updater, compositionLocalMap, nodeCompanion.f());
            r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
            r6_2.g(updater, nodeCompanion.a());
            r6_2.i(updater, materializedModifier, nodeCompanion.e());

            r2_2 rowScope = r2_2.a;
            // Each branch opens a replace group with its own key. Switching between None and
            // Active therefore replaces the row's children instead of reusing those of the other
            // branch.
            if (selectionModeState instanceof SelectionModeState.None) {
                composerImpl.startReplaceGroup(260317109);
                composerImpl.startReplaceGroup(5004770);
                // 57344 masks onSortClicked's slot in dirty1, and 16384 is its Different value.
                // The path handler is rebuilt only when that callback changed or nothing is
                // remembered yet.
                boolean pathHandlerChanged = (dirty1 & 57344) == 16384;
                Object rememberedPathHandler = composerImpl.rememberedValue();
                if (pathHandlerChanged || rememberedPathHandler == Composer.Companion.getEmpty()) {
                    final l_2 entryClickHandler = onSortClicked;
                    // The handler captures the onSortClicked instance of the run that built it,
                    // and keeps calling that instance until the slot reports Different.
                    rememberedPathHandler = new l_2() {
                        @Override
                        public final Object invoke(Object obj) {
                            return openPath(entryClickHandler, (String) obj);
                        }
                    };
                    composerImpl.updateRememberedValue(rememberedPathHandler);
                }
                l_2 noOpItemHandler = (l_2) rememberedPathHandler;
                composerImpl.endReplaceGroup();

                // The path view gets q2_2.c(rowScope, modifierCompanion, 1.0f, ...). The Active
                // branch passes the same modifier to t2_2.a, and the actions row gets SizeKt.C
                // with alignment.j().
                m_2 modifierC = q2_2.c(rowScope, modifierCompanion, 1.0f, false, 2, null);
                // dirty & 14 forwards path's slot (bits 1 to 3) unchanged, because path is also
                // the first parameter of SftpPathView.
                SftpPathViewKt.SftpPathView(
                        path,
                        noOpItemHandler,
                        m_2.unwrap(modifierC),
                        null,
                        composerImpl,
                        dirty & 14,
                        8
                );

                //Filter and Sort
                m_2 modifierC2 = SizeKt.C(modifierCompanion, alignment.j(), false, 2, null);
                // The actions row's flags are repacked so each slot lands at its argument position
                // there. filterQuery moves from bits 4-6 to 1-3 (>> 3). sortType through onRefresh
                // move down 9 bits, so sortType's bits 13-15 become 4-6. onSearchChanged,
                // onFilterClicked2 and onFooterClicked move from dirty1 slots 0, 2 and 3 to slots
                // 7, 8 and 9. The trailing 6 marks the modifier as static.
                int dirtyShifted = dirty >> 9;
                int dirty1Shifted = dirty1 << 18;
                SftpPageToolbarActionsRowKt.toolbarActionsRow(
                        filterQuery,
                        sortType,
                        isFilterApplied,
                        isCopyEnabled,
                        isCopyPathEnabled,
                        isRestrictedAction,
                        onRefresh,
                        onSearchChanged,
                        onFilterClicked2,
                        onFooterClicked,
                        m_2.unwrap(modifierC2),
                        androidx.compose.runtime.r_2.of(composerImpl),
                        dirty1Shifted & 0x70000000
                                | (dirty >> 3 & 0xe
                                | dirtyShifted & 0x70
                                | dirtyShifted & 0x380
                                | dirtyShifted & 0x1c00
                                | 0xe000 & dirtyShifted
                                | 0x70000 & dirtyShifted
                                | dirtyShifted & 0x380000
                                | dirty1 << 21 & 0x1c00000
                                | 0xe000000 & dirty1Shifted),
                        6,
                        0
                );
                composerImpl.endReplaceGroup();
            } else if (selectionModeState instanceof SelectionModeState.Active) {
                composerImpl.startReplaceGroup(261565665);
                composerImpl.startReplaceGroup(5004770);
                final l_2 optionHandler = onFilterClicked2;
                // 896 masks onFilterClicked2's slot in dirty1, and 256 is its Different value. The
                // dismiss and more handlers both capture that callback, so both are rebuilt only
                // when it changes.
                int optionFlags = dirty1 & 896;
                boolean dismissClickChanged = optionFlags == 256;
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (dismissClickChanged || rememberedDismiss == Composer.Companion.getEmpty()) {
                    // Dismissing sends the fixed key "sftp_option_title_selection_dismiss" through
                    // onFilterClicked2, so the caller tells selection actions apart by string.
                    rememberedDismiss = (fw.a_2) () -> dismissSelection(optionHandler);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                fw.a_2 onDismissClick = (fw.a_2) rememberedDismiss;
                composerImpl.endReplaceGroup();

                // 62 sets default bits 1 to 5, so the null and false placeholders in positions two
                // to six take their defaults. 1572864 is 6 << 18, which marks the seventh
                // argument, the singleton content, as static.
                c5_2.c(
                        onDismissClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ComposableSingletons$SftpPageToolbarKt.INSTANCE.getLambda$926642281$sshclient_regularRelease(),
                        composerImpl,
                        1572864,
                        62);

                // The count is the size of getSelectedItems() formatted into R.string.d_selected.
                // An empty selection still renders a title, with 0.
                int selectedCount = ((SelectionModeState.Active) selectionModeState).getSelectedItems().size();
                String selectedTitle = g3.h_2.c(R.string.d_selected, new Object[]{Integer.valueOf(selectedCount)}, composerImpl, 6);
                AppTheme appTheme = AppTheme.INSTANCE;
                // The title uses the theme's title typography and its foreground colour, both read
                // through this composer.
                f4_2 titleStyle = appTheme.getTypography(composerImpl, 6).getTitle();

                vf_2.j(selectedTitle, null,
                        appTheme.getColors(composerImpl, 6).getForeground(),
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        v_2.a.b(),
                        false,
                        1,
                        0,
                        null,
                        titleStyle,
                        composerImpl,
                        0,
                        24960,
                        110586);

                // t2_2.a gets the same 1.0f modifier the path view uses in the None branch, placed
                // between the title and the more control.
                t2_2.a(q2_2.c(rowScope, modifierCompanion, 1.0f, false, 2, null), composerImpl, 0);
                composerImpl.startReplaceGroup(5004770);
                // This reuses optionFlags, since the more handler also captures onFilterClicked2.
                boolean moreClickChanged = optionFlags == 256;
                Object rememberedMore = composerImpl.rememberedValue();
                if (moreClickChanged || rememberedMore == Composer.Companion.getEmpty()) {
                    // Opening the menu sends "sftp_option_title_selection_more" through
                    // onFilterClicked2; the popup below still appears only when
                    // showNoDataFoundCopy is true.
                    rememberedMore = (fw.a_2) () -> openSelectionMore(optionHandler);
                    composerImpl.updateRememberedValue(rememberedMore);
                }
                fw.a_2 onMoreClick = (fw.a_2) rememberedMore;
                composerImpl.endReplaceGroup();

                final l_2 optionClickHandler = onFilterClicked2;
                final l_2 popupVisibilityHandler = onFilterClicked;
                // The more control's content is wrapped by u1.m_2.d with key 958497735. It reads
                // showNoDataFoundCopy, selectionModeState, onFilterClicked2 and onFilterClicked
                // directly from this call.
                c5_2.c(
                        onMoreClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        u1.m_2.d(958497735, true, new fw.p_2() {
                            // Closing is reported as onFilterClicked(false). Nothing here clears
                            // showNoDataFoundCopy, so the popup stays composed until the caller
                            // passes false.
                            private static final m0_2 dismissPopup(l_2 onVisibilityChanged) {
                                onVisibilityChanged.invoke(Boolean.FALSE);
                                return m0_2.a;
                            }

                            public final void renderMoreButton(Composer buttonComposer, int buttonChanged) {
                                // When the low two bits are 2 and the composer may skip, neither
                                // the icon nor the popup is rebuilt.
                                if ((buttonChanged & 3) == 2 && buttonComposer.getSkipping()) {
                                    buttonComposer.skipToGroupEnd();
                                    return;
                                }
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(958497735, buttonChanged, -1,
                                            "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.SftpPageToolbar.<anonymous>.<anonymous> (SftpPageToolbar.kt:135)");
                                }
                                // The icon is always drawn; the popup is composed beside it only
                                // while showNoDataFoundCopy is true.
                                g5_2.e(k_2.a(u0.a_2.a.a()), null, null,
                                        AppTheme.INSTANCE.getColors(buttonComposer, 6).getForeground(), buttonComposer, 48, 4);
                                if (showNoDataFoundCopy) {
                                    // Entries are rebuilt from the Active state's getOptions keys
                                    // each time this block runs.
                                    List options = SftpPageToolbarKt.createOptionsList(
                                            ((SelectionModeState.Active) selectionModeState).getOptions(), buttonComposer, 0);
                                    buttonComposer.startReplaceGroup(5004770);
                                    // This lambda has no change flags for onFilterClicked, so it
                                    // compares the callback with changed() directly to decide
                                    // whether to rebuild the dismiss handler.
                                    boolean dismissChanged = buttonComposer.changed(popupVisibilityHandler);
                                    Object rememberedPopupDismiss = buttonComposer.rememberedValue();
                                    if (dismissChanged || rememberedPopupDismiss == Composer.Companion.getEmpty()) {
                                        rememberedPopupDismiss = (fw.a_2) () -> dismissPopup(popupVisibilityHandler);
                                        buttonComposer.updateRememberedValue(rememberedPopupDismiss);
                                    }
                                    fw.a_2 onPopupDismiss = (fw.a_2) rememberedPopupDismiss;
                                    buttonComposer.endReplaceGroup();
                                    // Choosing an option goes to onFilterClicked2, the callback
                                    // that also receives the dismiss and more keys.
                                    SelectionMorePopupKt.selectionMorePopup(options, optionClickHandler, onPopupDismiss,
                                            buttonComposer, 0, 0);
                                }
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }

                            @Override // fw.p_2
                            public Object invoke(Object obj, Object obj2) {
                                renderMoreButton((Composer) obj, ((Number) obj2).intValue());
                                return m0_2.a;
                            }
                        }, composerImpl, 54),
                        composerImpl,
                        1572864,
                        62
                );
                composerImpl.endReplaceGroup();
            } else {
                // Any other selection state leaves the row empty. Its own group key keeps it apart
                // from the two content branches.
                composerImpl.startReplaceGroup(263213780);
                composerImpl.endReplaceGroup();
            }

            // This closes the node opened with startReusableNode.
            composerImpl.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope lets this call be run again on its own; the lambda registered here
        // calls sftpPageToolbar again with the same arguments.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The callbacks are copied after the default swap, so a restart passes the remembered
            // no-ops. The original changed, changed1 and defaults are passed too, so defaulted
            // slots stay static and their remembered values are read again.
            final fw.a_2 action03 = onRefresh;
            final l_2 action1 = onSearchChanged;
            final l_2 action12 = onFilterClicked;
            final l_2 action13 = onFilterClicked2;
            final l_2 action14 = onFooterClicked;
            final l_2 action15 = onSortClicked;
            scopeUpdateScope.updateScope(new fw.p_2() {
                @Override // fw.p_2
                public final Object invoke(Object obj, Object obj2) {
                    return restartSftpPageToolbar(path,
                            filterQuery,
                            selectionModeState,
                            showNoDataFoundCopy,
                            sortType,
                            isFilterApplied,
                            isCopyEnabled,
                            isCopyPathEnabled,
                            isRestrictedAction,
                            action03,
                            action1,
                            action12,
                            action13,
                            action14,
                            action15,
                            changed,
                            changed1,
                            defaults,
                            (Composer) obj,
                            (Integer) obj2);
                }
            });
        }
    }

    /**
     * This is the default for onRefresh. Like every helper here it returns m0_2.a.
     */
    private static final m0_2 noOpRefresh() {
        return m0_2.a;
    }

    /**
     * This is the default for onSortClicked. It calls gw.t_2.g on the entry and does nothing else.
     */
    private static final m0_2 noOpEntryClick(SftpEntry it) {
        gw.t_2.g(it, "it");
        return m0_2.a;
    }

    /**
     * Turns a path string from SftpPathView into an SftpEntry (the path, then "", 0L, true, 0) and
     * hands it to the captured onSortClicked. For example, "/home" becomes onSortClicked(new
     * SftpEntry("/home", "", 0L, true, 0)).
     */
    private static final m0_2 openPath(l_2 onEntryClick, String it) {
        gw.t_2.g(it, "it");
        onEntryClick.invoke(new SftpEntry(it, "", 0L, true, 0));
        return m0_2.a;
    }

    /**
     * Reports the dismiss action as an option key through onFilterClicked2 instead of through a
     * dedicated callback.
     */
    private static final m0_2 dismissSelection(l_2 onOptionClick) {
        onOptionClick.invoke("sftp_option_title_selection_dismiss");
        return m0_2.a;
    }

    private static final m0_2 openSelectionMore(l_2 onOptionClick) {
        onOptionClick.invoke("sftp_option_title_selection_more");
        return m0_2.a;
    }

    /**
     * The flags argument from the scope is ignored. changed | 1 sets bit 0, which the skip test in
     * sftpPageToolbar requires to be clear, before updateChangedFlags rewrites both flag words.
     */
    private static final m0_2 restartSftpPageToolbar(
            String path,
            FilterState filterQuery,
            SelectionModeState selectionModeState,
            boolean showNoDataFoundCopy,
            SftpSortType sortType,
            boolean isFilterApplied,
            boolean isCopyEnabled,
            boolean isCopyPathEnabled,
            boolean isRestrictedAction,
            fw.a_2 onRefresh,
            l_2 onSearchChanged,
            l_2 onFilterClicked,
            l_2 onFilterClicked2,
            l_2 onFooterClicked,
            l_2 onSortClicked,
            int changed,
            int changed1,
            int defaults,
            Composer composer,
            int flags) {
        sftpPageToolbar(
                path,
                filterQuery,
                selectionModeState,
                showNoDataFoundCopy,
                sortType,
                isFilterApplied,
                isCopyEnabled,
                isCopyPathEnabled,
                isRestrictedAction,
                onRefresh,
                onSearchChanged,
                onFilterClicked,
                onFilterClicked2,
                onFooterClicked,
                onSortClicked,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1),
                defaults);
        return m0_2.a;
    }

    /**
     * This is the default for onSearchChanged; it ignores its Boolean.
     */
    private static final m0_2 noOpSearchChanged(boolean value) {
        return m0_2.a;
    }

    private static final m0_2 noOpFilterClicked(boolean value) {
        return m0_2.a;
    }

    /**
     * This is the default for onFilterClicked2. It calls gw.t_2.g on the key and does nothing
     * else.
     */
    private static final m0_2 noOpOptionClick(String it) {
        gw.t_2.g(it, "it");
        return m0_2.a;
    }

    private static final m0_2 noOpFilterChanged(FilterState it) {
        gw.t_2.g(it, "it");
        return m0_2.a;
    }

    /**
     * Public entry that only delegates. It needs the composer because the builder opens groups and
     * reads resources through it.
     */
    public static final List createOptionsList(
            List list,
            Composer composer,
            int changed) {
        return createSftpSelectionModeMorePopupOptionsList(list, composer, changed);
    }

    /**
     * Maps option keys to popup entries in input order. Six known keys become PopupOption.Item
     * with the same key, a localized label and an icon; "divider" becomes the shared Divider
     * instance; other keys are dropped. An empty list gives an empty list, duplicates give
     * duplicate entries, and a null key makes the String switch throw NullPointerException.
     * Example: ["sftp_option_title_copy", "x", "divider"] yields [Item copy, Divider].
     */
    private static final List createSftpSelectionModeMorePopupOptionsList(
            List list,
            Composer composer,
            int changed) {
        // The whole build sits in one replace group with key 556783254, so the resource lookups
        // inside it keep stable positions across calls.
        composer.startReplaceGroup(556783254);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(556783254, changed, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.createSftpSelectionModeMorePopupOptionsList (SftpPageToolbar.kt:160)");
        }
        ArrayList options = new ArrayList<>();
        // The cast is unchecked, and a non-String element fails with ClassCastException when it is
        // assigned to option.
        for (String option : (List<String>) list) {
            Object item;
            switch (option) {
                case "sftp_option_title_edit_in_terminal":
                    // Each case opens a group with its own key. When the list changes between
                    // runs, one key's string and icon lookups are then not matched against another
                    // key's.
                    composer.startReplaceGroup(-1258761367);
                    item = new PopupOption.Item("sftp_option_title_edit_in_terminal",
                            g3.h_2.b(R.string.edit_in_terminal, composer, 6),
                            g3.i_2.b(o2.d_2.k, R.drawable.ic_sftp_command_edit_item, composer, 54));
                    composer.endReplaceGroup();
                    break;
                case "sftp_option_title_copy":
                    composer.startReplaceGroup(-1259756343);
                    item = new PopupOption.Item("sftp_option_title_copy",
                            g3.h_2.b(R.string.copy, composer, 6),
                            g3.i_2.b(o2.d_2.k, R.drawable.ic_sftp_copy_item, composer, 54));
                    composer.endReplaceGroup();
                    break;
                case "sftp_option_title_delete":
                    composer.startReplaceGroup(-1258066099);
                    item = new PopupOption.Item("sftp_option_title_delete",
                            g3.h_2.b(R.string.delete, composer, 6),
                            g3.i_2.b(o2.d_2.k, R.drawable.ic_remove, composer, 54));
                    composer.endReplaceGroup();
                    break;
                case "sftp_option_title_download":
                    composer.startReplaceGroup(-1259435431);
                    item = new PopupOption.Item("sftp_option_title_download",
                            g3.h_2.b(R.string.sftp_download, composer, 6),
                            g3.i_2.b(o2.d_2.k, R.drawable.ic_sftp_download_new, composer, 54));
                    composer.endReplaceGroup();
                    break;
                case "sftp_option_title_rename":
                    composer.startReplaceGroup(-1259101282);
                    item = new PopupOption.Item("sftp_option_title_rename",
                            g3.h_2.b(R.string.sftp_rename, composer, 6),
                            g3.i_2.b(o2.d_2.k, R.drawable.ic_sftp_rename_item, composer, 54));
                    composer.endReplaceGroup();
                    break;
                case "sftp_option_title_copy_item_path":
                    composer.startReplaceGroup(-1258403627);
                    item = new PopupOption.Item("sftp_option_title_copy_item_path",
                            g3.h_2.b(R.string.sftp_copy_path, composer, 6),
                            g3.i_2.b(o2.d_2.k, R.drawable.ic_sftp_copy_path, composer, 54));
                    composer.endReplaceGroup();
                    break;
                // The divider case still opens and closes an empty group, so every iteration adds
                // exactly one group.
                case "divider":
                    composer.startReplaceGroup(-1257763198);
                    composer.endReplaceGroup();
                    item = PopupOption.Divider.INSTANCE;
                    break;
                default:
                    // Unknown option keys are skipped
                    composer.startReplaceGroup(-1257681669);
                    composer.endReplaceGroup();
                    item = null;
                    break;
            }
            if (item != null) {
                options.add(item);
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The outer group closes after tracing ends, in reverse order of how both were opened;
        // each call returns a new ArrayList.
        composer.endReplaceGroup();
        return options;
    }
}
