/*
 * Shows a dialog, while isVisible is true, that collects a tag key and a tag value and hands both
 * to onAddTag before calling onDismissRequest. The key comes from a text field with a dropdown of
 * two preset keys, and the value comes from a second text field. Each edit updates the text and a
 * validity flag together. AddSentryTagDialog remembers five state holders and passes them to its
 * nested lambdas and to TagDropdownField, TagDropdownArrow and DropdownItemsContent, which all go
 * through the static accessors at the bottom. Add does nothing until both validity flags are true,
 * and Cancel just calls onDismissRequest.
 */
package app.sentry.presentation;

import a1.g4_2;
import a1.gf_2;

import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.b6_2;
import androidx.compose.runtime.c3_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import b2.c_2;
import b2.j_2;

import app.ui.components2.ComposeButtonKt;

import fw.a_2;
import fw.l_2;
import fw.p_2;

import java.util.List;

import pw.s_2;

import app.coroutines.m0_2;

import sv.v_2;

import z.i0_2;
import z.i_2;

import z2.s0_2;

public abstract class AddSentryTagDialogKt {
    public static final void AddSentryTagDialog(final boolean isVisible, final p_2 onAddTag, final a_2 onDismissRequest, r_2 parentComposer, final int changed) {
        int dirty;
        gw.t_2.g(onAddTag, "onAddTag");
        gw.t_2.g(onDismissRequest, "onDismissRequest");
        r_2 composer = parentComposer.h(-673502424);
        // Each parameter owns a slot in the change flags: mask 6 for isVisible, 48 for onAddTag
        // and 384 for onDismissRequest. A slot the caller left at zero is filled from the
        // composer's own check of that argument. It gets the higher bit (4, 32, 256) when the
        // check returns true and the lower one (2, 16, 128) otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.b(isVisible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.G(onAddTag) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.G(onDismissRequest) ? 256 : 128;
        }
        // Skipping needs every slot at its lower bit, bit 1 clear and composer.i() true. Example:
        // 2 + 16 + 128 = 146 and 146 & 147 = 146, so M() runs. Had onAddTag got 32, dirty & 147
        // would be 130 and the body would run again.
        if ((dirty & 147) == 146 && composer.i()) {
            composer.M();
        } else {
            // Each t_2.p here is closed by t_2.o() at the end of whichever branch runs, and both
            // calls are guarded by t_2.k().
            if (t_2.k()) {
                t_2.p(-673502424, dirty, -1, "com.example.app.ui.sentry.presentation.AddSentryTagDialog (AddSentryTagDialog.kt:32)");
            }
            // When hidden, nothing is composed, so the holders below exist only inside this
            // branch.
            if (isVisible) {
                final List tagKeys = v_2.r(new String[]{"entity_id", "entity_name"});
                // Remembered state: name validity, menu expansion, tag name, value validity and tag value.
                composer.X(1849434622);
                // Each of the five blocks uses one pattern inside an X/R group. The slot read by
                // composer.E() is replaced only when it equals the r_2.a.a() sentinel. The holder
                // built by b6_2.j on the first pass is stored with composer.v and reused on later
                // passes instead of going back to its start value.
                Object rememberedNameValid = composer.E();
                r_2.a_2 composerCompanion = r_2.a;
                if (rememberedNameValid == composerCompanion.a()) {
                    rememberedNameValid = b6_2.j(Boolean.FALSE, null, 2, null);
                    composer.v(rememberedNameValid);
                }
                // Both validity flags start false, so Add stays inert until the key and the value
                // have each been set to text for which s_2.m0 returns false.
                final c3_2 nameValid = (c3_2) rememberedNameValid;
                composer.R();
                composer.X(1849434622);
                Object rememberedMenuExpanded = composer.E();
                if (rememberedMenuExpanded == composerCompanion.a()) {
                    rememberedMenuExpanded = b6_2.j(Boolean.FALSE, null, 2, null);
                    composer.v(rememberedMenuExpanded);
                }
                final c3_2 menuExpanded = (c3_2) rememberedMenuExpanded;
                composer.R();
                composer.X(1849434622);
                Object rememberedTagName = composer.E();
                if (rememberedTagName == composerCompanion.a()) {
                    rememberedTagName = b6_2.j("", null, 2, null);
                    composer.v(rememberedTagName);
                }
                final c3_2 tagName = (c3_2) rememberedTagName;
                composer.R();
                composer.X(1849434622);
                Object rememberedValueValid = composer.E();
                if (rememberedValueValid == composerCompanion.a()) {
                    rememberedValueValid = b6_2.j(Boolean.FALSE, null, 2, null);
                    composer.v(rememberedValueValid);
                }
                final c3_2 valueValid = (c3_2) rememberedValueValid;
                composer.R();
                composer.X(1849434622);
                Object rememberedTagValue = composer.E();
                if (rememberedTagValue == composerCompanion.a()) {
                    rememberedTagValue = b6_2.j("", null, 2, null);
                    composer.v(rememberedTagValue);
                }
                final c3_2 tagValue = (c3_2) rememberedTagValue;
                composer.R();
                // onDismissRequest goes first to a1.j_2.b, followed by three lambdas wrapped by
                // u1.m_2.d under fixed keys: the Add button, the Cancel button and the fields
                // column, with the title label from AddSentryTagComposables between them.
                a1.j_2.b(onDismissRequest, u1.m_2.d(976323040, true, new p_2() {
                    public final void renderAddButton(r_2 innerComposer, int innerChanged) {
                        // This is the same skip rule as the dialog, with one slot: (innerChanged &
                        // 3) == 2 plus innerComposer.i() returns early. The other two lambdas
                        // repeat it.
                        if ((innerChanged & 3) == 2 && innerComposer.i()) {
                            innerComposer.M();
                            return;
                        }
                        if (t_2.k()) {
                            t_2.p(976323040, innerChanged, -1, "com.example.app.ui.sentry.presentation.AddSentryTagDialog.<anonymous> (AddSentryTagDialog.kt:49)");
                        }
                        innerComposer.X(-1224400529);
                        // The cached click action closes over both callbacks, so it is rebuilt
                        // when innerComposer.W reports either as changed, or on the first pass.
                        // The single | makes both W calls run every time.
                        boolean invalid = innerComposer.W(onAddTag) | innerComposer.W(onDismissRequest);
                        Object onClick = innerComposer.E();
                        if (invalid || onClick == r_2.a.a()) {
                            Object addAction = new a_2() {
                                public final m0_2 a() {
                                    // The flags are read at click time. When both are true,
                                    // onAddTag gets the current key and value texts and
                                    // onDismissRequest runs after it; otherwise the click returns
                                    // without calling either.
                                    if (AddSentryTagDialogKt.isNameValid(nameValid)) {
                                        if (AddSentryTagDialogKt.isValueValid(valueValid)) {
                                            onAddTag.invoke(AddSentryTagDialogKt.readTagName(tagName), AddSentryTagDialogKt.readTagValue(tagValue));
                                            onDismissRequest.a();
                                        }
                                    }
                                    return m0_2.a;
                                }
                            };
                            innerComposer.v(addAction);
                            onClick = addAction;
                        }
                        innerComposer.R();
                        ComposeButtonKt.themedButton((a_2) onClick, null, false, null, null, null, null, null, null, null, AddSentryTagComposables.INSTANCE.getAddButton(), androidx.compose.runtime.r_2.unwrap(innerComposer), 0, 6, 1022);
                        if (t_2.k()) {
                            t_2.o();
                        }
                    }

                    @Override
                    public Object invoke(Object composerArg, Object changedArg) {
                        renderAddButton((r_2) composerArg, ((Number) changedArg).intValue());
                        return m0_2.a;
                    }
                }, composer, 54), null, u1.m_2.d(-1218905826, true, new p_2() {
                    public final void renderCancelButton(r_2 innerComposer, int innerChanged) {
                        if ((innerChanged & 3) == 2 && innerComposer.i()) {
                            innerComposer.M();
                            return;
                        }
                        if (t_2.k()) {
                            t_2.p(-1218905826, innerChanged, -1, "com.example.app.ui.sentry.presentation.AddSentryTagDialog.<anonymous> (AddSentryTagDialog.kt:61)");
                        }
                        ComposeButtonKt.themedButton(onDismissRequest, null, false, null, null, null, null, null, null, null, AddSentryTagComposables.INSTANCE.getCancelButton(), androidx.compose.runtime.r_2.unwrap(innerComposer), 0, 6, 1022);
                        if (t_2.k()) {
                            t_2.o();
                        }
                    }

                    @Override
                    public Object invoke(Object composerArg, Object changedArg) {
                        renderCancelButton((r_2) composerArg, ((Number) changedArg).intValue());
                        return m0_2.a;
                    }
                }, composer, 54), null, AddSentryTagComposables.INSTANCE.getTitleLabel(), u1.m_2.d(1930701819, true, new p_2() {
                    public final void renderTagFields(r_2 innerComposer, int innerChanged) {
                        if ((innerChanged & 3) == 2 && innerComposer.i()) {
                            innerComposer.M();
                            return;
                        }
                        if (t_2.k()) {
                            t_2.p(1930701819, innerChanged, -1, "com.example.app.ui.sentry.presentation.AddSentryTagDialog.<anonymous> (AddSentryTagDialog.kt:71)");
                        }
                        // The fields column is built as an inline node. The node comes from
                        // factory when innerComposer.f() is true and is kept via u() otherwise,
                        // then the updater writes the measure policy, local map, key hash and
                        // modifier. innerComposer.x() after the value field closes what J()
                        // opened.
                        b2.m_2.a_2 modifier = b2.m_2.a_5;
                        s0_2 measurePolicy = z.e0_2.a(i_2.a.h(), c_2.a.k(), innerComposer, 0);
                        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(innerComposer, 0));
                        androidx.compose.runtime.e0_2 localMap = innerComposer.t();
                        b2.m_2 materializedModifier = j_2.e(innerComposer, modifier);
                        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
                        a_2 factory = nodeCompanion.b();
                        if (innerComposer.k() == null) {
                            androidx.compose.runtime.m_2.d();
                        }
                        innerComposer.J();
                        if (innerComposer.f()) {
                            innerComposer.a(factory);
                        } else {
                            innerComposer.u();
                        }
                        r_2 updater = r6_2.c(innerComposer);
                        r6_2.i(updater, measurePolicy, nodeCompanion.d());
                        r6_2.i(updater, localMap, nodeCompanion.f());
                        r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
                        r6_2.g(updater, nodeCompanion.a());
                        r6_2.i(updater, materializedModifier, nodeCompanion.e());
                        i0_2 columnScope = i0_2.a;
                        boolean expanded = AddSentryTagDialogKt.isMenuExpanded(menuExpanded);
                        innerComposer.X(5004770);
                        Object onExpandedChange = innerComposer.E();
                        r_2.a_2 innerCompanion = r_2.a;
                        // The toggle is cached with no key because it only closes over the
                        // remembered menuExpanded holder. It ignores its argument and flips the
                        // current flag.
                        if (onExpandedChange == innerCompanion.a()) {
                            Object toggleMenu = (l_2) isExpanded -> {
                                AddSentryTagDialogKt.setMenuExpanded(menuExpanded, !AddSentryTagDialogKt.isMenuExpanded(menuExpanded));
                                return m0_2.a;
                            };
                            innerComposer.v(toggleMenu);
                            onExpandedChange = toggleMenu;
                        }
                        innerComposer.R();
                        g4_2.h(expanded, (l_2) onExpandedChange, modifier, u1.m_2.d(330611951, true, new TagDropdownField(tagName, nameValid, menuExpanded, tagKeys), innerComposer, 54), innerComposer, 3504, 0);
                        final String value = AddSentryTagDialogKt.readTagValue(tagValue);
                        // valueError is true on first display, since valueValid starts false.
                        boolean valueError = !AddSentryTagDialogKt.isValueValid(valueValid);
                        innerComposer.X(-1633490746);
                        Object onValueChange = innerComposer.E();
                        if (onValueChange == innerCompanion.a()) {
                            // Validity is set before the text, both from the same input, so after
                            // each change valueValid matches the new value. This callback is
                            // cached with no key for the same reason as the toggle.
                            onValueChange = (l_2) input -> {
                                String it = (String) input;
                                gw.t_2.g(it, "it");
                                AddSentryTagDialogKt.setValueValid(valueValid, !s_2.m0(it));
                                AddSentryTagDialogKt.writeTagValue(tagValue, it);
                                return m0_2.a;
                            };
                            innerComposer.v(onValueChange);
                        }
                        innerComposer.R();
                        gf_2.d(value, (l_2) onValueChange, modifier, false, false, null, AddSentryTagComposables.INSTANCE.getTagValueLabel(), null, null, null, null, null, null, valueError, null, null, null, false, 0, 0, null, null, null, innerComposer, 1573296, 0, 0, 8380344);
                        innerComposer.x();
                        if (t_2.k()) {
                            t_2.o();
                        }
                    }

                    @Override
                    public Object invoke(Object composerArg, Object changedArg) {
                        renderTagFields((r_2) composerArg, ((Number) changedArg).intValue());
                        return m0_2.a;
                    }
                }, composer, 54), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, ((dirty >> 6) & 14) | 0x1b0c30, 0, 16276);
                if (t_2.k()) {
                    t_2.o();
                }
            } else if (t_2.k()) {
                t_2.o();
            }
        }
        // composer.l() may return null, and then nothing is registered. Otherwise the lambda
        // re-enters the dialog through restartAddSentryTagDialog with the same arguments and the
        // caller's original changed flags, not dirty.
        b5_2 scope = composer.l();
        if (scope != null) {
            scope.a(new p_2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    return AddSentryTagDialogKt.restartAddSentryTagDialog(isVisible, onAddTag, onDismissRequest, changed, (r_2) composerArg, ((Integer) changedArg).intValue());
                }
            });
        }
    }

    // Re-invokes the dialog when its recompose scope restarts.
    private static final m0_2 restartAddSentryTagDialog(boolean isVisible, p_2 onAddTag, a_2 onDismissRequest, int changed, r_2 composer, int force) {
        AddSentryTagDialog(isVisible, onAddTag, onDismissRequest, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    /**
     * The casts in these accessors expect a Boolean in the three flag holders and a String in the
     * two text holders, matching the start values given to b6_2.j. Any other content makes the
     * cast fail.
     */
    public static final boolean isValueValid(c3_2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final void setValueValid(c3_2 state, boolean valid) {
        state.setValue(Boolean.valueOf(valid));
    }

    public static final String readTagValue(c3_2 state) {
        return (String) state.getValue();
    }

    public static final void writeTagValue(c3_2 state, String value) {
        state.setValue(value);
    }

    public static final boolean isNameValid(c3_2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final void setNameValid(c3_2 state, boolean valid) {
        state.setValue(Boolean.valueOf(valid));
    }

    /**
     * The menu flag is read by the dialog, TagDropdownField and TagDropdownArrow, and set by the
     * toggle, the menu dismiss callback and item selection.
     */
    public static final boolean isMenuExpanded(c3_2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final void setMenuExpanded(c3_2 state, boolean expanded) {
        state.setValue(Boolean.valueOf(expanded));
    }

    public static final String readTagName(c3_2 state) {
        return (String) state.getValue();
    }

    public static final void writeTagName(c3_2 state, String name) {
        state.setValue(name);
    }
}
