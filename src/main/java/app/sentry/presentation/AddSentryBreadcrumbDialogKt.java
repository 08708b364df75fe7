/*
 * Shows a dialog that collects a title and a category and hands them to onAddBreadcrumb, built
 * from nested Compose content lambdas inside AddSentryBreadcrumbDialog. The dialog creates five
 * state holders once: two validity flags, the title text, the category text and a menu-expanded
 * flag. Every nested lambda captures these holders and reads or writes them only through the
 * static accessor pairs at the bottom of the class. Editing the title field, or setting the
 * category by typing or by picking from a dropdown, updates the text and its validity flag
 * together. The confirm button calls onAddBreadcrumb and then onDismissRequest only when both
 * flags are true. When visible is false nothing is emitted, and only a restart lambda is
 * registered.
 */
package app.sentry.presentation;

import a1.g4_2;
import a1.gf_2;
import a1.n3_2;
import a1.n_2;
import a1.r3_2;
import a1.u3_2;
import a1.vf_2;

import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.b6_2;
import androidx.compose.runtime.c3_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;

import app.sentry.breadcrumbs.BreadcrumbCategory;
import app.ui.components2.ComposeButtonKt;

import b2.c_2;
import b2.j_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import u1.f_2;

import z.i0_2;
import z.i_2;

import z2.s0_2;

/**
 * Holds only static members: the composable entry point, typed get and set wrappers over its state
 * holders, and the two restart helpers that the entry point registers.
 */
public abstract class AddSentryBreadcrumbDialogKt {
    /**
     * changed carries the caller's per-parameter bits. Both restart lambdas pass this original
     * value back, not the locally computed flags, so any bits added to flags below exist only
     * within this pass.
     */
    public static final void AddSentryBreadcrumbDialog(boolean visible, final Function2<? super String, ? super String, Unit> onAddBreadcrumb, final Function0<Unit> onDismissRequest, r_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(onAddBreadcrumb, "onAddBreadcrumb");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        // Every path after this line reaches an l() call on the same object. If l() returns
        // non-null, a restart lambda that reruns this method with the same arguments is attached
        // to the result.
        r_2 restartGroup = composer.h(-94783514);
        // Record which parameters changed since the last composition.
        int flags = changed;
        // Worked example: with changed 0 and b(visible) returning true, flags gains 4. A caller
        // that already set bit 2 or 4 in changed skips the b call entirely, and its bits are kept
        // as given.
        if ((changed & 6) == 0) {
            flags |= restartGroup.b(visible) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            flags |= !restartGroup.G(onAddBreadcrumb) ? 16 : 32;
        }
        if ((changed & 384) == 0) {
            flags |= !restartGroup.G(onDismissRequest) ? 128 : 256;
        }
        // The mask 147 covers bits 1, 2, 16 and 128, and 146 is bits 2, 16 and 128 without bit 1.
        // Example: changed 0, with b, G and G all returning false, gives flags 2|16|128 = 146. The
        // whole body is then skipped through M(), provided i() also returns true.
        if ((flags & 147) == 146 && restartGroup.i()) {
            restartGroup.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-94783514, flags, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.AddSentryBreadcrumbDialog (AddSentryBreadcrumbDialog.kt:32)");
            }
            // An invisible dialog emits nothing: there is no state, no buttons and no fields. It
            // still registers a restart lambda, so a later pass can rerun with the same arguments.
            if (!visible) {
                if (androidx.compose.runtime.t_2.k()) {
                    androidx.compose.runtime.t_2.o();
                }
                b5_2 endRestartGroup = restartGroup.l();
                // If l() returns null, no restart lambda is attached; both branches return without
                // building any content.
                if (endRestartGroup != null) {
                    endRestartGroup.a(new Function2() {
                        @Override
                        public final Object invoke(Object composerArg, Object changedArg) {
                            // Captures the original visible and changed values, so this lambda
                            // repeats the same invisible pass unless the caller composes again
                            // with new arguments.
                            return recomposeAddSentryBreadcrumbDialog(visible, onAddBreadcrumb, onDismissRequest, changed, (r_2) composerArg, ((Integer) changedArg).intValue());
                        }
                    });
                    return;
                }
                return;
            }
            // Each of the five blocks with this shape reads the stored value. Only when that value
            // equals companion.a() does it build a new holder with b6_2.j and pass it to v, so the
            // initial value applies only on the first pass. Keep each X call paired with its R
            // when adding or removing a holder.
            restartGroup.X(1849434622);
            Object nameValidValue = restartGroup.E();
            r_2.a_2 companion = r_2.a;
            if (nameValidValue == companion.a()) {
                // nameValid starts false, so the title field shows an error from the start.
                // Confirm also does nothing until the title has been edited to non-blank text.
                nameValidValue = b6_2.j(Boolean.FALSE, null, 2, null);
                restartGroup.v(nameValidValue);
            }
            final c3_2 nameValid$delegate = (c3_2) nameValidValue;
            restartGroup.R();
            restartGroup.X(1849434622);
            Object titleValue = restartGroup.E();
            if (titleValue == companion.a()) {
                titleValue = b6_2.j("", null, 2, null);
                restartGroup.v(titleValue);
            }
            final c3_2 title$delegate = (c3_2) titleValue;
            restartGroup.R();
            // Rebuilt on every pass and not held in state. It only supplies the two dropdown
            // entries; the category field still accepts any typed text.
            final List<String> categories = CollectionsKt.listOf(new String[]{BreadcrumbCategory.ActivationProgress.INSTANCE.getValue(), BreadcrumbCategory.SessionLogFileChecksumCalculation.INSTANCE.getValue()});
            restartGroup.X(1849434622);
            Object detailsValidValue = restartGroup.E();
            if (detailsValidValue == companion.a()) {
                // Despite its name, this flag tracks the category field. onNameChanged and
                // onItemSelected set it from the category text, and confirmIfValid requires it.
                detailsValidValue = b6_2.j(Boolean.FALSE, null, 2, null);
                restartGroup.v(detailsValidValue);
            }
            final c3_2 detailsValid$delegate = (c3_2) detailsValidValue;
            restartGroup.R();
            restartGroup.X(1849434622);
            Object categoryValue = restartGroup.E();
            if (categoryValue == companion.a()) {
                categoryValue = b6_2.j("", null, 2, null);
                restartGroup.v(categoryValue);
            }
            final c3_2 category$delegate = (c3_2) categoryValue;
            restartGroup.R();
            restartGroup.X(1849434622);
            Object expandedValue = restartGroup.E();
            if (expandedValue == companion.a()) {
                // expanded starts false. onExpandedChanged flips it, and both onDismissMenu and
                // onItemSelected clear it.
                expandedValue = b6_2.j(Boolean.FALSE, null, 2, null);
                restartGroup.v(expandedValue);
            }
            final c3_2 expanded$delegate = (c3_2) expandedValue;
            restartGroup.R();
            // onDismissRequest is passed here directly and is also called by both buttons. The
            // confirm content, dismiss content, dialog title and field column are supplied as
            // separate lambdas in the argument order that follows.
            a1.j_2.b(onDismissRequest, u1.m_2.d(-644485986, true, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    r_2 buttonComposer = (r_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    // Content is emitted unless the low two bits of intValue are exactly 2 and i()
                    // returns true; in that case M() is called instead. For example, intValue 3
                    // always emits. Every nested content lambda below uses this same test.
                    if ((intValue & 3) != 2 || !buttonComposer.i()) {
                        if (androidx.compose.runtime.t_2.k()) {
                            androidx.compose.runtime.t_2.p(-644485986, intValue, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.AddSentryBreadcrumbDialog.<anonymous> (AddSentryBreadcrumbDialog.kt:49)");
                        }
                        buttonComposer.X(-1224400529);
                        // Uses the non-short-circuit |, so W runs on both callbacks on every pass.
                        // The confirm lambda is rebuilt when either W call returns true or when
                        // the stored value equals r_2.a.a(); otherwise the stored lambda is
                        // reused.
                        boolean callbacksChanged = buttonComposer.W(onAddBreadcrumb) | buttonComposer.W(onDismissRequest);
                        Object onConfirmValue = buttonComposer.E();
                        if (callbacksChanged || onConfirmValue == r_2.a.a()) {
                            onConfirmValue = new Function0() {
                                @Override
                                public final Object invoke() {
                                    return confirmIfValid(onAddBreadcrumb, onDismissRequest, nameValid$delegate, detailsValid$delegate, title$delegate, category$delegate);
                                }
                            };
                            buttonComposer.v(onConfirmValue);
                        }
                        Function0 onConfirm = (Function0) onConfirmValue;
                        buttonComposer.R();
                        // The button only forwards to onConfirm, and all checks live in
                        // confirmIfValid. Pressing it with either field invalid therefore leaves
                        // the dialog open with no other effect.
                        ComposeButtonKt.themedButton(onConfirm::invoke, null, false, null, null, null, null, null, null, null, AddSentryBreadcrumbDialogSingletons.INSTANCE.getConfirmButtonText(), androidx.compose.runtime.r_2.unwrap(buttonComposer), 0, 6, 1022);
                        if (androidx.compose.runtime.t_2.k()) {
                            androidx.compose.runtime.t_2.o();
                        }
                    } else {
                        buttonComposer.M();
                    }
                    return Unit.INSTANCE;
                }

                // Both flags must be true. For example, title "Login" with an untouched category
                // leaves detailsValid false, so neither callback runs. On success onAddBreadcrumb
                // receives the title first and the category second, and onDismissRequest runs only
                // after it returns.
                private static Unit confirmIfValid(Function2<? super String, ? super String, Unit> addBreadcrumb, Function0<Unit> dismiss, c3_2<Boolean> nameValid, c3_2<Boolean> detailsValid, c3_2<String> title, c3_2<String> category) {
                    if (isNameValid(nameValid) && isDetailsValid(detailsValid)) {
                        addBreadcrumb.invoke(getTitle(title), getCategory(category));
                        dismiss.invoke();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            }, restartGroup, 54), null, u1.m_2.d(-2012946596, true, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    r_2 dismissComposer = (r_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    if ((intValue & 3) != 2 || !dismissComposer.i()) {
                        if (androidx.compose.runtime.t_2.k()) {
                            androidx.compose.runtime.t_2.p(-2012946596, intValue, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.AddSentryBreadcrumbDialog.<anonymous> (AddSentryBreadcrumbDialog.kt:59)");
                        }
                        // Calls onDismissRequest directly, with no validity check and without
                        // touching the title, category or flag holders.
                        ComposeButtonKt.themedButton(onDismissRequest::invoke, null, false, null, null, null, null, null, null, null, AddSentryBreadcrumbDialogSingletons.INSTANCE.getDismissButtonText(), androidx.compose.runtime.r_2.unwrap(dismissComposer), 0, 6, 1022);
                        if (androidx.compose.runtime.t_2.k()) {
                            androidx.compose.runtime.t_2.o();
                        }
                    } else {
                        dismissComposer.M();
                    }
                    return Unit.INSTANCE;
                }
            }, restartGroup, 54), null, AddSentryBreadcrumbDialogSingletons.INSTANCE.getDialogTitle(), u1.m_2.d(229329785, true, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    r_2 contentComposer = (r_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    if ((intValue & 3) != 2 || !contentComposer.i()) {
                        if (androidx.compose.runtime.t_2.k()) {
                            androidx.compose.runtime.t_2.p(229329785, intValue, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.AddSentryBreadcrumbDialog.<anonymous> (AddSentryBreadcrumbDialog.kt:69)");
                        }
                        b2.m_2.a_2 modifierCompanion = b2.m_2.a_5;
                        // Column layout node holding the two input fields.
                        s0_2 columnMeasurePolicy = z.e0_2.a(i_2.a.h(), c_2.a.k(), contentComposer, 0);
                        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(contentComposer, 0));
                        androidx.compose.runtime.e0_2 currentCompositionLocalMap = contentComposer.t();
                        b2.m_2 modifier = j_2.e(contentComposer, modifierCompanion);
                        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
                        Function0 factory = nodeCompanion.b();
                        // When k() returns null, m_2.d() is called before the column is started;
                        // the steps below run in either case.
                        if (contentComposer.k() == null) {
                            androidx.compose.runtime.m_2.d();
                        }
                        contentComposer.J();
                        // f() decides whether the node is built with a(factory) or whether u() is
                        // called. The property writes that follow run on both branches.
                        if (contentComposer.f()) {
                            contentComposer.a(factory);
                        } else {
                            contentComposer.u();
                        }
                        // The updater receives, in this order, the measure policy, the local map,
                        // the key hash, a g call with nodeCompanion.a(), and then the modifier.
                        // Each value is paired with the nodeCompanion setter it goes through.
                        r_2 updater = r6_2.c(contentComposer);
                        r6_2.i(updater, columnMeasurePolicy, nodeCompanion.d());
                        r6_2.i(updater, currentCompositionLocalMap, nodeCompanion.f());
                        r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
                        r6_2.g(updater, nodeCompanion.a());
                        r6_2.i(updater, modifier, nodeCompanion.e());
                        i0_2 columnScope = i0_2.a;
                        String title = getTitle(title$delegate);
                        // True at first, because nameValid starts false. After typing "a" it
                        // becomes false, and clearing the field back to "" or "  " makes it true
                        // again.
                        boolean titleError = !isNameValid(nameValid$delegate);
                        contentComposer.X(-1633490746);
                        Object onTitleChangeValue = contentComposer.E();
                        r_2.a_2 contentCompanion = r_2.a;
                        if (onTitleChangeValue == contentCompanion.a()) {
                            // Built once and stored with no key. It captures only the two holders,
                            // which are themselves created once, so a cached copy always writes to
                            // the current state.
                            onTitleChangeValue = new Function1() {
                                @Override
                                public final Object invoke(Object value) {
                                    return onTitleChanged(nameValid$delegate, title$delegate, (String) value);
                                }
                            };
                            contentComposer.v(onTitleChangeValue);
                        }
                        Function1 onTitleChange = (Function1) onTitleChangeValue;
                        contentComposer.R();
                        // The title is shown and later sent exactly as typed, including leading or
                        // trailing spaces. Only isBlank decides validity, so " a " passes.
                        gf_2.d(title, onTitleChange, modifierCompanion, false, false, null, AddSentryBreadcrumbDialogSingletons.INSTANCE.getTitleLabel(), null, null, null, null, null, null, titleError, null, null, null, false, 0, 0, null, null, null, contentComposer, 1573296, 0, 0, 8380344);
                        boolean expanded = isExpanded(expanded$delegate);
                        contentComposer.X(5004770);
                        Object onExpandedChangeValue = contentComposer.E();
                        if (onExpandedChangeValue == contentCompanion.a()) {
                            // Also cached once without a key, for the same reason as
                            // onTitleChange: it captures only the expanded holder.
                            onExpandedChangeValue = new Function1() {
                                @Override
                                public final Object invoke(Object value) {
                                    return onExpandedChanged(expanded$delegate, (Boolean) value);
                                }
                            };
                            contentComposer.v(onExpandedChangeValue);
                        }
                        Function1 onExpandedChange = (Function1) onExpandedChangeValue;
                        contentComposer.R();
                        // The menu box receives the current expanded value and the toggle handler.
                        // Its content lambda gets the box scope as its first argument and uses it
                        // for the anchor modifier and the dropdown.
                        g4_2.h(expanded, onExpandedChange, modifierCompanion, u1.m_2.d(657531245, true, new Function3() {
                            @Override
                            public final Object invoke(Object scopeArg, Object menuBoxComposerArg, Object menuBoxChangedArg) {
                                r3_2 menuBoxScope = (r3_2) scopeArg;
                                r_2 menuBoxComposer = (r_2) menuBoxComposerArg;
                                int menuBoxChanged = ((Number) menuBoxChangedArg).intValue();
                                Intrinsics.checkNotNullParameter(menuBoxScope, "$this$ExposedDropdownMenuBox");
                                // When bits 2 and 4 are both clear, bit 8 chooses between W (bit
                                // clear) and G (bit set) on the scope. A true result then sets 4,
                                // and a false result sets 2.
                                if ((menuBoxChanged & 6) == 0) {
                                    menuBoxChanged |= ((menuBoxChanged & 8) == 0 ? menuBoxComposer.W(menuBoxScope) : menuBoxComposer.G(menuBoxScope)) ? 4 : 2;
                                }
                                // 19 covers bits 1, 2 and 16. The pass is skipped only when those
                                // bits equal 18 (2 and 16 set, 1 clear) and i() returns true.
                                if ((menuBoxChanged & 19) != 18 || !menuBoxComposer.i()) {
                                    if (androidx.compose.runtime.t_2.k()) {
                                        androidx.compose.runtime.t_2.p(657531245, menuBoxChanged, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.AddSentryBreadcrumbDialog.<anonymous>.<anonymous>.<anonymous> (AddSentryBreadcrumbDialog.kt:92)");
                                    }
                                    String category = getCategory(category$delegate);
                                    boolean categoryError = !isDetailsValid(detailsValid$delegate);
                                    // The category field takes the modifier returned by
                                    // menuBoxScope.k, while the title field takes the plain
                                    // modifier companion.
                                    b2.m_2 anchorModifier = menuBoxScope.k(b2.m_2.a_5, n3_2.b.a(), true);
                                    menuBoxComposer.X(-1633490746);
                                    Object onCategoryChangeValue = menuBoxComposer.E();
                                    r_2.a_2 menuBoxCompanion = r_2.a;
                                    if (onCategoryChangeValue == menuBoxCompanion.a()) {
                                        // Routes category edits through onNameChanged, which sets
                                        // both detailsValid and the category text.
                                        onCategoryChangeValue = new Function1() {
                                            @Override
                                            public final Object invoke(Object value) {
                                                return onNameChanged(detailsValid$delegate, category$delegate, (String) value);
                                            }
                                        };
                                        menuBoxComposer.v(onCategoryChangeValue);
                                    }
                                    Function1 onCategoryChange = (Function1) onCategoryChangeValue;
                                    menuBoxComposer.R();
                                    // Typing here is not limited to the dropdown entries. Any
                                    // non-blank text makes detailsValid true and is sent as the
                                    // category.
                                    gf_2.d(category, onCategoryChange, anchorModifier, false, false, null, AddSentryBreadcrumbDialogSingletons.INSTANCE.getCategoryLabel(), null, null, u1.m_2.d(2046085076, true, new Function2() {
                                        @Override
                                        public final Object invoke(Object iconComposerArg, Object iconChangedArg) {
                                            r_2 iconComposer = (r_2) iconComposerArg;
                                            int iconChanged = ((Number) iconChangedArg).intValue();
                                            if ((iconChanged & 3) != 2 || !iconComposer.i()) {
                                                if (androidx.compose.runtime.t_2.k()) {
                                                    androidx.compose.runtime.t_2.p(2046085076, iconChanged, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.AddSentryBreadcrumbDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddSentryBreadcrumbDialog.kt:100)");
                                                }
                                                // Reads the expanded holder at the moment this icon
                                                // lambda runs, rather than a value captured earlier
                                                // in the pass.
                                                u3_2.a.b(isExpanded(expanded$delegate), null, iconComposer, u3_2.c << 6, 2);
                                                if (androidx.compose.runtime.t_2.k()) {
                                                    androidx.compose.runtime.t_2.o();
                                                }
                                            } else {
                                                iconComposer.M();
                                            }
                                            return Unit.INSTANCE;
                                        }
                                    }, menuBoxComposer, 54), null, null, null, categoryError, null, null, null, false, 0, 0, null, null, null, menuBoxComposer, 806879280, 0, 0, 8379832);
                                    // Read again here rather than reusing expanded from the
                                    // enclosing lambda, so the dropdown sees the holder's value as
                                    // of this inner pass.
                                    boolean menuExpanded = isExpanded(expanded$delegate);
                                    menuBoxComposer.X(5004770);
                                    Object onDismissMenuValue = menuBoxComposer.E();
                                    if (onDismissMenuValue == menuBoxCompanion.a()) {
                                        onDismissMenuValue = new Function0() {
                                            @Override
                                            public final Object invoke() {
                                                return onDismissMenu(expanded$delegate);
                                            }
                                        };
                                        menuBoxComposer.v(onDismissMenuValue);
                                    }
                                    Function0 onDismissMenuRequest = (Function0) onDismissMenuValue;
                                    menuBoxComposer.R();
                                    // The dropdown is driven by menuExpanded. Its dismiss request
                                    // only closes the menu and leaves the category and its
                                    // validity unchanged.
                                    menuBoxScope.d(menuExpanded, onDismissMenuRequest, null, null, false, null, 0L, 0.0F, 0.0F, null, u1.m_2.d(1882174831, true, new Function3() {
                                        @Override
                                        public final Object invoke(Object menuScopeArg, Object menuComposerArg, Object menuChangedArg) {
                                            z.h0_2 menuScope = (z.h0_2) menuScopeArg;
                                            r_2 menuComposer = (r_2) menuComposerArg;
                                            int menuChanged = ((Number) menuChangedArg).intValue();
                                            Intrinsics.checkNotNullParameter(menuScope, "$this$ExposedDropdownMenu");
                                            // 17 covers bits 1 and 16. The items are skipped only
                                            // when bit 16 is set, bit 1 is clear, and i() returns
                                            // true.
                                            if ((menuChanged & 17) != 16 || !menuComposer.i()) {
                                                if (androidx.compose.runtime.t_2.k()) {
                                                    androidx.compose.runtime.t_2.p(1882174831, menuChanged, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.AddSentryBreadcrumbDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddSentryBreadcrumbDialog.kt:114)");
                                                }
                                                // Emits one item per entry in categories, in list
                                                // order. Each item captures its own str for both its
                                                // label and its click handler.
                                                for (final String str : categories) {
                                                    f_2 item = u1.m_2.d(-394330385, true, new Function2() {
                                                        @Override
                                                        public final Object invoke(Object itemComposerArg, Object itemChangedArg) {
                                                            r_2 itemComposer = (r_2) itemComposerArg;
                                                            int itemChanged = ((Number) itemChangedArg).intValue();
                                                            if ((itemChanged & 3) != 2 || !itemComposer.i()) {
                                                                if (androidx.compose.runtime.t_2.k()) {
                                                                    androidx.compose.runtime.t_2.p(-394330385, itemChanged, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.AddSentryBreadcrumbDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddSentryBreadcrumbDialog.kt:116)");
                                                                }
                                                                vf_2.j(str, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, itemComposer, 0, 0, 262142);
                                                                if (androidx.compose.runtime.t_2.k()) {
                                                                    androidx.compose.runtime.t_2.o();
                                                                }
                                                            } else {
                                                                itemComposer.M();
                                                            }
                                                            return Unit.INSTANCE;
                                                        }
                                                    }, menuComposer, 54);
                                                    menuComposer.X(-1224400529);
                                                    // The click handler is keyed on str. If an entry's
                                                    // text changes between passes, its handler is
                                                    // rebuilt so that the new text is the one selected.
                                                    boolean itemChanged = menuComposer.W(str);
                                                    Object onClickValue = menuComposer.E();
                                                    if (itemChanged || onClickValue == r_2.a.a()) {
                                                        onClickValue = new Function0() {
                                                            @Override
                                                            public final Object invoke() {
                                                                return onItemSelected(str, detailsValid$delegate, category$delegate, expanded$delegate);
                                                            }
                                                        };
                                                        menuComposer.v(onClickValue);
                                                    }
                                                    Function0 onClick = (Function0) onClickValue;
                                                    menuComposer.R();
                                                    // Each item pairs its text lambda with its click
                                                    // handler. Clicking runs onItemSelected for that
                                                    // entry's string.
                                                    n_2.e(item, onClick, b2.m_2.a_5, null, null, false, null, null, null, menuComposer, 390, 504);
                                                }
                                                if (androidx.compose.runtime.t_2.k()) {
                                                    androidx.compose.runtime.t_2.o();
                                                }
                                            } else {
                                                menuComposer.M();
                                            }
                                            return Unit.INSTANCE;
                                        }

                                        // Validity is computed from the chosen string rather than
                                        // assumed, so a blank entry would still leave detailsValid
                                        // false. The flag is set first, then the text, and the
                                        // menu closes last.
                                        private static Unit onItemSelected(String selected, c3_2<Boolean> detailsValid, c3_2<String> categoryState, c3_2<Boolean> expandedState) {
                                            setDetailsValid(detailsValid, !StringsKt.isBlank(selected));
                                            setCategory(categoryState, selected);
                                            setExpanded(expandedState, false);
                                            return Unit.INSTANCE;
                                        }
                                    }, menuBoxComposer, 54), menuBoxComposer, 48, r3_2.a << 3 | 6 | menuBoxChanged << 3 & 0x70, 1020);
                                    if (androidx.compose.runtime.t_2.k()) {
                                        androidx.compose.runtime.t_2.o();
                                    }
                                } else {
                                    menuBoxComposer.M();
                                }
                                return Unit.INSTANCE;
                            }

                            // Sets the validity flag before the text. The flag always reflects the
                            // latest edit: "x" sets it true, and "" or "   " sets it false.
                            private static Unit onNameChanged(c3_2<Boolean> detailsValid, c3_2<String> categoryState, String it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                setDetailsValid(detailsValid, !StringsKt.isBlank(it));
                                setCategory(categoryState, it);
                                return Unit.INSTANCE;
                            }

                            // Only clears expanded. The category text and detailsValid keep
                            // whatever the user last typed or picked.
                            private static Unit onDismissMenu(c3_2<Boolean> expandedState) {
                                setExpanded(expandedState, false);
                                return Unit.INSTANCE;
                            }
                        }, contentComposer, 54), contentComposer, 3504, 0);
                        // Ends the column begun by J() above. The title field and the menu box
                        // emitted in between belong to that column.
                        contentComposer.x();
                        if (androidx.compose.runtime.t_2.k()) {
                            androidx.compose.runtime.t_2.o();
                        }
                    } else {
                        contentComposer.M();
                    }
                    return Unit.INSTANCE;
                }

                // The title counterpart of onNameChanged: it updates nameValid from isBlank and
                // then stores the text. Confirm reads both values.
                private static Unit onTitleChanged(c3_2<Boolean> nameValid, c3_2<String> titleState, String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    setNameValid(nameValid, !StringsKt.isBlank(it));
                    setTitle(titleState, it);
                    return Unit.INSTANCE;
                }

                // Toggles the menu; the requested value is not used.
                private static Unit onExpandedChanged(c3_2<Boolean> expandedState, boolean requested) {
                    // Example: with expanded false, even a request for false sets it to true,
                    // because the current value is flipped.
                    setExpanded(expandedState, !isExpanded(expandedState));
                    return Unit.INSTANCE;
                }
            }, restartGroup, 54), null, 0L, 0L, 0L, 0L, 0.0f, null, restartGroup, ((flags >> 6) & 14) | 0x1b0c30, 0, 16276);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        // Reached after a visible pass or a skipped pass. The restart lambda attached here reruns
        // with the original arguments.
        b5_2 endRestartGroup2 = restartGroup.l();
        if (endRestartGroup2 != null) {
            endRestartGroup2.a(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    // Registered only on this final path; the early invisible return uses
                    // recomposeAddSentryBreadcrumbDialog instead.
                    return recomposeAddSentryBreadcrumbDialogAlt(visible, onAddBreadcrumb, onDismissRequest, changed, (r_2) composerArg, ((Integer) changedArg).intValue());
                }
            });
        }
    }

    /**
     * Returns the category text through the shared cast in getTextState. The field, the confirm
     * path and the dropdown handlers all read it through this method.
     */
    public static final String getCategory(c3_2<String> state) {
        return getTextState(state);
    }

    /**
     * Casts getValue() to String. The dialog's category holder starts as "" and is written only
     * with strings from the field or the dropdown.
     */
    private static final String getTextState(c3_2<String> state) {
        return (String) state.getValue();
    }

    private static final void setTextState(c3_2<String> state, String value) {
        state.setValue(value);
    }

    /**
     * Used by onNameChanged and onItemSelected, in each case right after the matching validity
     * flag is set.
     */
    public static final void setCategory(c3_2<String> state, String value) {
        setTextState(state, value);
    }

    public static final boolean isExpanded(c3_2<Boolean> state) {
        return getFlagState(state);
    }

    /**
     * Unboxes implicitly, so a holder containing null would throw NullPointerException. The
     * dialog's holders start at Boolean.FALSE, and setFlagState stores Boolean.valueOf results.
     */
    private static final boolean getFlagState(c3_2<Boolean> state) {
        return (Boolean) state.getValue();
    }

    private static final void setFlagState(c3_2<Boolean> state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Called only with false by the menu handlers and with the flipped value by onExpandedChanged.
     */
    public static final void setExpanded(c3_2<Boolean> state, boolean value) {
        setFlagState(state, value);
    }

    /**
     * Gates the title side of confirmIfValid and sets the title field's error flag.
     */
    public static final boolean isNameValid(c3_2<Boolean> state) {
        return getNameValidState(state);
    }

    private static final boolean getNameValidState(c3_2<Boolean> state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    private static final void setNameValidState(c3_2<Boolean> state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final void setNameValid(c3_2<Boolean> state, boolean value) {
        setNameValidState(state, value);
    }

    /**
     * Reads the title holder through getDetailsState. The value returned here is the title text,
     * not the category.
     */
    public static final String getTitle(c3_2<String> state) {
        return getDetailsState(state);
    }

    private static final String getDetailsState(c3_2<String> state) {
        return (String) state.getValue();
    }

    private static final void setDetailsState(c3_2<String> state, String value) {
        state.setValue(value);
    }

    /**
     * Called from onTitleChanged after nameValid has been updated for the same string.
     */
    public static final void setTitle(c3_2<String> state, String value) {
        setDetailsState(state, value);
    }

    /**
     * Gates the category side. confirmIfValid and the category field's error flag both read it.
     */
    public static final boolean isDetailsValid(c3_2<Boolean> state) {
        return getDetailsValidState(state);
    }

    private static final boolean getDetailsValidState(c3_2<Boolean> state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    private static final void setDetailsValidState(c3_2<Boolean> state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final void setDetailsValid(c3_2<Boolean> state, boolean value) {
        setDetailsValidState(state, value);
    }

    /**
     * Ignores changedArg and reruns the dialog with the original changed value with bit 1 set. For
     * example, changed 0 gives e4_2.a(1), and changed 6 gives e4_2.a(7).
     */
    private static final Unit recomposeAddSentryBreadcrumbDialog(boolean visible, Function2<? super String, ? super String, Unit> onAddBreadcrumb, Function0<Unit> onDismissRequest, int changed, r_2 composer, int changedArg) {
        AddSentryBreadcrumbDialog(visible, onAddBreadcrumb, onDismissRequest, composer, e4_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same body as recomposeAddSentryBreadcrumbDialog. This one is attached by the restart lambda
     * at the end of the method rather than by the early invisible return.
     */
    private static final Unit recomposeAddSentryBreadcrumbDialogAlt(boolean visible, Function2<? super String, ? super String, Unit> onAddBreadcrumb, Function0<Unit> onDismissRequest, int changed, r_2 composer, int changedArg) {
        AddSentryBreadcrumbDialog(visible, onAddBreadcrumb, onDismissRequest, composer, e4_2.a(changed | 1));
        return Unit.INSTANCE;
    }
}
