/*
 * Builds the snippet-execution screen for a list of hosts and registers it as a navigation route.
 * registerExecuteSnippetsConnectionsRoute adds the route with scroll transitions, and for each
 * back stack entry it renders ExecuteSnippetsRouteContent, which calls
 * ComposeExecuteSnippetConnectionsScreen. That screen resolves its view model and collects four
 * state flows: cancelable mode, title, cancel-options visibility and summary status. It lays out a
 * Scaffold with a top bar, an embedded SnippetExecutionFragment fed by a Bundle, a footer with a
 * summary and a Cancel or Close button, and, when requested, CancelOptionsBottomSheet. User
 * choices go back to the view model through updateShowCancelOptions and sendComposeAction, and the
 * view model's fragment actions close the screen through onClose.
 */
package app.snippets;

import activitycompose.BackHandlers;

import android.os.Bundle;

import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.j6_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;
import androidx.lifecycle.n1_2;
import androidx.lifecycle.o_2;
import androidx.navigation.d0_2;
import androidx.navigation.e0_2;
import androidx.navigation.o1_2;
import androidx.navigation.r1_2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

import app.ui.components2.ComposeButtonKt;

import collections.CollectionUtils;
import kotlin.collections.MapsKt;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.models.SnippetItem;
import com.server.auditor.ssh.client.navigation.ui.compose.ScrollAnimationSpecs;
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SnippetsNavGraphRoute;
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ExecuteSnippetConnectionsScreenViewModel;

import app.ui.components.BottomSheetItemKt;
import app.ui.components.NavigationSuiteTypeKt;

import app.coroutines.NoWhenBranchMatchedException;
import app.coroutines.Unit;

import locator.ServiceLocator2;

import effects.ActionEffects;

import kotlinx.coroutines.flow.SharedFlow;

import foundation.Backgrounds;

import fragmentcompose.FragmentHost;
import fragmentcompose.FragmentStates;

import fragments.SnippetExecutionFragment;

import functions.Action0;
import functions.Action1;
import functions.Action2;
import functions.Action3;
import functions.Action4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import androidx.compose.foundation.layout.Arrangement;
import layout.ColumnLayout;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import layout.Padding;
import androidx.compose.foundation.layout.PaddingValues;
import layout.Spacer;

import lifecyclecompose.FlowStates;

import material.ModalBottomSheetFactory;
import material.Scaffold;
import material.Text;
import material.TopAppBar;

import androidx.compose.ui.layout.MeasurePolicy;

import resources.PainterResources;
import resources.StringResources;

import theme.AppTheme;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import unit.Dp;

import viewmodel.CreationExtras;

import viewmodelcompose.LocalViewModelStoreOwner;
import viewmodelcompose.ViewModels;

public abstract class ComposeExecuteSnippetConnectionsScreenKt {

	/**
	 * Forwards every argument unchanged to CancelOptionsBottomSheet. The screen content calls it
	 * with a null second argument and defaults 2, so the sheet function creates the sheet state
	 * itself.
	 */
	public static final void showCancelOptionsBottomSheet(Action0 onDismiss,
	                                                      a1.fd_2 modifier,
	                                                      Action0 onExitAndKeepSessions,
	                                                      Action0 onCloseSessions,
	                                                      r_2 composer, int changed,
	                                                      int defaults) {
		CancelOptionsBottomSheet(onDismiss, modifier, onExitAndKeepSessions, onCloseSessions,
				composer, changed, defaults);
	}

	/**
	 * The four read* methods expose the private state readers below to code outside this class
	 * body. ScreenTitleContent reads the title through readScreenTitle, and the content lambda
	 * uses the other three.
	 */
	public static final boolean readCancelableMode(j6_2 state) {
		return isCancelableMode(state);
	}

	public static final String readScreenTitle(j6_2 state) {
		return getScreenTitle(state);
	}

	public static final boolean readShowCancelOptions(j6_2 state) {
		return isShowCancelOptions(state);
	}

	public static final String readSummaryStatus(j6_2 state) {
		return getSummaryStatus(state);
	}

	/**
	 * Registers the execute snippet connections route.
	 *
	 * @param navController       Navigation controller for backward navigation
	 * @param navigationSuiteType Current navigation suite type for layout determination
	 * @param onDataChanged       Not used by this route
	 * @param dismissDetailPane   Callback to dismiss the detail pane when there is no previous entry
	 */
	public static final void registerExecuteSnippetsConnectionsRoute(o1_2 builder, final r1_2 navController,
	                                                                 final String navigationSuiteType,
	                                                                 Action0 onDataChanged,
	                                                                 final Action0 dismissDetailPane) {
		Intrinsics.checkNotNullParameter(builder, "$this$registerExecuteSnippetsConnectionsRoute");
		Intrinsics.checkNotNullParameter(navController, "navController");
		Intrinsics.checkNotNullParameter(navigationSuiteType, "navigationSuiteType");
		Intrinsics.checkNotNullParameter(onDataChanged, "onDataChanged");
		Intrinsics.checkNotNullParameter(dismissDetailPane, "dismissDetailPane");
		// Each transition lambda unwraps its argument as q.f_2 and passes getScope() to the
		// matching getter. Push and pop share the same two ScrollAnimationSpecs transitions, so
		// going back animates with the same specs as going forward.
		Action1 enterTransition = scope -> getEnterTransition(((q.f_2) scope).getScope());
		Action1 exitTransition = scope -> getExitTransition(((q.f_2) scope).getScope());
		Action1 popEnterTransition = scope -> getPopEnterTransition(((q.f_2) scope).getScope());
		Action1 popExitTransition = scope -> getPopExitTransition(((q.f_2) scope).getScope());
		// Content drawn for each back stack entry of this route. It obtains the route arguments
		// from the entry and hands them, with the suite type, controller and dismiss callback, to
		// ExecuteSnippetsRouteContent.
		ComposableLambda content = ComposableLambdas.composableLambdaInstance(-852786630, true, new Action4() {
			public final void invoke(AnimatedContentScope scope, d0_2 navBackStackEntry, r_2 composer, int changed) {
				Intrinsics.checkNotNullParameter(scope, "$this$composable");
				Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
				if (androidx.compose.runtime.t_2.k()) {
					androidx.compose.runtime.t_2.p(-852786630, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.snippets.registerExecuteSnippetsConnectionsRoute.<anonymous> (ComposeExecuteSnippetConnectionsScreen.kt:303)");
				}
				// e0_2.a is given the entry and the route class, and its result is cast to
				// ExecuteSnippetConnectionsRoute; a result of another type would throw
				// ClassCastException here.
				SnippetsNavGraphRoute.ExecuteSnippetConnectionsRoute executeSnippetConnectionsRoute =
					(SnippetsNavGraphRoute.ExecuteSnippetConnectionsRoute) e0_2.a(navBackStackEntry,
						Reflection.getOrCreateKotlinClass(SnippetsNavGraphRoute.ExecuteSnippetConnectionsRoute.class));
				String suiteType = navigationSuiteType;
				// The captured route, suite type, controller and dismiss callback are turned into
				// the screen's arguments inside ExecuteSnippetsRouteContent.
				NavigationSuiteTypeKt.WithNavigationSuiteType(suiteType, ComposableLambdas.rememberComposableLambda(-942503553, true,
					new ExecuteSnippetsRouteContent(executeSnippetConnectionsRoute, suiteType, navController, dismissDetailPane), composer, 54),
					composer, 48);
				if (androidx.compose.runtime.t_2.k()) {
					androidx.compose.runtime.t_2.o();
				}
			}

			// Untyped entry point. The scope arrives wrapped in q.d_2 and is unwrapped with
			// getScope() before the typed invoke runs.
			@Override
			public Object invoke(Object scope, Object entry, Object composer, Object changed) {
				invoke((AnimatedContentScope) ((q.d_2) scope).getScope(), (d0_2) entry, (r_2) composer, ((Number) changed).intValue());
				return Unit.INSTANCE;
			}
		});
		// The route is registered with no custom argument types and no deep links.
		Map typeMap = MapsKt.emptyMap();
		List deepLinks = CollectionUtils.emptyList();
		// Registers the route by its class together with the four transition lambdas and the
		// content; the argument before content is passed as null.
		androidx.navigation.compose.r_2.a(
			builder,
			Reflection.getOrCreateKotlinClass(SnippetsNavGraphRoute.ExecuteSnippetConnectionsRoute.class),
			typeMap,
			deepLinks,
			enterTransition,
			exitTransition,
			popEnterTransition,
			popExitTransition,
			null,
			content);
	}

	// region Transitions
	/**
	 * Enter transition of this route.
	 */
	private static final EnterTransition getEnterTransition(AnimatedContentTransitionScope scope) {
		// The scope is only null-checked; the returned transition does not depend on it.
		Intrinsics.checkNotNullParameter(scope, "$this$composable");
		return ScrollAnimationSpecs.enterTransition();
	}

	/**
	 * Exit transition of this route.
	 */
	private static final ExitTransition getExitTransition(AnimatedContentTransitionScope scope) {
		Intrinsics.checkNotNullParameter(scope, "$this$composable");
		return ScrollAnimationSpecs.exitTransition();
	}

	/**
	 * Pop enter transition of this route.
	 */
	private static final EnterTransition getPopEnterTransition(AnimatedContentTransitionScope scope) {
		// Pop-enter reuses the forward enter transition.
		Intrinsics.checkNotNullParameter(scope, "$this$composable");
		return ScrollAnimationSpecs.enterTransition();
	}

	/**
	 * Pop exit transition of this route.
	 */
	private static final ExitTransition getPopExitTransition(AnimatedContentTransitionScope scope) {
		// Pop-exit reuses the forward exit transition.
		Intrinsics.checkNotNullParameter(scope, "$this$composable");
		return ScrollAnimationSpecs.exitTransition();
	}

	// endregion

	// region Bottom Sheet Components
	// ==================================================================================
	// BOTTOM SHEET COMPONENTS
	// ==================================================================================

	private static final void CancelOptionsBottomSheet(final Action0 onDismiss, a1.fd_2 modifier,
	                                                   Action0 onExitAndKeepSessions,
	                                                   Action0 onCloseSessions, r_2 composer,
	                                                   final int changed, final int defaults) {
		// Compose change flags: bits record which arguments changed or use their defaults
		int dirty = changed;
		// Shows a modal bottom sheet with three items: exit and keep sessions, close sessions, and
		// cancel. The two session items call onDismiss and then their own action, and cancel calls
		// only onDismiss. The composer returned by h(-1012605054) is used for the whole body,
		// including the l() lookup at the end.
		r_2 restartComposer = composer.h(-1012605054);
		// dirty holds bits per argument: onDismiss 0x6, the second parameter 0x30,
		// onExitAndKeepSessions 0x180, onCloseSessions 0xc00. A slot already non-zero in changed
		// is kept. An empty slot gets the higher bit (4, 32, 256, 2048) when the check returns
		// true and the lower bit (2, 16, 128, 1024) when it returns false. A defaulted callback
		// gets both bits, while a defaulted second parameter gets only 16.
		if ((defaults & 1) != 0) {
			dirty = changed | 6;
		} else if ((changed & 6) == 0) {
			dirty = (restartComposer.G(onDismiss) ? 4 : 2) | changed;
		}
		a1.fd_2 currentModifier;
		if ((changed & 0x30) == 0) {
			int modifierBits;
			if ((defaults & 2) == 0) {
				currentModifier = modifier;
				if (restartComposer.W(modifier)) {
					modifierBits = 32;
				} else {
					modifierBits = 16;
				}
			} else {
				currentModifier = modifier;
				modifierBits = 16;
			}
			dirty |= modifierBits;
		} else {
			currentModifier = modifier;
		}
		int exitDefault = defaults & 4;
		Action0 exitAndKeepSessions;
		if (exitDefault != 0) {
			dirty |= 0x180;
			exitAndKeepSessions = onExitAndKeepSessions;
		} else if ((changed & 0x180) == 0) {
			exitAndKeepSessions = onExitAndKeepSessions;
			dirty |= restartComposer.G(onExitAndKeepSessions) ? 256 : 128;
		} else {
			exitAndKeepSessions = onExitAndKeepSessions;
		}
		int closeDefault = defaults & 8;
		Action0 closeSessions;
		if (closeDefault != 0) {
			dirty |= 0xc00;
			closeSessions = onCloseSessions;
		} else if ((changed & 0xc00) == 0) {
			closeSessions = onCloseSessions;
			dirty |= restartComposer.G(onCloseSessions) ? 2048 : 1024;
		} else {
			closeSessions = onCloseSessions;
		}
		// The body is skipped only when masking with 0x493 gives 0x492 and i() returns true. That
		// needs bit 1 clear and the lower bit of every slot set, for example dirty 0x492 =
		// 2|16|128|1024. A slot holding only its higher bit leaves its lower bit clear, so dirty
		// 0x494 masks to 0x490 and the sheet is drawn.
		if ((dirty & 0x493) == 1170 && restartComposer.i()) {
			restartComposer.M();
		} else {
			restartComposer.H();
			// When bit 1 of changed is set and O() returns false, the defaults are not recomputed.
			// M() is called instead, and a defaulted second parameter has its 0x70 bits cleared.
			if ((changed & 1) != 0 && !restartComposer.O()) {
				restartComposer.M();
				dirty = (defaults & 2) != 0 ? dirty & ~0x70 : dirty;
			} else {
				// A defaulted second parameter becomes the result of rememberSheetState(true,
				// ...), and its 0x70 bits are cleared from dirty.
				if ((defaults & 2) != 0) {
					currentModifier = ModalBottomSheetFactory.rememberSheetState(true, null, restartComposer, 6, 2);
					dirty &= ~0x70;
				}
				// A defaulted onExitAndKeepSessions becomes ignoreExitAndKeepSessions. The lambda
				// is built and passed to v() only when E() returns the r_2.a.a() marker; otherwise
				// the value E() returned is reused.
				if (exitDefault != 0) {
					restartComposer.X(1849434622);
					Object remembered = restartComposer.E();
					if (remembered == r_2.a.a()) {
						remembered = (Action0) () -> ignoreExitAndKeepSessions();
						restartComposer.v(remembered);
					}
					exitAndKeepSessions = (Action0) remembered;
					restartComposer.R();
				}
				// Same pattern for a defaulted onCloseSessions, using ignoreCloseSessions.
				if (closeDefault != 0) {
					restartComposer.X(1849434622);
					Object remembered = restartComposer.E();
					if (remembered == r_2.a.a()) {
						remembered = (Action0) () -> ignoreCloseSessions();
						restartComposer.v(remembered);
					}
					closeSessions = (Action0) remembered;
					restartComposer.R();
				}
			}
			restartComposer.y();
			if (androidx.compose.runtime.t_2.k()) {
				androidx.compose.runtime.t_2.p(-1012605054, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.snippets.CancelOptionsBottomSheet (ComposeExecuteSnippetConnectionsScreen.kt:251)");
			}
			// Final copies so the sheet content captures the resolved callbacks, defaults
			// included, rather than the raw parameters.
			final Action0 sheetExitAndKeep = exitAndKeepSessions;
			final Action0 sheetCloseSessions = closeSessions;
			// The flags keep onDismiss's bits at 0xe and shift the second parameter's 0x70 bits up
			// three places to 0x380. For example, dirty 0x12 (onDismiss 2, second parameter 16)
			// gives 0x2 | 0x80 = 0x82.
			ModalBottomSheetFactory.modalBottomSheet(onDismiss, null, currentModifier, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null, ComposableLambdas.rememberComposableLambda(264698084, true, new Action3() {
				// Both session helpers call dismiss before the chosen action. With the screen's
				// callbacks, that means updateShowCancelOptions(false) runs and then a
				// sendComposeAction.
				private static final Unit invoke$dismissAndExitAndKeep(Action0 dismiss, Action0 exitAndKeep) {
					dismiss.invoke();
					exitAndKeep.invoke();
					return Unit.INSTANCE;
				}

				private static final Unit invoke$dismissAndCloseSessions(Action0 dismiss, Action0 closeAll) {
					dismiss.invoke();
					closeAll.invoke();
					return Unit.INSTANCE;
				}

				// Cancel only dismisses; no session action is sent.
				private static final Unit invoke$cancelAndDismiss(Action0 dismiss) {
					dismiss.invoke();
					return Unit.INSTANCE;
				}

				public final void invoke(z.h0_2 sheetScope, r_2 sheetComposer, int sheetChanged) {
					Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
					// Skips drawing when sheetChanged masked with 0x11 equals 16 and i() returns
					// true.
					if ((sheetChanged & 0x11) == 16 && sheetComposer.i()) {
						sheetComposer.M();
						return;
					}
					if (androidx.compose.runtime.t_2.k()) {
						androidx.compose.runtime.t_2.p(264698084, sheetChanged, -1, "com.server.auditor.ssh.client.navigation.ui.compose.snippets.CancelOptionsBottomSheet.<anonymous> (ComposeExecuteSnippetConnectionsScreen.kt:256)");
					}
					Arrangement arrangement = Arrangement.INSTANCE;
					// The same 10 dp value feeds both the vertical arrangement from z.i_2.a.o and
					// the bottom padding of the column modifier.
					float spacing = 10;
					Arrangement.Vertical verticalArrangement = z.i_2.a.o(Dp.of(spacing)).getVertical();
					Modifier columnModifier = Padding.paddingDefault(androidx.compose.foundation.layout.d_2.y(Modifier.Companion, null, false, 3, null), 0.0F, 0.0F, 0.0F, Dp.of(spacing), 7, null);
					Action0 dismiss = onDismiss;
					Action0 exitAndKeep = sheetExitAndKeep;
					Action0 closeAll = sheetCloseSessions;
					// Items are stacked with that arrangement and aligned to the start edge.
					MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), sheetComposer, 6);
					int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(sheetComposer, 0));
					androidx.compose.runtime.e0_2 localMap = sheetComposer.t();
					Modifier materializedModifier = ComposedModifierKt.materializeModifier(androidx.compose.runtime.r_2.unwrap(sheetComposer), columnModifier);
					androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
					Action0 nodeFactory = nodeCompanion.b();
					if (sheetComposer.k() == null) {
						androidx.compose.runtime.m_2.d();
					}
					// nodeFactory reaches sheetComposer.a() only when f() returns true; otherwise
					// u() is called instead.
					sheetComposer.J();
					if (sheetComposer.f()) {
						sheetComposer.a(nodeFactory);
					} else {
						sheetComposer.u();
					}
					// The column's measure policy, locals, key hash and materialized modifier go
					// through the r6_2 updater, paired with nodeCompanion's d(), f(), c() and e().
					// r6_2.g with a() runs between the hash and the modifier.
					r_2 updater = r6_2.c(sheetComposer);
					r6_2.i(updater, measurePolicy, nodeCompanion.d());
					r6_2.i(updater, localMap, nodeCompanion.f());
					r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
					r6_2.g(updater, nodeCompanion.a());
					r6_2.i(updater, materializedModifier, nodeCompanion.e());
					ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
					// First item: the terminals-stack icon with the exit-and-keep-sessions label.
					androidx.compose.ui.graphics.painter.a_2 keepIcon = PainterResources.painterResource(R.drawable.ic_terminals_stack, sheetComposer, 6);
					String keepTitle = StringResources.stringResource(R.string.close_snippet_run_dialog_exit_and_keep_sessions_active, sheetComposer, 6);
					sheetComposer.X(-1633490746);
					// The non-short-circuit | makes both W() checks run on every pass. The click
					// lambda is rebuilt when either check returns true or when E() returns the
					// r_2.a.a() marker.
					boolean keepChanged = sheetComposer.W(dismiss) | sheetComposer.W(exitAndKeep);
					Object keepClick = sheetComposer.E();
					if (keepChanged || keepClick == r_2.a.a()) {
						keepClick = (Action0) () -> invoke$dismissAndExitAndKeep(dismiss, exitAndKeep);
						sheetComposer.v(keepClick);
					}
					Action0 onKeepClick = (Action0) keepClick;
					sheetComposer.R();
					// The same painter flag value from a_2.u is passed to all three items.
					int painterStability = androidx.compose.ui.graphics.painter.a_2.u;
					BottomSheetItemKt.BottomSheetItem(keepIcon, null, keepTitle, onKeepClick::invoke, sheetComposer, painterStability, 2);
					// Second item: the disconnect icon with the close-sessions label. Its click is
					// rebuilt when the dismiss or closeAll check returns true.
					androidx.compose.ui.graphics.painter.a_2 disconnectIcon = PainterResources.painterResource(R.drawable.ic_disconnect, sheetComposer, 6);
					String disconnectTitle = StringResources.stringResource(R.string.close_snippet_run_dialog_close_sessions, sheetComposer, 6);
					sheetComposer.X(-1633490746);
					boolean disconnectChanged = sheetComposer.W(dismiss) | sheetComposer.W(closeAll);
					Object disconnectClick = sheetComposer.E();
					if (disconnectChanged || disconnectClick == r_2.a.a()) {
						disconnectClick = (Action0) () -> invoke$dismissAndCloseSessions(dismiss, closeAll);
						sheetComposer.v(disconnectClick);
					}
					Action0 onDisconnectClick = (Action0) disconnectClick;
					sheetComposer.R();
					BottomSheetItemKt.BottomSheetItem(disconnectIcon, null, disconnectTitle, onDisconnectClick::invoke, sheetComposer, painterStability, 2);
					// Third item: its click depends on dismiss alone, so a single W() check guards
					// the rebuild.
					androidx.compose.ui.graphics.painter.a_2 cancelIcon = PainterResources.painterResource(R.drawable.ic_cancel, sheetComposer, 6);
					String cancelTitle = StringResources.stringResource(R.string.close_snippet_run_dialog_cancel, sheetComposer, 6);
					sheetComposer.X(5004770);
					boolean cancelChanged = sheetComposer.W(dismiss);
					Object cancelClick = sheetComposer.E();
					if (cancelChanged || cancelClick == r_2.a.a()) {
						cancelClick = (Action0) () -> invoke$cancelAndDismiss(dismiss);
						sheetComposer.v(cancelClick);
					}
					Action0 onCancelClick = (Action0) cancelClick;
					sheetComposer.R();
					BottomSheetItemKt.BottomSheetItem(cancelIcon, null, cancelTitle, onCancelClick::invoke, sheetComposer, painterStability, 2);
					sheetComposer.x();
					if (androidx.compose.runtime.t_2.k()) {
						androidx.compose.runtime.t_2.o();
					}
				}

				@Override
				public Object invoke(Object sheetScope, Object sheetComposer, Object sheetChanged) {
					// The sheet hands minified content the minified column scope.
					invoke((z.h0_2) sheetScope, (r_2) sheetComposer, ((Number) sheetChanged).intValue());
					return Unit.INSTANCE;
				}
			}, restartComposer, 54), restartComposer, dirty & 0xe | dirty << 3 & 0x380, 3072, 8186);
			if (androidx.compose.runtime.t_2.k()) {
				androidx.compose.runtime.t_2.o();
			}
		}
		// When l() returns non-null, it receives a lambda that re-runs this function through
		// recomposeCancelOptionsBottomSheet. The lambda carries the resolved values and the
		// original changed and defaults; a null result registers nothing.
		b5_2 scopeUpdater = restartComposer.l();
		if (scopeUpdater != null) {
			final a1.fd_2 finalModifier = currentModifier;
			final Action0 finalExitAndKeep = exitAndKeepSessions;
			final Action0 finalCloseSessions = closeSessions;
			scopeUpdater.a((recomposer, force) -> recomposeCancelOptionsBottomSheet(onDismiss, finalModifier, finalExitAndKeep, finalCloseSessions, changed, defaults, (r_2) recomposer, (Integer) force));
		}
	}
	// endregion

	// region Main Screen Content
	// ==================================================================================
	// MAIN SCREEN CONTENT
	// ==================================================================================

	public static final void ComposeExecuteSnippetConnectionsScreen(Modifier modifier,
	                                                                final List<Long> hostListIds,
	                                                                final long snippetId,
	                                                                final String script,
	                                                                final boolean highlighted,
	                                                                final boolean addExtension,
	                                                                Action0 onClose,
	                                                                final String navigationSuiteType,
	                                                                ExecuteSnippetConnectionsScreenViewModel viewModel, r_2 composer,
	                                                                final int changed, final int defaults) {
		// Compose change flags: bits record which arguments changed or use their defaults
		int dirty = changed;
		// Only hostListIds and navigationSuiteType are null-checked. script may be null, and
		// modifier, onClose and viewModel may be filled from defaults below.
		Intrinsics.checkNotNullParameter(hostListIds, "hostListIds");
		Intrinsics.checkNotNullParameter(navigationSuiteType, "navigationSuiteType");
		r_2 restartComposer = composer.h(-1651112738);
		// Slots in dirty: modifier 0x6, hostListIds 0x30, snippetId 0x180, script 0xc00,
		// highlighted 0x6000, addExtension 0x30000, onClose 0x180000 and viewModel 0x6000000.
		// Defaults bits 1 to 0x40 cover the first seven and 0x100 covers viewModel. A defaulted
		// argument sets both bits of its slot, except viewModel, which gets only 0x2000000.
		int modifierDefault = defaults & 1;
		Modifier currentModifier;
		if (modifierDefault != 0) {
			dirty = changed | 6;
			currentModifier = modifier;
		} else if ((changed & 6) == 0) {
			currentModifier = modifier;
			dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
		} else {
			currentModifier = modifier;
		}
		if ((defaults & 2) != 0) {
			dirty |= 0x30;
		} else if ((changed & 0x30) == 0) {
			dirty |= restartComposer.G(hostListIds) ? 32 : 16;
		}
		if ((defaults & 4) != 0) {
			dirty |= 0x180;
		} else if ((changed & 0x180) == 0) {
			dirty |= restartComposer.e(snippetId) ? 256 : 128;
		}
		if ((defaults & 8) != 0) {
			dirty |= 0xc00;
		} else if ((changed & 0xc00) == 0) {
			dirty |= restartComposer.W(script) ? 2048 : 1024;
		}
		if ((defaults & 0x10) != 0) {
			dirty |= 0x6000;
		} else if ((changed & 0x6000) == 0) {
			dirty |= restartComposer.b(highlighted) ? 16384 : 8192;
		}
		if ((defaults & 0x20) != 0) {
			dirty |= 0x30000;
		} else if ((changed & 0x30000) == 0) {
			dirty |= restartComposer.b(addExtension) ? 131072 : 65536;
		}
		int closeDefault = defaults & 0x40;
		Action0 currentOnClose;
		if (closeDefault != 0) {
			dirty |= 0x180000;
			currentOnClose = onClose;
		} else if ((changed & 0x180000) == 0) {
			currentOnClose = onClose;
			dirty |= restartComposer.G(onClose) ? 1048576 : 524288;
		} else {
			currentOnClose = onClose;
		}
		ExecuteSnippetConnectionsScreenViewModel currentViewModel;
		if ((0x6000000 & changed) == 0) {
			int viewModelBits;
			if ((defaults & 0x100) == 0) {
				currentViewModel = viewModel;
				if (restartComposer.G(viewModel)) {
					viewModelBits = 67108864;
				} else {
					viewModelBits = 33554432;
				}
			} else {
				currentViewModel = viewModel;
				viewModelBits = 33554432;
			}
			dirty |= viewModelBits;
		} else {
			currentViewModel = viewModel;
		}
		// The body is skipped only if masking with 0x2092493 gives 0x2092492 and i() returns true.
		// That needs bit 1 clear and each slot's lower bit set: 2, 16, 128, 1024, 8192, 65536,
		// 524288 and 0x2000000. A script slot filled with 2048 alone clears 1024, so the mask
		// misses and the screen is drawn.
		if ((dirty & 0x2092493) == 34153618 && restartComposer.i()) {
			restartComposer.M();
		} else {
			restartComposer.H();
			// With bit 1 of changed set and O() false, the defaults are not recomputed. A
			// defaulted viewModel has its slot cleared with 0xf1ffffff, which removes the
			// 0x0e000000 bits.
			if ((changed & 1) != 0 && !restartComposer.O()) {
				restartComposer.M();
				dirty = (defaults & 0x100) != 0 ? dirty & 0xf1ffffff : dirty;
			} else {
				// A defaulted modifier becomes Modifier.Companion.
				if (modifierDefault != 0) {
					currentModifier = Modifier.Companion;
				}
				// A defaulted onClose becomes the no-op ignoreClose, built only when E() returns
				// the r_2.a.a() marker.
				if (closeDefault != 0) {
					restartComposer.X(1849434622);
					Object remembered = restartComposer.E();
					if (remembered == r_2.a.a()) {
						remembered = (Action0) () -> ignoreClose();
						restartComposer.v(remembered);
					}
					currentOnClose = (Action0) remembered;
					restartComposer.R();
				}
				// A defaulted viewModel comes from the current LocalViewModelStoreOwner, and with
				// no owner this throws IllegalStateException. Owners of type o_2 supply their
				// default creation extras; other owners get CreationExtras.Empty.
				if ((defaults & 0x100) != 0) {
					n1_2 owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, 6);
					if (owner == null) {
						throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					}
					CreationExtras extras = owner instanceof o_2 ? ((o_2) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
					currentViewModel = (ExecuteSnippetConnectionsScreenViewModel) ViewModels.viewModel(Reflection.getOrCreateKotlinClass(ExecuteSnippetConnectionsScreenViewModel.class),
							owner, null, null, extras, restartComposer, 0, 0);
					// The viewModel slot is cleared after resolving it, as in the branch above.
					dirty &= 0xf1ffffff;
				}
			}
			restartComposer.y();
			if (androidx.compose.runtime.t_2.k()) {
				androidx.compose.runtime.t_2.p(-1651112738, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.snippets.ComposeExecuteSnippetConnectionsScreen (ComposeExecuteSnippetConnectionsScreen.kt:70)");
			}
			// bind runs on every pass that reaches the body, before any flow is collected.
			ExecuteSnippetConnectionsScreenViewModel.Companion.bind(currentViewModel);
			final j6_2 cancelableModeState = FlowStates.collectAsStateWithLifecycle(currentViewModel.isCancelableMode(), null, null, null, restartComposer, 0, 7);
			final j6_2 screenTitleState = FlowStates.collectAsStateWithLifecycle(currentViewModel.getScreenTitle(), null, null, null, restartComposer, 0, 7);
			final j6_2 showCancelOptionsState = FlowStates.collectAsStateWithLifecycle(currentViewModel.getShowCancelOptions(), null, null, null, restartComposer, 0, 7);
			final j6_2 summaryStatusState = FlowStates.collectAsStateWithLifecycle(currentViewModel.getSummaryStatus(), null, null, null, restartComposer, 0, 7);
			// Fragment actions are a SharedFlow handed to ActionEffects.collectActions below, not
			// collected as state.
			SharedFlow fragmentActions = currentViewModel.getFragmentActions();
			restartComposer.X(5004770);
			// The handler is rebuilt when onClose's slot equals 0x100000 or when E() returns the
			// marker. The 0x100000 value is set by G(onClose) returning true, or passed in through
			// changed.
			int onCloseBits = dirty & 0x380000;
			int onCloseChanged = onCloseBits == 1048576 ? 1 : 0;
			Object fragmentActionHandler = restartComposer.E();
			if (onCloseChanged != 0 || fragmentActionHandler == r_2.a.a()) {
				Action0 closeCallback = currentOnClose;
				fragmentActionHandler = (Action1) action -> handleFragmentAction(closeCallback, (ExecuteSnippetConnectionsScreenViewModel.FragmentAction) action);
				restartComposer.v(fragmentActionHandler);
			}
			Action1 onFragmentAction = (Action1) fragmentActionHandler;
			restartComposer.R();
			// Final copies for capture by the top bar and content lambdas.
			final Modifier screenModifier = currentModifier;
			final j6_2 titleState = screenTitleState;
			final j6_2 cancelableState = cancelableModeState;
			// Actions from getFragmentActions() are passed to onFragmentAction, which closes the
			// screen on CloseScreen.
			ActionEffects.collectActions(fragmentActions, null, onFragmentAction, restartComposer, 0, 1);
			restartComposer.X(-1746271574);
			// The back lambda is rebuilt when W(cancelableState) or G(currentViewModel) returns
			// true, or when onClose's slot is 0x100000. It reads the mode only when invoked.
			boolean backChanged = restartComposer.W(cancelableState) | restartComposer.G(currentViewModel) | onCloseBits == 1048576;
			Object backHandler = restartComposer.E();
			if (backChanged || backHandler == r_2.a.a()) {
				ExecuteSnippetConnectionsScreenViewModel backViewModel = currentViewModel;
				Action0 backOnClose = currentOnClose;
				backHandler = (Action0) () -> handleBackPress(backViewModel, backOnClose, cancelableState);
				restartComposer.v(backHandler);
			}
			final Action0 onBack = (Action0) backHandler;
			restartComposer.R();
			// System back is intercepted only in cancelable mode, where it opens the cancel
			// options. Outside that mode, the top bar icon still calls onBack, and there it
			// reaches onClose.
			boolean backEnabled = isCancelableMode(cancelableState);
			restartComposer.X(5004770);
			boolean onBackChanged = restartComposer.W(onBack);
			Object systemBack = restartComposer.E();
			if (onBackChanged || systemBack == r_2.a.a()) {
				// onSystemBack wraps onBack and is rebuilt only when W(onBack) returns true or E()
				// returns the marker.
				systemBack = (Action0) () -> invokeBack(onBack);
				restartComposer.v(systemBack);
			}
			Action0 onSystemBack = (Action0) systemBack;
			restartComposer.R();
			BackHandlers.backHandler(backEnabled, onSystemBack, restartComposer, 0, 0);
			ComposableLambda topBar = ComposableLambdas.rememberComposableLambda(1530875802, true, new Action2() {

				@Override
				public Object invoke(Object barComposer, Object barChanged) {
					invoke((r_2) barComposer, ((Number) barChanged).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(r_2 barComposer, int barChanged) {
					// Skips drawing when barChanged masked with 3 equals 2 and i() returns true.
					if ((barChanged & 3) == 2 && barComposer.i()) {
						barComposer.M();
						return;
					}
					if (androidx.compose.runtime.t_2.k()) {
						androidx.compose.runtime.t_2.p(1530875802, barChanged, -1, "com.server.auditor.ssh.client.navigation.ui.compose.snippets.ComposeExecuteSnippetConnectionsScreen.<anonymous> (ComposeExecuteSnippetConnectionsScreen.kt:101)");
					}
					a1.rg modalSheetDefaults = a1.rg.a;
					long containerColor;
					// highlighted selects getCompactBackground() for the bar, otherwise
					// getBackground(). The content body makes the same choice, so the bar and the
					// body match.
					if (highlighted) {
						barComposer.X(-1936560177);
						containerColor = AppTheme.INSTANCE.getColors(barComposer, 6).getCompactBackground();
						barComposer.R();
					} else {
						barComposer.X(-1936465968);
						containerColor = AppTheme.INSTANCE.getColors(barComposer, 6).getBackground();
						barComposer.R();
					}
					// Only the container color is set; the other five color arguments are 0L.
					a1.pg_2 colors = modalSheetDefaults.i(containerColor, 0L, 0L, 0L, 0L, 0L, barComposer, a1.rg.k << 18, 62);
					// The title comes from titleState through ScreenTitleContent, and the
					// navigation icon calls onBack through NavigationIconContent. The bar's back
					// button therefore follows the same cancel-or-close rule as system back.
					TopAppBar.topAppBar(ComposableLambdas.rememberComposableLambda(-1162825122, true, new ScreenTitleContent(titleState), barComposer, 54), null,
							ComposableLambdas.rememberComposableLambda(2102970336, true, new NavigationIconContent(onBack), barComposer, 54), null, 0.0F, null, colors, null, barComposer, 390,
							186);
					if (androidx.compose.runtime.t_2.k()) {
						androidx.compose.runtime.t_2.o();
					}
				}
			}, restartComposer, 54);
			final Action0 closeAction = currentOnClose;
			final ExecuteSnippetConnectionsScreenViewModel screenViewModel = currentViewModel;
			// Scaffold body: the execution fragment fills the space above a footer that holds the
			// summary and one action button. The cancel-options sheet is added after both columns
			// while it is requested.
			ComposableLambda content = ComposableLambdas.rememberComposableLambda(911561071, true, new Action3() {
				// Helpers behind the sheet and the button. Hide and show toggle
				// updateShowCancelOptions, and the other two send ExitAndKeepSessions or
				// CloseSessions through sendComposeAction.
				private static final Unit invoke$hideCancelOptions(ExecuteSnippetConnectionsScreenViewModel model) {
					model.updateShowCancelOptions(false);
					return Unit.INSTANCE;
				}

				private static final Unit invoke$exitAndKeepSessions(ExecuteSnippetConnectionsScreenViewModel model) {
					model.sendComposeAction(ExecuteSnippetConnectionsScreenViewModel.ComposeAction.ExitAndKeepSessions.INSTANCE);
					return Unit.INSTANCE;
				}

				private static final Unit invoke$closeSessions(ExecuteSnippetConnectionsScreenViewModel model) {
					model.sendComposeAction(ExecuteSnippetConnectionsScreenViewModel.ComposeAction.CloseSessions.INSTANCE);
					return Unit.INSTANCE;
				}

				private static final Unit invoke$showCancelOptions(ExecuteSnippetConnectionsScreenViewModel model) {
					model.updateShowCancelOptions(true);
					return Unit.INSTANCE;
				}

				private static final Unit invoke$invokeCallback(Action0 callback) {
					callback.invoke();
					return Unit.INSTANCE;
				}

				@Override
				public Object invoke(Object paddings, Object contentComposer, Object contentChanged) {
					invoke(((z.e2_2) paddings).getPaddingValues(), (r_2) contentComposer, ((Number) contentChanged).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(PaddingValues innerPadding, r_2 contentComposer, int contentChanged) {
					Intrinsics.checkNotNullParameter(innerPadding, "innerPaddings");
					// innerPadding gets slot 0x6 as in the other functions. The body is skipped
					// when masking with 0x13 gives 18 and i() returns true.
					if ((contentChanged & 6) == 0) {
						contentChanged |= contentComposer.W(innerPadding) ? 4 : 2;
					}
					if ((contentChanged & 0x13) == 18 && contentComposer.i()) {
						contentComposer.M();
						return;
					}
					if (androidx.compose.runtime.t_2.k()) {
						androidx.compose.runtime.t_2.p(911561071, contentChanged, -1, "com.server.auditor.ssh.client.navigation.ui.compose.snippets.ComposeExecuteSnippetConnectionsScreen.<anonymous> (ComposeExecuteSnippetConnectionsScreen.kt:126)");
					}
					// The bundle carries running_hosts, snippet_item and add_extension for the
					// fragment. Each time this lambda body runs, the bundle is rebuilt and the
					// snippet is read again from getSnippetDbAdapter().
					Bundle bundle = new Bundle();
					ArrayList<Integer> runningHosts = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(hostListIds, 10));
					// Each long host id is cast to int for putIntegerArrayList, keeping the order
					// of hostListIds.
					for (Number hostId : hostListIds) {
						runningHosts.add((int) hostId.longValue());
					}
					bundle.putIntegerArrayList("running_hosts", runningHosts);
					// The snippet is read by its local id. A non-null script replaces its stored
					// script, and a null script keeps the stored one.
					SnippetItem snippetItem = new SnippetItem(ServiceLocator2.getInstance().getSnippetDbAdapter().getItemByLocalId(snippetId));
					if (script != null) {
						snippetItem.setScript(script);
					}
					// The item is flagged with setExecute(true) before being parceled.
					snippetItem.setExecute(true);
					Unit unit = Unit.INSTANCE;
					bundle.putParcelable("snippet_item", snippetItem);
					// addExtension is the route's closeSessionAfterRunning flag, as passed by
					// ExecuteSnippetsRouteContent.
					bundle.putBoolean("add_extension", addExtension);
					// Scaffold padding is applied to the caller's modifier before the background,
					// so the background is drawn inside that padding.
					Modifier paddedModifier = Padding.padding(screenModifier, innerPadding);
					long backgroundColor;
					// Same highlighted choice between compact and regular background as the top
					// bar.
					if (highlighted) {
						contentComposer.X(-761477670);
						backgroundColor = AppTheme.INSTANCE.getColors(contentComposer, 6).getCompactBackground();
						contentComposer.R();
					} else {
						contentComposer.X(-761383461);
						backgroundColor = AppTheme.INSTANCE.getColors(contentComposer, 6).getBackground();
						contentComposer.R();
					}
					Modifier backgroundModifier = Backgrounds.background(paddedModifier, backgroundColor, null, 2, null);
					Arrangement arrangement = Arrangement.INSTANCE;
					Arrangement.Vertical topArrangement = arrangement.getTop();
					Alignment.Companion alignment = Alignment.Companion;
					MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, alignment.getStart(), contentComposer, 0);
					int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(contentComposer, 0));
					androidx.compose.runtime.e0_2 localMap = contentComposer.t();
					Modifier materializedModifier = ComposedModifierKt.materializeModifier(androidx.compose.runtime.r_2.unwrap(contentComposer), backgroundModifier);
					androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
					Action0 nodeFactory = nodeCompanion.b();
					if (contentComposer.k() == null) {
						androidx.compose.runtime.m_2.d();
					}
					contentComposer.J();
					if (contentComposer.f()) {
						contentComposer.a(nodeFactory);
					} else {
						contentComposer.u();
					}
					r_2 updater = r6_2.c(contentComposer);
					r6_2.i(updater, columnPolicy, nodeCompanion.d());
					r6_2.i(updater, localMap, nodeCompanion.f());
					r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
					r6_2.g(updater, nodeCompanion.a());
					r6_2.i(updater, materializedModifier, nodeCompanion.e());
					ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
					Modifier.Companion modifierCompanion = Modifier.Companion;
					// Weight 1 with fill false gives the fragment the height left over after the
					// footer is measured.
					Modifier fragmentModifier = columnScope.weight(modifierCompanion, 1.0F, false);
					contentComposer.D(1765406104);
					// SnippetExecutionFragment receives the bundle as its arguments;
					// FragmentInitializer leaves the created fragment untouched.
					FragmentHost.androidFragment(SnippetExecutionFragment.class, b2.m_2.of(fragmentModifier), FragmentStates.rememberFragmentState(contentComposer, 0), bundle, FragmentInitializer.INSTANCE, contentComposer, 0, 0);
					contentComposer.V();
					AppTheme theme = AppTheme.INSTANCE;
					// The footer has its own column with the theme's footer background.
					Modifier footerModifier = androidx.compose.foundation.layout.d_2.y(androidx.compose.foundation.layout.d_2.h(Backgrounds.background(modifierCompanion,
							theme.getColors(contentComposer, 6).getFooterBackground(), null, 2, null), 0.0F, 1, null), null, false, 3, null);
					// Footer content is pushed to the bottom and centered horizontally.
					MeasurePolicy footerPolicy = ColumnLayout.columnMeasurePolicy(arrangement.getBottom(), alignment.getCenterHorizontally(), contentComposer, 54);
					int footerKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(contentComposer, 0));
					androidx.compose.runtime.e0_2 footerLocalMap = contentComposer.t();
					Modifier materializedFooter = ComposedModifierKt.materializeModifier(androidx.compose.runtime.r_2.unwrap(contentComposer), footerModifier);
					Action0 footerFactory = nodeCompanion.b();
					if (contentComposer.k() == null) {
						androidx.compose.runtime.m_2.d();
					}
					contentComposer.J();
					if (contentComposer.f()) {
						contentComposer.a(footerFactory);
					} else {
						contentComposer.u();
					}
					r_2 footerUpdater = r6_2.c(contentComposer);
					r6_2.i(footerUpdater, footerPolicy, nodeCompanion.d());
					r6_2.i(footerUpdater, footerLocalMap, nodeCompanion.f());
					r6_2.i(footerUpdater, footerKeyHash, nodeCompanion.c());
					r6_2.g(footerUpdater, nodeCompanion.a());
					r6_2.i(footerUpdater, materializedFooter, nodeCompanion.e());
					contentComposer.X(1955918216);
					// The summary and the 10 dp spacer above it appear only for a non-empty
					// status, with 20 dp side padding. The spacer after this block is drawn in
					// both cases.
					if (readSummaryStatus(summaryStatusState).length() > 0) {
						Spacer.spacer(androidx.compose.foundation.layout.d_2.i(modifierCompanion, Dp.of(10)), contentComposer, 6);
						float horizontalPadding = 20;
						Modifier summaryModifier = androidx.compose.foundation.layout.d_2.h(Padding.paddingDefault(modifierCompanion, Dp.of(horizontalPadding), 0.0F,
								Dp.of(horizontalPadding), 0.0F, 10, null), 0.0F, 1, null);
						Text.text(readSummaryStatus(summaryStatusState), summaryModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
								null, theme.getTypography(contentComposer, 6).getBody(), contentComposer, 48, 0, 131068);
					}
					contentComposer.R();
					Spacer.spacer(androidx.compose.foundation.layout.d_2.i(modifierCompanion, Dp.of(10)), contentComposer, 6);
					// Cancelable mode shows a light gray cancel button whose click calls
					// updateShowCancelOptions(true). Otherwise an accent close button calls
					// onClose directly.
					if (readCancelableMode(cancelableState)) {
						contentComposer.X(504455847);
						contentComposer.X(5004770);
						ExecuteSnippetConnectionsScreenViewModel buttonViewModel = screenViewModel;
						boolean viewModelChanged = contentComposer.G(buttonViewModel);
						Object showOptions = contentComposer.E();
						if (viewModelChanged || showOptions == r_2.a.a()) {
							showOptions = (Action0) () -> invoke$showCancelOptions(buttonViewModel);
							contentComposer.v(showOptions);
						}
						Action0 onShowOptions = (Action0) showOptions;
						contentComposer.R();
						Modifier buttonModifier = androidx.compose.foundation.layout.d_2.h(modifierCompanion, 0.0F, 1, null);
						float buttonPadding = 20;
						// 20 dp on both sides and 15 dp below; the close button uses the same
						// padding.
						ComposeButtonKt.lightGrayButton(onShowOptions, Padding.paddingDefault(buttonModifier, Dp.of(buttonPadding), 0.0F, Dp.of(buttonPadding), Dp.of(15), 2, null), false,
								ExecuteSnippetButtonLabels.INSTANCE.getCancelButtonContent(), androidx.compose.runtime.r_2.unwrap(contentComposer), 3120, 4);
						contentComposer.R();
					} else {
						contentComposer.X(505191074);
						contentComposer.X(5004770);
						Action0 closeCallback = closeAction;
						boolean callbackChanged = contentComposer.W(closeCallback);
						Object closeClick = contentComposer.E();
						if (callbackChanged || closeClick == r_2.a.a()) {
							closeClick = (Action0) () -> invoke$invokeCallback(closeCallback);
							contentComposer.v(closeClick);
						}
						Action0 onCloseClick = (Action0) closeClick;
						contentComposer.R();
						Modifier buttonModifier = androidx.compose.foundation.layout.d_2.h(modifierCompanion, 0.0F, 1, null);
						float buttonPadding = 20;
						// The close button runs the resolved onClose, which is the route's
						// pop-or-dismiss callback when the screen comes from
						// ExecuteSnippetsRouteContent.
						ComposeButtonKt.accentButton(onCloseClick, Padding.paddingDefault(buttonModifier, Dp.of(buttonPadding), 0.0F, Dp.of(buttonPadding), Dp.of(15), 2, null), false,
								ExecuteSnippetButtonLabels.INSTANCE.getCloseButtonContent(), androidx.compose.runtime.r_2.unwrap(contentComposer), 3120, 4);
						contentComposer.R();
					}
					contentComposer.x();
					contentComposer.x();
					// The sheet is composed only while showCancelOptions is true. Its three
					// lambdas hide the sheet, send ExitAndKeepSessions and send CloseSessions.
					// Each is rebuilt only when G(screenViewModel) returns true or E() returns the
					// marker.
					if (readShowCancelOptions(showCancelOptionsState)) {
						contentComposer.X(5004770);
						boolean hideChanged = contentComposer.G(screenViewModel);
						ExecuteSnippetConnectionsScreenViewModel hideViewModel = screenViewModel;
						Object hideOptions = contentComposer.E();
						if (hideChanged || hideOptions == r_2.a.a()) {
							hideOptions = (Action0) () -> invoke$hideCancelOptions(hideViewModel);
							contentComposer.v(hideOptions);
						}
						Action0 onHideOptions = (Action0) hideOptions;
						contentComposer.R();
						contentComposer.X(5004770);
						boolean keepChanged = contentComposer.G(screenViewModel);
						ExecuteSnippetConnectionsScreenViewModel keepViewModel = screenViewModel;
						Object keepSessions = contentComposer.E();
						if (keepChanged || keepSessions == r_2.a.a()) {
							keepSessions = (Action0) () -> invoke$exitAndKeepSessions(keepViewModel);
							contentComposer.v(keepSessions);
						}
						Action0 onExitAndKeepSessions = (Action0) keepSessions;
						contentComposer.R();
						contentComposer.X(5004770);
						boolean closeChanged = contentComposer.G(screenViewModel);
						ExecuteSnippetConnectionsScreenViewModel closeViewModel = screenViewModel;
						Object closeAll = contentComposer.E();
						if (closeChanged || closeAll == r_2.a.a()) {
							closeAll = (Action0) () -> invoke$closeSessions(closeViewModel);
							contentComposer.v(closeAll);
						}
						Action0 onCloseSessions = (Action0) closeAll;
						contentComposer.R();
						// Defaults 2 with a null second argument makes the sheet function create
						// its own sheet state through rememberSheetState.
						ComposeExecuteSnippetConnectionsScreenKt.showCancelOptionsBottomSheet(onHideOptions, null, onExitAndKeepSessions, onCloseSessions, contentComposer, 0, 2);
					}
					if (androidx.compose.runtime.t_2.k()) {
						androidx.compose.runtime.t_2.o();
					}
				}
			}, restartComposer, 54);
			// currentModifier is set from screenModifier for the l() lambda below.
			currentModifier = screenModifier;
			Scaffold.scaffold(currentModifier, topBar, null, null, null, 0, 0L, 0L, null, content, restartComposer, dirty & 0xe | 0x30000030, 508);
			if (androidx.compose.runtime.t_2.k()) {
				androidx.compose.runtime.t_2.o();
			}
			// currentOnClose is taken from closeAction so the l() lambda re-runs with the same
			// resolved callback.
			currentOnClose = closeAction;
		}
		// When l() returns non-null, it gets a lambda that re-runs this screen with the resolved
		// modifier, onClose and view model, plus the original changed and defaults. Because
		// defaults is passed unchanged, a defaulted viewModel is taken from the owner again
		// whenever the defaults branch runs.
		b5_2 scopeUpdater = restartComposer.l();
		if (scopeUpdater != null) {
			final Modifier finalModifier = currentModifier;
			final Action0 finalOnClose = currentOnClose;
			final ExecuteSnippetConnectionsScreenViewModel finalViewModel = currentViewModel;
			scopeUpdater.a((recomposer, force) -> recomposeComposeExecuteSnippetConnectionsScreen(finalModifier, hostListIds, snippetId, script, highlighted, addExtension,
					finalOnClose, navigationSuiteType, finalViewModel, changed, defaults, (r_2) recomposer, (Integer) force));
		}
	}

	/**
	 * Unboxes the collected Boolean; a null state value would throw NullPointerException here.
	 */
	private static final boolean isCancelableMode(j6_2 state) {
		return (Boolean) state.getValue();
	}

	/**
	 * Casts the state value to String. The summary reader below is checked with length() by the
	 * footer.
	 */
	private static final String getScreenTitle(j6_2 state) {
		return (String) state.getValue();
	}

	private static final boolean isShowCancelOptions(j6_2 state) {
		return (Boolean) state.getValue();
	}

	private static final String getSummaryStatus(j6_2 state) {
		return (String) state.getValue();
	}

	// endregion

	// region Callbacks
	// ==================================================================================
	// CALLBACKS
	// ==================================================================================

	private static final Unit ignoreExitAndKeepSessions() {
		// No-op default for onExitAndKeepSessions when the sheet is called without it.
		return Unit.INSTANCE;
	}

	/**
	 * No-op default for onCloseSessions when the sheet is called without it.
	 */
	private static final Unit ignoreCloseSessions() {
		return Unit.INSTANCE;
	}

	/**
	 * Re-entry used by the l() lambda. It calls CancelOptionsBottomSheet with changed | 1 passed
	 * through e4_2.a and the same defaults; force is not used.
	 */
	private static final Unit recomposeCancelOptionsBottomSheet(Action0 onDismiss, a1.fd_2 modifier, Action0 onExitAndKeepSessions, Action0 onCloseSessions, int changed, int defaults, r_2 composer, int force) {
		CancelOptionsBottomSheet(onDismiss, modifier, onExitAndKeepSessions, onCloseSessions, composer, e4_2.a(changed | 1), defaults);
		return Unit.INSTANCE;
	}

	/**
	 * No-op default for onClose.
	 */
	private static final Unit ignoreClose() {
		return Unit.INSTANCE;
	}

	/**
	 * System back forwards to the stored onBack, which is the handleBackPress lambda.
	 */
	private static final Unit invokeBack(Action0 onBack) {
		onBack.invoke();
		return Unit.INSTANCE;
	}

	/**
	 * Re-entry for the screen with the same arguments, changed | 1 through e4_2.a, and the
	 * original defaults; force is not used.
	 */
	private static final Unit recomposeComposeExecuteSnippetConnectionsScreen(Modifier modifier, List<Long> hostListIds, long snippetId, String script, boolean highlighted, boolean addExtension, Action0 onClose, String navigationSuiteType, ExecuteSnippetConnectionsScreenViewModel viewModel, int changed, int defaults, r_2 composer, int force) {
		ComposeExecuteSnippetConnectionsScreen(modifier, hostListIds, snippetId, script, highlighted, addExtension, onClose, navigationSuiteType, viewModel, composer, e4_2.a(changed | 1), defaults);
		return Unit.INSTANCE;
	}

	private static final Unit handleFragmentAction(Action0 onClose, ExecuteSnippetConnectionsScreenViewModel.FragmentAction it) {
		Intrinsics.checkNotNullParameter(it, "it");
		// CloseScreen is the only action handled, and it calls onClose. Any other FragmentAction
		// throws NoWhenBranchMatchedException.
		if (!Intrinsics.areEqual(it, ExecuteSnippetConnectionsScreenViewModel.FragmentAction.CloseScreen.INSTANCE)) {
			throw new NoWhenBranchMatchedException();
		}
		onClose.invoke();
		return Unit.INSTANCE;
	}

	// While runs can be cancelled, back shows the cancel options instead of closing
	private static final Unit handleBackPress(ExecuteSnippetConnectionsScreenViewModel viewModel, Action0 onClose, j6_2 cancelableModeState) {
		// The mode is read from the state when back fires, not when the lambda was built. Outside
		// cancelable mode, back closes the screen through onClose.
		if (isCancelableMode(cancelableModeState)) {
			viewModel.updateShowCancelOptions(true);
		} else {
			onClose.invoke();
		}
		return Unit.INSTANCE;
	}
	// endregion
}
