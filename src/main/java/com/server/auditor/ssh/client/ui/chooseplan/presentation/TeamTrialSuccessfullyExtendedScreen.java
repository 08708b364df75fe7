/*
 * Shows a confirmation screen after a team trial has been extended, as a fragment whose whole view
 * is a Compose tree. The navigation arguments supply a day count and an end date, and these feed a
 * view model factory. The layout then takes the days and date from the view model's UI state, not
 * straight from the arguments. Screen actions emitted by the view model become a navigation back
 * with a result, and back presses and the Done button are forwarded to the view model. The view
 * model must not be requested before the fragment has arguments, because building its factory
 * reads them.
 */
package com.server.auditor.ssh.client.ui.chooseplan.presentation;

import a1.pc_2;
import a1.se_2;
import a1.vf_2;
import a1.w1_2;
import a1.y5_2;

import actions.ScreenAction;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import z.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.FragmentKt;

import app.ui.components2.ButtonsKt;

import ca.e_2;
import ca.n_2;
import ca.p_2;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.ui.chooseplan.domain.TeamTrialSuccessfullyExtendedViewModel;

import dates.DateFormatter;

import app.events.ObserveAsEventsKt;

import factories.TeamTrialSuccessfullyExtendedViewModelFactory;

import java.util.Calendar;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import model.ScreenState;

import theme.AppTheme;
import theme.ThemedScreenKt;

import ui.chooseplan.presentation.ButtonColors;

import ww.f_2;

import x3.h_2;

import z.h0_2;
import z.v3_2;

public final class TeamTrialSuccessfullyExtendedScreen extends Fragment {

    /**
     * Parses the navigation arguments lazily on first access through getArgs, so nothing is read
     * from the Bundle while the fragment is being constructed.
     */
    private final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(TeamTrialSuccessfullyExtendedScreenArgs.class), new Function0() {
        @Override
        public final Bundle invoke() {
            Bundle arguments = TeamTrialSuccessfullyExtendedScreen.this.getArguments();
            // With no argument Bundle the screen has no day count or date to show, so the first
            // args access fails with IllegalStateException instead of yielding empty values.
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + TeamTrialSuccessfullyExtendedScreen.this + " has null arguments");
            }
            return arguments;
        }
    });

    /**
     * Holds the view model lazily; the first getViewModel call creates it through the producers
     * wired in the constructor, and later calls return the same instance from the store.
     */
    private final Lazy viewModelLazy;

    /**
     * Wires view model creation: the store and default extras come from this fragment, and the
     * factory is built from the navigation arguments. Nothing is created until getViewModel is
     * first called.
     */
    public TeamTrialSuccessfullyExtendedScreen() {
        final TeamTrialSuccessfullyExtendedScreen screen = this;

        // The factory reads the arguments, so it is deferred until the view model is first
        // requested, by which time the fragment's arguments are expected to be set.
        Function0 factoryProducer = () -> buildFactoryExtras(screen);

        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final ViewModelStoreOwner invoke() {
                // The owner is the fragment itself, so the view model is scoped to this fragment
                // and survives its configuration changes.
                return (ViewModelStoreOwner) screen;
            }
        });

        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(screen,
                Reflection.getOrCreateKotlinClass(TeamTrialSuccessfullyExtendedViewModel.class),
                new Function0() {
                    @Override
                    public final ViewModelStore invoke() {
                        // Supplies the store of the lazily resolved owner, so the view model lives
                        // as long as that store and not just one view instance.
                        return androidx.lifecycle.m1_2.unwrap(androidx.fragment.app.t0_2.a(ownerLazy).getViewModelStore());
                    }
                },
                new Function0() {
                    @Override
                    public final CreationExtras invoke() {
                        Function0 extrasProducer = null;
                        if (extrasProducer != null) {
                            CreationExtras extras = (CreationExtras) extrasProducer.invoke();
                            if (extras != null) {
                                return extras;
                            }
                        }
                        // Falls back to the owner's default creation extras when it offers them,
                        // and to CreationExtras.Empty otherwise, so the factory always receives a
                        // non-null extras object.
                        ViewModelStoreOwner lifecycleOwner = androidx.lifecycle.n1_2.unwrap(androidx.fragment.app.t0_2.a(ownerLazy));
                        HasDefaultViewModelProviderFactory factoryOwner = null;
                        if (lifecycleOwner instanceof HasDefaultViewModelProviderFactory) {
                            factoryOwner = (HasDefaultViewModelProviderFactory) lifecycleOwner;
                        }
                        if (factoryOwner != null) {
                            return factoryOwner.getDefaultViewModelCreationExtras();
                        }
                        return CreationExtras.Empty.INSTANCE;
                    }
                },
                factoryProducer);
    }

    /**
     * Lays out the whole screen from three inputs and recomposes only when one of them, or the
     * fragment instance, changes. $changed carries three bits per parameter in call order: days,
     * date, done action, then the receiver. Bit 0 forces recomposition.
     */
    private final void ScreenContent(int extendedByDays, Calendar extendedUntilDate, Function0 doneClickedAction, Composer $composer, int $changed) {
        int $dirty = $changed;
        $composer = $composer.startRestartGroup(1775362048);
        // If the caller left this parameter's bits unset, the composer compares the value itself:
        // 4 marks it changed, 2 marks it the same. The later checks use 32/16, 256/128 and
        // 2048/1024 in the same way.
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(extendedByDays) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(extendedUntilDate) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(doneClickedAction) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(this) ? 2048 : 1024;
        }
        // Skips the body only when every parameter is marked the same and the force bit is clear.
        // With days, date, action and receiver all unchanged, $dirty holds 2+16+128+1024 = 1170,
        // and masking with 1171 keeps 1170. If days changed, 4 replaces 2, the masked value
        // becomes 1168, and the body runs again.
        if (($dirty & 1171) != 1170 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1775362048, $dirty, -1, "com.server.auditor.ssh.client.ui.chooseplan.presentation.TeamTrialSuccessfullyExtendedScreen.TeamTrialSuccessfullyExtendedScreenContent (TeamTrialSuccessfullyExtendedScreen.kt:116)");
            }
            // Both colours are read once here and captured by the nested lambdas, so the outer
            // container and the inner one use the same background and content colour.
            final long background = AppTheme.INSTANCE.colors($composer, 6).getBackground();
            final long contentColor = w1_2.g(y5_2.a.a($composer, y5_2.b).a(), $composer, 0);
            se_2.c(SizeKt.f(Modifier.Companion, 0.0F, 1, null), null, background, contentColor, 0.0F, 0.0F, null, ComposableLambdaKt.rememberComposableLambda(-1195052133, true, new Function2() {
                public final void render(Composer composer, int i) {
                    // The lambda has no parameters of its own, so (i & 3) == 2 means "no change,
                    // no force", and it may skip when the composer allows.
                    if ((i & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1195052133, i, -1, "com.server.auditor.ssh.client.ui.chooseplan.presentation.TeamTrialSuccessfullyExtendedScreen.TeamTrialSuccessfullyExtendedScreenContent.<anonymous> (TeamTrialSuccessfullyExtendedScreen.kt:126)");
                    }
                    // The inner container gets a horizontal inset of 20 and the same colours, and
                    // the column body receives its content paddings as a lambda parameter.
                    pc_2.f(v3_2.z(z.b2_2.p(Modifier.Companion, h_2.m(20), 0.0F, 2, null)), null, null, null, null, 0, background, contentColor, null, ComposableLambdaKt.rememberComposableLambda(1080988012, true, new Function3() {
                        public final void render(PaddingValues contentPaddings, Composer composer, int i) {
                            if ((i & 6) == 0) {
                                i |= composer.changed(contentPaddings) ? 4 : 2;
                            }
                            // 0x13 keeps the force bit and the padding's two change bits; 18 means
                            // the padding is unchanged and nothing is forced, so the body may be
                            // skipped.
                            if ((i & 0x13) == 18 && composer.getSkipping()) {
                                composer.skipToGroupEnd();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1080988012, i, -1, "com.server.auditor.ssh.client.ui.chooseplan.presentation.TeamTrialSuccessfullyExtendedScreen.TeamTrialSuccessfullyExtendedScreenContent.<anonymous>.<anonymous> (TeamTrialSuccessfullyExtendedScreen.kt:133)");
                            }
                            Modifier.Companion modifier = Modifier.Companion;
                            // The column fills all available space, then the incoming content
                            // paddings are applied so nothing is drawn under them.
                            Modifier columnModifier = PaddingKt.padding(SizeKt.f(modifier, 0.0F, 1, null), contentPaddings);
                            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                            Alignment.Companion alignment = Alignment.Companion;

                            // Column holding the whole screen body
                            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
                            // The composite key hash, composition locals and materialized modifier
                            // are captured before the node is opened, because the updater below
                            // writes them onto that node.
                            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
                            Function0 columnFactory = node.b();
                            // A missing applier means this code is running outside a UI
                            // composition, and invalidApplier throws instead of emitting a node
                            // nowhere.
                            if (composer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            // On first composition (inserting) a new layout node is created from
                            // the factory; on recomposition the existing node is reused, and the
                            // updater calls below write only values that differ.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(columnFactory);
                            } else {
                                composer.useNode();
                            }
                            Composer columnUpdater = r6_2.c(composer);
                            // The updater writes measure policy, composition locals, key hash and
                            // materialized modifier in that order onto the column node. The box
                            // below repeats the same steps for its own node.
                            r6_2.i(columnUpdater, columnMeasurePolicy, node.d());
                            r6_2.i(columnUpdater, columnLocalMap, node.f());
                            r6_2.i(columnUpdater, columnKeyHash, node.c());
                            r6_2.g(columnUpdater, node.a());
                            r6_2.i(columnUpdater, columnMaterialized, node.e());
                            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                            // This spacer and the one before the button are built by the same call
                            // with 1.0F on the column scope, so they are equal siblings around the
                            // middle content.
                            SpacerKt.Spacer(h0_2.c(columnScope, modifier, 1.0F, false, 2, null), composer, 0);

                            // Box with the checkmark image and the confetti animation on top of it
                            Alignment boxAlignment = alignment.getCenter();
                            // The box fills the width and is 140 high, with centre alignment, so
                            // the image and animation share one fixed area.
                            Modifier boxModifier = SizeKt.i(SizeKt.h(modifier, 0.0F, 1, null), h_2.m(140));
                            MeasurePolicy boxMeasurePolicy = z.r_2.i(boxAlignment, false);
                            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                            Function0 boxFactory = node.b();
                            if (composer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(boxFactory);
                            } else {
                                composer.useNode();
                            }
                            // Same node update sequence as for the column, now applied to the box
                            // node opened just above.
                            Composer boxUpdater = r6_2.c(composer);
                            r6_2.i(boxUpdater, boxMeasurePolicy, node.d());
                            r6_2.i(boxUpdater, boxLocalMap, node.f());
                            r6_2.i(boxUpdater, boxKeyHash, node.c());
                            r6_2.g(boxUpdater, node.a());
                            r6_2.i(boxUpdater, boxMaterialized, node.e());
                            BoxScope boxScope = BoxScopeInstance.INSTANCE;
                            ImageVector checkmarkImage = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_clouds_with_gradient_checkmark_solid, composer, 54);
                            z2.l_2 imageScale = z2.i_2.a.d();
                            // The image has no content description, so it is not announced as
                            // content by accessibility services.
                            ImageKt.Image(checkmarkImage, null, modifier, null, imageScale, 0.0F, null, composer, 25008, 104);
                            // The confetti animation is loaded from a raw resource and sized with
                            // matchParentSize, so it covers exactly the box that holds the image,
                            // and both share the box's centre alignment.
                            e_2.a(getComposition(p_2.r(n_2.a_2.a(n_2.a_2.b(R.raw.confetti)), null, null, null, null, null, composer, 6, 62)), b2.m_2.of(boxScope.matchParentSize(modifier)),
                                    false, false, null, 0.0F, 0, false, false, false, false, null, false, false, null, null, null,
                                    false, false, null, false, null, composer, 0, 0, 0, 4194300);
                            // Closes the box node. Everything emitted after this line, up to the
                            // closing of the column, becomes a sibling of the box inside the
                            // column.
                            composer.endNode();

                            SpacerKt.Spacer(SizeKt.i(modifier, h_2.m(20)), composer, 6);
                            // The plural form is chosen by extendedByDays, and the same number is
                            // passed again as the format argument; for 7 days the form for 7 is
                            // picked and filled with 7.
                            String extendedByDaysText = StringResources_androidKt.pluralStringResource(R.plurals.trial_successfully_extended_by_days, extendedByDays, new Object[]{extendedByDays}, composer, 6);
                            AppTheme theme = AppTheme.INSTANCE;
                            TextStyle titleStyle = l3.f4_2.unwrap(theme.typography(composer, 6).getTitle());
                            TextAlign.Companion textAlign = TextAlign.Companion;
                            int titleAlign = w3.j_2.b.a();
                            // The title fills the width and is centred by the alignment value read
                            // just above, using the theme's title style.
                            vf_2.j(extendedByDaysText, SizeKt.h(modifier, 0.0F, 1, null), 0L, null, 0L, null, null, null, 0L, null, w3.j_2.h(titleAlign), 0L, 0, false,
                                    0, 0, null, titleStyle, composer, 48, 0, 130044);
                            SpacerKt.Spacer(SizeKt.i(modifier, h_2.m(10)), composer, 6);

                            // Info text with the date part in a separate span style
                            composer.startReplaceGroup(1870233305);
                            AnnotatedString.Builder builder = new AnnotatedString.Builder();
                            builder.append(StringResources_androidKt.stringResource(R.string.you_have_regained_full_termius_access_until, composer, 6));
                            // The newline puts the styled date part on its own line under the
                            // lead-in sentence.
                            builder.append('\n');
                            composer.startReplaceGroup(1870239386);
                            // pushStyle returns the index of the opened style, and everything
                            // appended until the matching pop takes that span style.
                            int styleIndex = builder.pushStyle(new l3.k3_2(0L, 0L, p3.d0_2.b.b(), null, null, null, null, 0L, null, null, null, 0L, null, null,
                                    null, null, 65531, null).getStyle());
                            try {
                                // The pop sits in finally so that, if formatting the date throws,
                                // the pushed style is still closed on this builder.
                                builder.append(formatExtendedUntilInfo(extendedUntilDate, composer, 0));
                            } finally {
                                builder.pop(styleIndex);
                            }
                            composer.endReplaceGroup();
                            AnnotatedString infoText = builder.toAnnotatedString();
                            composer.endReplaceGroup();
                            TextStyle bodyStyle = l3.f4_2.unwrap(theme.typography(composer, 6).getBody());
                            int infoAlign = w3.j_2.b.a();
                            // The info text uses the secondary text colour from the theme and the
                            // body style, and is centred across the full width.
                            long infoColor = theme.colors(composer, 6).getTextSecondary();
                            vf_2.k(infoText, SizeKt.h(modifier, 0.0F, 1, null), infoColor, null, 0L, null, null, null, 0L, null, w3.j_2.h(infoAlign), 0L, 0, false,
                                    0, 0, null, null, bodyStyle, composer, 48, 0, 261112);

                            SpacerKt.Spacer(h0_2.c(columnScope, modifier, 1.0F, false, 2, null), composer, 0);
                            // The accent button fills the width and calls doneClickedAction, which
                            // reaches the view model through the remembered lambda built in
                            // renderScreen.
                            ButtonsKt.AccentButton(doneClickedAction, b2.m_2.of(SizeKt.h(modifier, 0.0F, 1, null)), false, ButtonColors.Companion.getDefault(), androidx.compose.runtime.r_2.of(composer), 3120, 4);
                            SpacerKt.Spacer(SizeKt.i(modifier, h_2.m(40)), composer, 6);
                            // Closes the column node opened near the top of this lambda; the box's
                            // endNode earlier closed only its own node.
                            composer.endNode();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object o, Object o2, Object o3) {
                            render((PaddingValues) o, (Composer) o2, ((Number) o3).intValue());
                            return Unit.INSTANCE;
                        }
                    }, composer, 54), composer, 805306368, 318);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    render((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer, 54), $composer, 12582918, 114);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call read state that can invalidate it.
        // The lambda registered here lets the runtime rerun ScreenContent alone with the same
        // arguments.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, ignored) -> invokeScreenContent(TeamTrialSuccessfullyExtendedScreen.this, extendedByDays, extendedUntilDate, doneClickedAction, $changed, (Composer) nextComposer, (Integer) ignored));
        }
    }

    /**
     * Reruns ScreenContent for a restart; setting bit 0 of the original flags forces the body to
     * recompose instead of skipping.
     */
    private static final Unit invokeScreenContent(TeamTrialSuccessfullyExtendedScreen screen, int extendedByDays, Calendar extendedUntilDate, Function0 doneClickedAction, int changed, Composer aComposer, int unused) {
        screen.ScreenContent(extendedByDays, extendedUntilDate, doneClickedAction, aComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Unwraps the current loaded value of the animation result so it can be passed to the
     * animation call.
     */
    private static final LottieComposition getComposition(LottieCompositionResult result) {
        return (LottieComposition) result.getValue();
    }

    /**
     * Handles only NavigateBackWithResult; any other action subtype throws
     * NoWhenBranchMatchedException instead of being ignored.
     */
    private static final Unit handleScreenAction(TeamTrialSuccessfullyExtendedScreen screen, ScreenAction it) {
        if (!(it instanceof ScreenAction.NavigateBackWithResult)) {
            throw new NoWhenBranchMatchedException();
        }
        ScreenAction.NavigateBackWithResult action = (ScreenAction.NavigateBackWithResult) it;
        screen.navigateWithResult(action.isTeamTrialWasActivated(), action.getCanBeExtendedAgain());
        return Unit.INSTANCE;
    }

    private static final Unit backPressedAction(TeamTrialSuccessfullyExtendedScreen screen) {
        screen.getViewModel().onBackPressed();
        return Unit.INSTANCE;
    }

    private static final Unit doneClickedAction(TeamTrialSuccessfullyExtendedScreen screen) {
        screen.getViewModel().onDoneButtonClicked();
        return Unit.INSTANCE;
    }

    /**
     * Navigates with both flags from the action and sets the follow-up and success screen flags to
     * false, so the destination is told to show neither.
     */
    private final void navigateWithResult(boolean isTeamTrialWasActivated, boolean canBeExtendedAgain) {
        TeamTrialSuccessfullyExtendedScreenDirections.ExtendedResult action = TeamTrialSuccessfullyExtendedScreenDirections.extendedResult(isTeamTrialWasActivated, canBeExtendedAgain).setIsNeedShowFollowUpScreen(false).setIsNeedShowSuccessScreen(false);
        // Fails fast if the direction builder returns null, before any navigation is attempted.
        Intrinsics.checkNotNullExpressionValue(action, "setIsNeedShowSuccessScreen(...)");
        FragmentKt.findNavController(this).navigate(action);
    }

    private final TeamTrialSuccessfullyExtendedScreenArgs getArgs() {
        // The first call parses the Bundle through argsLazy and can throw if the fragment has no
        // arguments; later calls return the same parsed object.
        return (TeamTrialSuccessfullyExtendedScreenArgs) argsLazy.getValue();
    }

    /**
     * Builds the date sentence for the styled part of the info text, inside its own replace group
     * so the string lookup is tracked apart from the caller's groups.
     */
    private final String formatExtendedUntilInfo(Calendar extendedUntilDate, Composer $composer, int $changed) {
        $composer.startReplaceGroup(1706573665);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1706573665, $changed, -1, "com.server.auditor.ssh.client.ui.chooseplan.presentation.TeamTrialSuccessfullyExtendedScreen.getExtendedUntilInfo (TeamTrialSuccessfullyExtendedScreen.kt:220)");
        }
        // Fills three format arguments: the DateFormatter result for the date, the full month name
        // from Calendar field 2 (MONTH) in long style 2 and English, and the year from Calendar
        // field 1 (YEAR). A calendar set in the third month therefore yields the name of that
        // month plus the calendar's year.
        String string = StringResources_androidKt.stringResource(R.string.you_have_regained_full_termius_access_until_date, new Object[]{DateFormatter.INSTANCE.format(extendedUntilDate), extendedUntilDate.getDisplayName(2, 2, Locale.ENGLISH), extendedUntilDate.get(1)}, $composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return string;
    }

    private final TeamTrialSuccessfullyExtendedViewModel getViewModel() {
        // Each access goes through the lazy holder, so the click and back lambdas always reach the
        // single view model of this fragment.
        return (TeamTrialSuccessfullyExtendedViewModel) viewModelLazy.getValue();
    }

    /**
     * Reads days and date from the navigation arguments and returns the factory that will pass
     * both to the view model.
     */
    private static final ViewModelProvider.Factory buildFactoryExtras(TeamTrialSuccessfullyExtendedScreen fragment) {
        int extendedByDays = fragment.getArgs().getExtendedByDays();
        Calendar extendedUntilDate = fragment.getArgs().getExtendedUntilDate();
        // A null date from the arguments stops view model creation here with an exception, instead
        // of creating a view model without a date.
        Intrinsics.checkNotNullExpressionValue(extendedUntilDate, "getExtendedUntilDate(...)");
        return new TeamTrialSuccessfullyExtendedViewModelFactory(extendedByDays, extendedUntilDate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The whole view is a ComposeView; no layout resource is inflated, so the inflater is not
        // used beyond the null check.
        ComposeView composeView = new ComposeView(context, (AttributeSet) null, 0);
        // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
        // follows the fragment's view lifecycle rather than window attach and detach.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-56558099, true, new Function2() {
            public final void render(Composer composer, int i) {
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-56558099, i, -1, "com.server.auditor.ssh.client.ui.chooseplan.presentation.TeamTrialSuccessfullyExtendedScreen.onCreateView.<anonymous>.<anonymous> (TeamTrialSuccessfullyExtendedScreen.kt:82)");
                }
                ThemedScreenKt.ThemedScreen(false, ComposableLambdaKt.rememberComposableLambda(-1601475863, true, new Function2() {
                    @Override
                    public Object invoke(Object o, Object o2) {
                        renderScreen((Composer) o, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }

                    private ScreenState uiStateValue(State state) {
                        return (ScreenState) state.getValue();
                    }

                    // Connects the view model to the layout: it collects actions and state,
                    // installs the back handler, and passes the current days, date and done action
                    // to ScreenContent.
                    public final void renderScreen(Composer composer, int i) {
                        if ((i & 3) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1601475863, i, -1, "com.server.auditor.ssh.client.ui.chooseplan.presentation.TeamTrialSuccessfullyExtendedScreen.onCreateView.<anonymous>.<anonymous>.<anonymous> (TeamTrialSuccessfullyExtendedScreen.kt:83)");
                        }
                        f_2 screenActionFlow = TeamTrialSuccessfullyExtendedScreen.this.getViewModel().getScreenActionFlow();
                        composer.startReplaceGroup(5004770);
                        // Each handler lambda is remembered and rebuilt only when the fragment
                        // instance changes or nothing is stored yet. Callers therefore receive a
                        // stable instance and are not invalidated on every recomposition.
                        boolean changed = composer.changedInstance(TeamTrialSuccessfullyExtendedScreen.this);
                        final TeamTrialSuccessfullyExtendedScreen screen = TeamTrialSuccessfullyExtendedScreen.this;
                        Object obj = composer.rememberedValue();
                        if (changed || obj == Composer.Companion.getEmpty()) {
                            obj = (Function1) screenAction -> handleScreenAction(screen, (ScreenAction) screenAction);
                            composer.updateRememberedValue(obj);
                        }
                        Function1 action = (Function1) obj;
                        composer.endReplaceGroup();
                        // Every action from the view model's action flow is passed to
                        // handleScreenAction, which turns it into navigation.
                        ObserveAsEventsKt.observeAsEvents(screenActionFlow, null, null, action, composer, 0, 6);
                        composer.startReplaceGroup(5004770);
                        boolean changed2 = composer.changedInstance(TeamTrialSuccessfullyExtendedScreen.this);
                        final TeamTrialSuccessfullyExtendedScreen screen1 = TeamTrialSuccessfullyExtendedScreen.this;
                        Object obj2 = composer.rememberedValue();
                        if (changed2 || obj2 == Composer.Companion.getEmpty()) {
                            obj2 = (Function0) () -> backPressedAction(screen1);
                            composer.updateRememberedValue(obj2);
                        }
                        Function0 action2 = (Function0) obj2;
                        composer.endReplaceGroup();
                        // Back presses are intercepted and sent to the view model, so the view
                        // model decides how to leave, through the actions observed above.
                        BackHandlerKt.BackHandler(false, action2, composer, 0, 1);
                        // Collects UI state only while the lifecycle is at least started, and
                        // recomposes this lambda when a new state arrives.
                        State stateValue = FlowExtKt.collectAsStateWithLifecycle(TeamTrialSuccessfullyExtendedScreen.this.getViewModel().getUiState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
                        TeamTrialSuccessfullyExtendedScreen screen2 = TeamTrialSuccessfullyExtendedScreen.this;
                        // Both values are read through the current state each time this lambda
                        // recomposes, so the screen always shows the latest days and date.
                        int extendedByDays = uiStateValue(stateValue).getExtendedByDays();
                        Calendar extendedUntilDate = uiStateValue(stateValue).getExtendedUntilDate();
                        composer.startReplaceGroup(5004770);
                        boolean changed3 = composer.changedInstance(TeamTrialSuccessfullyExtendedScreen.this);
                        final TeamTrialSuccessfullyExtendedScreen screen3 = TeamTrialSuccessfullyExtendedScreen.this;
                        Object obj3 = composer.rememberedValue();
                        if (changed3 || obj3 == Composer.Companion.getEmpty()) {
                            obj3 = (Function0) () -> doneClickedAction(screen3);
                            composer.updateRememberedValue(obj3);
                        }
                        Function0 action3 = (Function0) obj3;
                        composer.endReplaceGroup();
                        // Passes 0 as the change flags, so ScreenContent compares every argument
                        // itself to decide whether it can skip.
                        screen2.ScreenContent(extendedByDays, extendedUntilDate, action3, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }, composer, 54), composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o, Object o2) {
                render((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }));
        return composeView;
    }
}
