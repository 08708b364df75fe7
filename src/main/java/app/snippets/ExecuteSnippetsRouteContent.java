/*
 * Turns a resolved ExecuteSnippetConnectionsRoute into a call to
 * ComposeExecuteSnippetConnectionsScreen. The route, suite type, navigation controller and dismiss
 * callback are kept from construction. The route's fields and the suite type become the screen's
 * arguments, and onClose either pops the back stack or dismisses the detail pane.
 */
package app.snippets;

import androidx.compose.runtime.r_2;
import androidx.navigation.r1_2;

import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SnippetsNavGraphRoute;

import app.coroutines.Unit;

import functions.Action0;
import functions.Action3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import f1.c0_2;

import androidx.compose.ui.Modifier;

final class ExecuteSnippetsRouteContent implements Action3 {
	final SnippetsNavGraphRoute.ExecuteSnippetConnectionsRoute route;
	final String navigationSuiteType;
	final r1_2 navController;
	final Action0 dismissDetailPane;

	ExecuteSnippetsRouteContent(SnippetsNavGraphRoute.ExecuteSnippetConnectionsRoute route, String navigationSuiteType, r1_2 navController, Action0 dismissDetailPane) {
		this.route = route;
		this.navigationSuiteType = navigationSuiteType;
		this.navController = navController;
		this.dismissDetailPane = dismissDetailPane;
	}

	/**
	 * Pops with S() when navController.A() returns non-null; otherwise it falls back to the
	 * dismiss callback.
	 */
	private static final Unit popBackStackOrDismiss(r1_2 navController, Action0 onBack) {
		if (navController.A() != null) {
			navController.S();
		} else {
			onBack.invoke();
		}
		return Unit.INSTANCE;
	}

	public final void renderExecuteSnippets(String it, r_2 composer, int changed) {
		Intrinsics.checkNotNullParameter(it, "it");
		if ((changed & 0x11) == 16 && composer.i()) {
			composer.M();
			return;
		}
		if (androidx.compose.runtime.t_2.k()) {
			androidx.compose.runtime.t_2.p(-942503553, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.snippets.registerExecuteSnippetsConnectionsRoute.<anonymous>.<anonymous> (ComposeExecuteSnippetConnectionsScreen.kt:305)");
		}
		List<Long> hostListIds = route.getHostsListIds();
		long snippetId = route.getSnippetId();
		String script = route.getScript();
		// highlighted is the result of c0_2.l on the stored navigationSuiteType and c0_2.b.c().
		boolean highlighted = c0_2.l(navigationSuiteType, c0_2.b.c());
		// The route's closeSessionAfterRunning flag is passed as the screen's addExtension
		// argument and reaches the fragment bundle as add_extension.
		boolean closeSessionAfterRunning = route.getCloseSessionAfterRunning();
		Modifier modifier = androidx.compose.foundation.layout.d_2.f(Modifier.Companion, 0.0F, 1, null);
		composer.X(-1633490746);
		// onClose is rebuilt only when G(navController) or W(dismissDetailPane) returns true, or
		// when E() returns the marker.
		boolean callbacksChanged = composer.G(navController) | composer.W(dismissDetailPane);
		r1_2 controller = navController;
		Action0 dismiss = dismissDetailPane;
		Object remembered = composer.E();
		if (callbacksChanged || remembered == r_2.a.a()) {
			remembered = (Action0) () -> popBackStackOrDismiss(controller, dismiss);
			composer.v(remembered);
		}
		Action0 onClose = (Action0) remembered;
		composer.R();
		// Changed 6 fills the modifier slot so it is not checked again. Defaults 256 (0x100) lets
		// the screen get its view model from LocalViewModelStoreOwner.
		ComposeExecuteSnippetConnectionsScreenKt.ComposeExecuteSnippetConnectionsScreen(modifier, hostListIds, snippetId, script, highlighted, closeSessionAfterRunning,
				onClose, navigationSuiteType, null, composer, 6, 256);
		if (androidx.compose.runtime.t_2.k()) {
			androidx.compose.runtime.t_2.o();
		}
	}

	@Override
	public Object invoke(Object suiteType, Object composer, Object changed) {
		// The suite type arrives wrapped in c0_2 and is unwrapped with o(). The renderer only
		// null-checks it and uses the stored navigationSuiteType instead.
		renderExecuteSnippets(((c0_2) suiteType).o(), (r_2) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}
}
