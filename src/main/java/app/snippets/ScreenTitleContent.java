/*
 * Renders the top bar title from the title state collected by
 * ComposeExecuteSnippetConnectionsScreen, so the text follows the view model's title flow.
 */
package app.snippets;

import androidx.compose.runtime.j6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import app.coroutines.Unit;

import functions.Action2;

import material.Text;

import theme.AppTheme;

final class ScreenTitleContent implements Action2 {
	final j6_2 titleState;

	ScreenTitleContent(j6_2 titleState) {
		this.titleState = titleState;
	}

	public final void renderScreenTitle(r_2 composer, int changed) {
		if ((changed & 3) == 2 && composer.i()) {
			composer.M();
			return;
		}
		if (t_2.k()) {
			t_2.p(-1162825122, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.snippets.ComposeExecuteSnippetConnectionsScreen.<anonymous>.<anonymous> (ComposeExecuteSnippetConnectionsScreen.kt:110)");
		}
		// Reads the state through readScreenTitle on each draw and applies the theme's title
		// typography; the other text options stay at their defaults.
		Text.text(ComposeExecuteSnippetConnectionsScreenKt.readScreenTitle(titleState), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
				AppTheme.INSTANCE.getTypography(composer, 6).getTitle(), composer, 0, 0, 131070);
		if (t_2.k()) {
			t_2.o();
		}
	}

	@Override
	public Object invoke(Object composer, Object changed) {
		renderScreenTitle((r_2) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}
}
