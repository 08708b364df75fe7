/*
 * Builds the reset-encryption-password screen in two layers. WelcomeSignInResetPasswordScreen
 * resolves the view model, creating it through the current ViewModelStoreOwner with the email when
 * none is passed. It collects the view model's progress and error flows as state, observes its
 * navigation flow to call onInstructionsSent, and hands plain values and callbacks to
 * WelcomeSignInResetPasswordContent. The content function lays out a box that holds the form
 * container (logo, title, description with a highlighted phrase, email field, optional error row,
 * get-instructions button) and a top row with a back button. Both functions follow Compose's
 * changed-flag protocol and register restart lambdas that call them again with the same arguments.
 */
package app.signin.presentation;

import a1.IconButtonKt;
import a1.IconKt;
import a1.TextKt;

import z.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.r6_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.navigation.ui.compose.ComposeLocals;
import com.server.auditor.ssh.client.ui.auth.signin.domain.WelcomeSignInResetPasswordViewModel;
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.WelcomeWindowInfoKt;

import palette.FixedColors;
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.WelcomeWindowInfo;
import app.events.ObserveAsEventsKt;
import theme.TermiusTheme;
import app.ui.components2.ComposeButtonKt;
import welcomeflow.WelcomeFlowFormContainerKt;
import components.WelcomeTextFieldKt;

import fw.Function0;
import fw.Function1;
import fw.Function3;

import g3.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;

import gw.Intrinsics;
import gw.Reflection;

import l3.e_2;
import l3.k3_2;
import l3.f4_2;

import androidx.lifecycle.compose.FlowExtKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import pw.StringsKt;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.coroutines.Unit;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.ImageKt;

import u1.ComposableLambdaKt;

import w3.j_2;

import kotlinx.coroutines.flow.Flow;

import x3.h_2;

import androidx.compose.foundation.layout.Arrangement;
import z.BoxKt;
import z.BoxScopeInstance;
import z.ColumnScope;
import z.PaddingKt;
import z.PaddingValues;
import z.RowKt;
import z.SpacerKt;
import z.WindowInsets;
import z.WindowInsetsPaddingKt;
import z.WindowInsets_androidKt;

import androidx.compose.ui.layout.MeasurePolicy;

public abstract class WelcomeSignInResetPasswordScreenKt {

    /**
     * Stateless layout: every value comes from the parameters, so the caller owns the email, error
     * text and progress. composerChanged carries three flag bits per parameter, with slot i at
     * bits 3i+1 to 3i+3 and bit 0 meaning a forced recomposition. composerDefaults has bit i set
     * when parameter i should take its default.
     */
    public static final void WelcomeSignInResetPasswordContent(
            boolean isTablet, TextFieldValue email, String errorText, boolean requestProgress, Function0 onGetCodeClick,
            Function0 onBackClick, Composer composer, int composerChanged, int composerDefaults) {
        int transientChanged = composerChanged;
        Composer snapshot = composer.startRestartGroup(-110337439);

        // For each parameter: if it is defaulted, both bits (6, shifted to the slot) are ORed in
        // so the slot passes the skip test. Otherwise, when the caller left the slot at zero, the
        // composer is asked and 4 (changed) or 2 (same) is recorded, shifted by the slot. Example:
        // isTablet is not defaulted, the caller passes 0 and the value differs from last time, so
        // transientChanged becomes 4.
        int tabletDefault = composerDefaults & 1;
        if (tabletDefault != 0) {
            transientChanged = composerChanged | 6;
        } else if ((composerChanged & 6) == 0) {
            transientChanged = (snapshot.changed(isTablet) ? 4 : 2) | composerChanged;
        }
        int emailDefault = composerDefaults & 2;
        TextFieldValue emailValue;
        if (emailDefault != 0) {
            transientChanged |= 0x30;
            emailValue = email;
        } else if ((composerChanged & 0x30) == 0) {
            emailValue = email;
            transientChanged |= snapshot.changed(email) ? 32 : 16;
        } else {
            emailValue = email;
        }
        int errorDefault = composerDefaults & 4;
        String errorValue;
        if (errorDefault != 0) {
            transientChanged |= 0x180;
            errorValue = errorText;
        } else if ((composerChanged & 0x180) == 0) {
            errorValue = errorText;
            transientChanged |= snapshot.changed(errorText) ? 256 : 128;
        } else {
            errorValue = errorText;
        }
        // Only the flag is updated here; requestProgress itself is replaced by its default further
        // down, after the skip check.
        int progressDefault = composerDefaults & 8;
        if (progressDefault != 0) {
            transientChanged |= 0xc00;
        } else if ((composerChanged & 0xc00) == 0) {
            transientChanged |= snapshot.changed(requestProgress) ? 2048 : 1024;
        }
        // Callbacks are compared with changedInstance, which compares identity, while the first
        // four slots use changed, which compares values.
        int getCodeDefault = composerDefaults & 0x10;
        Function0 getCodeAction;
        if (getCodeDefault != 0) {
            transientChanged |= 0x6000;
            getCodeAction = onGetCodeClick;
        } else if ((composerChanged & 0x6000) == 0) {
            getCodeAction = onGetCodeClick;
            transientChanged |= snapshot.changedInstance(onGetCodeClick) ? 16384 : 8192;
        } else {
            getCodeAction = onGetCodeClick;
        }
        int backDefault = composerDefaults & 0x20;
        Function0 backClick;
        if (backDefault != 0) {
            transientChanged |= 0x30000;
            backClick = onBackClick;
        } else {
            backClick = onBackClick;
            if ((composerChanged & 0x30000) == 0) {
                transientChanged |= snapshot.changedInstance(onBackClick) ? 131072 : 65536;
            }
        }
        // Nothing changed since the last composition: skip this group.
        if ((transientChanged & 0x12493) == 74898 && snapshot.getSkipping()) {
            snapshot.skipToGroupEnd();
        } else {
            // Defaults are applied only on the composing path, after the skip check, so a skipped
            // group never evaluates them.
            if (tabletDefault != 0) {
                isTablet = false;
            }
            if (emailDefault != 0) {
                // A defaulted email becomes a field value built from an empty string, and a
                // defaulted errorText is empty, so no error row is shown.
                emailValue = new q3.t0_2("", 0L, null, 6, null).getValue();
            }
            if (errorDefault != 0) {
                errorValue = "";
            }
            if (progressDefault != 0) {
                requestProgress = false;
            }
            // Default callbacks are remembered no-op lambdas, created once and reused on later
            // compositions, so the button and back handler do not receive a new instance each
            // time. Both default groups use key 1849434622 but sit in separate replace groups that
            // always run in the same order.
            if (getCodeDefault != 0) {
                snapshot.startReplaceGroup(1849434622);
                Object remembered = snapshot.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> noOpClickAction();
                    snapshot.updateRememberedValue(remembered);
                }
                getCodeAction = (Function0) remembered;
                snapshot.endReplaceGroup();
            }
            if (backDefault != 0) {
                snapshot.startReplaceGroup(1849434622);
                Object remembered = snapshot.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> noOpNextAction();
                    snapshot.updateRememberedValue(remembered);
                }
                backClick = (Function0) remembered;
                snapshot.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-110337439, transientChanged, -1,
                        "com.server.auditor.ssh.client.ui.auth.signin.presentation.WelcomeSignInResetPasswordContent (WelcomeSignInResetPasswordScreen.kt:103)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The root box gets a size modifier and a window-insets padding, and its measure
            // policy is built from top-start alignment.
            Modifier boxModifier = WindowInsetsPaddingKt.c(SizeKt.f(modifierCompanion, 0.0F, 1, null),
                    WindowInsets_androidKt.g(WindowInsets.a, snapshot, 6));
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy boxPolicy = BoxKt.i(alignment.getTopStart(), false);
            // The values read here feed the node emission below. A node is created only while
            // inserting and reused otherwise, and the values are handed, paired with the node
            // factory's entries, to the updater calls. The applier check comes before creation
            // because a node cannot be emitted without an applier. Every startReusableNode in this
            // function is closed by a matching endNode.
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(snapshot, 0));
            CompositionLocalMap currentCompositionLocalScope = snapshot.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(snapshot, boxModifier);
            androidx.compose.ui.node.c_2.a_2 nodeFactory = androidx.compose.ui.node.c_2.i_4;
            Function0 constructor = nodeFactory.b();
            if (snapshot.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            snapshot.startReusableNode();
            if (snapshot.getInserting()) {
                snapshot.createNode(constructor);
            } else {
                snapshot.useNode();
            }
            Composer boxUpdater = r6_2.c(snapshot);
            r6_2.i(boxUpdater, boxPolicy, nodeFactory.d());
            r6_2.i(boxUpdater, currentCompositionLocalScope, nodeFactory.f());
            r6_2.i(boxUpdater, currentCompositeKeyHash, nodeFactory.c());
            r6_2.g(boxUpdater, nodeFactory.a());
            r6_2.i(boxUpdater, materializeModifier, nodeFactory.e());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // Copies for the anonymous form lambda to capture. The parameters are reassigned when
            // defaults are applied, so they are not effectively final and Java would not let the
            // lambda capture them. The lambda also runs later, when the container composes it.
            boolean loadingChanged = requestProgress;
            Function0 instructionsClick = getCodeAction;
            TextFieldValue textFieldValueHolder = emailValue;
            String error = errorValue;
            boolean tablet = isTablet;
            // Form body composed inside the WelcomeFlowFormContainer column. It is wrapped below
            // with key -439655980, the same key as its trace start.
            Function3 formContent = new Function3() {
                // Change handler for the email field: it returns Unit and keeps nothing from the
                // value passed in.
                private static Unit ignoreChange(TextFieldValue it) {
                    Intrinsics.g(it, "it");
                    return Unit.a;
                }

                public final void renderContent(ColumnScope welcomeFlowFormContainer, Composer composer2, int changed) {
                    Intrinsics.g(welcomeFlowFormContainer, "$this$WelcomeFlowFormContainer");
                    // Same skip rule as the button content: 16 on bits 0 and 4 means the column
                    // scope is unchanged and no recomposition is forced.
                    if ((changed & 0x11) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-439655980, changed, -1,
                                "com.server.auditor.ssh.client.ui.auth.signin.presentation.WelcomeSignInResetPasswordContent.<anonymous>.<anonymous> (WelcomeSignInResetPasswordScreen.kt:115)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier wrapContentSize = SizeKt.A(companion, null, false, 3, null);
                    ImageVector.Companion vectors = ImageVector.Companion;
                    // The tablet flag picks both the tablet logo and the smaller gap (40 instead
                    // of 50) below it.
                    ImageKt.Image(VectorResources_androidKt.vectorResource(vectors,
                            tablet ? R.drawable.welcome_sign_in_password_logo_tablet
                            : R.drawable.welcome_sign_in_password_logo, composer2, 6), null, wrapContentSize, null, null,
                            0.0F, null, composer2, 432, 120);
                    SpacerKt.a(SizeKt.i(companion, tablet ? h_2.m(40) : h_2.m(50)), composer2, 0);
                    String stringResource = StringResources_androidKt.b(R.string.welcome_reset_encryption_password_title, composer2, 6);
                    TermiusTheme theme = TermiusTheme.INSTANCE;
                    f4_2 headline = theme.getTypography(composer2, 6).getHeadline();
                    long titleColor = FixedColors.getTextPrimary();
                    j_2.a_2 textAlign = j_2.b;
                    TextKt.j(stringResource, null, titleColor, null, 0L, null, null, null, 0L, null, j_2.h(textAlign.a()), 0L,
                            0, false, 0, 0, null, headline, composer2, 384, 0, 130042);
                    // smallGap, horizontalPadding and sectionGap are reused below. smallGap also
                    // separates the error icon from its text, horizontalPadding also spaces the
                    // error row from the field, and sectionGap also sits above the button.
                    float smallGap = 5;
                    SpacerKt.a(SizeKt.i(companion, h_2.m(smallGap)), composer2, 6);
                    composer2.startReplaceGroup(-1602565591);
                    // The description is built as an annotated string. The full description is
                    // passed to builder.g. Then builder.c gets a style made with the theme error
                    // color plus a start and an end index. The start is what StringsKt.k0 returns
                    // for the delete phrase within the description, and the end is that value plus
                    // the phrase's length. Both texts come from resources, so the highlighted
                    // range depends on how the description and phrase are worded in each language.
                    e_2.b_2 builder = new e_2.b_2(0, 1, null);
                    String stringResource2 = StringResources_androidKt.b(R.string.welcome_reset_encryption_password_description, composer2, 6);
                    String stringResource3 = StringResources_androidKt.b(R.string.welcome_reset_encryption_password_permanently_delete, composer2, 6);
                    builder.g(stringResource2);
                    builder.c(new k3_2(theme.getColors(composer2, 6).getError(), 0L, null, null, null, null, null, 0L, null,
                            null, null, 0L, null, null, null, null, 65534, null), StringsKt.k0(stringResource2, stringResource3, 0, false, 6, null),
                            StringsKt.k0(stringResource2, stringResource3, 0, false, 6, null) + stringResource3.length());
                    e_2 annotatedString = builder.r();
                    composer2.endReplaceGroup();
                    f4_2 body = theme.getTypography(composer2, 6).getBody();
                    TextKt.k(annotatedString, null, FixedColors.getTextSecondary(), null, 0L, null, null, null, 0L,
                            null, j_2.h(textAlign.a()), 0L, 0, false, 0, 0, null, null, body, composer2, 384, 0, 261114);
                    float sectionGap = 30;
                    SpacerKt.a(SizeKt.i(companion, h_2.m(sectionGap)), composer2, 6);
                    String stringResource4 = StringResources_androidKt.b(R.string.email_label, composer2, 6);
                    // Any non-empty error text marks the field as in error; the same length test
                    // below decides whether the error row is emitted.
                    boolean hasError = error.length() > 0;
                    float horizontalPadding = 10;
                    float start = h_2.m(horizontalPadding);
                    float end = h_2.m(horizontalPadding);
                    float verticalPadding = 7;
                    PaddingValues contentPadding = PaddingKt.h(start, h_2.m(verticalPadding), end, h_2.m(verticalPadding));
                    // focusable with enabled set to false keeps the field out of focus.
                    Modifier fieldModifier = FocusableKt.focusable(SizeKt.h(companion, 0.0F, 1, null), false, null);
                    TextFieldValue fieldValue = textFieldValueHolder;
                    // The change handler is remembered once, so the field receives the same
                    // instance on every composition.
                    composer2.startReplaceGroup(1849434622);
                    Object changeAction = composer2.rememberedValue();
                    if (changeAction == Composer.Companion.getEmpty()) {
                        changeAction = (Function1) value -> ignoreChange((TextFieldValue) value);
                        composer2.updateRememberedValue(changeAction);
                    }
                    Function1 onValueChange = (Function1) changeAction;
                    composer2.endReplaceGroup();
                    // The field's contents come only from the email parameter, and typed text is
                    // never stored by this screen (the field is read-only).
                    WelcomeTextFieldKt.WelcomeTextField(fieldValue, onValueChange, fieldModifier, true, stringResource4, hasError,
                            null, null, null, true, null, null, ((z.e2_2) contentPadding).getPaddingValues(), composer2, 0, 0, 3520);
                    // The optional error row has its own replace group, so its nodes are inserted
                    // or removed as the error text appears or clears without disturbing the slots
                    // of the button that follows.
                    composer2.startReplaceGroup(-1602511894);
                    if (error.length() > 0) {
                        SpacerKt.a(SizeKt.i(companion, h_2.m(horizontalPadding)), composer2, 6);
                        Arrangement.Horizontal startRow = Arrangement.INSTANCE.getStart();
                        // Row items use start arrangement and top alignment.
                        Alignment.Vertical centerVertically = Alignment.Companion.getTop();
                        Modifier errorRowModifier = SizeKt.h(companion, 0.0F, 1, null);
                        String errorMessage = error;
                        MeasurePolicy measurePolicy2 = RowKt.b(startRow, centerVertically, composer2, 54);
                        int currentCompositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                        CompositionLocalMap currentCompositionLocalScope2 = composer2.getCurrentCompositionLocalMap();
                        Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer2, errorRowModifier);
                        androidx.compose.ui.node.c_2.a_2 nodeFactory2 = androidx.compose.ui.node.c_2.i_4;
                        Function0 constructor2 = nodeFactory2.b();
                        if (composer2.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor2);
                        } else {
                            composer2.useNode();
                        }
                        Composer rowUpdater = r6_2.c(composer2);
                        r6_2.i(rowUpdater, measurePolicy2, nodeFactory2.d());
                        r6_2.i(rowUpdater, currentCompositionLocalScope2, nodeFactory2.f());
                        r6_2.i(rowUpdater, currentCompositeKeyHash2, nodeFactory2.c());
                        r6_2.g(rowUpdater, nodeFactory2.a());
                        r6_2.i(rowUpdater, materializeModifier2, nodeFactory2.e());
                        ImageVector errorIcon = VectorResources_androidKt.vectorResource(vectors, R.drawable.ic_status_error, composer2, 54);
                        long errorColor = theme.getColors(composer2, 6).getError();
                        IconKt.e(errorIcon, null, SizeKt.p(PaddingKt.r(companion, 0.0F, h_2.m(3), 0.0F, 0.0F, 13, null), h_2.m(12)),
                                errorColor, composer2, 432, 0);
                        SpacerKt.a(SizeKt.u(companion, h_2.m(smallGap)), composer2, 6);
                        f4_2 caption = theme.getTypography(composer2, 6).getCaption();
                        TextKt.j(errorMessage, null, FixedColors.getTextPrimary(), null, 0L, null, null, null, 0L,
                                null, j_2.h(textAlign.f()), 0L, 0, false, 0, 0, null, caption, composer2, 384, 0, 130042);
                        // Closes the node opened for the error row. It stays inside the if so that
                        // each open is paired with a close.
                        composer2.endNode();
                    }
                    composer2.endReplaceGroup();
                    SpacerKt.a(SizeKt.i(companion, h_2.m(sectionGap)), composer2, 6);
                    // The button is disabled while a request is in progress. Its content lambda
                    // receives the same flag so it shows the indicator instead of the label. The
                    // key -1163210927 matches the trace key in GetInstructionsButtonContent.
                    boolean buttonEnabled = !loadingChanged;
                    Modifier fillMaxWidth = SizeKt.h(companion, 0.0F, 1, null);
                    ComposeButtonKt.blueButton(instructionsClick, fillMaxWidth, buttonEnabled,
                            ComposableLambdaKt.d(-1163210927, true, new GetInstructionsButtonContent(loadingChanged), composer2, 54),
                            composer2, 3120, 0);
                    SpacerKt.a(SizeKt.i(companion, h_2.m(15)), composer2, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object p0, Object p1, Object p2) {
                    renderContent((ColumnScope) p0, (Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }
            };
            // Writes the captured copies back into the variables the restart lambda reads. The
            // values are the same, since the copies were taken from these variables above.
            errorValue = error;
            emailValue = textFieldValueHolder;
            requestProgress = loadingChanged;
            getCodeAction = instructionsClick;
            // Flags for the container: the isTablet slot (bits 1-3 here), shifted left by 3, lands
            // in the container's second slot (bits 4-6), which receives isTablet. 0x6006 marks the
            // box-scope slot and the form-lambda slot with 6. Example: a changed isTablet gives 4,
            // and 4 << 3 = 32 in the container's slot.
            WelcomeFlowFormContainerKt.WelcomeFlowFormContainer(boxScope, isTablet, false, false,
                    ComposableLambdaKt.d(-439655980, true, formContent, snapshot, 54), snapshot,
                    transientChanged << 3 & 0x70 | 0x6006, 6);
            // The top row is emitted inside the box after the form container, so it is drawn over
            // the form. It uses space-between arrangement, so the back button and the spacer sit
            // at opposite ends. It reuses the box's node factory.
            Arrangement.HorizontalOrVertical rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
            Modifier rowModifier = SizeKt.i(SizeKt.h(modifierCompanion, 0.0F, 1, null), h_2.m(48));
            MeasurePolicy measurePolicy = RowKt.b(rowArrangement, alignment.getTop(), snapshot, 6);
            int currentCompositeKeyHash1 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(snapshot, 0));
            CompositionLocalMap currentCompositionLocalScope1 = snapshot.getCurrentCompositionLocalMap();
            Modifier materializeModifier1 = ComposedModifierKt.materializeModifier(snapshot, rowModifier);
            Function0 constructor1 = nodeFactory.b();
            if (snapshot.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            snapshot.startReusableNode();
            if (snapshot.getInserting()) {
                snapshot.createNode(constructor1);
            } else {
                snapshot.useNode();
            }
            Composer rowUpdater = r6_2.c(snapshot);
            r6_2.i(rowUpdater, measurePolicy, nodeFactory.d());
            r6_2.i(rowUpdater, currentCompositionLocalScope1, nodeFactory.f());
            r6_2.i(rowUpdater, currentCompositeKeyHash1, nodeFactory.c());
            r6_2.g(rowUpdater, nodeFactory.a());
            r6_2.i(rowUpdater, materializeModifier1, nodeFactory.e());
            // Back is disabled while a request is in progress, matching the get-instructions
            // button.
            boolean backEnabled = !requestProgress;
            snapshot.startReplaceGroup(5004770);
            // The remembered back handler is rebuilt only when onBackClick's slot (bits 16-18)
            // reads 131072, the changed value, or when nothing is stored yet. Otherwise the stored
            // lambda keeps calling the callback captured when it was built; a same flag means that
            // instance did not change. Example: the screen passes 32 for a changed callback, and
            // 32 << 12 = 131072.
            int backClickChanged = (transientChanged & 0x70000) == 131072 ? 1 : 0;
            Object backClickAction = snapshot.rememberedValue();
            if (backClickChanged != 0 || backClickAction == Composer.Companion.getEmpty()) {
                Function0 currentBackClick = backClick;
                backClickAction = (Function0) () -> invokeBackClick(currentBackClick);
                snapshot.updateRememberedValue(backClickAction);
            }
            Function0 onBack = (Function0) backClickAction;
            snapshot.endReplaceGroup();
            // The icon content comes from the WelcomeSignInResetPasswordSingletons instance, so it
            // is not rebuilt on each composition.
            IconButtonKt.c(onBack, null, backEnabled, null, null, null,
                    WelcomeSignInResetPasswordSingletons.INSTANCE.getProgressLambda(), snapshot, 1572864, 58);
            SpacerKt.a(SizeKt.u(modifierCompanion, h_2.m(1)), snapshot, 6);
            // The two endNode calls close the top row and then the root box, the reverse of the
            // order they were opened.
            snapshot.endNode();
            snapshot.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // endRestartGroup returns a scope when this group can be recomposed on its own. The lambda
        // keeps the final argument values and the original flags, so a later recomposition calls
        // the function again with the same inputs.
        ScopeUpdateScope endRestartGroup = snapshot.endRestartGroup();
        if (endRestartGroup != null) {
            boolean restartTablet = isTablet;
            TextFieldValue restartEmail = emailValue;
            String restartError = errorValue;
            boolean restartProgress = requestProgress;
            Function0 restartGetCode = getCodeAction;
            Function0 restartBack = backClick;
            endRestartGroup.updateScope((p0, p1) -> { recomposeContent(restartTablet, restartEmail, restartError, restartProgress,
                    restartGetCode, restartBack, composerChanged, composerDefaults, (Composer) p0, (Integer) p1); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * No-op default for the get-code callback; the next method is the no-op default for back.
     */
    private static final Unit noOpClickAction() {
        return Unit.a;
    }

    private static final Unit noOpNextAction() {
        return Unit.a;
    }

    /**
     * Calls the back callback captured when the remembered handler was built.
     */
    private static final Unit invokeBackClick(Function0 onBackClick) {
        onBackClick.a();
        return Unit.a;
    }

    /**
     * Restart entry point: updateChangedFlags is applied to composerChanged | 1, which sets the
     * force bit so the skip check fails and the body runs again. The changed argument passed by
     * the restart call is not used.
     */
    private static final Unit recomposeContent(boolean isTablet, TextFieldValue email, String errorText,
            boolean requestProgress, Function0 onGetCodeClick, Function0 onBackClick, int composerChanged,
            int composerDefaults, Composer composer, int changed) {
        WelcomeSignInResetPasswordContent(isTablet, email, errorText, requestProgress, onGetCodeClick, onBackClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(composerChanged | 1), composerDefaults);
        return Unit.a;
    }

    /**
     * Entry point of the screen. A defaulted email becomes an empty string, and defaulted
     * callbacks become remembered no-ops. A defaulted viewModel is fetched from the current
     * ViewModelStoreOwner using a factory built from the email. Its four parameter slots follow
     * the same three-bit flag layout as the content function.
     */
    public static final void WelcomeSignInResetPasswordScreen(String email, Function0 onBackClick,
            Function0 onInstructionsSent, WelcomeSignInResetPasswordViewModel viewModel, Composer composer,
            int composerChanged, int composerDefaults) {
        int transientChanged = composerChanged;
        Composer snapshot = composer.startRestartGroup(293379486);
        int emailDefault = composerDefaults & 1;
        String emailValue;
        if (emailDefault != 0) {
            transientChanged = composerChanged | 6;
            emailValue = email;
        } else if ((composerChanged & 6) == 0) {
            emailValue = email;
            transientChanged = (snapshot.changed(email) ? 4 : 2) | composerChanged;
        } else {
            emailValue = email;
        }
        int backDefault = composerDefaults & 2;
        Function0 backClick;
        if (backDefault != 0) {
            transientChanged |= 0x30;
            backClick = onBackClick;
        } else if ((composerChanged & 0x30) == 0) {
            backClick = onBackClick;
            transientChanged |= snapshot.changedInstance(onBackClick) ? 32 : 16;
        } else {
            backClick = onBackClick;
        }
        int sentDefault = composerDefaults & 4;
        Function0 instructionsSent;
        if (sentDefault != 0) {
            transientChanged |= 0x180;
            instructionsSent = onInstructionsSent;
        } else if ((composerChanged & 0x180) == 0) {
            instructionsSent = onInstructionsSent;
            transientChanged |= snapshot.changedInstance(onInstructionsSent) ? 256 : 128;
        } else {
            instructionsSent = onInstructionsSent;
        }
        WelcomeSignInResetPasswordViewModel model;
        // The viewModel slot is filled even when it is defaulted. In that case it records 1024
        // (same), because the real instance is resolved later inside the defaults group.
        if ((composerChanged & 0xc00) == 0) {
            int modelChanged;
            if ((composerDefaults & 8) == 0) {
                model = viewModel;
                if (snapshot.changedInstance(viewModel)) {
                    modelChanged = 2048;
                } else {
                    modelChanged = 1024;
                }
            } else {
                model = viewModel;
                modelChanged = 1024;
            }
            transientChanged |= modelChanged;
        } else {
            model = viewModel;
        }
        // 0x493 covers bit 0 and the low bits of the four slots (2, 16, 128, 1024). 1170 needs all
        // four low bits set with bit 0 clear.
        if ((transientChanged & 0x493) == 1170 && snapshot.getSkipping()) {
            snapshot.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults bracket the default evaluation, so a forced restart
            // with valid defaults can skip it and keep the stored results.
            snapshot.startDefaults();
            // Forced restart with valid defaults: the defaults group is skipped. If the view model
            // was defaulted, its slot bits (0x1c00) are cleared, matching what the composing path
            // does after fetching it.
            if ((composerChanged & 1) != 0 && !snapshot.getDefaultsInvalid()) {
                snapshot.skipToGroupEnd();
                transientChanged = (composerDefaults & 8) != 0 ? transientChanged & ~0x1c00 : transientChanged;
            } else {
                if (emailDefault != 0) {
                    emailValue = "";
                }
                if (backDefault != 0) {
                    snapshot.startReplaceGroup(1849434622);
                    Object remembered = snapshot.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0) () -> noOpScreenBackClick();
                        snapshot.updateRememberedValue(remembered);
                    }
                    backClick = (Function0) remembered;
                    snapshot.endReplaceGroup();
                }
                if (sentDefault != 0) {
                    snapshot.startReplaceGroup(1849434622);
                    Object remembered = snapshot.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0) () -> noOpInstructionsSent();
                        snapshot.updateRememberedValue(remembered);
                    }
                    instructionsSent = (Function0) remembered;
                    snapshot.endReplaceGroup();
                }
                if ((composerDefaults & 8) != 0) {
                    // The factory receives the resolved email, so a defaulted email reaches the
                    // view model as an empty string. ViewModelKt.viewModel returns the instance
                    // already held in the owner's store for this class when there is one, so a
                    // later email does not produce a second view model.
                    WelcomeSignInResetPasswordViewModel.Factory factory = new WelcomeSignInResetPasswordViewModel.Factory(emailValue);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(snapshot, 6);
                    // With no ViewModelStoreOwner in composition there is nowhere to keep the view
                    // model, so composition fails with this exception.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // Creation extras come from the owner's default provider when it has one, and
                    // are empty otherwise.
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    model = (WelcomeSignInResetPasswordViewModel) ViewModelKt.viewModel(Reflection.b(WelcomeSignInResetPasswordViewModel.class),
                            owner, null, factory, extras, snapshot, 0, 0);
                    // Clears the view model's slot bits, since the instance came from the store
                    // and not from the caller.
                    transientChanged &= ~0x1c00;
                }
            }
            snapshot.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(293379486, transientChanged, -1,
                        "com.server.auditor.ssh.client.ui.auth.signin.presentation.WelcomeSignInResetPasswordScreen (WelcomeSignInResetPasswordScreen.kt:72)");
            }
            // The tablet layout choice is read from the WelcomeWindowInfo composition local
            // instead of being passed in.
            boolean isTablet = ((WelcomeWindowInfo) snapshot.consume(WelcomeWindowInfoKt.getLocalWelcomeWindowInfo())).isTablet();
            // Both flows are collected with lifecycle awareness. Each new value recomposes this
            // function, which then passes plain values down through isProgress and getErrorText.
            State progressState = FlowExtKt.collectAsStateWithLifecycle(model.isProgress(), (LifecycleOwner) null, null, null, snapshot, 0, 7);
            State errorState = FlowExtKt.collectAsStateWithLifecycle(model.getError(), (LifecycleOwner) null, null, null, snapshot, 0, 7);
            Flow navigateToInstructionsSent = model.getNavigateToInstructionsSent();
            snapshot.startReplaceGroup(5004770);
            // The navigation handler is rebuilt when onInstructionsSent's slot (bits 7-9) reads
            // 256, the changed value, or when nothing is remembered yet. Otherwise it keeps
            // calling the callback captured when it was built.
            int sentChanged = (transientChanged & 0x380) == 256 ? 1 : 0;
            Object sentCallback = snapshot.rememberedValue();
            if (sentChanged != 0 || sentCallback == Composer.Companion.getEmpty()) {
                Function0 currentSent = instructionsSent;
                sentCallback = (Function1) event -> onNavigateToInstructionsSent(currentSent, (Unit) event);
                snapshot.updateRememberedValue(sentCallback);
            }
            Function1 onEvent = (Function1) sentCallback;
            snapshot.endReplaceGroup();
            // Emissions of the navigation flow are handed to onEvent, which calls
            // onInstructionsSent.
            ObserveAsEventsKt.ObserveAsEvents(navigateToInstructionsSent, null, null, onEvent, snapshot, 0, 6);
            ComposeLocals.ScreenFlagEffect(true, snapshot, 6);
            TextFieldValue emailField;
            String rememberedEmail;
            // A new field value is built from the email on every composition. rememberedEmail
            // keeps the string so emailValue can be set back for the restart lambda.
            emailField = new q3.t0_2(rememberedEmail = emailValue, 0L, null, 6, null).getValue();
            boolean progress = isProgress(progressState);
            String error = getErrorText(errorState);
            snapshot.startReplaceGroup(5004770);
            // This handler is keyed directly on the model with changedInstance, so a new view
            // model yields a handler that calls the new instance.
            boolean viewModelChanged = snapshot.changedInstance(model);
            Object instructionsCallback = snapshot.rememberedValue();
            if (viewModelChanged || instructionsCallback == Composer.Companion.getEmpty()) {
                WelcomeSignInResetPasswordViewModel currentModel = model;
                instructionsCallback = (Function0) () -> onGetInstructionsClick(currentModel);
                snapshot.updateRememberedValue(instructionsCallback);
            }
            Function0 getInstructions = (Function0) instructionsCallback;
            snapshot.endReplaceGroup();
            // Only the back-click flags are forwarded. The screen's slot 1 (bits 3-5), shifted by
            // 12, lands in bits 15-17; masking with 0x70000 keeps bits 16-17, the content's
            // onBackClick slot. The other slots get zero, so the content compares them itself.
            // Defaults are 0, so every argument is used as given.
            WelcomeSignInResetPasswordContent(isTablet, emailField, error, progress, getInstructions, backClick, snapshot,
                    transientChanged << 12 & 0x70000, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            emailValue = rememberedEmail;
        }

        ScopeUpdateScope endRestartGroup = snapshot.endRestartGroup();
        if (endRestartGroup != null) {
            String restartEmail = emailValue;
            Function0 restartBack = backClick;
            Function0 restartSent = instructionsSent;
            WelcomeSignInResetPasswordViewModel restartModel = model;
            endRestartGroup.updateScope((p0, p1) -> { recomposeScreen(restartEmail, restartBack, restartSent, restartModel,
                    composerChanged, composerDefaults, (Composer) p0, (Integer) p1); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * No-op default for the screen's back callback; noOpInstructionsSent plays the same role for
     * onInstructionsSent.
     */
    private static final Unit noOpScreenBackClick() {
        return Unit.a;
    }

    /**
     * Same restart pattern as recomposeContent, with the force bit set on the original flags so
     * the screen body runs again.
     */
    private static final Unit recomposeScreen(String email, Function0 onBackClick, Function0 onInstructionsSent,
            WelcomeSignInResetPasswordViewModel viewModel, int composerChanged, int composerDefaults, Composer composer,
            int changed) {
        WelcomeSignInResetPasswordScreen(email, onBackClick, onInstructionsSent, viewModel, composer,
                RecomposeScopeImplKt.updateChangedFlags(composerChanged | 1), composerDefaults);
        return Unit.a;
    }

    private static final Unit noOpInstructionsSent() {
        return Unit.a;
    }

    /**
     * Unboxes the collected progress value for the content function.
     */
    private static final boolean isProgress(State progressState) {
        return (Boolean) progressState.getValue();
    }

    private static final String getErrorText(State errorState) {
        return (String) errorState.getValue();
    }

    /**
     * Runs for each navigation emission. The Unit payload carries no data, so only the callback is
     * called.
     */
    private static final Unit onNavigateToInstructionsSent(Function0 onInstructionsSent, Unit it) {
        Intrinsics.g(it, "it");
        onInstructionsSent.a();
        return Unit.a;
    }

    /**
     * Forwards the button click to the view model. The screen then sees the outcome only through
     * the progress, error and navigation flows it collects.
     */
    private static final Unit onGetInstructionsClick(WelcomeSignInResetPasswordViewModel viewModel) {
        viewModel.onGetInstructionsClick();
        return Unit.a;
    }
}
