/*
 * Renders the tab menu row that opens the colour scheme choice, as one lazy-list item that
 * TabPopupBody adds only for terminal sessions whose id is not an Sftp id. The colour, tint flag,
 * session id and two callbacks are captured at construction. invoke resolves the palette icon and
 * change_theme label, remembers a click lambda keyed on the callbacks and id, and draws through
 * TerminalTabPopupItem. A click closes the popup and then passes the id to
 * onChangeColorSchemeClick.
 */
package app.ui.components;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

final class ChangeThemeItem implements Function3<LazyItemScope, r_2, Integer, Unit> {
    /**
     * Colour and tint flag are not compared before reuse of the click lambda; they are read fresh
     * on every run that is not skipped.
     */
    final long $terminalColor;
    final boolean $useTint;
    final TypedSessionId $connectionId;
    final Function0<Unit> $onDismissRequest;
    final Function1<? super TypedSessionId, Unit> $onChangeColorSchemeClick;

    ChangeThemeItem(long terminalColor, boolean useTint, Function0<Unit> onDismissRequest,
            Function1<? super TypedSessionId, Unit> onChangeColorSchemeClick, TypedSessionId connectionId) {
        this.$terminalColor = terminalColor;
        this.$useTint = useTint;
        this.$onDismissRequest = onDismissRequest;
        this.$onChangeColorSchemeClick = onChangeColorSchemeClick;
        this.$connectionId = connectionId;
    }

    /**
     * The popup is dismissed first, then onChangeColorSchemeClick gets the same id the row was
     * built with.
     */
    private static final Unit onItemClick(Function0 onDismissRequest, Function1 onChangeColorSchemeClick, TypedSessionId connectionId) {
        onDismissRequest.invoke();
        onChangeColorSchemeClick.invoke(connectionId);
        return Unit.INSTANCE;
    }

    /**
     * Boxed entry required by Function3; the Integer is unboxed and handed to the int overload
     * below.
     */
    @Override
    public Unit invoke(LazyItemScope scope, r_2 composer, Integer changed) {
        invoke(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, r_2 $composer, int $changed) {
        // Worked mask: $changed 16 passes 16 & 17 == 16 and may skip if $composer.i() returns
        // true; 0 or 17 never reach M() and always draw the row.
        if (($changed & 17) == 16 && $composer.i()) {
            $composer.M();
            return;
        }
        if (t_2.k()) {
            // Key -79241159 is the same value TabPopupBody uses when wrapping this class with
            // u1.m_2.b.
            t_2.p(-79241159, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.TerminalTabPopup.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TerminalTabPopup.kt:132)");
        }
        Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_palette, $composer.getComposer(), 6);
        String stringResource = StringResources_androidKt.stringResource(R.string.change_theme, $composer.getComposer(), 6);
        long terminalColor = this.$terminalColor;
        boolean useTint = this.$useTint;
        $composer.X(-1746271574);
        final Function0<Unit> onDismissRequest = this.$onDismissRequest;
        final Function1<? super TypedSessionId, Unit> onChangeColorSchemeClick = this.$onChangeColorSchemeClick;
        final TypedSessionId connectionId = this.$connectionId;
        // Only the two callbacks and the id are compared; each W call runs because | does not
        // short-circuit.
        boolean changed = $composer.W(onDismissRequest) | $composer.W(onChangeColorSchemeClick) | $composer.W(connectionId);
        Object rememberedValue = $composer.E();
        // Rebuilt lambda goes to v() when an input changed or E() returned r_2.a.a(); otherwise
        // the stored lambda from E() is passed on unchanged.
        if (changed || rememberedValue == r_2.a.a()) {
            rememberedValue = new Function0() {
                @Override
                public final Object invoke() {
                    return ChangeThemeItem.onItemClick(onDismissRequest, onChangeColorSchemeClick, connectionId);
                }
            };
            $composer.v(rememberedValue);
        }
        $composer.R();
        TerminalTabPopupKt.TerminalTabPopupItem(painterResource, terminalColor, useTint, stringResource, (Function0) rememberedValue, $composer, Painter.$stable);
        if (t_2.k()) {
            t_2.o();
        }
    }
}
