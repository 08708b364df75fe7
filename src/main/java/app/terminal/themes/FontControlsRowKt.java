/*
 * Draws the terminal theme's font controls as one horizontal layout: a decrease button, a box
 * showing the numeric size, an increase button, a gap, and a dropdown field titled with the
 * selected typeface. FontControlsRow loads every available font once from the Context's assets
 * into a path-keyed map and keeps one expanded MutableState. It passes both to
 * FontControlsRow$lambda$13, which draws the field and menu, and on to
 * FontControlsDropdownContent. The menu state is read and written only through isExpanded,
 * setExpanded and updateExpanded. Each of the three composable functions registers, through l(), a
 * lambda that calls it again with its arguments and changed | 1.
 */
package app.terminal.themes;

import a1.g4_2;
import a1.g5_2;
import a1.n3_2;
import a1.n_2;
import a1.r3_2;
import a1.vf_2;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.b6_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b2.c_2;
import b2.j_2;
import b2.m_2;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.fragments.editors.choisemanagers.TypefaceModel;

import fw.a_2;
import fw.l_2;
import fw.q_2;

import g0.g_2;

import gw.t_2;

import icons.AppIcons;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import l3.f4_2;

import o2.d_2;

import p3.f_2;

import app.coroutines.b0_2;
import app.coroutines.m0_2;
import app.coroutines.u_2;

import sv.r0_2;
import sv.v_2;

import t.d0_2;

import theme.AppTheme;

import w0.b_2;

import x3.h_2;

import z.b2_2;
import z.d1_2;
import z.f1_2;
import z.i_2;
import z.n2_2;
import z.q2_2;
import z.r2_2;
import z.t2_2;

import z2.s0_2;

/**
 * Holds only static members; being abstract, it cannot be instantiated.
 */
public abstract class FontControlsRowKt {
    /**
     * changed and changed1 carry one three-bit slot per parameter, starting at bit 1: changed
     * covers the ten arguments from iconColor to onDecreaseFont, and changed1 covers
     * onFontSelected and modifier. In defaults, bits 1, 2, 4, 8 and 16 substitute AppTheme colors
     * for the five color arguments, 2048 substitutes m_2.a_5 for modifier, and 32 through 1024
     * only mark the matching slot.
     */
    public static final void FontControlsRow(long iconColor, long textColor, long buttonColor, long borderColor,
            long menuBackgroundColor, int fontSize, TypefaceModel typefaceModel, List<TypefaceModel> availableFonts,
            a_2 onIncreaseFont, a_2 onDecreaseFont, l_2 onFontSelected, m_2 modifier, r_2 composer,
            int changed, int changed1, int defaults) {
        int dirty = changed;
        t_2.g(availableFonts, "availableFonts");
        t_2.g(onIncreaseFont, "onIncreaseFont");
        t_2.g(onDecreaseFont, "onDecreaseFont");
        t_2.g(onFontSelected, "onFontSelected");
        r_2 restartComposer = composer.h(-2072956493);
        if ((changed & 6) == 0) {
            // A true result from e marks iconColor's slot with 4 and false marks it with 2; a
            // defaulted color always gets 2 because the && stops before e is called.
            dirty = changed | ((defaults & 1) == 0 && restartComposer.e(iconColor) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= (defaults & 2) == 0 && restartComposer.e(textColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= (defaults & 4) == 0 && restartComposer.e(buttonColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= (defaults & 8) == 0 && restartComposer.e(borderColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= (defaults & 16) == 0 && restartComposer.e(menuBackgroundColor) ? 16384 : 8192;
        }
        // With bit 32 of defaults set, both bits of fontSize's slot, 65536 + 131072 = 196608, are
        // marked and d is not called.
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= restartComposer.d(fontSize) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            // Bit 2097152 in changed selects G over W for typefaceModel; either way true marks
            // 1048576 and false marks 524288.
            dirty |= ((changed & 2097152) == 0 ? restartComposer.W(typefaceModel) : restartComposer.G(typefaceModel))
                    ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restartComposer.G(availableFonts) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= restartComposer.G(onIncreaseFont) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= restartComposer.G(onDecreaseFont) ? 536870912 : 268435456;
        }
        // dirty1 uses bits 1-3 for onFontSelected and bits 4-6 for modifier, mirroring the first
        // two slots of changed1.
        int dirty1;
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else {
            dirty1 = changed1;
            if ((changed1 & 6) == 0) {
                dirty1 |= restartComposer.G(onFontSelected) ? 4 : 2;
            }
        }
        // Kept in a local because it is tested twice: once for the slot here and once below to
        // replace modifier with m_2.a_5.
        int modifierDefault = defaults & 2048;
        if (modifierDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= restartComposer.W(modifier) ? 32 : 16;
        }
        m_2 actualModifier = modifier;
        // 306783379 is 0x12492493: bit 0 plus the low "2" bit of each of the ten slots (2, 16,
        // 128, ...). Equality with 306783378 therefore needs all ten slots to read 2 and bit 0 to
        // be clear, and dirty1 & 19 == 18 asks the same of its two slots.
        if ((dirty & 306783379) == 306783378 && (dirty1 & 19) == 18 && restartComposer.i()) {
            restartComposer.M();
        } else {
            restartComposer.H();
            // The else branch is taken when bit 0 of changed is set, which the re-entry lambda
            // always supplies, and O() is false.
            if ((changed & 1) == 0 || restartComposer.O()) {
                if ((defaults & 1) != 0) {
                    iconColor = AppTheme.INSTANCE.getColors(restartComposer, 6).getIconColor();
                    // -15 is ~14, which clears bits 1-3, iconColor's slot, after the AppTheme
                    // value replaces it; -113, -897, -7169 and -57345 likewise clear bits 4-6,
                    // 7-9, 10-12 and 13-15.
                    dirty &= -15;
                }
                if ((defaults & 2) != 0) {
                    textColor = AppTheme.INSTANCE.getColors(restartComposer, 6).getTextColor();
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    buttonColor = AppTheme.INSTANCE.getColors(restartComposer, 6).getButtonBackgroundColor();
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    borderColor = AppTheme.INSTANCE.getColors(restartComposer, 6).getBorderColor();
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    menuBackgroundColor = AppTheme.INSTANCE.getColors(restartComposer, 6).getMenuBackgroundColor();
                    dirty &= -57345;
                }
                if (modifierDefault != 0) {
                    actualModifier = m_2.a_5;
                }
            } else {
                // The re-entry lambda captures the colors after resolution, so this path keeps
                // them as passed and only clears their slots, without reading AppTheme again.
                restartComposer.M();
                if ((defaults & 1) != 0) {
                    dirty &= -15;
                }
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
            }
            // menuBackgroundColor and the other parameters are reassigned above, and Java lambdas
            // may capture only effectively final locals, so copies like this one and those before
            // the dropdown box are needed.
            long dropdownBackground = menuBackgroundColor;
            restartComposer.y();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-2072956493, dirty, dirty1,
                        "com.server.auditor.ssh.client.ssh.terminal.FontControlsRow (FontControlsRow.kt:74)");
            }
            restartComposer.X(1849434622);
            Object expandedState = restartComposer.E();
            if (expandedState == r_2.a.a()) {
                // The state is created with FALSE only while the slot holds r_2.a.a() and is then
                // stored with v; later passes take that same MutableState, and the dropdown
                // lambdas write to it.
                expandedState = b6_2.j(Boolean.FALSE, null, 2, null);
                restartComposer.v(expandedState);
            }
            MutableState expanded = (MutableState) expandedState;
            restartComposer.R();
            // The title falls back to the typeface path, then to an empty string.
            String typefaceTitle;
            if (typefaceModel == null || (typefaceTitle = typefaceModel.getTypefaceTitle()) == null) {
                typefaceTitle = typefaceModel != null ? typefaceModel.getTypefacePath() : null;
                if (typefaceTitle == null) {
                    typefaceTitle = "";
                }
            }
            Context context = (Context) restartComposer.p(AndroidCompositionLocals_androidKt.getLocalContext());
            restartComposer.X(1849434622);
            Object typefacesState = restartComposer.E();
            // This block has no key, so the map reflects availableFonts as it was on the pass that
            // built it, while the selected-family lookup below is recomputed whenever its path
            // changes.
            if (typefacesState == r_2.a.a()) {
                int capacity = mw.m_2.e(r0_2.e(v_2.z(availableFonts, 10)), 16);
                Map loaded = new LinkedHashMap<>(capacity);
                for (TypefaceModel font : availableFonts) {
                    String typefacePath = font.getTypefacePath();
                    AssetManager assets = context.getAssets();
                    t_2.f(assets, "getAssets(...)");
                    // Entries go into a LinkedHashMap in list order. A repeated path overwrites
                    // the earlier value, though loadTypeface still runs for each occurrence, and a
                    // failed load stores null under its path.
                    u_2 entry = b0_2.a(typefacePath, loadTypeface(assets, font.getTypefacePath()));
                    loaded.put(entry.c(), entry.d());
                }
                restartComposer.v(loaded);
                typefacesState = loaded;
            }
            Map typefaces = (Map) typefacesState;
            restartComposer.R();
            String selectedPath = typefaceModel != null ? typefaceModel.getTypefacePath() : null;
            restartComposer.X(5004770);
            boolean pathChanged = restartComposer.W(selectedPath);
            Object selectedState = restartComposer.E();
            // The result is null for a null model, a null path, a path absent from the map or a
            // failed load; FontControlsRow$lambda$13 passes it on into the title's text style.
            if (pathChanged || selectedState == r_2.a.a()) {
                String typefacePath;
                p3.l_2 fontFamily;
                if (typefaceModel != null && (typefacePath = typefaceModel.getTypefacePath()) != null) {
                    fontFamily = (p3.l_2) typefaces.get(typefacePath);
                } else {
                    fontFamily = null;
                }
                restartComposer.v(fontFamily);
                selectedState = fontFamily;
            }
            p3.l_2 selectedFontFamily = (p3.l_2) selectedState;
            restartComposer.R();
            m_2 intrinsicModifier = d1_2.a(actualModifier, f1_2.Min);
            float minHeight = h_2.m(40);
            m_2 rowModifier = androidx.compose.foundation.layout.d_2.k(intrinsicModifier, minHeight, 0.0F, 2, null);
            c_2.c_3 verticalAlignment = c_2.a.i();
            i_2 arrangement = i_2.a;
            // The value 5 is used twice: as the arrangement gap passed to o and as the argument to
            // u for the element placed before the dropdown box.
            float spacing = 5;
            s0_2 measurePolicy = n2_2.b(arrangement.o(h_2.m(spacing)), verticalAlignment, restartComposer, 54);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(restartComposer, 0));
            androidx.compose.runtime.e0_2 localMap = restartComposer.t();
            m_2 materializedModifier = j_2.e(restartComposer, rowModifier);
            androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.i_4;
            a_2 nodeFactory = uiNode.b();
            // The same emission sequence repeats in every layout here: m_2.d() runs when k() is
            // null, f() selects between a(nodeFactory) and u(), and then the updater receives the
            // measure policy, local map, key hash and modifier, in the same order each time.
            if (restartComposer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            restartComposer.J();
            if (restartComposer.f()) {
                restartComposer.a(nodeFactory);
            } else {
                restartComposer.u();
            }
            r_2 updater = r6_2.c(restartComposer);
            r6_2.i(updater, measurePolicy, uiNode.d());
            r6_2.i(updater, localMap, uiNode.f());
            r6_2.i(updater, compositeKeyHash, uiNode.c());
            r6_2.g(updater, uiNode.a());
            r6_2.i(updater, materializedModifier, uiNode.e());
            r2_2 rowScope = r2_2.a;
            AppIcons icons = AppIcons.INSTANCE;
            d_2 fontMinusIcon = FontMinusIcon.getFontMinusIcon(icons);
            String decreaseDescription = g3.h_2.b(R.string.terminal_theme_font_size_decrease_content_description,
                    restartComposer, 6);
            // FontShiftButton's slots are icon 1-3, contentDescription 4-6, backgroundColor 7-9,
            // tint 10-12, enabled 13-15 and onClick 16-18. dirty << 6 & 0x1c00 moves textColor
            // from bits 4-6 to the tint slot, dirty & 0x380 keeps buttonColor at bits 7-9, and
            // 0x6000 sets both low bits of the enabled slot so that b(enabled) is skipped for the
            // constant true.
            int shiftFlags = dirty << 6 & 0x1c00 | (dirty & 0x380 | 0x6000);
            FontShiftButton(fontMinusIcon, decreaseDescription, buttonColor, textColor, true, onDecreaseFont,
                    restartComposer, dirty >> 12 & 0x70000 | shiftFlags);
            int shiftedDirty = dirty >> 9;
            FontSizeIndicator(textColor, borderColor, fontSize, restartComposer,
                    dirty >> 3 & 0xe | dirty >> 6 & 0x70 | shiftedDirty & 0x380);
            long fieldBorderColor = borderColor;
            FontShiftButton(FontPlusIcon.getFontPlusIcon(icons),
                    g3.h_2.b(R.string.terminal_theme_font_size_increase_content_description, restartComposer, 6),
                    buttonColor, textColor, true, onIncreaseFont, restartComposer, shiftedDirty & 0x70000 | shiftFlags);
            m_2.a_2 modifierCompanion = m_2.a_5;
            t2_2.a(androidx.compose.foundation.layout.d_2.u(modifierCompanion, h_2.m(spacing)), restartComposer, 6);
            boolean isMenuExpanded = FontControlsRow$lambda$1$lambda$0(expanded);
            restartComposer.X(5004770);
            Object onExpandedChangeState = restartComposer.E();
            if (onExpandedChangeState == r_2.a.a()) {
                // Stored only once, because it closes over nothing but expanded, which itself
                // persists across passes; the Boolean is unboxed into updateExpanded's boolean
                // parameter.
                onExpandedChangeState = (l_2) value -> updateExpanded(expanded, (Boolean) value);
                restartComposer.v(onExpandedChangeState);
            }
            l_2 onExpandedChange = (l_2) onExpandedChangeState;
            restartComposer.R();
            m_2 boxModifier = androidx.compose.foundation.layout.d_2.h(modifierCompanion, 0.0F, 1, null);
            String fieldTitle = typefaceTitle;
            long fieldTextColor = textColor;
            long arrowColor = iconColor;
            // Both the open flag and the change callback come from expanded, and the content
            // lambda receives the loaded map, the selected family and the copied colors.
            g4_2.h(isMenuExpanded, onExpandedChange, boxModifier, u1.m_2.d(-1997895635, true,
                    (q_2) (scope, boxComposer, boxChanged) -> FontControlsRow$lambda$13(expanded, typefaces,
                            fieldBorderColor, availableFonts, onFontSelected, selectedFontFamily, fieldTitle,
                            fieldTextColor, arrowColor, dropdownBackground, (r3_2) scope, (r_2) boxComposer,
                            ((Number) boxChanged).intValue()),
                    restartComposer, 54), restartComposer, 3504, 0);
            restartComposer.x();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        // When l() returns null, no re-entry lambda is registered. Otherwise the lambda passes
        // back the resolved colors and modifier together with the original changed, changed1 and
        // defaults.
        b5_2 updateScope = restartComposer.l();
        if (updateScope != null) {
            long finalIconColor = iconColor;
            long finalTextColor = textColor;
            long finalButtonColor = buttonColor;
            long finalBorderColor = borderColor;
            long finalMenuBackgroundColor = menuBackgroundColor;
            m_2 finalModifier = actualModifier;
            updateScope.a((nextComposer, force) -> FontControlsRow$lambda$14(finalIconColor, finalTextColor,
                    finalButtonColor, finalBorderColor, finalMenuBackgroundColor, fontSize, typefaceModel,
                    availableFonts, onIncreaseFont, onDecreaseFont, onFontSelected, finalModifier, changed, changed1,
                    defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final m0_2 FontControlsRow$lambda$14(long iconColor, long textColor, long buttonColor,
            long borderColor, long menuBackgroundColor, int fontSize, TypefaceModel typefaceModel, List availableFonts,
            a_2 onIncreaseFont, a_2 onDecreaseFont, l_2 onFontSelected, m_2 modifier, int changed, int changed1,
            int defaults, r_2 composer, int force) {
        // changed | 1 sets bit 0, which sends the next call into the branch that skips default
        // resolution; changed1 goes through e4_2.a without that bit.
        FontControlsRow(iconColor, textColor, buttonColor, borderColor, menuBackgroundColor, fontSize, typefaceModel,
                availableFonts, onIncreaseFont, onDecreaseFont, onFontSelected, modifier, composer,
                e4_2.a(changed | 1), e4_2.a(changed1), defaults);
        return m0_2.a;
    }

    private static final boolean FontControlsRow$lambda$1$lambda$0(MutableState expanded) {
        // The cast unboxes the stored Boolean. The value starts as FALSE and is set only from
        // boolean arguments, so it is never null here.
        return (Boolean) expanded.getValue();
    }

    private static final void FontControlsRow$lambda$2(MutableState expanded, boolean value) {
        expanded.setValue(value);
    }

    /**
     * Builds the anchor field and the menu inside the dropdown box. The field is a bordered row,
     * h_2.m(40) high, with the title text and an arrow icon, and the menu n_2.d shows its items
     * through FontControlsDropdownContent.
     */
    private static final m0_2 FontControlsRow$lambda$13(MutableState expanded, Map typefaces, long borderColor,
            List availableFonts, l_2 onFontSelected, p3.l_2 selectedFontFamily, String typefaceTitle, long textColor,
            long iconColor, long menuBackgroundColor, r3_2 $this$ExposedDropdownMenuBox, r_2 composer,
            int changed) {
        t_2.g($this$ExposedDropdownMenuBox, "$this$ExposedDropdownMenuBox");
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects G over W for the scope value; a true result marks 4, false
            // marks 2.
            changed |= ((changed & 8) == 0 ? composer.W($this$ExposedDropdownMenuBox)
                    : composer.G($this$ExposedDropdownMenuBox)) ? 4 : 2;
        }
        // Mask 19 is bits 0, 1 and 4, so 18 means the scope and composer slots read 2 and 16 while
        // bit 0 is clear.
        if ((changed & 19) == 18 && composer.i()) {
            composer.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-1997895635, changed, -1,
                        "com.server.auditor.ssh.client.ssh.terminal.FontControlsRow.<anonymous>.<anonymous> (FontControlsRow.kt:129)");
            }
            m_2.a_2 modifierCompanion = m_2.a_5;
            m_2 fieldModifier = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.i(modifierCompanion, h_2.m(40)), 0.0F, 1, null);
            // The value 10 feeds the g_2.c shape for both the clip and the border, the b2_2.p
            // argument and the arrangement gap.
            float cornerRadius = 10;
            m_2 anchorModifier = r3_2.l($this$ExposedDropdownMenuBox,
                    b2_2.p(d0_2.h(g2.h_2.a(fieldModifier, g_2.c(h_2.m(cornerRadius))), h_2.m(1), borderColor,
                            g_2.c(h_2.m(cornerRadius))), h_2.m(cornerRadius), 0.0F, 2, null),
                    n3_2.b.a(), false, 2, null);
            c_2.c_3 verticalAlignment = c_2.a.i();
            i_2.f_2 arrangement = i_2.a.o(h_2.m(cornerRadius));
            s0_2 measurePolicy = n2_2.b(arrangement, verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            androidx.compose.runtime.e0_2 localMap = composer.t();
            m_2 materializedModifier = j_2.e(composer, anchorModifier);
            androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.i_4;
            a_2 nodeFactory = uiNode.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.a(nodeFactory);
            } else {
                composer.u();
            }
            r_2 updater = r6_2.c(composer);
            r6_2.i(updater, measurePolicy, uiNode.d());
            r6_2.i(updater, localMap, uiNode.f());
            r6_2.i(updater, compositeKeyHash, uiNode.c());
            r6_2.g(updater, uiNode.a());
            r6_2.i(updater, materializedModifier, uiNode.e());
            r2_2 rowScope = r2_2.a;
            // 16777183 is 0xFFFFDF, the low 24 bits except bit 5 (32), and bit 5 is the position
            // of selectedFontFamily among the arguments after the style.
            f4_2 textStyle = f4_2.c(AppTheme.INSTANCE.getTypography(composer, 6).getFieldTextStyle(), 0L, 0L, null,
                    null, null, selectedFontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null,
                    null, null, 0, 0, null, 16777183, null);
            int overflow = w3.v_2.a.b();
            vf_2.j(typefaceTitle, q2_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null), textColor, null, 0L,
                    null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, textStyle, composer, 0, 24960,
                    110584);
            g5_2.e(b_2.a(u0.a_2.b_2.a), null, androidx.compose.foundation.layout.d_2.p(modifierCompanion, h_2.m(20)), iconColor, composer, 432, 0);
            composer.x();
            boolean isMenuExpanded = isExpanded(expanded);
            composer.X(5004770);
            Object onDismissState = composer.E();
            if (onDismissState == r_2.a.a()) {
                // Stored once; it only ever writes false, so a dismiss can close the menu but
                // never open it.
                onDismissState = (a_2) () -> FontControlsRow$lambda$13$lambda$12$lambda$11$lambda$8(expanded);
                composer.v(onDismissState);
            }
            a_2 onDismiss = (a_2) onDismissState;
            composer.R();
            // Visibility comes from the same expanded state the box reads, and the item lambdas
            // created inside FontControlsDropdownContent also write false to it after a pick.
            n_2.d(isMenuExpanded, onDismiss, null, 0L, null, null, null, menuBackgroundColor, 0.0F, 0.0F, null,
                    u1.m_2.d(-2119339822, true,
                            new FontControlsDropdownContent(availableFonts, onFontSelected, typefaces, textColor,
                                    expanded),
                            composer, 54),
                    composer, 48, 48, 1916);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        return m0_2.a;
    }

    private static final m0_2 FontControlsRow$lambda$13$lambda$12$lambda$11$lambda$8(MutableState expanded) {
        setExpanded(expanded, false);
        return m0_2.a;
    }

    private static final m0_2 updateExpanded(MutableState expanded, boolean newValue) {
        FontControlsRow$lambda$2(expanded, newValue);
        return m0_2.a;
    }

    /**
     * contentDescription reaches only the icon call g5_2.e, while enabled and onClick reach only
     * b_2.q in the box modifier, along with the g_2.c(10) shape and backgroundColor.
     */
    private static final void FontShiftButton(d_2 icon, String contentDescription, long backgroundColor, long tint,
            boolean enabled, a_2 onClick, r_2 composer, int changed) {
        int dirty = changed;
        r_2 restartComposer = composer.h(1403439582);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.W(icon) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.W(contentDescription) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.e(backgroundColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.e(tint) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.b(enabled) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= restartComposer.G(onClick) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the low bit of each of the six slots (2, 16, 128, 1024, 8192,
        // 65536), and equality with 74898 requires all six to read their low code with bit 0
        // clear.
        if ((dirty & 74899) == 74898 && restartComposer.i()) {
            restartComposer.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(1403439582, dirty, -1,
                        "com.server.auditor.ssh.client.ssh.terminal.FontShiftButton (FontControlsRow.kt:201)");
            }
            m_2 buttonModifier = androidx.compose.foundation.b_2.q(t.i_2.d(g2.h_2.a(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.p(m_2.a_5, h_2.m(40)), 0.0F, 1,
                    null), g_2.c(h_2.m(10))), backgroundColor, null, 2, null), enabled, null, null, null, onClick, 14,
                    null);
            s0_2 measurePolicy = z.r_2.i(c_2.a.e(), false);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(restartComposer, 0));
            androidx.compose.runtime.e0_2 localMap = restartComposer.t();
            m_2 materializedModifier = j_2.e(restartComposer, buttonModifier);
            androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.i_4;
            a_2 nodeFactory = uiNode.b();
            if (restartComposer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            restartComposer.J();
            if (restartComposer.f()) {
                restartComposer.a(nodeFactory);
            } else {
                restartComposer.u();
            }
            r_2 updater = r6_2.c(restartComposer);
            r6_2.i(updater, measurePolicy, uiNode.d());
            r6_2.i(updater, localMap, uiNode.f());
            r6_2.i(updater, compositeKeyHash, uiNode.c());
            r6_2.g(updater, uiNode.a());
            r6_2.i(updater, materializedModifier, uiNode.e());
            z.x_2 boxScope = z.x_2.a;
            // dirty & 0x1c7e keeps the icon and contentDescription slots (bits 1-6) and tint at
            // bits 10-12, which match the first, second and fourth arguments of g5_2.e; the null
            // third argument's slot at bits 7-9 is left zero.
            g5_2.e(icon, contentDescription, null, tint, restartComposer, dirty & 0x1c7e, 4);
            restartComposer.x();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        b5_2 updateScope = restartComposer.l();
        if (updateScope != null) {
            // Re-enters with the same arguments and changed | 1, as the other composables here do.
            updateScope.a((nextComposer, force) -> FontShiftButton$lambda$16(icon, contentDescription,
                    backgroundColor, tint, enabled, onClick, changed, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final m0_2 FontShiftButton$lambda$16(d_2 icon, String contentDescription, long backgroundColor,
            long tint, boolean enabled, a_2 onClick, int changed, r_2 composer, int force) {
        FontShiftButton(icon, contentDescription, backgroundColor, tint, enabled, onClick, composer,
                e4_2.a(changed | 1));
        return m0_2.a;
    }

    /**
     * Draws fontSize through String.valueOf, so zero and negative values print exactly as given.
     * The box border uses h_2.m(1), borderColor and the g_2.c(10) shape.
     */
    private static final void FontSizeIndicator(long textColor, long borderColor, int fontSize, r_2 composer,
            int changed) {
        int dirty = changed;
        r_2 restartComposer = composer.h(1268217150);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.e(textColor) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.e(borderColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.d(fontSize) ? 256 : 128;
        }
        // 147 is bits 0, 1, 4 and 7, the low codes of the three slots, so 146 needs all three
        // unchanged and bit 0 clear.
        if ((dirty & 147) == 146 && restartComposer.i()) {
            restartComposer.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(1268217150, dirty, -1,
                        "com.server.auditor.ssh.client.ssh.terminal.FontSizeIndicator (FontControlsRow.kt:226)");
            }
            m_2 indicatorModifier = d0_2.h(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.u(m_2.a_5, h_2.m(50)), 0.0F, 1, null), h_2.m(1),
                    borderColor, g_2.c(h_2.m(10)));
            s0_2 measurePolicy = z.r_2.i(c_2.a.e(), false);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(restartComposer, 0));
            androidx.compose.runtime.e0_2 localMap = restartComposer.t();
            m_2 materializedModifier = j_2.e(restartComposer, indicatorModifier);
            androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.i_4;
            a_2 nodeFactory = uiNode.b();
            if (restartComposer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            restartComposer.J();
            if (restartComposer.f()) {
                restartComposer.a(nodeFactory);
            } else {
                restartComposer.u();
            }
            r_2 updater = r6_2.c(restartComposer);
            r6_2.i(updater, measurePolicy, uiNode.d());
            r6_2.i(updater, localMap, uiNode.f());
            r6_2.i(updater, compositeKeyHash, uiNode.c());
            r6_2.g(updater, uiNode.a());
            r6_2.i(updater, materializedModifier, uiNode.e());
            z.x_2 boxScope = z.x_2.a;
            String sizeText = String.valueOf(fontSize);
            f4_2 textStyle = AppTheme.INSTANCE.getTypography(restartComposer, 6).getItemTextStyle();
            // dirty << 6 & 0x380 moves textColor from bits 1-3 to bits 7-9, the slot of the color
            // argument, the third argument of vf_2.j.
            vf_2.j(sizeText, null, textColor, null, 0L, null, null, null, 0L, null, w3.j_2.h(w3.j_2.b.a()), 0L, 0,
                    false, 0, 0, null, textStyle, restartComposer, dirty << 6 & 0x380, 0, 130042);
            restartComposer.x();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        b5_2 updateScope = restartComposer.l();
        if (updateScope != null) {
            updateScope.a((nextComposer, force) -> FontSizeIndicator$lambda$17(textColor, borderColor, fontSize,
                    changed, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final m0_2 FontSizeIndicator$lambda$17(long textColor, long borderColor, int fontSize,
            int changed, r_2 composer, int force) {
        FontSizeIndicator(textColor, borderColor, fontSize, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    public static final boolean isExpanded(MutableState expanded) {
        // Used by FontControlsRow$lambda$13 to decide whether the menu is shown.
        return FontControlsRow$lambda$1$lambda$0(expanded);
    }

    public static final void setExpanded(MutableState expanded, boolean value) {
        // FontControlsDropdownContent and the menu's dismiss lambda use this to write false after
        // a pick or a dismiss.
        FontControlsRow$lambda$2(expanded, value);
    }

    // Returns null when the font asset cannot be loaded.
    private static final p3.l_2 loadTypeface(AssetManager assetManager, String path) {
        // Typeface.createFromAsset throws a RuntimeException when the asset cannot be read;
        // catching Exception covers that as well as any failure inside f_2.a or p3.m_2.a, and the
        // null ends up in the typeface map.
        try {
            return p3.m_2.a(f_2.a(Typeface.createFromAsset(assetManager, path)));
        } catch (Exception e) {
            return null;
        }
    }
}
