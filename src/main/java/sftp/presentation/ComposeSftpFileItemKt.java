/*
 * Draws one entry of a file list: a row with an icon and a text column whose first line shows the
 * name, with matches of a filter query set apart, plus an optional primaryTitle, and whose
 * optional second line shows secondaryTitle and aditionalInfo. composeSftpFileItem fills in
 * defaulted parameters, remembers the click lambdas that forward to handleItemClick and
 * handleFolderSelect, emits the nested layout nodes by hand, and hands the name to
 * highlightedText. Both composables follow the Compose restart-group protocol: they merge the
 * caller's changed bits with their own change checks into a dirty mask, skip the body when nothing
 * tracked changed, and register a lambda that re-invokes them through recomposeFileItem or
 * recomposeHighlightedText. Names starting with a dot, other than "..", get alpha 0.6, and a
 * focused item swaps its file-type icon and tint.
 */
package sftp.presentation;

import a1.g5_2;
import a1.vf_2;

import androidx.compose.foundation.ClickableKt;
import z.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.r6_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import b2.c_2;
import b2.j_2;
import b2.m_2;

import com.valmenex.termius.libtermius.wrappers.sftp.FilterState;

import androidx.compose.ui.text.font.FontFamily;

import icons.FileIcons;

import j2.r1_2;

import l3.f4_2;
import l3.k3_2;

import p3.d0_2;
import p3.l_2;

import pw.s_2;

import app.coroutines.m0_2;

import t.i_2;

import theme.AppTheme;

import w3.v_2;

import x3.h_2;
import x3.w_2;

import z.i0_2;
import z.n2_2;
import z.q2_2;
import z.r2_2;
import z.t2_2;

import z2.s0_2;

/**
 * composeSftpFileItem is the only public member; the other methods are private helpers and restart
 * targets.
 */
public abstract class ComposeSftpFileItemKt {

    /**
     * changed holds one 3-bit slot per parameter from bit 1 on (isDirectory 1-3, name 4-6,
     * secondaryTitle 7-9, primaryTitle 10-12, aditionalInfo 13-15, isFocused 16-18, isSelected
     * 19-21, searchQuery 22-24, onItemClick 25-27, onFolderSelect 28-30), and changed1 holds
     * modifier in bits 1-3. defaultFlags marks omitted parameters one bit each in declaration
     * order, bit 0 for isDirectory through bit 10 for modifier. Within a slot, 2 means unchanged,
     * 4 changed and 6 is written for a defaulted parameter.
     */
    public static final void composeSftpFileItem(boolean isDirectory, String name, String secondaryTitle,
            String primaryTitle, String aditionalInfo, boolean isFocused, boolean isSelected,
            FilterState searchQuery, fw.a_2 onItemClick, fw.a_2 onFolderSelect, m_2 modifier, Composer composer,
            int changed, int changed1, int defaultFlags) {
        int dirty = changed;
        // Equals 0x30000000, the onFolderSelect slot; it goes into dirty as is when that parameter
        // is defaulted, and is replaced by the comparison result otherwise.
        int onFolderSelectChangedBits = 805306368;
        // Equals 0xC00000, the searchQuery slot bits, used the same way when searchQuery is
        // defaulted.
        int searchQueryChangedBits = 12582912;
        Composer composer2 = composer.startRestartGroup(-1058757104);
        // ORed into dirty1 when modifier compares as changed; 2 is used when it is unchanged.
        int modifierChangedBit = 4;
        // A defaulted parameter gets 6 in its slot with no comparison; otherwise a comparison runs
        // only when the caller left the slot at 0, meaning its state is unknown.
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer2.changed(isDirectory) ? 4 : 2);
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(name) ? 32 : 16;
        }
        int secondaryTitleDefault = defaultFlags & 4;
        if (secondaryTitleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(secondaryTitle) ? 256 : 128;
        }
        int primaryTitleDefault = defaultFlags & 8;
        String primaryTitle2;
        if (primaryTitleDefault != 0) {
            dirty |= 0xc00;
            primaryTitle2 = primaryTitle;
        } else if ((changed & 0xc00) == 0) {
            primaryTitle2 = primaryTitle;
            dirty |= composer2.changed(primaryTitle) ? 2048 : 1024;
        } else {
            primaryTitle2 = primaryTitle;
        }
        int aditionalInfoDefault = defaultFlags & 0x10;
        String aditionalInfo2;
        if (aditionalInfoDefault != 0) {
            dirty |= 0x6000;
            aditionalInfo2 = aditionalInfo;
        } else if ((changed & 0x6000) == 0) {
            aditionalInfo2 = aditionalInfo;
            dirty |= composer2.changed(aditionalInfo) ? 16384 : 8192;
        } else {
            aditionalInfo2 = aditionalInfo;
        }
        int isFocusedDefault = defaultFlags & 0x20;
        if (isFocusedDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer2.changed(isFocused) ? 131072 : 65536;
        }
        // searchQuery's default bit is bit 7, since bit 6 belongs to isSelected, which is resolved
        // only inside the body.
        int searchQueryDefault = 0x80 & defaultFlags;
        if (searchQueryDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                // When the caller sets 0x1000000, the top bit of this slot, the check uses
                // changedInstance (identity) instead of changed (equality); a change yields
                // 0x800000, no change 0x400000.
                searchQueryChangedBits = ((changed & 0x1000000) == 0 ? composer2.changed(searchQuery)
                        : composer2.changedInstance(searchQuery)) ? 8388608 : 4194304;
                dirty |= searchQueryChangedBits;
            }
        } else {
            dirty |= searchQueryChangedBits;
        }
        int onItemClickDefault = 0x100 & defaultFlags;
        fw.a_2 onItemClick2;
        if (onItemClickDefault != 0) {
            dirty |= 0x6000000;
            onItemClick2 = onItemClick;
        } else {
            onItemClick2 = onItemClick;
            if ((changed & 0x6000000) == 0) {
                // Callbacks are compared by identity, so a new lambda instance counts as a change
                // even if it behaves the same.
                dirty |= composer2.changedInstance(onItemClick) ? 67108864 : 33554432;
            }
        }
        int onFolderSelectDefault = defaultFlags & 0x200;
        if (onFolderSelectDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                onFolderSelectChangedBits = composer2.changedInstance(onFolderSelect) ? 536870912 : 268435456;
                dirty |= onFolderSelectChangedBits;
            }
        } else {
            dirty |= onFolderSelectChangedBits;
        }
        int modifierDefault = 0x400 & defaultFlags;
        int dirty1;
        if (modifierDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (!composer2.changed(modifier) ? 2 : modifierChangedBit);
        } else {
            dirty1 = changed1;
        }
        String secondaryTitle2;
        fw.a_2 onFolderSelect2;
        m_2 modifier2;
        FilterState searchQuery2;
        // The mask 0x12412493 holds bit 0 plus the low bit of every slot except isSelected's, and
        // the expected value 0x12412492 is the same minus bit 0. So the body is skipped only if
        // each tracked slot reads 2 or 6 (low bit set) and not 4, bit 0 is clear, and the composer
        // allows skipping. Example: if only name changed, its slot holds 4, bit 4 is clear and the
        // body runs.
        if ((dirty & 0x12412493) == 306259090 && (dirty1 & 3) == 2 && composer2.getSkipping()) {
            // On a skip the caller's raw values pass to the restart lambda; defaultFlags travels
            // with them, so defaults are resolved again on the next run.
            composer2.skipToGroupEnd();
            secondaryTitle2 = secondaryTitle;
            onFolderSelect2 = onFolderSelect;
            modifier2 = modifier;
            searchQuery2 = searchQuery;
        } else {
            // Starts as the empty default and takes the caller's value only when bit 4 of
            // defaultFlags is clear.
            String aditionalInfo3 = "";
            if (secondaryTitleDefault != 0) {
                secondaryTitle2 = "";
            } else {
                secondaryTitle2 = secondaryTitle;
            }
            if (primaryTitleDefault != 0) {
                primaryTitle2 = "";
            }
            if (aditionalInfoDefault == 0) {
                aditionalInfo3 = aditionalInfo2;
            }
            if (isFocusedDefault != 0) {
                isFocused = false;
            }
            isSelected = (defaultFlags & 0x40) != 0 ? false : isSelected;
            if (searchQueryDefault != 0) {
                searchQuery2 = FilterState.NoFilter.INSTANCE;
            } else {
                searchQuery2 = searchQuery;
            }
            // A defaulted callback is created once and stored in the slot table, so the same
            // instance comes back on every recomposition instead of a new lambda each time.
            if (onItemClickDefault != 0) {
                composer2.startReplaceGroup(1849434622);
                Object remembered = composer2.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (fw.a_2) () -> defaultOnItemClick();
                    composer2.updateRememberedValue(remembered);
                }
                onItemClick2 = (fw.a_2) remembered;
                composer2.endReplaceGroup();
            }
            if (onFolderSelectDefault != 0) {
                composer2.startReplaceGroup(1849434622);
                Object remembered = composer2.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (fw.a_2) () -> defaultOnFolderSelect();
                    composer2.updateRememberedValue(remembered);
                }
                onFolderSelect2 = (fw.a_2) remembered;
                composer2.endReplaceGroup();
            } else {
                onFolderSelect2 = onFolderSelect;
            }
            // modifier falls back to m_2.a_5 when bit 10 of defaultFlags is set.
            modifier2 = modifierDefault != 0 ? m_2.a_5 : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1058757104, dirty, dirty1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.ComposeSftpFileItem (ComposeSftpFileItem.kt:62)");
            }
            // Read from the focus-manager composition local on each run; the lambda remembered
            // below captures it and is rebuilt when this instance changes.
            q2.a_2 focusManager = q2.a_2.of((androidx.compose.ui.focus.FocusManager) composer2.consume(CompositionLocalsKt.getLocalFocusManager()));
            // Hidden (dot-prefixed) entries are drawn dimmed, the parent entry ".." is not
            float alpha;
            // The ".." test runs first, so the parent entry keeps 1.0 even though it begins with a
            // dot; the chosen alpha goes into the modifiers of both the icon and the text column.
            if (!gw.t_2.c(name, "..") && s_2.S(name, ".", false, 2, null)) {
                alpha = 0.6F;
            } else {
                alpha = 1.0F;
            }
            composer2.startReplaceGroup(441691018);
            // getIcon takes name before isDirectory, so the slots are swapped: name's bits 4-6
            // shift right by 3 into slot 1-3, and isDirectory's bits 1-3 shift left by 3 into 4-6.
            o2.d_2 icon = isFocused ? y0.a_2.a(u0.a_2.d_2.a)
                    : FileIcons.INSTANCE.getIcon(name, isDirectory, composer2, dirty >> 3 & 0xe | dirty << 3 & 0x70);
            composer2.endReplaceGroup();
            r1_2.a_2 colorCompanion = r1_2.b;
            m_2 rowModifier = SizeKt.i(SizeKt.h(i_2.d(modifier2, colorCompanion.f(), null, 2, null), 0.0F, 1, null),
                    h_2.m(55));
            // One spacing value of 10 feeds the clip shape and all three t2_2.a calls in the row.
            float spacing = 10;
            m_2 clippedModifier = g2.h_2.a(rowModifier, g0.g_2.c(h_2.m(spacing)));
            composer2.startReplaceGroup(-1633490746);
            // The remembered lambda is rebuilt if the focus-manager instance changed or the
            // onFolderSelect slot reads 0x20000000, the changed value 4 shifted to bit 28; a
            // defaulted onFolderSelect reads 0x30000000 and does not trigger a rebuild.
            boolean longClickChanged = composer2.changedInstance(focusManager) | (dirty & 0x70000000) == 536870912;
            Object longClickRemembered = composer2.rememberedValue();
            if (longClickChanged || longClickRemembered == Composer.Companion.getEmpty()) {
                // The lambda captures the resolved callback, which may be the remembered default
                // rather than the parameter.
                fw.a_2 folderSelectAction = onFolderSelect2;
                longClickRemembered = (fw.a_2) () -> handleFolderSelect(focusManager, folderSelectAction);
                composer2.updateRememberedValue(longClickRemembered);
            }
            fw.a_2 onLongClick = (fw.a_2) longClickRemembered;
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(5004770);
            // Rebuilt only when the onItemClick slot reads 0x4000000, the changed value 4 at bit
            // 25; 2 or 6 in that slot keeps the stored lambda.
            boolean clickChanged = (dirty & 0xe000000) == 67108864;
            Object clickRemembered = composer2.rememberedValue();
            if (clickChanged || clickRemembered == Composer.Companion.getEmpty()) {
                fw.a_2 itemClickAction = onItemClick2;
                clickRemembered = (fw.a_2) () -> handleItemClick(itemClickAction);
                composer2.updateRememberedValue(clickRemembered);
            }
            fw.a_2 onClick = (fw.a_2) clickRemembered;
            composer2.endReplaceGroup();
            // Both remembered lambdas go into the modifier chain here, after the clipping step.
            m_2 itemModifier = androidx.compose.foundation.b_2.v(clippedModifier, false, null, null, null, onLongClick, null, false, null,
                    onClick, 239, null);
            z.i_2 arrangement = z.i_2.a;
            z.i_2.e_2 horizontalArrangement = arrangement.g();
            c_2.a_2 alignment = c_2.a;
            s0_2 rowPolicy = n2_2.b(horizontalArrangement, alignment.i(), composer2, 54);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
            m_2 rowMaterialized = j_2.e(composer2, itemModifier);
            androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 rowFactory = uiNode.b();
            // Checks the applier before any node is emitted, which the layout nodes below require.
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Row node: created from rowFactory while inserting, otherwise reused; it stays open
            // until the last endNode, so the icon, spacers and column become its children.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(rowFactory);
            } else {
                composer2.useNode();
            }
            // Writes the policy, composition-local map, composite key hash and materialized
            // modifier into the row node; the same sequence repeats for each node below.
            Composer rowUpdater = r6_2.c(composer2);
            r6_2.i(rowUpdater, rowPolicy, uiNode.d());
            r6_2.i(rowUpdater, rowLocalMap, uiNode.f());
            r6_2.i(rowUpdater, rowKeyHash, uiNode.c());
            r6_2.g(rowUpdater, uiNode.a());
            r6_2.i(rowUpdater, rowMaterialized, uiNode.e());
            r2_2 rowScope = r2_2.a;
            m_2.a_2 modifierCompanion = m_2.a_5;
            t2_2.a(SizeKt.u(modifierCompanion, h_2.m(spacing)), composer2, 6);
            composer2.startReplaceGroup(1781963397);
            // A focused item uses the theme's primary color for its icon; otherwise
            // colorCompanion.g() is used.
            long iconTint = isFocused ? AppTheme.INSTANCE.colors(composer2, 6).getPrimary() : colorCompanion.g();
            composer2.endReplaceGroup();
            g5_2.e(icon, null, g2.a_2.a(SizeKt.p(modifierCompanion, h_2.m(25)), alpha), iconTint, composer2, 48, 0);
            t2_2.a(SizeKt.u(modifierCompanion, h_2.m(spacing)), composer2, 6);
            m_2 columnModifier = g2.a_2.a(q2_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null), alpha);
            s0_2 columnPolicy = z.e0_2.a(arrangement.h(), alignment.k(), composer2, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
            m_2 columnMaterialized = j_2.e(composer2, columnModifier);
            fw.a_2 columnFactory = uiNode.b();
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Column node, nested in the row and closed by the second-to-last endNode.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(columnFactory);
            } else {
                composer2.useNode();
            }
            Composer columnUpdater = r6_2.c(composer2);
            r6_2.i(columnUpdater, columnPolicy, uiNode.d());
            r6_2.i(columnUpdater, columnLocalMap, uiNode.f());
            r6_2.i(columnUpdater, columnKeyHash, uiNode.c());
            r6_2.g(columnUpdater, uiNode.a());
            r6_2.i(columnUpdater, columnMaterialized, uiNode.e());
            i0_2 columnScope = i0_2.a;
            m_2 firstLineModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            c_2.c_3 firstLineAlignment = alignment.i();
            s0_2 firstLinePolicy = n2_2.b(arrangement.g(), firstLineAlignment, composer2, 54);
            int firstLineKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap firstLineLocalMap = composer2.getCurrentCompositionLocalMap();
            m_2 firstLineMaterialized = j_2.e(composer2, firstLineModifier);
            fw.a_2 firstLineFactory = uiNode.b();
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // First-line node inside the column, closed right after the optional primaryTitle.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(firstLineFactory);
            } else {
                composer2.useNode();
            }
            Composer firstLineUpdater = r6_2.c(composer2);
            r6_2.i(firstLineUpdater, firstLinePolicy, uiNode.d());
            r6_2.i(firstLineUpdater, firstLineLocalMap, uiNode.f());
            r6_2.i(firstLineUpdater, firstLineKeyHash, uiNode.c());
            r6_2.g(firstLineUpdater, uiNode.a());
            r6_2.i(firstLineUpdater, firstLineMaterialized, uiNode.e());
            AppTheme appTheme = AppTheme.INSTANCE;
            // Flags for highlightedText: 6 marks rowScope static, dirty & 0x70 keeps name's slot
            // where text sits, and dirty >> 15 & 0x380 moves searchQuery's bits 22-24 into
            // filterState's bits 7-9.
            highlightedText(rowScope, name, searchQuery2, appTheme.colors(composer2, 6).getHighlightBackground(),
                    appTheme.colors(composer2, 6).getForeground(), composer2, dirty & 0x70 | 6 | dirty >> 15 & 0x380, 0);
            composer2.startReplaceGroup(2144686206);
            // An empty primaryTitle, including the default "", emits nothing; dirty >> 9 & 0xe
            // moves its bits 10-12 into the text slot 1-3.
            if (primaryTitle2.length() > 0) {
                f4_2 body = appTheme.typography(composer2, 6).getBody();
                l_2 fontFamily = l_2.of(FontFamily.Companion.getDefault());
                f4_2 smallStyle = f4_2.c(body, 0L, w_2.f(10), null, null, null, fontFamily, null, 0L, null, null, null,
                        0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777181, null);
                vf_2.j(primaryTitle2, null, appTheme.colors(composer2, 6).getSecondary(), null, 0L, null, null, null,
                        0L, null, w3.j_2.h(w3.j_2.b.b()), 0L, 0, false, 0, 0, null, smallStyle, composer2,
                        dirty >> 9 & 0xe, 0, 130042);
            }
            composer2.endReplaceGroup();
            // Closes the first-line node so the optional second line becomes a sibling inside the
            // column.
            composer2.endNode();
            composer2.startReplaceGroup(1344126855);
            // The second line appears only when gw.t_2.c(name, "..") is false and at least one of
            // the two texts is non-empty; for example, a name with both texts empty gets no second
            // line.
            if (!gw.t_2.c(name, "..") && (secondaryTitle2.length() > 0 || aditionalInfo3.length() > 0)) {
                m_2 secondLineModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
                c_2.c_3 secondLineAlignment = alignment.i();
                s0_2 secondLinePolicy = n2_2.b(arrangement.g(), secondLineAlignment, composer2, 54);
                int secondLineKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                CompositionLocalMap secondLineLocalMap = composer2.getCurrentCompositionLocalMap();
                m_2 secondLineMaterialized = j_2.e(composer2, secondLineModifier);
                fw.a_2 secondLineFactory = uiNode.b();
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(secondLineFactory);
                } else {
                    composer2.useNode();
                }
                Composer secondLineUpdater = r6_2.c(composer2);
                r6_2.i(secondLineUpdater, secondLinePolicy, uiNode.d());
                r6_2.i(secondLineUpdater, secondLineLocalMap, uiNode.f());
                r6_2.i(secondLineUpdater, secondLineKeyHash, uiNode.c());
                r6_2.g(secondLineUpdater, uiNode.a());
                r6_2.i(secondLineUpdater, secondLineMaterialized, uiNode.e());
                f4_2 body = appTheme.typography(composer2, 6).getBody();
                l_2 fontFamily = l_2.of(FontFamily.Companion.getDefault());
                f4_2 secondaryStyle = f4_2.c(body, 0L, w_2.f(10), null, null, null, fontFamily, null, 0L, null, null,
                        null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777181, null);
                long secondaryColor = appTheme.colors(composer2, 6).getSecondary();
                int overflow = v_2.a.b();
                // dirty >> 6 & 0xe moves secondaryTitle's bits 7-9 into the text slot.
                vf_2.j(secondaryTitle2, q2_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null), secondaryColor,
                        null, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, secondaryStyle,
                        composer2, dirty >> 6 & 0xe, 24960, 110584);
                f4_2 body2 = appTheme.typography(composer2, 6).getBody();
                l_2 fontFamily2 = l_2.of(FontFamily.Companion.getDefault());
                f4_2 aditionalInfoStyle = f4_2.c(body2, 0L, w_2.f(10), null, null, null, fontFamily2, null, 0L, null,
                        null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777181, null);
                // dirty >> 12 & 0xe moves aditionalInfo's bits 13-15 into the text slot.
                vf_2.j(aditionalInfo3, null, appTheme.colors(composer2, 6).getSecondary(), null, 0L, null, null, null,
                        0L, null, w3.j_2.h(w3.j_2.b.b()), 0L, 0, false, 0, 0, null, aditionalInfoStyle, composer2,
                        dirty >> 12 & 0xe, 0, 130042);
                // Sits inside the condition so that start and end calls stay balanced when the
                // second line is left out.
                composer2.endNode();
            }
            composer2.endReplaceGroup();
            // Closes the column; the following t2_2.a call lands in the row after it, and the next
            // endNode closes the row.
            composer2.endNode();
            t2_2.a(SizeKt.u(modifierCompanion, h_2.m(spacing)), composer2, 6);
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Hands the resolved value, default included, to the restart lambda.
            aditionalInfo2 = aditionalInfo3;
        }
        String primaryTitle3 = primaryTitle2;
        // A null scope means no restart is needed; otherwise the lambda re-runs this composable
        // with the resolved values and the original changed and defaultFlags.
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            // Several of these locals are reassigned above and cannot be captured directly, so
            // single-assignment copies are made for the lambda.
            String secondaryTitle3 = secondaryTitle2;
            String aditionalInfo4 = aditionalInfo2;
            boolean isFocused2 = isFocused;
            boolean isSelected2 = isSelected;
            FilterState searchQuery3 = searchQuery2;
            fw.a_2 onItemClick3 = onItemClick2;
            fw.a_2 onFolderSelect3 = onFolderSelect2;
            m_2 modifier3 = modifier2;
            // nextChanged is not used; recomposeFileItem rebuilds the flags from the captured
            // changed values.
            updateScope.updateScope((nextComposer, nextChanged) -> { recomposeFileItem(isDirectory, name, secondaryTitle3,
                    primaryTitle3, aditionalInfo4, isFocused2, isSelected2, searchQuery3, onItemClick3,
                    onFolderSelect3, modifier3, changed, changed1, defaultFlags, (Composer) nextComposer,
                    (Integer) nextChanged); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Body of the remembered default onItemClick: it does nothing and returns m0_2.a.
     */
    private static final m0_2 defaultOnItemClick() {
        return m0_2.a;
    }

    /**
     * Restart target: sets bit 0 of changed before updateChangedFlags, and a set bit 0 fails the
     * skip test so the body runs.
     */
    private static final m0_2 recomposeFileItem(boolean isDirectory, String name, String secondaryTitle,
            String primaryTitle, String aditionalInfo, boolean isFocused, boolean isSelected,
            FilterState searchQuery, fw.a_2 onItemClick, fw.a_2 onFolderSelect, m_2 modifier, int changed,
            int changed1, int defaultFlags, Composer composer, int ignoredChanged) {
        composeSftpFileItem(isDirectory, name, secondaryTitle, primaryTitle, aditionalInfo, isFocused, isSelected,
                searchQuery, onItemClick, onFolderSelect, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaultFlags);
        return m0_2.a;
    }

    private static final m0_2 defaultOnFolderSelect() {
        return m0_2.a;
    }

    /**
     * The focusManager call comes before onFolderSelect, so the callback runs after that focus
     * call.
     */
    private static final m0_2 handleFolderSelect(q2.a_2 focusManager, fw.a_2 onFolderSelect) {
        focusManager.a(q2.b_2.b.f());
        onFolderSelect.a();
        return m0_2.a;
    }

    /**
     * Keeps onItemClick behind a lambda that is remembered and rebuilt only when the callback
     * changes.
     */
    private static final m0_2 handleItemClick(fw.a_2 onItemClick) {
        onItemClick.a();
        return m0_2.a;
    }

    /**
     * Slots: rowScope bits 1-3, text 4-6, filterState 7-9, highlightBackground 10-12, textColor
     * 13-15. Default bits are 0x80000000 for rowScope, then bit 0 for text through bit 3 for
     * textColor.
     */
    private static final void highlightedText(q2_2 rowScope, String text, FilterState filterState,
            long highlightBackground, long textColor, Composer composer, int changed, int defaultFlags) {
        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(-1616326470);
        if ((defaultFlags & 0x80000000) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer2.changed(rowScope) ? 4 : 2) | changed;
        }
        if ((defaultFlags & 1) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(text) ? 32 : 16;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // 0x200, the top bit of filterState's slot, selects an identity comparison over an
            // equality one.
            dirty |= ((changed & 0x200) == 0 ? composer2.changed(filterState) : composer2.changedInstance(filterState)) ? 256 : 128;
        }
        int highlightBackgroundDefault = defaultFlags & 4;
        if (highlightBackgroundDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer2.changed(highlightBackground) ? 2048 : 1024;
        }
        int textColorDefault = defaultFlags & 8;
        if (textColorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer2.changed(textColor) ? 16384 : 8192;
        }
        // The mask 0x2493 holds bit 0 and the low bit of each of the five slots, so the body is
        // skipped only when none reads 4 and bit 0 is clear.
        if ((dirty & 0x2493) == 9362 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Defaults: r1_2.b.i() for highlightBackground and r1_2.b.a() for textColor.
            highlightBackground = highlightBackgroundDefault != 0 ? r1_2.b.i() : highlightBackground;
            if (textColorDefault != 0) {
                textColor = r1_2.b.a();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1616326470, dirty, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.HighlightedText (ComposeSftpFileItem.kt:180)");
            }
            l3.e_2 content;
            // Labeled block: a finished highlighted build leaves via break build and skips the
            // plain-text fallback at its end.
            build: {
                if (filterState instanceof FilterState.FilterQuery) {
                    FilterState.FilterQuery query = (FilterState.FilterQuery) filterState;
                    // An empty query is excluded because start advances by the query length; at
                    // zero length it would not move past a match.
                    if (query.getQuery().m().length() > 0) {
                        // Every case-insensitive match of the query gets the highlight style
                        l3.e_2.b_2 builder = new l3.e_2.b_2(0, 1, null);
                        String queryText = query.getQuery().m();
                        // Matches are searched in the original text, comparing one character at a
                        // time while ignoring case, so each match has the query's length.
                        int start = 0;
                        while (true) {
                            // Example: text "a.log.log" and query "log" give matches at 2 and 6,
                            // so builder.g receives "a.", "log", ".", "log" and finally the empty
                            // tail, with each "log" wrapped in q and n calls.
                            int matchIndex = s_2.k0(text, queryText, start, true, 0, null);
                            if (matchIndex == -1) {
                                String tail = text.substring(start);
                                builder.g(tail);
                                content = builder.r();
                                break build;
                            }
                            String before = text.substring(start, matchIndex);
                            builder.g(before);
                            d0_2 fontWeight = d0_2.b.b();
                            int styleIndex = builder.q(new k3_2(textColor, 0L, fontWeight, null, null, null, null, 0L,
                                    null, null, null, highlightBackground, null, null, null, null, 63482, null));
                            // The finally pops the pushed style with n even if substring throws,
                            // so no style stays open in builder.
                            try {
                                String match = text.substring(matchIndex,
                                        query.getQuery().m().length() + matchIndex);
                                builder.g(match);
                            } finally {
                                builder.n(styleIndex);
                            }
                            // Searching resumes right after the match, so matches never overlap.
                            start = matchIndex + query.getQuery().m().length();
                        }
                    }
                }
                // Reached when filterState is not a FilterQuery or its query is empty; the whole
                // text is shown without a highlight.
                content = new l3.e_2(text, null, 2, null);
            }
            f4_2 label = AppTheme.INSTANCE.typography(composer2, 6).getLabel();
            int overflow = v_2.a.b();
            // dirty >> 6 & 0x380 moves textColor's bits 13-15 into bits 7-9, the slot of the color
            // argument.
            vf_2.k(content, q2_2.c(rowScope, m_2.a_5, 1.0F, false, 2, null), textColor, null, 0L, null, null, null,
                    0L, null, null, 0L, overflow, false, 1, 0, null, null, label, composer2, dirty >> 6 & 0x380, 24960,
                    241656);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda receives the resolved colors, with defaultFlags unchanged.
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            long highlightBackground2 = highlightBackground;
            long textColor2 = textColor;
            updateScope.updateScope((nextComposer, nextChanged) -> { recomposeHighlightedText(rowScope, text, filterState,
                    highlightBackground2, textColor2, changed, defaultFlags, (Composer) nextComposer,
                    (Integer) nextChanged); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Restart target: sets bit 0 of changed so the re-run body cannot be skipped, and ignores its
     * last argument.
     */
    private static final m0_2 recomposeHighlightedText(q2_2 rowScope, String text, FilterState filterState,
            long highlightBackground, long textColor, int changed, int defaultFlags, Composer composer,
            int ignoredChanged) {
        highlightedText(rowScope, text, filterState, highlightBackground, textColor, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return m0_2.a;
    }
}
