/*
 * Shows a chooser for passkey types, built with Jetpack Compose, in a modal bottom sheet.
 * modalBottomSheetPasskeyType first builds a map from type values to localized descriptions with
 * getKeysDescription. Only while showSheet is true does it emit the sheet, which has a hardware
 * section holding the single Default type item and a software section with one item for every
 * other list entry. Each item is drawn by keyTypeItem, which hands off to keyTypeItemContent: a
 * rounded card with a title, an optional "Default" badge, a description or a warning, and a check
 * mark when selected. A click reports the type through passKeyTypeUpdateCallback and closes the
 * sheet. Both composables follow Compose's changed-bitmask protocol and register restart lambdas
 * that call them again with the same arguments.
 */
package ui.melsalia.components;

import a1.fd_2;
import a1.g5_2;
import a1.k7_2;
import a1.vf_2;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.t_2;

import b2.m_2;

import com.server.auditor.ssh.client.R;

import fw.q_2;

import g0.f_2;
import g0.g_2;

import java.util.List;
import java.util.Map;

import l3.f4_2;

import model.PasskeyType;

import palette.ThemeColors;

import app.coroutines.b0_2;
import app.coroutines.m0_2;

import sv.v_2;

import t.i_2;

import theme.AppTheme;

import x3.w_2;

import z.b2_2;
import z.h0_2;
import z.i0_2;
import z.n2_2;
import z.q2_2;
import z.r2_2;
import z.t2_2;
import z.x_2;

import z2.s0_2;

/**
 * Has only static members and no instance state, so it is never instantiated.
 */
public abstract class ModalBottomSheetPasskeyTypeKt {
    /**
     * Emits the sheet only when showSheet is true, but rebuilds the description map on every call.
     * Bit 0 of changed1 marks the first parameter as supplied by default, bit 1 the second, and so
     * on up to 0x80 for enabled. Of these, only sheetState (0x40) gets a real default value here.
     * selectedPasskey and melsaLiaDefaultPasskeyType are compared with ==-style equality, and a
     * selectedPasskey of the literal "Default" means "whatever melsaLiaDefaultPasskeyType names".
     */
    public static final void modalBottomSheetPasskeyType(List passkeyTypesList, String selectedPasskey,
            String melsaLiaDefaultPasskeyType, boolean showSheet, fw.a_2 onCloseSheet, fw.l_2 passKeyTypeUpdateCallback,
            fd_2 sheetState, boolean enabled, androidx.compose.runtime.r_2 composer, int changed, int changed1) {
        // dirty gets one three-bit field per parameter: parameter i sits at bits 3i+1 to 3i+3, and
        // bit 0 is kept from changed. Under Compose's encoding 2 means unchanged, 4 changed and 6
        // static. A field already set by the caller is left as it is.
        int dirty = changed;
        gw.t_2.g(passkeyTypesList, "passkeyTypesList");
        gw.t_2.g(selectedPasskey, "selectedPasskey");
        gw.t_2.g(melsaLiaDefaultPasskeyType, "melsaLiaDefaultPasskeyType");
        gw.t_2.g(onCloseSheet, "onCloseSheet");
        gw.t_2.g(passKeyTypeUpdateCallback, "passKeyTypeUpdateCallback");
        // All later work goes through startedComposer. The key 496521999 also tags the trace call
        // further down.
        androidx.compose.runtime.r_2 startedComposer = composer.h(496521999);
        // A parameter flagged in changed1 is treated as static (6), so it is never compared.
        // Otherwise the list gets 4 or 2 from the check, but only when the caller left bits 1-2 of
        // changed at 0.
        if ((changed1 & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startedComposer.G(passkeyTypesList) ? 4 : 2) | changed;
        }
        if ((changed1 & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= startedComposer.W(selectedPasskey) ? 32 : 16;
        }
        if ((changed1 & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startedComposer.W(melsaLiaDefaultPasskeyType) ? 256 : 128;
        }
        if ((changed1 & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startedComposer.b(showSheet) ? 2048 : 1024;
        }
        if ((changed1 & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= startedComposer.G(onCloseSheet) ? 16384 : 8192;
        }
        if ((changed1 & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= startedComposer.G(passKeyTypeUpdateCallback) ? 131072 : 65536;
        }
        fd_2 state;
        // sheetState is the seventh parameter (bits 19-21). It is checked only when changed leaves
        // bits 19-20 clear. When its default is in use it is marked 2 (524288 = 2<<18) without any
        // comparison, because the real value is created further down.
        if ((0x180000 & changed) == 0) {
            int stateBits;
            if ((changed1 & 0x40) == 0) {
                state = sheetState;
                if (startedComposer.W(sheetState)) {
                    stateBits = 1048576;
                } else {
                    stateBits = 524288;
                }
            } else {
                state = sheetState;
                stateBits = 524288;
            }
            dirty |= stateBits;
        } else {
            state = sheetState;
        }
        if ((changed1 & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= startedComposer.b(enabled) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 plus the middle bit of every field, and 4793490 is 0x492492. The
        // body is skipped only when bit 0 is clear and every field reads 2. For example, a changed
        // list sets its field to 4 (bit 2), which leaves bits 0-1 at 00 rather than 10, so the
        // test fails and the body runs.
        if ((0x492493 & dirty) == 4793490 && startedComposer.i()) {
            startedComposer.M();
        } else {
            startedComposer.H();
            // When bit 0 of changed is set and the second check fails, no new default state is
            // built; state keeps the passed value and, for a defaulted parameter, its field is
            // cleared.
            if ((changed & 1) != 0 && !startedComposer.O()) {
                startedComposer.M();
                if ((changed1 & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else if ((changed1 & 0x40) != 0) {
                // No sheet state passed: create a default one
                state = k7_2.T(true, null, startedComposer, 6, 2);
                // Clearing bits 19-21 drops the earlier "unchanged" mark, since the state now
                // comes from this call rather than from the caller.
                dirty &= ~0x380000;
            }
            startedComposer.y();
            if (t_2.k()) {
                t_2.p(496521999, dirty, -1,
                        "com.server.auditor.ssh.client.ui.melsalia.components.ModalBottomSheetPasskeyType (ModalBottomSheetPasskeyType.kt:59)");
            }
            // Built before the showSheet test, so the localized strings are read even while the
            // sheet is hidden.
            Map descriptions = getKeysDescription(startedComposer, 0);
            if (showSheet) {
                startedComposer.X(5004770);
                // 0xe000 covers onCloseSheet's field (bits 13-15), and 16384 is 4<<12. The flag is
                // 1 only when that field reports a change.
                int closeChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
                Object cached = startedComposer.E();
                // The close lambda is cached in the composition slot and replaced only when
                // onCloseSheet changed or the slot still holds the empty marker. A stable callback
                // therefore keeps the same lambda instance across recompositions.
                if (closeChanged != 0 || cached == androidx.compose.runtime.r_2.a.a()) {
                    cached = (fw.a_2) () -> modalBottomSheetPasskeyType$lambda$7$0(onCloseSheet);
                    startedComposer.v(cached);
                }
                fw.a_2 closeHandler = (fw.a_2) cached;
                startedComposer.R();
                // The last flags value, dirty >> 12 & 0x380, moves sheetState's field from bits
                // 19-21 down to bits 7-9, the slot of the callee's third argument, which is where
                // state is passed.
                k7_2.s(closeHandler, null, state, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        u1.m_2.d(663480630, true, new q_2() {
                    // Hardware click order: it reports the Default type value first and closes the
                    // sheet after.
                    private static final m0_2 invoke$lambda$2$0(fw.l_2 callback, fw.a_2 onClose) {
                        callback.invoke(PasskeyType.Default.INSTANCE.value());
                        onClose.a();
                        return m0_2.a;
                    }

                    // Software click order is the reverse: the sheet closes first, then the chosen
                    // type string is reported.
                    private static final m0_2 invoke$lambda$4$0(fw.a_2 onClose, fw.l_2 callback, String type) {
                        onClose.a();
                        callback.invoke(type);
                        return m0_2.a;
                    }

                    // Lays out a full-width column with the hardware title and item, a 15 gap, the
                    // software title, and then the software items. All of its inputs come from the
                    // enclosing call's parameters and the description map.
                    public final void invoke(h0_2 $this$ModalBottomSheet, androidx.compose.runtime.r_2 contentComposer,
                            int contentChanged) {
                        gw.t_2.g($this$ModalBottomSheet, "$this$ModalBottomSheet");
                        // Skips only when bit 0 is clear and bit 4 is set. For example, 16 skips
                        // but 17 or 0 does not.
                        if ((contentChanged & 0x11) == 16 && contentComposer.i()) {
                            contentComposer.M();
                            return;
                        }
                        if (t_2.k()) {
                            t_2.p(663480630, contentChanged, -1,
                                    "com.server.auditor.ssh.client.ui.melsalia.components.ModalBottomSheetPasskeyType.<anonymous> (ModalBottomSheetPasskeyType.kt:67)");
                        }
                        m_2.a_2 modifierCompanion = m_2.a_5;
                        m_2 fillWidth = d_2.h(modifierCompanion, 0.0F, 1, null);
                        float horizontalPadding = 20;
                        // Applies 20 on both sides and 40 in the last slot. The mask 2 leaves the
                        // second slot at its default.
                        m_2 paddedModifier = b2_2.r(fillWidth, x3.h_2.m(horizontalPadding), 0.0F,
                                x3.h_2.m(horizontalPadding), x3.h_2.m(40), 2, null);
                        Map map = descriptions;
                        String defaultType = melsaLiaDefaultPasskeyType;
                        String selectedType = selectedPasskey;
                        fw.l_2 updateCallback = passKeyTypeUpdateCallback;
                        fw.a_2 closeSheet = onCloseSheet;
                        boolean hardwareEnabled = enabled;
                        List types = passkeyTypesList;
                        // Starts the column node. Every layout node in this file repeats the same
                        // sequence: build the measure policy, composite key, locals and modifier,
                        // open with J(), then write policy, locals, key, a refresh and the
                        // modifier through the updater in that order. Each J() is closed by a
                        // matching x() later on.
                        s0_2 columnPolicy = z.e0_2.a(z.i_2.a.h(), b2.c_2.a.k(), contentComposer, 0);
                        int columnKey = Long.hashCode(androidx.compose.runtime.m_2.b(contentComposer, 0));
                        e0_2 columnLocals = contentComposer.t();
                        m_2 columnModifier = b2.j_2.e(contentComposer, paddedModifier);
                        androidx.compose.ui.node.c_2.a_2 nodeFactory = androidx.compose.ui.node.c_2.i_4;
                        fw.a_2 constructor = nodeFactory.b();
                        if (contentComposer.k() == null) {
                            androidx.compose.runtime.m_2.d();
                        }
                        contentComposer.J();
                        if (contentComposer.f()) {
                            contentComposer.a(constructor);
                        } else {
                            contentComposer.u();
                        }
                        androidx.compose.runtime.r_2 updater = r6_2.c(contentComposer);
                        r6_2.i(updater, columnPolicy, nodeFactory.d());
                        r6_2.i(updater, columnLocals, nodeFactory.f());
                        r6_2.i(updater, columnKey, nodeFactory.c());
                        r6_2.g(updater, nodeFactory.a());
                        r6_2.i(updater, columnModifier, nodeFactory.e());
                        i0_2 columnScope = i0_2.a;
                        // Both section titles use the title typography in the muted text color.
                        String hardwareTitle = g3.h_2.b(R.string.ssh_id_settings_editor_sheet_hardware_keys_title,
                                contentComposer, 6);
                        AppTheme theme = AppTheme.INSTANCE;
                        f4_2 headingStyle = theme.typography(contentComposer, 6).title();
                        vf_2.j(hardwareTitle, null, theme.colors(contentComposer, 6).mutedTextColor(), null, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, contentComposer, 0,
                                0, 131066);
                        float titleGap = 10;
                        t2_2.a(d_2.i(modifierCompanion, x3.h_2.m(titleGap)), contentComposer, 6);
                        // The hardware item is always shown, even when passkeyTypesList does not
                        // contain the Default value.
                        PasskeyType hardwareType = PasskeyType.Default.INSTANCE;
                        String hardwareValue = hardwareType.value();
                        // A type with no entry in the map gets an empty description rather than
                        // null.
                        String hardwareDescription = (String) map.get(hardwareType.value());
                        if (hardwareDescription == null) {
                            hardwareDescription = "";
                        }
                        boolean hardwareIsDefault = gw.t_2.c(defaultType, hardwareType.value());
                        // The item counts as selected when selectedPasskey equals this type's
                        // value, or when selectedPasskey is the literal "Default" and the default
                        // type is this one. For example, selected "Default" with
                        // melsaLiaDefaultPasskeyType equal to the Default value selects this item.
                        boolean hardwareSelected = gw.t_2.c(selectedType, hardwareType.value())
                                || gw.t_2.c(selectedType, "Default") && gw.t_2.c(defaultType, hardwareType.value());
                        contentComposer.X(-1633490746);
                        fw.l_2 callback = updateCallback;
                        boolean callbackChanged = contentComposer.W(callback);
                        fw.a_2 onClose = closeSheet;
                        boolean changedAny = callbackChanged | contentComposer.W(onClose);
                        Object cachedClick = contentComposer.E();
                        // The click lambda is rebuilt when either the callback or the close
                        // handler changed, or when the slot is empty.
                        if (changedAny || cachedClick == androidx.compose.runtime.r_2.a.a()) {
                            cachedClick = (fw.a_2) () -> invoke$lambda$2$0(callback, onClose);
                            contentComposer.v(cachedClick);
                        }
                        fw.a_2 hardwareClick = (fw.a_2) cachedClick;
                        contentComposer.R();
                        fw.l_2 itemCallback = callback;
                        fw.a_2 itemClose = onClose;
                        // Corner scales 3 and 3 round both ends, because this item stands alone in
                        // its section. changed 3456 is 0xD80, which sets 0x180 and 0xC00 and marks
                        // the two literal corner arguments static (6). The hardware item alone
                        // receives the caller's enabled flag.
                        ModalBottomSheetPasskeyTypeKt.keyTypeItem(hardwareValue, hardwareDescription, 3, 3,
                                hardwareIsDefault, hardwareSelected, hardwareClick, hardwareEnabled, contentComposer,
                                3456, 0);
                        t2_2.a(d_2.i(modifierCompanion, x3.h_2.m(15)), contentComposer, 6);
                        String softwareTitle = g3.h_2.b(R.string.ssh_id_settings_editor_sheet_software_keys_title,
                                contentComposer, 6);
                        f4_2 softwareStyle = theme.typography(contentComposer, 6).title();
                        vf_2.j(softwareTitle, null, theme.colors(contentComposer, 6).mutedTextColor(), null, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, softwareStyle, contentComposer, 0,
                                0, 131066);
                        t2_2.a(d_2.i(modifierCompanion, x3.h_2.m(titleGap)), contentComposer, 6);
                        // Index of the first software type, which follows the hardware type when it is listed
                        int firstSoftwareIndex = types.contains(hardwareType.value()) ? 1 : 0;
                        contentComposer.X(-444923752);
                        for (String type : (List<String>) types) {
                            contentComposer.X(-444922592);
                            // The Default value already has its own item in the hardware section,
                            // so the loop skips it.
                            if (!gw.t_2.c(type, PasskeyType.Default.INSTANCE.value())) {
                                String typeDescription = (String) map.get(type);
                                if (typeDescription == null) {
                                    typeDescription = "";
                                }
                                // indexOf returns the first match, so a type listed twice gets the
                                // corners of its first occurrence.
                                int index = types.indexOf(type);
                                int bottomScale = 3;
                                int topScale = index == firstSoftwareIndex ? 3 : 1;
                                // Only the last list entry keeps the rounded bottom. For example,
                                // in [Default, Ed25519, Rsa], Ed25519 gets top 3 and bottom 1,
                                // while Rsa gets top 1 and bottom 3. In [Default, Rsa], Rsa gets 3
                                // and 3.
                                if (types.indexOf(type) != types.size() - 1) {
                                    bottomScale = 1;
                                }
                                boolean typeIsDefault = gw.t_2.c(defaultType, type);
                                boolean typeSelected;
                                if (!gw.t_2.c(selectedType, type)
                                        && (!gw.t_2.c(selectedType, "Default") || !gw.t_2.c(defaultType, type))) {
                                    typeSelected = false;
                                } else {
                                    typeSelected = true;
                                }
                                contentComposer.X(-1746271574);
                                fw.a_2 closeForItem = itemClose;
                                // The per-item lambda depends on the type as well as on both
                                // callbacks, so each entry caches its own lambda keyed by its
                                // string.
                                boolean itemChanged = contentComposer.W(closeForItem) | contentComposer.W(itemCallback)
                                        | contentComposer.W(type);
                                Object cachedItemClick = contentComposer.E();
                                if (itemChanged || cachedItemClick == androidx.compose.runtime.r_2.a.a()) {
                                    fw.l_2 callbackForItem = itemCallback;
                                    cachedItemClick = (fw.a_2) () -> invoke$lambda$4$0(closeForItem, callbackForItem,
                                            type);
                                    contentComposer.v(cachedItemClick);
                                }
                                fw.a_2 itemClick = (fw.a_2) cachedItemClick;
                                contentComposer.R();
                                itemClose = closeForItem;
                                // changed1 128 (0x80) marks the eighth parameter as defaulted, so
                                // keyTypeItemContent replaces the false passed here with true.
                                // Software items are therefore always drawn enabled and clickable.
                                ModalBottomSheetPasskeyTypeKt.keyTypeItem(type, typeDescription, topScale, bottomScale,
                                        typeIsDefault, typeSelected, itemClick, false, contentComposer, 0, 128);
                                // A 2 gap follows every software item, including the last one.
                                t2_2.a(d_2.i(m_2.a_5, x3.h_2.m(2)), contentComposer, 6);
                            }
                            contentComposer.R();
                        }
                        // Closes the loop's X(-444923752) group, and then x() ends the column node
                        // opened before the titles.
                        contentComposer.R();
                        contentComposer.x();
                        if (t_2.k()) {
                            t_2.o();
                        }
                    }

                    @Override
                    public Object invoke(Object scope, Object contentComposer, Object contentChanged) {
                        invoke((h0_2) scope, (androidx.compose.runtime.r_2) contentComposer,
                                ((Number) contentChanged).intValue());
                        return m0_2.a;
                    }
                }, startedComposer, 54), startedComposer, dirty >> 12 & 0x380, 3072, 8186);
            }
            if (t_2.k()) {
                t_2.o();
            }
        }
        // When a restart scope exists, the lambda calls this function again with the original
        // arguments and masks. state is captured as resolved above, so a default-created state is
        // passed back in.
        b5_2 scope = startedComposer.l();
        if (scope != null) {
            fd_2 finalState = state;
            scope.a((restartComposer, restartChanged) -> modalBottomSheetPasskeyType$lambda$10(passkeyTypesList,
                    selectedPasskey, melsaLiaDefaultPasskeyType, showSheet, onCloseSheet, passKeyTypeUpdateCallback,
                    finalState, enabled, changed, changed1, (androidx.compose.runtime.r_2) restartComposer,
                    (Integer) restartChanged));
        }
    }

    /**
     * Forwards every argument, masks included, unchanged to keyTypeItemContent.
     */
    public static final void keyTypeItem(String text, String description, int topRoundCornerSize,
            int bottomRoundCornerSize, boolean showDefaultLabel, boolean itemSelected, fw.a_2 onClick, boolean enabled,
            androidx.compose.runtime.r_2 composer, int changed, int changed1) {
        keyTypeItemContent(text, description, topRoundCornerSize, bottomRoundCornerSize, showDefaultLabel, itemSelected,
                onClick, enabled, composer, changed, changed1);
    }

    /**
     * Draws one selectable card: a clickable box holding a row with a 15 spacer, a weighted column
     * (title row with optional badge, then description or warning), an optional check mark, and
     * another 15 spacer. Only the two corner scales, the badge, selected and enabled flags have
     * defaults: 1, 1, false, false and true. text, description and onClick do not.
     */
    private static final void keyTypeItemContent(String text, String description, int topRoundCornerSize,
            int bottomRoundCornerSize, boolean showDefaultLabel, boolean itemSelected, fw.a_2 onClick, boolean enabled,
            androidx.compose.runtime.r_2 composer, int changed, int changed1) {
        int dirty = changed;
        androidx.compose.runtime.r_2 startedComposer = composer.h(1838777433);
        if ((changed1 & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startedComposer.W(text) ? 4 : 2) | changed;
        }
        if ((changed1 & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= startedComposer.W(description) ? 32 : 16;
        }
        // Each useDefault value keeps its changed1 bit so that the real default can be substituted
        // after the skip check.
        int useDefaultTop = 4 & changed1;
        if (useDefaultTop != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startedComposer.d(topRoundCornerSize) ? 256 : 128;
        }
        int useDefaultBottom = changed1 & 8;
        if (useDefaultBottom != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startedComposer.d(bottomRoundCornerSize) ? 2048 : 1024;
        }
        int useDefaultLabel = changed1 & 0x10;
        if (useDefaultLabel != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= startedComposer.b(showDefaultLabel) ? 16384 : 8192;
        }
        int useDefaultSelected = changed1 & 0x20;
        if (useDefaultSelected != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= startedComposer.b(itemSelected) ? 131072 : 65536;
        }
        if ((changed1 & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= startedComposer.G(onClick) ? 1048576 : 524288;
        }
        int useDefaultEnabled = 0x80 & changed1;
        if (useDefaultEnabled != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= startedComposer.b(enabled) ? 8388608 : 4194304;
        }
        // Same skip rule as in the sheet function: bit 0 must be clear and each of the eight
        // fields must read 2.
        if ((dirty & 0x492493) == 4793490 && startedComposer.i()) {
            startedComposer.M();
        } else {
            // Defaults are applied only on the path that runs the body, and the restart lambda
            // below captures the substituted values.
            if (useDefaultTop != 0) {
                topRoundCornerSize = 1;
            }
            if (useDefaultBottom != 0) {
                bottomRoundCornerSize = 1;
            }
            if (useDefaultLabel != 0) {
                showDefaultLabel = false;
            }
            if (useDefaultSelected != 0) {
                itemSelected = false;
            }
            if (useDefaultEnabled != 0) {
                enabled = true;
            }
            if (t_2.k()) {
                t_2.p(1838777433, dirty, -1,
                        "com.server.auditor.ssh.client.ui.melsalia.components.KeyTypeItem (ModalBottomSheetPasskeyType.kt:168)");
            }
            // Corner radii are multiples of the base unit, scaled separately for the top and bottom edges
            float cornerUnit = 5;
            float cornerUnitDp = x3.h_2.m(cornerUnit);
            float topScale = topRoundCornerSize;
            float topStart = x3.h_2.m(cornerUnitDp * topScale);
            float topEnd = x3.h_2.m(x3.h_2.m(cornerUnit) * topScale);
            float bottomUnitDp = x3.h_2.m(cornerUnit);
            float bottomScale = bottomRoundCornerSize;
            float bottomStart = x3.h_2.m(bottomUnitDp * bottomScale);
            // The third argument is the other bottom radius, computed inline with the same
            // bottomScale.
            f_2 shape = g_2.d(topStart, topEnd, x3.h_2.m(x3.h_2.m(cornerUnit) * bottomScale), bottomStart);
            m_2.a_2 modifierCompanion = m_2.a_5;
            m_2 fillWidth = d_2.h(modifierCompanion, 0.0F, 1, null);
            AppTheme theme = AppTheme.INSTANCE;
            // The same shape is passed to both the surface-color wrapper and the outer wrapper, so
            // the fill and the click area follow the rounded corners.
            m_2 clipped = g2.h_2.a(i_2.c(fillWidth, theme.colors(startedComposer, 6).surfaceColor(), shape), shape);
            startedComposer.X(5004770);
            // onClick is the seventh parameter (bits 19-21), and 1048576 is 4<<18. The cached
            // click lambda is rebuilt only when that field reports a change or the slot is empty.
            int onClickChanged = (0x380000 & dirty) == 1048576 ? 1 : 0;
            Object cached = startedComposer.E();
            if (onClickChanged != 0 || cached == androidx.compose.runtime.r_2.a.a()) {
                cached = (fw.a_2) () -> keyTypeItemContent$lambda$3$0(onClick);
                startedComposer.v(cached);
            }
            fw.a_2 clickHandler = (fw.a_2) cached;
            startedComposer.R();
            // enabled goes to the click wrapper, so a disabled card still draws but does not
            // invoke clickHandler.
            m_2 clickableModifier = b_2.q(clipped, enabled, null, null, null, clickHandler, 14, null);
            b2.c_2.a_2 alignment = b2.c_2.a;
            s0_2 boxPolicy = z.r_2.i(alignment.o(), false);
            int compositeKey = Long.hashCode(androidx.compose.runtime.m_2.b(startedComposer, 0));
            e0_2 localMap = startedComposer.t();
            m_2 boxModifier = b2.j_2.e(startedComposer, clickableModifier);
            androidx.compose.ui.node.c_2.a_2 nodeFactory = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 constructor = nodeFactory.b();
            if (startedComposer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            startedComposer.J();
            if (startedComposer.f()) {
                startedComposer.a(constructor);
            } else {
                startedComposer.u();
            }
            androidx.compose.runtime.r_2 updater = r6_2.c(startedComposer);
            r6_2.i(updater, boxPolicy, nodeFactory.d());
            r6_2.i(updater, localMap, nodeFactory.f());
            r6_2.i(updater, compositeKey, nodeFactory.c());
            r6_2.g(updater, nodeFactory.a());
            r6_2.i(updater, boxModifier, nodeFactory.e());
            x_2 boxScope = x_2.a;
            b2.c_2.c_3 centerVertically = alignment.i();
            z.i_2 arrangement = z.i_2.a;
            // The row centers its children vertically. The box above it, the row, the column and
            // the title row are nested nodes that close in reverse order at the end of the body.
            s0_2 rowPolicy = n2_2.b(arrangement.g(), centerVertically, startedComposer, 48);
            int rowKey = Long.hashCode(androidx.compose.runtime.m_2.b(startedComposer, 0));
            e0_2 rowLocals = startedComposer.t();
            m_2 rowModifier = b2.j_2.e(startedComposer, modifierCompanion);
            fw.a_2 rowConstructor = nodeFactory.b();
            if (startedComposer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            startedComposer.J();
            if (startedComposer.f()) {
                startedComposer.a(rowConstructor);
            } else {
                startedComposer.u();
            }
            androidx.compose.runtime.r_2 rowUpdater = r6_2.c(startedComposer);
            r6_2.i(rowUpdater, rowPolicy, nodeFactory.d());
            r6_2.i(rowUpdater, rowLocals, nodeFactory.f());
            r6_2.i(rowUpdater, rowKey, nodeFactory.c());
            r6_2.g(rowUpdater, nodeFactory.a());
            r6_2.i(rowUpdater, rowModifier, nodeFactory.e());
            q2_2 rowScope = r2_2.a;
            float sidePadding = 15;
            t2_2.a(d_2.u(modifierCompanion, x3.h_2.m(sidePadding)), startedComposer, 6);
            // Weight 1 makes the text column take all the width left over, which pushes the check
            // mark and the trailing spacer to the right edge.
            m_2 weighted = q2_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null);
            s0_2 columnPolicy = z.e0_2.a(arrangement.h(), alignment.k(), startedComposer, 0);
            int columnKey = Long.hashCode(androidx.compose.runtime.m_2.b(startedComposer, 0));
            e0_2 columnLocals = startedComposer.t();
            m_2 columnModifier = b2.j_2.e(startedComposer, weighted);
            fw.a_2 columnConstructor = nodeFactory.b();
            if (startedComposer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            startedComposer.J();
            if (startedComposer.f()) {
                startedComposer.a(columnConstructor);
            } else {
                startedComposer.u();
            }
            androidx.compose.runtime.r_2 columnUpdater = r6_2.c(startedComposer);
            r6_2.i(columnUpdater, columnPolicy, nodeFactory.d());
            r6_2.i(columnUpdater, columnLocals, nodeFactory.f());
            r6_2.i(columnUpdater, columnKey, nodeFactory.c());
            r6_2.g(columnUpdater, nodeFactory.a());
            r6_2.i(columnUpdater, columnModifier, nodeFactory.e());
            i0_2 columnScope = i0_2.a;
            float verticalGap = 10;
            t2_2.a(d_2.i(modifierCompanion, x3.h_2.m(verticalGap)), startedComposer, 6);
            b2.c_2.c_3 titleAlignment = alignment.i();
            s0_2 titleRowPolicy = n2_2.b(arrangement.g(), titleAlignment, startedComposer, 48);
            int titleRowKey = Long.hashCode(androidx.compose.runtime.m_2.b(startedComposer, 0));
            e0_2 titleRowLocals = startedComposer.t();
            m_2 titleRowModifier = b2.j_2.e(startedComposer, modifierCompanion);
            fw.a_2 titleRowConstructor = nodeFactory.b();
            if (startedComposer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            startedComposer.J();
            if (startedComposer.f()) {
                startedComposer.a(titleRowConstructor);
            } else {
                startedComposer.u();
            }
            androidx.compose.runtime.r_2 titleRowUpdater = r6_2.c(startedComposer);
            r6_2.i(titleRowUpdater, titleRowPolicy, nodeFactory.d());
            r6_2.i(titleRowUpdater, titleRowLocals, nodeFactory.f());
            r6_2.i(titleRowUpdater, titleRowKey, nodeFactory.c());
            r6_2.g(titleRowUpdater, nodeFactory.a());
            r6_2.i(titleRowUpdater, titleRowModifier, nodeFactory.e());
            f4_2 titleStyle = theme.typography(startedComposer, 6).body();
            long titleColor;
            // The title switches between the normal and the muted text color depending on enabled.
            // Each branch runs inside its own keyed group.
            if (enabled) {
                startedComposer.X(-1657355059);
                titleColor = theme.colors(startedComposer, 6).textColor();
                startedComposer.R();
            } else {
                startedComposer.X(-1657253813);
                titleColor = theme.colors(startedComposer, 6).mutedTextColor();
                startedComposer.R();
            }
            vf_2.j(text, null, titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, startedComposer, dirty & 0xe, 0, 131066);
            t2_2.a(d_2.u(modifierCompanion, x3.h_2.m(cornerUnit)), startedComposer, 6);
            startedComposer.X(-607641736);
            // The X(-607641736) group wraps the badge so that its presence can change between
            // recompositions. Its R() comes after the badge node is closed.
            if (showDefaultLabel) {
                // Gradient badge marking the default type
                m_2 badgeModifier = b2_2.o(i_2.a(modifierCompanion,
                        j2.h1_2.a_2.e(j2.h1_2.b, v_2.r(new j2.r1_2[]{j2.r1_2.j(ThemeColors.primaryText()),
                                j2.r1_2.j(ThemeColors.secondaryText())}),
                        0L, 0L, 0, 14, null), g_2.c(x3.h_2.m(6)), 0.1F), x3.h_2.m(cornerUnit), x3.h_2.m(2));
                s0_2 badgePolicy = z.r_2.i(alignment.o(), false);
                int badgeKey = Long.hashCode(androidx.compose.runtime.m_2.b(startedComposer, 0));
                e0_2 badgeLocals = startedComposer.t();
                m_2 badgeBoxModifier = b2.j_2.e(startedComposer, badgeModifier);
                fw.a_2 badgeConstructor = nodeFactory.b();
                if (startedComposer.k() == null) {
                    androidx.compose.runtime.m_2.d();
                }
                startedComposer.J();
                if (startedComposer.f()) {
                    startedComposer.a(badgeConstructor);
                } else {
                    startedComposer.u();
                }
                androidx.compose.runtime.r_2 badgeUpdater = r6_2.c(startedComposer);
                r6_2.i(badgeUpdater, badgePolicy, nodeFactory.d());
                r6_2.i(badgeUpdater, badgeLocals, nodeFactory.f());
                r6_2.i(badgeUpdater, badgeKey, nodeFactory.c());
                r6_2.g(badgeUpdater, nodeFactory.a());
                r6_2.i(badgeUpdater, badgeBoxModifier, nodeFactory.e());
                // The badge text is the literal "Default". Its style is the title typography
                // merged with badgeTextStyle.
                vf_2.j("Default", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        theme.typography(startedComposer, 6).title().J(BadgeStyleKt.badgeTextStyle(startedComposer, 0)),
                        startedComposer, 6, 0, 131070);
                startedComposer.x();
            }
            startedComposer.R();
            startedComposer.x();
            float smallGap = 2;
            t2_2.a(d_2.i(modifierCompanion, x3.h_2.m(smallGap)), startedComposer, 6);
            // Both branches follow a 2 gap under the title row. The enabled branch shows the
            // description in muted color, passing description's field through dirty >> 3 & 0xe.
            if (enabled) {
                startedComposer.X(2142112679);
                f4_2 descriptionStyle = theme.typography(startedComposer, 6).body();
                vf_2.j(description, null, theme.colors(startedComposer, 6).mutedTextColor(), null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, startedComposer,
                        dirty >> 3 & 0xe, 0, 131066);
                startedComposer.R();
            } else {
                // Disabled items show a warning instead of the description
                startedComposer.X(2142412356);
                t2_2.a(d_2.i(modifierCompanion, x3.h_2.m(3)), startedComposer, 6);
                b2.c_2.c_3 warningAlignment = alignment.i();
                // The warning row uses the warning surface color, corners rounded by 6, padding of
                // 5 and 2, and a height of 18. It holds a 12-sized icon, a 5 gap and the text.
                m_2 warningModifier = d_2.i(b2_2.o(i_2.c(modifierCompanion,
                        theme.colors(startedComposer, 6).warningSurfaceColor(), g_2.c(x3.h_2.m(6))),
                        x3.h_2.m(cornerUnit), x3.h_2.m(smallGap)), x3.h_2.m(18));
                s0_2 warningPolicy = n2_2.b(arrangement.g(), warningAlignment, startedComposer, 48);
                int warningKey = Long.hashCode(androidx.compose.runtime.m_2.b(startedComposer, 0));
                e0_2 warningLocals = startedComposer.t();
                m_2 warningRowModifier = b2.j_2.e(startedComposer, warningModifier);
                fw.a_2 warningConstructor = nodeFactory.b();
                if (startedComposer.k() == null) {
                    androidx.compose.runtime.m_2.d();
                }
                startedComposer.J();
                if (startedComposer.f()) {
                    startedComposer.a(warningConstructor);
                } else {
                    startedComposer.u();
                }
                androidx.compose.runtime.r_2 warningUpdater = r6_2.c(startedComposer);
                r6_2.i(warningUpdater, warningPolicy, nodeFactory.d());
                r6_2.i(warningUpdater, warningLocals, nodeFactory.f());
                r6_2.i(warningUpdater, warningKey, nodeFactory.c());
                r6_2.g(warningUpdater, nodeFactory.a());
                r6_2.i(warningUpdater, warningRowModifier, nodeFactory.e());
                o2.d_2 warningIcon = g3.i_2.b(o2.d_2.k, R.drawable.ic_warning, startedComposer, 54);
                long iconTint = theme.colors(startedComposer, 6).mutedTextColor();
                g5_2.e(warningIcon, null, d_2.p(modifierCompanion, x3.h_2.m(12)), iconTint, startedComposer, 432, 0);
                t2_2.a(d_2.u(modifierCompanion, x3.h_2.m(cornerUnit)), startedComposer, 6);
                String warningText = g3.h_2.b(R.string.ssh_id_details_biometric_key_warning, startedComposer, 6);
                // 16777213 is 0xFFFFFD. Only bit 1 is clear, so the copy keeps every body-style
                // field except the second one, which becomes 12 sp.
                f4_2 warningStyle = f4_2.c(theme.typography(startedComposer, 6).body(), 0L, w_2.f(12), null, null,
                        null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                        null, 16777213, null);
                long warningColor = theme.colors(startedComposer, 6).mutedTextColor();
                vf_2.j(warningText, rowScope.d(modifierCompanion), warningColor, null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, warningStyle, startedComposer, 0, 0, 131064);
                startedComposer.x();
                startedComposer.R();
            }
            // The 10 gap at the end mirrors the one above the title. The following x() closes the
            // text column.
            t2_2.a(d_2.i(modifierCompanion, x3.h_2.m(verticalGap)), startedComposer, 6);
            startedComposer.x();
            startedComposer.X(1304925376);
            // Check mark for the selected item
            if (itemSelected) {
                // Drawn only for the selected item, tinted with the muted text color. Unselected
                // items leave no placeholder, so the trailing spacer moves left.
                g5_2.e(w0.c_2.a(u0.a_2.b_2.a), null, null, theme.colors(startedComposer, 6).mutedTextColor(),
                        startedComposer, 48, 4);
            }
            startedComposer.R();
            t2_2.a(d_2.u(modifierCompanion, x3.h_2.m(sidePadding)), startedComposer, 6);
            startedComposer.x();
            startedComposer.x();
            if (t_2.k()) {
                t_2.o();
            }
        }
        // The restart lambda captures the values after default substitution, together with the
        // original changed and changed1.
        b5_2 scope = startedComposer.l();
        if (scope != null) {
            int finalTop = topRoundCornerSize;
            int finalBottom = bottomRoundCornerSize;
            boolean finalShowDefaultLabel = showDefaultLabel;
            boolean finalItemSelected = itemSelected;
            boolean finalEnabled = enabled;
            scope.a((restartComposer, restartChanged) -> keyTypeItemContent$lambda$5(text, description, finalTop,
                    finalBottom, finalShowDefaultLabel, finalItemSelected, onClick, finalEnabled, changed, changed1,
                    (androidx.compose.runtime.r_2) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Maps each of the four type values (Default, Ed25519, Ecdsa, Rsa) to a localized description
     * read through the composer. The work sits in its own group, opened with X(239695151) and
     * closed with R() before returning. Any other type string is missing from the map, and callers
     * then fall back to an empty description.
     */
    private static final Map getKeysDescription(androidx.compose.runtime.r_2 composer, int changed) {
        composer.X(239695151);
        if (t_2.k()) {
            t_2.p(239695151, changed, -1,
                    "com.server.auditor.ssh.client.ui.melsalia.components.getKeysDescription (ModalBottomSheetPasskeyType.kt:149)");
        }
        Map map = sv.r0_2.k(b0_2.a(PasskeyType.Default.INSTANCE.value(),
                g3.h_2.b(R.string.ssh_id_settings_editor_sheet_ecdsask_description, composer, 6)),
                b0_2.a(PasskeyType.Ed25519.INSTANCE.value(),
                        g3.h_2.b(R.string.ssh_id_settings_editor_sheet_ed25519_description, composer, 6)),
                b0_2.a(PasskeyType.Ecdsa.INSTANCE.value(),
                        g3.h_2.b(R.string.ssh_id_settings_editor_sheet_ecdsa_description, composer, 6)),
                b0_2.a(PasskeyType.Rsa.INSTANCE.value(),
                        g3.h_2.b(R.string.ssh_id_settings_editor_sheet_rsa_description, composer, 6)));
        if (t_2.k()) {
            t_2.o();
        }
        composer.R();
        return map;
    }

    /**
     * Wrapped so that the cached close handler runs onCloseSheet and returns the unit value
     * expected by the sheet.
     */
    private static final m0_2 modalBottomSheetPasskeyType$lambda$7$0(fw.a_2 onCloseSheet) {
        onCloseSheet.a();
        return m0_2.a;
    }

    /**
     * Restart entry for the sheet. It ORs 1 into changed before e4_2.a. A set bit 0 reaching the
     * skip test makes the masked value odd, so it cannot equal 4793490, and changed1 is passed as
     * it was.
     */
    private static final m0_2 modalBottomSheetPasskeyType$lambda$10(List list, String selected, String defaultType,
            boolean showSheet, fw.a_2 onCloseSheet, fw.l_2 callback, fd_2 sheetState, boolean enabled, int changed,
            int changed1, androidx.compose.runtime.r_2 composer, int restartChanged) {
        modalBottomSheetPasskeyType(list, selected, defaultType, showSheet, onCloseSheet, callback, sheetState, enabled,
                composer, e4_2.a(changed | 1), changed1);
        return m0_2.a;
    }

    /**
     * Runs the item's onClick and returns the unit value expected by the click wrapper.
     */
    private static final m0_2 keyTypeItemContent$lambda$3$0(fw.a_2 onClick) {
        onClick.a();
        return m0_2.a;
    }

    /**
     * Restart entry for an item. It receives the already-defaulted corner, label, selected and
     * enabled values and applies the same changed | 1 step as the sheet's restart entry.
     */
    private static final m0_2 keyTypeItemContent$lambda$5(String text, String description, int top, int bottom,
            boolean showDefaultLabel, boolean itemSelected, fw.a_2 onClick, boolean enabled, int changed, int changed1,
            androidx.compose.runtime.r_2 composer, int restartChanged) {
        keyTypeItemContent(text, description, top, bottom, showDefaultLabel, itemSelected, onClick, enabled, composer,
                e4_2.a(changed | 1), changed1);
        return m0_2.a;
    }
}
