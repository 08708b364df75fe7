/*
 * Draws the top bar's back icon button and forwards each click to the callback given at
 * construction. On the execution screen, that callback is the same back handler used for system
 * back.
 */
package app.snippets;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import app.coroutines.Unit;

import functions.Action0;
import functions.Action2;

import material.IconButton;

final class NavigationIconContent implements Action2 {
	final Action0 onBackClick;

	NavigationIconContent(Action0 onBackClick) {
		this.onBackClick = onBackClick;
	}

	private static final Unit invokeBackClick(Action0 onBackClick) {
		onBackClick.invoke();
		return Unit.INSTANCE;
	}

	public final void renderBackButton(r_2 composer, int changed) {
		// Skips drawing when changed masked with 3 equals 2 and i() returns true.
		if ((changed & 3) == 2 && composer.i()) {
			composer.M();
			return;
		}
		if (t_2.k()) {
			t_2.p(2102970336, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.snippets.ComposeExecuteSnippetConnectionsScreen.<anonymous>.<anonymous> (ComposeExecuteSnippetConnectionsScreen.kt:116)");
		}
		// The click lambda is rebuilt only when W(onBackClick) returns true or E() returns the
		// r_2.a.a() marker; otherwise the stored one is reused.
		composer.X(5004770);
		boolean backChanged = composer.W(onBackClick);
		Action0 onBack = onBackClick;
		Object remembered = composer.E();
		if (backChanged || remembered == r_2.a.a()) {
			remembered = (Action0) () -> invokeBackClick(onBack);
			composer.v(remembered);
		}
		Action0 onClick = (Action0) remembered;
		composer.R();
		// The icon content comes from getBackIconLambda().
		IconButton.iconButton(onClick, null, false, null, null, null, ComposeRunSnippetHostsSelectScreenLambdas.INSTANCE.getBackIconLambda(), composer, 1572864, 62);
		if (t_2.k()) {
			t_2.o();
		}
	}

	@Override
	public Object invoke(Object composer, Object changed) {
		renderBackButton((r_2) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}
}
