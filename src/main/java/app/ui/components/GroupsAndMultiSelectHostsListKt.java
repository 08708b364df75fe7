/*
 * Lays out grouped hosts as a selectable grid in Compose. GroupsAndMultiSelectHostsList takes a
 * map from header to item list and builds a lazy vertical grid. Its content lambda, gridContent,
 * adds one full-width header per map entry, followed by that entry's items. Each item is drawn by
 * SelectableHostListItemCell, which caches its own selected flag in the composer, animates a flip
 * between 0 and 180 as the flag toggles, and reports clicks through onClickAction with the item's
 * type and id. Both composables follow one pattern: build a dirty bitmask from changed and
 * defaults, skip the body when the mask shows nothing changed, then register a restart lambda that
 * re-enters through the matching restart helper with the same arguments.
 */
package app.ui.components;

import a1.g5_2;
import a1.vf_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.b6_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;

import b2.j_2;

import c0.b0_2;
import c0.b1_2;
import c0.b_2;
import c0.c_2;
import c0.x0_2;

import com.server.auditor.ssh.client.navigation.ui.compose.components.GroupHostItemData;
import com.server.auditor.ssh.client.navigation.ui.compose.components.GroupsAndHostsHeader;

import fw.l_2;
import fw.p_2;

import g0.g_2;

import icons.HostIcon;

import gw.t_2;

import j2.g2_2;
import j2.h2_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import l3.f4_2;

import r.f_2;

import w3.v_2;

import z.b2_2;
import z.i_2;
import z.n2_2;
import z.r2_2;
import z.t2_2;
import z.w_2;
import z.x_2;

import z2.s0_2;

/**
 * Holds only static members, and being abstract it can never be instantiated.
 */
public abstract class GroupsAndMultiSelectHostsListKt {

    /**
     * list supplies the headers in its own entry iteration order, isHighlighted picks one of two
     * theme background colors, and modifier is optional. changed and defaults come from the
     * calling composition; only the restart helper alters changed.
     */
    public static final void GroupsAndMultiSelectHostsList(final Map<GroupsAndHostsHeader, List<GroupHostItemData>> list, final boolean isHighlighted, final p_2 onClickAction, b2.m_2 modifier, r_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        t_2.g(list, "list");
        t_2.g(onClickAction, "onClickAction");
        r_2 composer1 = composer.h(1626330530);
        // Each parameter owns a pair of bits in dirty: list 6, isHighlighted 48, onClickAction
        // 384, modifier 3072. A set defaults bit forces the whole pair. Otherwise, if the caller
        // left the pair at zero, the composer is asked and the upper value (4, 32, 256, 2048) or
        // the lower value (2, 16, 128, 1024) is written.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer1.G(list) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer1.b(isHighlighted) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer1.G(onClickAction) ? 256 : 128;
        }
        // modifier is the only defaulted parameter that is actually replaced, and currentModifier
        // keeps the caller's value in all three branches until the default is applied inside the
        // body.
        int modifierDefault = defaults & 8;
        b2.m_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
            currentModifier = modifier;
        } else if ((changed & 3072) == 0) {
            currentModifier = modifier;
            dirty |= composer1.W(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        // 1171 keeps the low bit of each pair plus value 1. The body is skipped only when that
        // equals 1170 and composer1.i() returns true. Example: with no defaults and every
        // comparison giving its lower value, dirty is 2|16|128|1024 = 1170. A defaulted pair
        // counts the same way, since 6 & 1171 = 2, 48 & 1171 = 16, 384 & 1171 = 128 and 3072 &
        // 1171 = 1024.
        if ((dirty & 1171) != 1170 || !composer1.i()) {
            // When the body is skipped, currentModifier keeps the passed value; the restart call
            // passes the same defaults, so the substitution is repeated there.
            if (modifierDefault != 0) {
                currentModifier = b2.m_2.a_5;
            }
            // The tracing key matches the key given to composer.h, and the trace opened here is
            // closed only if k() is still true at the end of the body.
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(1626330530, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.GroupsAndMultiSelectHostsList (GroupsAndMultiSelectHostsList.kt:55)");
            }
            b_2.a_2 columns = new b_2.a_2(GridCellSizes.getSmallSquare(), null);
            i_2 arrangement = i_2.a;
            // One value of 10 feeds the grid's vertical gap, its horizontal gap and both padding
            // directions.
            float spacing = 10;
            i_2.f_2 verticalSpacing = arrangement.o(x3.h_2.m(spacing));
            i_2.f_2 horizontalSpacing = arrangement.o(x3.h_2.m(spacing));
            long backgroundColor;
            // Each branch opens its own X/R group with a distinct key and reads a color from the
            // theme jm.a_2.a: l() when highlighted, k() otherwise.
            if (isHighlighted) {
                composer1.X(-1512734545);
                backgroundColor = jm.a_2.a.a(composer1, 6).l();
                composer1.R();
            } else {
                composer1.X(-1512648272);
                backgroundColor = jm.a_2.a.a(composer1, 6).k();
                composer1.R();
            }
            // The background color is applied to the caller's modifier before d_2.f and the
            // padding of 10 on both axes are chained on.
            b2.m_2 filledModifier = d_2.f(t.i_2.d(currentModifier, backgroundColor, null, 2, null), 0.0F, 1, null);
            float verticalPadding = x3.h_2.m(spacing);
            b2.m_2 paddedModifier = b2_2.o(filledModifier, x3.h_2.m(spacing), verticalPadding);
            composer1.X(-1633490746);
            // The content lambda is cached in the composer. It is rebuilt when list compares as
            // changed, when onClickAction's pair in dirty equals 256 (896 masks that pair), or
            // when E() returns the empty marker r_2.a.a() on first use. isHighlighted and modifier
            // are not captured, so changes to them keep the cached lambda.
            boolean contentInvalid = composer1.G(list) | (dirty & 896) == 256;
            Object content = composer1.E();
            if (contentInvalid || content == r_2.a.a()) {
                content = new l_2() {
                    @Override
                    public final Object invoke(Object obj) {
                        return gridContent(list, onClickAction, (x0_2) obj);
                    }
                };
                composer1.v(content);
            }
            l_2 contentBlock = (l_2) content;
            composer1.R();
            // Hands columns, the padded modifier, both spacings and the cached content lambda to
            // c0.i_2.c.
            c0.i_2.c(columns, paddedModifier, null, null, false, verticalSpacing, horizontalSpacing, null, false, null, contentBlock, composer1, 1769472, 0, 924);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        } else {
            composer1.M();
        }
        // The restart lambda captures the resolved modifier, so a restart recomposes with the same
        // arguments.
        androidx.compose.runtime.b5_2 scope = composer1.l();
        if (scope != null) {
            final b2.m_2 restartModifier = currentModifier;
            scope.a(new p_2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return restartGroupsAndMultiSelectHostsList(list, isHighlighted, onClickAction, restartModifier, changed, defaults, (r_2) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Entries are added in the map's iteration order, giving header, items, header, items. An
     * empty map adds nothing, and an entry with an empty list adds just its header. The header and
     * key lambdas capture the current entry's header, so each entry keeps its own.
     */
    private static final rv.m0_2 gridContent(Map map, final p_2 onClickAction, x0_2 $this$LazyVerticalGrid) {
        t_2.g($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            final GroupsAndHostsHeader header = (GroupsAndHostsHeader) entry.getKey();
            List items = (List) entry.getValue();
            // The header key is the hash of "header" plus the title; for example, title "Prod"
            // gives "headerProd".hashCode(). That string never equals an item key string, which
            // starts with "item//".
            x0_2.e($this$LazyVerticalGrid, ("header" + header.getTitle()).hashCode(), new l_2() {
                @Override
                public final Object invoke(Object obj) {
                    return fullLineSpan((b0_2) obj);
                }
            }, null, u1.m_2.b(-981624911, true, new HeaderItemContent(header)), 4, null);
            l_2 key = new l_2() {
                @Override
                public final Object invoke(Object obj) {
                    return itemKey(header, (GroupHostItemData) obj);
                }
            };
            NullContentType contentType = NullContentType.INSTANCE;
            // Adds items.size() items. ItemKeyProvider and ItemContentTypeProvider map an index to
            // a key and a content type by looking up this same items list, and ItemContent draws
            // the cell at that index.
            $this$LazyVerticalGrid.c(items.size(), new ItemKeyProvider(key, items), null, new ItemContentTypeProvider(contentType, items),
                    u1.m_2.b(-1117249557, true, new ItemContent(items, onClickAction)));
        }
        return rv.m0_2.a;
    }

    // Headers span the whole line of the grid.
    private static final c_2 fullLineSpan(b0_2 $this$item) {
        t_2.g($this$item, "$this$item");
        return c_2.a(b1_2.a($this$item.a()));
    }

    /**
     * The key string joins title, item type and id; for example, title "Prod", a type printing as
     * HOST and id 7 give "item//Prod:HOST7". Including the title gives the same id under two
     * different headers two different key strings.
     */
    private static final Object itemKey(GroupsAndHostsHeader header, GroupHostItemData it) {
        t_2.g(it, "it");
        return ("item//" + header.getTitle() + ":" + it.getItemType() + it.getId()).hashCode();
    }

    /**
     * Re-enters with the original arguments and defaults, passing changed with its lowest bit set
     * through e4_2.a; the trailing int is ignored.
     */
    private static final rv.m0_2 restartGroupsAndMultiSelectHostsList(Map map, boolean isHighlighted, p_2 onClickAction, b2.m_2 modifier, int changed, int defaults, r_2 composer, int unused) {
        GroupsAndMultiSelectHostsList(map, isHighlighted, onClickAction, modifier, composer, e4_2.a(changed | 1), defaults);
        return rv.m0_2.a;
    }

    /**
     * Draws one tappable card: an icon box that flips when selected, a spacer, then a column of
     * header text and subtitle. Pairs in dirty are itemData 6, onClickAction 48 and modifier 384,
     * and defaults bit 4 selects the default modifier.
     */
    public static final void SelectableHostListItemCell(final GroupHostItemData itemData, final p_2 onClickAction, b2.m_2 modifier, r_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        t_2.g(itemData, "itemData");
        t_2.g(onClickAction, "onClickAction");
        r_2 composer1 = composer.h(1018381920);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer1.W(itemData) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer1.G(onClickAction) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        b2.m_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            currentModifier = modifier;
        } else if ((changed & 384) == 0) {
            currentModifier = modifier;
            dirty |= composer1.W(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // 147 keeps the low bit of the three pairs plus value 1. Equality with 146 means all three
        // hold their lower value (2, 16, 128) and value 1 is clear; the body is then skipped if
        // composer1.i() is true.
        if ((dirty & 147) != 146 || !composer1.i()) {
            if (modifierDefault != 0) {
                currentModifier = b2.m_2.a_5;
            }
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(1018381920, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.SelectableHostListItemCell (GroupsAndMultiSelectHostsList.kt:104)");
            }
            // selected is a mutable state cached under itemData.hashCode(). It starts from
            // itemData.isSelected() and is recreated from it only when that hash differs from the
            // previous composition, so local toggles survive recomposition until itemData hashes
            // differently.
            int dataHash = itemData.hashCode();
            composer1.X(5004770);
            boolean dataChanged = composer1.d(dataHash);
            Object selectedValue = composer1.E();
            if (dataChanged || selectedValue == r_2.a.a()) {
                selectedValue = b6_2.j(itemData.isSelected(), null, 2, null);
                composer1.v(selectedValue);
            }
            final androidx.compose.runtime.c3_2 selected = (androidx.compose.runtime.c3_2) selectedValue;
            composer1.R();
            // Animates toward 180 while selected and 0 otherwise, using a spec built from 400 and
            // r.h0_2.d() and labeled "flip_rotation". Later checks read this animated angle, not
            // selected, so each mid-animation frame picks front or back by the current angle.
            final androidx.compose.runtime.j6_2 rotation = f_2.e(getSelected(selected) ? 180.0F : 0.0F, r.m_2.l(400, 0, r.h0_2.d(), 2, null),
                    0.0F, "flip_rotation", null, composer1, 3072, 20);
            // The shape from g_2.c(16) both clips the clickable area and shapes the row
            // background, so the two share one outline.
            g0.f_2 shape = g_2.c(x3.h_2.m(16));
            HostIcon hostIcon = itemData.getHostIcon();
            b2.m_2 clippedModifier = g2.h_2.a(currentModifier, shape);
            composer1.X(-1746271574);
            // The click lambda is rebuilt when the selected state object differs, when
            // onClickAction's pair equals 32 (mask 112), or when itemData's pair equals 4 (mask
            // 14). Otherwise the cached one is reused.
            boolean clickInvalid = composer1.W(selected) | (dirty & 112) == 32 | (dirty & 14) == 4;
            Object click = composer1.E();
            if (clickInvalid || click == r_2.a.a()) {
                click = new fw.a_2() {
                    @Override
                    public final Object a() {
                        return onItemClick(onClickAction, itemData, selected);
                    }
                };
                composer1.v(click);
            }
            fw.a_2 onClick = (fw.a_2) click;
            composer1.R();
            b2.m_2 clickableModifier = androidx.compose.foundation.b_2.q(clippedModifier, false, null, null, null, onClick, 15, null);
            b2.c_2.a_2 alignment = b2.c_2.a;
            s0_2 outerBoxPolicy = z.r_2.i(alignment.o(), false);
            // Each nested node below repeats one sequence. It computes policy, compound key and
            // locals, materializes the modifier, then opens the node with J(), followed by
            // a(factory) when f() is true, else u(). Finally it writes policy, locals, key, the
            // node.a() callback and the modifier into it. Every open must be matched by a later
            // x() call.
            int outerBoxKey = Long.hashCode(androidx.compose.runtime.m_2.b(composer1, 0));
            e0_2 outerBoxLocals = composer1.t();
            b2.m_2 outerBoxModifier = j_2.e(composer1, clickableModifier);
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 outerBoxFactory = node.b();
            if (composer1.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer1.J();
            if (composer1.f()) {
                composer1.a(outerBoxFactory);
            } else {
                composer1.u();
            }
            r_2 outerBoxComposer = r6_2.c(composer1);
            r6_2.i(outerBoxComposer, outerBoxPolicy, node.d());
            r6_2.i(outerBoxComposer, outerBoxLocals, node.f());
            r6_2.i(outerBoxComposer, outerBoxKey, node.c());
            r6_2.g(outerBoxComposer, node.a());
            r6_2.i(outerBoxComposer, outerBoxModifier, node.e());
            w_2 boxScope = x_2.a;
            b2.c_2.c_3 centerVertically = alignment.i();
            b2.m_2.a_2 modifierCompanion = b2.m_2.a_5;
            // The row background is built from two km.b_2 colors through ir.a_2.b, drawn in the
            // shared shape, followed by padding of 10.
            b2.m_2 rowBackground = d_2.h(t.i_2.c(modifierCompanion, ir.a_2.b(km.b_2.o0(), km.b_2.l(), composer1, 54), shape), 0.0F, 1, null);
            float padding = 10;
            b2.m_2 rowModifier = b2_2.n(rowBackground, x3.h_2.m(padding));
            i_2 arrangement = i_2.a;
            s0_2 rowPolicy = n2_2.b(arrangement.g(), centerVertically, composer1, 48);
            int rowKey = Long.hashCode(androidx.compose.runtime.m_2.b(composer1, 0));
            e0_2 rowLocals = composer1.t();
            b2.m_2 rowMaterialized = j_2.e(composer1, rowModifier);
            fw.a_2 rowFactory = node.b();
            if (composer1.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer1.J();
            if (composer1.f()) {
                composer1.a(rowFactory);
            } else {
                composer1.u();
            }
            r_2 rowComposer = r6_2.c(composer1);
            r6_2.i(rowComposer, rowPolicy, node.d());
            r6_2.i(rowComposer, rowLocals, node.f());
            r6_2.i(rowComposer, rowKey, node.c());
            r6_2.g(rowComposer, node.a());
            r6_2.i(rowComposer, rowMaterialized, node.e());
            r2_2 rowScope = r2_2.a;
            float iconBoxSize = 40;
            // The flip box and the icon box inside it are built from the same size 40 and the same
            // g_2.c(padding) clip.
            b2.m_2 flipBoxBase = g2.h_2.a(d_2.p(modifierCompanion, x3.h_2.m(iconBoxSize)), g_2.c(x3.h_2.m(padding)));
            composer1.X(5004770);
            // The rotation layer lambda is rebuilt only when the rotation state object changes. It
            // reads the angle inside the lambda rather than during composition.
            boolean rotationInvalid = composer1.W(rotation);
            Object rotationLayer = composer1.E();
            if (rotationInvalid || rotationLayer == r_2.a.a()) {
                rotationLayer = new l_2() {
                    @Override
                    public final Object invoke(Object obj) {
                        return applyRotation(rotation, (h2_2) obj);
                    }
                };
                composer1.v(rotationLayer);
            }
            l_2 rotationBlock = (l_2) rotationLayer;
            composer1.R();
            b2.m_2 flipBoxModifier = g2_2.c(flipBoxBase, rotationBlock);
            s0_2 flipBoxPolicy = z.r_2.i(alignment.o(), false);
            int flipBoxKey = Long.hashCode(androidx.compose.runtime.m_2.b(composer1, 0));
            e0_2 flipBoxLocals = composer1.t();
            b2.m_2 flipBoxMaterialized = j_2.e(composer1, flipBoxModifier);
            fw.a_2 flipBoxFactory = node.b();
            if (composer1.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer1.J();
            if (composer1.f()) {
                composer1.a(flipBoxFactory);
            } else {
                composer1.u();
            }
            r_2 flipBoxComposer = r6_2.c(composer1);
            r6_2.i(flipBoxComposer, flipBoxPolicy, node.d());
            r6_2.i(flipBoxComposer, flipBoxLocals, node.f());
            r6_2.i(flipBoxComposer, flipBoxKey, node.c());
            r6_2.g(flipBoxComposer, node.a());
            r6_2.i(flipBoxComposer, flipBoxMaterialized, node.e());
            b2.m_2 iconBoxBase = g2.h_2.a(d_2.p(modifierCompanion, x3.h_2.m(iconBoxSize)), g_2.c(x3.h_2.m(padding)));
            composer1.X(-752075390);
            // Front side shows the host icon colors, back side the selection color.
            long iconBoxColor = getRotation(rotation) <= 90.0F ? hostIcon.b() : jm.a_2.a.a(composer1, 6).q();
            composer1.R();
            b2.m_2 iconBoxModifier = t.i_2.d(iconBoxBase, iconBoxColor, null, 2, null);
            s0_2 iconBoxPolicy = z.r_2.i(alignment.o(), false);
            int iconBoxKey = Long.hashCode(androidx.compose.runtime.m_2.b(composer1, 0));
            e0_2 iconBoxLocals = composer1.t();
            b2.m_2 iconBoxMaterialized = j_2.e(composer1, iconBoxModifier);
            fw.a_2 iconBoxFactory = node.b();
            if (composer1.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer1.J();
            if (composer1.f()) {
                composer1.a(iconBoxFactory);
            } else {
                composer1.u();
            }
            r_2 iconBoxComposer = r6_2.c(composer1);
            r6_2.i(iconBoxComposer, iconBoxPolicy, node.d());
            r6_2.i(iconBoxComposer, iconBoxLocals, node.f());
            r6_2.i(iconBoxComposer, iconBoxKey, node.c());
            r6_2.g(iconBoxComposer, node.a());
            r6_2.i(iconBoxComposer, iconBoxMaterialized, node.e());
            composer1.X(285576151);
            // The same 90 threshold picks the painter: hostIcon.a on the front, a fixed icon from
            // u0.a_2.a.a() on the back. Example: at an angle of 120 the back color q() and the
            // fixed icon are used, and applyFlip adds a half turn; at exactly 90 the front is
            // still shown.
            o2.d_2 icon = getRotation(rotation) <= 90.0F ? hostIcon.a(composer1, 0) : w0.c_2.a(u0.a_2.a.a());
            composer1.R();
            // The tint comes from hostIcon.d() on both sides of the flip.
            long iconTint = hostIcon.d();
            b2.m_2 iconModifier = boxScope.d(d_2.p(modifierCompanion, x3.h_2.m(20)), alignment.e());
            composer1.X(5004770);
            // The flip lambda has the same caching rule as the rotation layer, keyed on the
            // rotation state object.
            boolean flipInvalid = composer1.W(rotation);
            Object flipLayer = composer1.E();
            if (flipInvalid || flipLayer == r_2.a.a()) {
                flipLayer = new l_2() {
                    @Override
                    public final Object invoke(Object obj) {
                        return applyFlip(rotation, (h2_2) obj);
                    }
                };
                composer1.v(flipLayer);
            }
            l_2 flipBlock = (l_2) flipLayer;
            composer1.R();
            g5_2.e(icon, null, g2_2.c(iconModifier, flipBlock), iconTint, composer1, 48, 0);
            // These two x() calls match the icon box and the flip box, innermost first.
            composer1.x();
            composer1.x();
            // Sized by d_2.u(padding), it sits between the flip box and the text column.
            t2_2.a(d_2.u(modifierCompanion, x3.h_2.m(padding)), composer1, 6);
            s0_2 columnPolicy = z.e0_2.a(arrangement.h(), alignment.k(), composer1, 0);
            int columnKey = Long.hashCode(androidx.compose.runtime.m_2.b(composer1, 0));
            e0_2 columnLocals = composer1.t();
            b2.m_2 columnMaterialized = j_2.e(composer1, modifierCompanion);
            fw.a_2 columnFactory = node.b();
            if (composer1.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer1.J();
            if (composer1.f()) {
                composer1.a(columnFactory);
            } else {
                composer1.u();
            }
            r_2 columnComposer = r6_2.c(composer1);
            r6_2.i(columnComposer, columnPolicy, node.d());
            r6_2.i(columnComposer, columnLocals, node.f());
            r6_2.i(columnComposer, columnKey, node.c());
            r6_2.g(columnComposer, node.a());
            r6_2.i(columnComposer, columnMaterialized, node.e());
            z.i0_2 columnScope = z.i0_2.a;
            // Header text uses theme style a() and color t(), and the subtitle uses style b() and
            // color u(). Both pass overflow.b() and 1 in the same positions.
            String headerText = itemData.getHeaderText();
            jm.a_2 theme = jm.a_2.a;
            f4_2 headerStyle = theme.b(composer1, 6).a();
            long headerColor = theme.a(composer1, 6).t();
            v_2.a_2 overflow = v_2.a;
            vf_2.j(headerText, null, headerColor, null, 0L, null, null, null, 0L, null, null, 0L, overflow.b(), false, 1, 0, null, headerStyle,
                    composer1, 0, 24960, 110586);
            String subtitle = itemData.getSubtitle();
            f4_2 subtitleStyle = theme.b(composer1, 6).b();
            vf_2.j(subtitle, null, theme.a(composer1, 6).u(), null, 0L, null, null, null, 0L, null, null, 0L, overflow.b(), false, 1,
                    0, null, subtitleStyle, composer1, 0, 24960, 110586);
            // Closes the column, the row and the outer box, innermost first, matching the three
            // nodes still open.
            composer1.x();
            composer1.x();
            composer1.x();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        } else {
            composer1.M();
        }
        androidx.compose.runtime.b5_2 scope = composer1.l();
        if (scope != null) {
            final b2.m_2 restartModifier = currentModifier;
            scope.a(new p_2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return restartSelectableHostListItemCell(itemData, onClickAction, restartModifier, changed, defaults, (r_2) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Unboxes the animated angle. It is used for the color, the icon choice and both layer
     * lambdas.
     */
    private static final float getRotation(androidx.compose.runtime.j6_2 rotation) {
        return ((Number) rotation.getValue()).floatValue();
    }

    /**
     * Flips the local flag first, which changes the rotation target on the next composition, then
     * reports the item's type and id. The new selected value is not passed to onClickAction.
     */
    private static final rv.m0_2 onItemClick(p_2 onClickAction, GroupHostItemData itemData, androidx.compose.runtime.c3_2 selected) {
        setSelected(selected, !getSelected(selected));
        onClickAction.invoke(itemData.getItemType(), itemData.getId());
        return rv.m0_2.a;
    }

    /**
     * Sets A to the animated angle and w to 12 times the layer's density, so the w value grows
     * with screen density.
     */
    private static final rv.m0_2 applyRotation(androidx.compose.runtime.j6_2 rotation, h2_2 $this$graphicsLayer) {
        t_2.g($this$graphicsLayer, "$this$graphicsLayer");
        $this$graphicsLayer.A(getRotation(rotation));
        $this$graphicsLayer.w($this$graphicsLayer.getDensity() * 12.0F);
        return rv.m0_2.a;
    }

    // Turns the icon back once the card has flipped past its edge, so it is not shown mirrored.
    private static final rv.m0_2 applyFlip(androidx.compose.runtime.j6_2 rotation, h2_2 $this$graphicsLayer) {
        t_2.g($this$graphicsLayer, "$this$graphicsLayer");
        // The test is strictly greater than 90, matching the "<= 90" front-side checks, so at
        // exactly 90 no counter-turn is applied.
        if (getRotation(rotation) > 90.0F) {
            $this$graphicsLayer.A(180.0F);
        }
        return rv.m0_2.a;
    }

    /**
     * Re-enters with the original arguments, changed with its lowest bit set and the same
     * defaults; the trailing int is ignored.
     */
    private static final rv.m0_2 restartSelectableHostListItemCell(GroupHostItemData itemData, p_2 onClickAction, b2.m_2 modifier, int changed, int defaults, r_2 composer, int unused) {
        SelectableHostListItemCell(itemData, onClickAction, modifier, composer, e4_2.a(changed | 1), defaults);
        return rv.m0_2.a;
    }

    /**
     * Reads the cached selected flag. The only writer is setSelected, which is called only from
     * onItemClick.
     */
    private static final boolean getSelected(androidx.compose.runtime.c3_2 selected) {
        return ((Boolean) selected.getValue()).booleanValue();
    }

    private static final void setSelected(androidx.compose.runtime.c3_2 selected, boolean value) {
        selected.setValue(value);
    }
}
