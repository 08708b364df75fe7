/*
 * Lays out a setup greeting screen as one column: a header with logo, title and description, a
 * details section, three icon-and-text tags, and a bottom area with a start-setup button and a
 * learn-more button. GreetingForMainMelsaLiaDevice passes its two callbacks unchanged to
 * BottomButtonsSection, which wires them to the buttons. Each composable checks per-parameter
 * change flags, either skips or emits its layout nodes, and then registers a lambda that calls it
 * again with the same arguments. InfoTag scales its corner radii by two factors, and the screen
 * passes different factors to the three tags.
 */
package ui.melsalia.components;

import a1.g5_2;
import a1.vf_2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.r6_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import b2.m_2;

import app.ui.components2.ComposeButtonKt;

import collections.CollectionUtils;

import colors.ColorUtils;

import com.server.auditor.ssh.client.R;

import functions.Action0;
import functions.Action3;

import g0.g_2;

import l3.e_2;
import l3.f4_2;

import palette.FixedColors;

import app.coroutines.m0_2;

import theme.AppTheme;

import vault.TeamVaultStartDestination;
import ui.sshid.components.LearnMoreAboutMelsaLiaButtonKt;

import z.b2_2;
import z.e0_2;
import z.h0_2;
import z.i0_2;
import z.i_2;
import z.n2_2;
import z.r2_2;
import z.t2_2;
import z.x_2;

import z2.s0_2;

public abstract class GreetingForMainMelsaLiaDeviceKt {
    public static final void GreetingForMainMelsaLiaDevice(m_2 modifier, Action0 onStartSetupClicked,
            Action0 onLearnMoreClicked, Composer composer, int changed, int defaults) {
        int dirty = changed;
        gw.t_2.g(onStartSetupClicked, "onStartSetupClicked");
        gw.t_2.g(onLearnMoreClicked, "onLearnMoreClicked");
        // The restart group opened here is closed by endRestartGroup after the if/else, so both
        // the skipping branch and the drawing branch must reach that call.
        Composer startedComposer = composer.startRestartGroup(-1980594315);
        int modifierDefault = defaults & 1;
        m_2 currentModifier;
        if (modifierDefault != 0) {
            // When the modifier takes its default (bit 1 of defaults), OR-ing 6 marks its slot as
            // known, and its value is not compared.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // Each parameter owns three bits of dirty. For the modifier, 4 means the value differs
            // from the last composition and 2 means it is the same.
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // The callback slot sits three bits higher than the modifier slot, so 32 means changed
            // and 16 means same. The learn-more slot uses 256 and 128 in the same way.
            dirty |= startedComposer.changedInstance(onStartSetupClicked) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startedComposer.changedInstance(onLearnMoreClicked) ? 256 : 128;
        }
        // Skip recomposition when no parameter has changed
        if ((dirty & 0x93) == 146 && startedComposer.getSkipping()) {
            // Reached only when dirty & 0x93 equals 146, which is 2 + 16 + 128. That means all
            // three slots report "same" and bit 0 is clear; the restart lambda sets bit 0 through
            // changed | 1.
            startedComposer.skipToGroupEnd();
        } else {
            // The default modifier is filled in only on the drawing path. The skip branch never
            // reads it, and the restart lambda passes the same defaults mask, so a re-run resolves
            // it again.
            currentModifier = modifierDefault != 0 ? m_2.a_5 : currentModifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1980594315, dirty, -1,
                        "com.server.auditor.ssh.client.ui.melsalia.components.GreetingForMainMelsaLiaDevice (GreetingForMainMelsaLiaDevice.kt:49)");
            }
            b2.c_2.b_2 horizontalAlignment = b2.c_2.a.g();
            m_2.a_2 companionModifier = m_2.a_5;
            s0_2 measurePolicy = e0_2.a(i_2.a.h(), horizontalAlignment, startedComposer, 48);
            // The composite key hash comes back as a long and is narrowed with Long.hashCode to
            // the int that is written onto the node below.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            m_2 materializedModifier = b2.j_2.e(startedComposer, currentModifier);
            androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.i_4;
            Action0 nodeConstructor = uiNode.b();
            // Node creation needs an applier. When the composer has none,
            // ComposablesKt.invalidApplier is called before any node is started.
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            // During first insertion a new column node is built from nodeConstructor. On later
            // compositions useNode reuses the node already in the slot table.
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeConstructor);
            } else {
                startedComposer.useNode();
            }
            // Writes the measure policy, composition locals, key hash and materialized modifier
            // onto the node just entered. These writes must fall between startReusableNode and the
            // endNode call that closes the column.
            Composer updater = r6_2.c(startedComposer);
            r6_2.i(updater, measurePolicy, uiNode.d());
            r6_2.i(updater, localMap, uiNode.f());
            r6_2.i(updater, hashCode, uiNode.c());
            r6_2.g(updater, uiNode.a());
            r6_2.i(updater, materializedModifier, uiNode.e());
            i0_2 columnScope = i0_2.a;
            o2.d_2 logo = g3.i_2.b(o2.d_2.k, R.drawable.ssh_id_logo, startedComposer, 54);
            String title = g3.h_2.b(R.string.ssh_id_setup_title, startedComposer, 6);
            // Building the description runs inside its own replace group, closed two statements
            // later, so the builder calls form a separate group within the column.
            startedComposer.startReplaceGroup(92597085);
            e_2.b_2 descriptionBuilder = new e_2.b_2(0, 1, null);
            descriptionBuilder.g(g3.h_2.b(R.string.ssh_id_setup_description, startedComposer, 6));
            m0_2 unit = m0_2.a;
            e_2 description = descriptionBuilder.r();
            startedComposer.endReplaceGroup();
            // A defaults mask of 17 (1 + 16) leaves the first and fifth arguments, the null and
            // the false, to SetupFlowHeader's own defaults.
            SetupFlowHeaderKt.SetupFlowHeader(null, logo.getVector(), title, description.getText(), false, startedComposer, 0, 17);
            // The value 20 sizes the gaps around the details section and at the bottom. The tags
            // are separated by the smaller tagSpacing of 2.
            float spacing = 20;
            // Each spacer is sized on the empty companion modifier, while the column itself is
            // built on the caller's modifier. Changing the passed modifier therefore alters the
            // column, not the spacers.
            t2_2.a(androidx.compose.foundation.layout.d_2.i(companionModifier, x3.h_2.m(spacing)), startedComposer, 0);
            DetailsSectionKt.DetailsSection(TeamVaultStartDestination.getDetails(), startedComposer, 0);
            t2_2.a(androidx.compose.foundation.layout.d_2.i(companionModifier, x3.h_2.m(spacing)), startedComposer, 0);
            Painter tagOneIcon = androidx.compose.ui.graphics.painter.a_2.unwrap(g3.d_2.c(R.drawable.ic_melsalia_setup_tag_one, startedComposer, 6));
            String tagOneText = g3.h_2.b(R.string.ssh_id_setup_tag_one, startedComposer, 6);
            // Shifting Painter.$stable left by 3 puts the painter's stability bits into the icon
            // slot, which is InfoTag's second parameter.
            int painterStability = Painter.$stable;
            // Defaults mask 17 (1 + 16) lets the modifier and verticalFactor fall back, so the 0
            // passed is replaced by 1. With horizontalFactor 3, the top corners come from 5 × 3 =
            // 15 and the bottom corners from 5. The 0xc00 bits mark the horizontalFactor slot, so
            // InfoTag skips comparing it.
            InfoTag(null, tagOneIcon, tagOneText, 3, 0, startedComposer, painterStability << 3 | 0xc00, 17);
            float tagSpacing = 2;
            t2_2.a(androidx.compose.foundation.layout.d_2.i(companionModifier, x3.h_2.m(tagSpacing)), startedComposer, 0);
            // Defaults mask 25 (1 + 8 + 16) makes both factors 1, so every corner of this middle
            // tag comes from 5.
            InfoTag(null, androidx.compose.ui.graphics.painter.a_2.unwrap(g3.d_2.c(R.drawable.ic_melsalia_setup_tag_two, startedComposer, 6)),
                    g3.h_2.b(R.string.ssh_id_setup_tag_two, startedComposer, 6), 0, 0, startedComposer,
                    painterStability << 3, 25);
            t2_2.a(androidx.compose.foundation.layout.d_2.i(companionModifier, x3.h_2.m(tagSpacing)), startedComposer, 0);
            // Defaults mask 9 (1 + 8) makes horizontalFactor 1 but keeps verticalFactor 3. The top
            // corners come from 5 and the bottom corners from 15, mirroring the first tag. The
            // 0x6000 bits mark the verticalFactor slot so it is not compared.
            InfoTag(null, androidx.compose.ui.graphics.painter.a_2.unwrap(g3.d_2.c(R.drawable.ic_melsalia_setup_tag_three, startedComposer, 6)),
                    g3.h_2.b(R.string.ssh_id_setup_tag_three, startedComposer, 6), 0, 3, startedComposer,
                    painterStability << 3 | 0x6000, 9);
            // Unlike the fixed-size calls, this t2_2.a receives a modifier built through
            // columnScope with 1.0F and false.
            t2_2.a(h0_2.c(columnScope, companionModifier, 1.0F, false, 2, null), startedComposer, 0);
            // Masking with 0x3f0 keeps bits 4 to 9, the two callback slots, and drops the modifier
            // slot and bit 0. BottomButtonsSection takes the callbacks in the same positions, so
            // these slots line up and are not re-checked there. Defaults mask 1 lets its modifier
            // fall back.
            BottomButtonsSection(null, onStartSetupClicked, onLearnMoreClicked, startedComposer, dirty & 0x3f0, 1);
            t2_2.a(androidx.compose.foundation.layout.d_2.i(companionModifier, x3.h_2.m(spacing)), startedComposer, 0);
            // Closes the column node. Every composable called since startReusableNode became a
            // child of it.
            startedComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read during this run can trigger
        // recomposition; in that case no restart lambda is registered.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Captures the modifier as resolved on this path. On the skip path it is still the
            // caller's value.
            m_2 finalModifier = currentModifier;
            scope.updateScope((nextComposer, nextChanged) -> { GreetingForMainMelsaLiaDevice$lambda$2(finalModifier,
                    onStartSetupClicked, onLearnMoreClicked, changed, defaults, (Composer) nextComposer,
                    (Integer) nextChanged); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Re-enters GreetingForMainMelsaLiaDevice with the captured arguments and the original
     * defaults mask. Bit 0 is OR-ed into changed before it goes through
     * RecomposeScopeImplKt.updateChangedFlags.
     */
    private static final m0_2 GreetingForMainMelsaLiaDevice$lambda$2(m_2 modifier, Action0 onStartSetupClicked,
            Action0 onLearnMoreClicked, int changed, int defaults, Composer composer, int recomposeFlags) {
        GreetingForMainMelsaLiaDevice(modifier, onStartSetupClicked, onLearnMoreClicked, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return m0_2.a;
    }

    /**
     * Shares the parent's flag layout: modifier in bits 1 to 3, onStartSetupClicked in bits 4 to
     * 6, onLearnMoreClicked in bits 7 to 9.
     */
    private static final void BottomButtonsSection(m_2 modifier, Action0 onStartSetupClicked,
            Action0 onLearnMoreClicked, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer startedComposer = composer.startRestartGroup(1035090038);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= startedComposer.changedInstance(onStartSetupClicked) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startedComposer.changedInstance(onLearnMoreClicked) ? 256 : 128;
        }
        // Skips only when dirty & 0x93 equals 146, which is every slot "same" with bit 0 clear,
        // the same test the parent uses.
        if ((dirty & 0x93) == 146 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = m_2.a_5;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1035090038, dirty, -1,
                        "com.server.auditor.ssh.client.ui.melsalia.components.BottomButtonsSection (GreetingForMainMelsaLiaDevice.kt:166)");
            }
            b2.c_2.b_2 horizontalAlignment = b2.c_2.a.g();
            m_2.a_2 companionModifier = m_2.a_5;
            s0_2 measurePolicy = e0_2.a(i_2.a.h(), horizontalAlignment, startedComposer, 48);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            // This column node is materialized from the companion modifier, not the passed one.
            // The passed modifier reaches only the button and the spacer after it.
            m_2 materializedModifier = b2.j_2.e(startedComposer, companionModifier);
            androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.i_4;
            Action0 nodeConstructor = uiNode.b();
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer updater = r6_2.c(startedComposer);
            r6_2.i(updater, measurePolicy, uiNode.d());
            r6_2.i(updater, localMap, uiNode.f());
            r6_2.i(updater, hashCode, uiNode.c());
            r6_2.g(updater, uiNode.a());
            r6_2.i(updater, materializedModifier, uiNode.e());
            i0_2 columnScope = i0_2.a;
            m_2 buttonModifier = androidx.compose.foundation.layout.d_2.h(modifier, 0.0F, 1, null);
            // The button content is read from the INSTANCE object, not created in this call.
            Action3 buttonContent = ComposableSingletonsGreetingForMainMelsaLiaDevice.INSTANCE.getSetupButtonContent();
            // Shifting right by 3 moves each callback slot down one position. The
            // onStartSetupClicked slot lands in bits 1 to 3 (mask 0xe) as the button's first
            // parameter. The onLearnMoreClicked slot lands in bits 4 to 6 (mask 0x70) as the
            // second parameter of LearnMoreAboutMelsaLiaButton.
            int callbackFlags = dirty >> 3;
            ComposeButtonKt.accentButton(onStartSetupClicked, b2.m_2.unwrap(buttonModifier), false, buttonContent, startedComposer,
                    callbackFlags & 0xe | 0xc00, 4);
            // This gap of 20 is built on the passed modifier, unlike the column around it.
            t2_2.a(androidx.compose.foundation.layout.d_2.i(modifier, x3.h_2.m(20)), startedComposer, 0);
            // onLearnMoreClicked is wrapped in a method reference of type fw.a_2 before it is
            // handed over. Its flag slot arrives in bits 4 to 6 after the shift.
            LearnMoreAboutMelsaLiaButtonKt.LearnMoreAboutMelsaLiaButton(null, (fw.a_2) onLearnMoreClicked::invoke, androidx.compose.runtime.r_2.of(startedComposer),
                    callbackFlags & 0x70, 1);
            startedComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        m_2 finalModifier = modifier;
        // The restart lambda gets the resolved modifier together with the original changed and
        // defaults values.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> { BottomButtonsSection$lambda$3(finalModifier,
                    onStartSetupClicked, onLearnMoreClicked, changed, defaults, (Composer) nextComposer,
                    (Integer) nextChanged); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Re-enters BottomButtonsSection with bit 0 of changed set and the same defaults mask.
     */
    private static final m0_2 BottomButtonsSection$lambda$3(m_2 modifier, Action0 onStartSetupClicked,
            Action0 onLearnMoreClicked, int changed, int defaults, Composer composer, int recomposeFlags) {
        BottomButtonsSection(modifier, onStartSetupClicked, onLearnMoreClicked, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return m0_2.a;
    }

    /**
     * Flag slots run three bits apart: modifier 1 to 3, icon 4 to 6, infoText 7 to 9,
     * horizontalFactor 10 to 12, verticalFactor 13 to 15. Bits 1, 2, 4, 8 and 16 of defaults make
     * each of these, in order, fall back.
     */
    private static final void InfoTag(m_2 modifier, Painter icon, String infoText, int horizontalFactor,
            int verticalFactor, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer startedComposer = composer.startRestartGroup(-1016771617);
        int modifierDefault = defaults & 1;
        m_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // When bit 0x40 is set, the icon is compared by instance with changedInstance.
            // Otherwise it is compared with changed.
            dirty |= ((changed & 0x40) == 0 ? startedComposer.changed(icon) : startedComposer.changedInstance(icon))
                    ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startedComposer.changed(infoText) ? 256 : 128;
        }
        int horizontalDefault = defaults & 8;
        if (horizontalDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startedComposer.changed(horizontalFactor) ? 2048 : 1024;
        }
        int verticalDefault = defaults & 0x10;
        if (verticalDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= startedComposer.changed(verticalFactor) ? 16384 : 8192;
        }
        // Skips only when dirty & 0x2493 equals 9362 (2 + 16 + 128 + 1024 + 8192), meaning all
        // five slots are unchanged and bit 0 is clear.
        if ((dirty & 0x2493) == 9362 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = m_2.a_5;
            }
            if (horizontalDefault != 0) {
                // A defaulted factor becomes 1, so the corners on that side come from the base
                // unit of 5.
                horizontalFactor = 1;
            }
            if (verticalDefault != 0) {
                verticalFactor = 1;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1016771617, dirty, -1,
                        "com.server.auditor.ssh.client.ui.melsalia.components.InfoTag (GreetingForMainMelsaLiaDevice.kt:104)");
            }
            b2.c_2.a_2 alignment = b2.c_2.a;
            b2.c_2.c_3 verticalAlignment = alignment.i();
            i_2 arrangement = i_2.a;
            float smallSpacing = 10;
            // Children of the row are spaced by smallSpacing, 10, with alignment.k() applied as
            // well.
            i_2.e_2 horizontalArrangement = arrangement.p(x3.h_2.m(smallSpacing), alignment.k());
            m_2.a_2 companionModifier = m_2.a_5;
            AppTheme theme = AppTheme.INSTANCE;
            // The tag background colour is picked by ColorUtils.themedColor from the theme's
            // low-emphasized surface and the fixed tag background.
            long background = ColorUtils.themedColor(theme.getColors(startedComposer, 6).getLowEmphasizedSurface(),
                    FixedColors.getTagBackground(), startedComposer, 48);
            // Corner radii scale with the horizontal and vertical factors
            float cornerUnit = 5;
            float unit = x3.h_2.m(cornerUnit);
            float horizontal = horizontalFactor;
            // topStart and topEnd are computed the same way, so both top corners match.
            // bottomStart and the value passed third to g_2.d both come from verticalFactor.
            float topStart = x3.h_2.m(unit * horizontal);
            float topEnd = x3.h_2.m(x3.h_2.m(cornerUnit) * horizontal);
            float verticalUnit = x3.h_2.m(cornerUnit);
            float vertical = verticalFactor;
            float bottomStart = x3.h_2.m(verticalUnit * vertical);
            m_2 backgroundModifier = androidx.compose.foundation.layout.d_2.h(t.i_2.c(companionModifier, background,
                    g_2.d(topStart, topEnd, x3.h_2.m(x3.h_2.m(cornerUnit) * vertical), bottomStart)), 0.0F, 1, null);
            float innerPadding = 15;
            float verticalPadding = x3.h_2.m(innerPadding);
            // innerPadding of 15 is passed as both padding values around the row's content.
            m_2 rowModifier = b2_2.o(backgroundModifier, x3.h_2.m(innerPadding), verticalPadding);
            s0_2 rowMeasurePolicy = n2_2.b(horizontalArrangement, verticalAlignment, startedComposer, 54);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            m_2 materializedRowModifier = b2.j_2.e(startedComposer, rowModifier);
            androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.i_4;
            Action0 rowConstructor = uiNode.b();
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The row node opened here stays open until the endNode after the text. The icon box
            // nested inside it is closed first.
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(rowConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer rowUpdater = r6_2.c(startedComposer);
            r6_2.i(rowUpdater, rowMeasurePolicy, uiNode.d());
            r6_2.i(rowUpdater, localMap, uiNode.f());
            r6_2.i(rowUpdater, hashCode, uiNode.c());
            r6_2.g(rowUpdater, uiNode.a());
            r6_2.i(rowUpdater, materializedRowModifier, uiNode.e());
            r2_2 rowScope = r2_2.a;
            b2.c_2 centerAlignment = alignment.e();
            float circleSize = 28;
            // The icon sits in a 28 by 28 box whose modifier is built from the two FixedColors
            // gradient colours, each passed through j2.r1_2.n with 0.1F, and a g_2.c shape from
            // smallSpacing.
            m_2 circleModifier = t.i_2.b(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.u(companionModifier, x3.h_2.m(circleSize)),
                    x3.h_2.m(circleSize)),
                    j2.h1_2.a_2.e(j2.h1_2.b,
                    CollectionUtils.listOf(new j2.r1_2[]{
                    j2.r1_2.j(j2.r1_2.n(FixedColors.getGradientStart(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null)),
                    j2.r1_2.j(j2.r1_2.n(FixedColors.getGradientEnd(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null))}),
                    0L, 0L, 0, 14, null),
                    g_2.c(x3.h_2.m(smallSpacing)), 0.0F, 4, null);
            s0_2 boxMeasurePolicy = z.r_2.i(centerAlignment, false);
            int boxHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap boxLocalMap = startedComposer.getCurrentCompositionLocalMap();
            m_2 materializedBoxModifier = b2.j_2.e(startedComposer, circleModifier);
            Action0 boxConstructor = uiNode.b();
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // A second node is started while the row is still open, so this box becomes the row's
            // first child.
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(boxConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer boxUpdater = r6_2.c(startedComposer);
            r6_2.i(boxUpdater, boxMeasurePolicy, uiNode.d());
            r6_2.i(boxUpdater, boxLocalMap, uiNode.f());
            r6_2.i(boxUpdater, boxHashCode, uiNode.c());
            r6_2.g(boxUpdater, uiNode.a());
            r6_2.i(boxUpdater, materializedBoxModifier, uiNode.e());
            x_2 boxScope = x_2.a;
            long iconTint = j2.r1_2.b.g();
            float iconSize = 14;
            // The caller's modifier sizes the 14 by 14 icon, not the row. dirty >> 3 & 0xe moves
            // the icon slot into the first parameter's bits. 0xc30 marks the second and fourth
            // slots, the null and the tint.
            g5_2.d(icon, null, androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.u(currentModifier, x3.h_2.m(iconSize)), x3.h_2.m(iconSize)), iconTint,
                    startedComposer, Painter.$stable | 0xc30 | dirty >> 3 & 0xe, 0);
            // Closes the box only. The text that follows becomes the row's second child, placed
            // after the circle.
            startedComposer.endNode();
            f4_2 textStyle = theme.getTypography(startedComposer, 6).getBody();
            // dirty >> 6 & 0xe moves the infoText slot from bits 7 to 9 down to bits 1 to 3, the
            // text's first parameter.
            vf_2.j(infoText, null, theme.getColors(startedComposer, 6).getTextColor(), null, 0L, null, null, null, 0L,
                    null, w3.j_2.h(w3.j_2.b.a()), 0L, 0, false, 0, 0, null, textStyle, startedComposer,
                    dirty >> 6 & 0xe, 0, 130042);
            // Closes the row node. This matches the startReusableNode before rowUpdater.
            startedComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            m_2 finalModifier = currentModifier;
            // The factors captured here are the resolved values. Because defaults is passed
            // unchanged, a re-run still replaces any defaulted factor with 1.
            int finalHorizontalFactor = horizontalFactor;
            int finalVerticalFactor = verticalFactor;
            scope.updateScope((nextComposer, nextChanged) -> { InfoTag$lambda$8(finalModifier, icon, infoText,
                    finalHorizontalFactor, finalVerticalFactor, changed, defaults, (Composer) nextComposer,
                    (Integer) nextChanged); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Re-enters InfoTag with the captured arguments, bit 0 of changed set, and the same defaults
     * mask.
     */
    private static final m0_2 InfoTag$lambda$8(m_2 modifier, Painter icon, String infoText, int horizontalFactor,
            int verticalFactor, int changed, int defaults, Composer composer, int recomposeFlags) {
        InfoTag(modifier, icon, infoText, horizontalFactor, verticalFactor, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return m0_2.a;
    }
}
