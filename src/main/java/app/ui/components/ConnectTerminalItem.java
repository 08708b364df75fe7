/*
 * Renders the tab menu row that opens a terminal for a file-transfer tab, as a lazy-list item
 * TabPopupBody adds only when the session id is an Sftp id. The colour, tint flag, id and two
 * callbacks are fixed at construction. invoke resolves the terminal icon and label, remembers one
 * click lambda while the callbacks and id match, and draws through TerminalTabPopupItem. A click
 * dismisses the popup and then hands the Sftp tab's id to onCloneViaTerminalClick.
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

final class ConnectTerminalItem implements Function3<LazyItemScope, r_2, Integer, Unit> {
    final long $terminalColor;
    final boolean $useTint;
    final TypedSessionId $connectionId;
    final Function0<Unit> $onDismissRequest;
    /**
     * This is the same onCloneViaTerminalClick used by CloneTabItem; here it is only ever called
     * with an Sftp id.
     */
    final Function1<? super TypedSessionId, Unit> $onCloneViaTerminalClick;

    ConnectTerminalItem(long terminalColor, boolean useTint, Function0<Unit> onDismissRequest,
            Function1<? super TypedSessionId, Unit> onCloneViaTerminalClick, TypedSessionId connectionId) {
        this.$terminalColor = terminalColor;
        this.$useTint = useTint;
        this.$onDismissRequest = onDismissRequest;
        this.$onCloneViaTerminalClick = onCloneViaTerminalClick;
        this.$connectionId = connectionId;
    }

    /**
     * The popup is dismissed before the terminal callback starts, keeping the same order as the
     * other rows.
     */
    private static final Unit onItemClick(Function0 onDismissRequest, Function1 onCloneViaTerminalClick, TypedSessionId connectionId) {
        onDismissRequest.invoke();
        onCloneViaTerminalClick.invoke(connectionId);
        return Unit.INSTANCE;
    }

    /**
     * Function3's boxed entry; converts the Integer and reuses the int overload.
     */
    @Override
    public Unit invoke(LazyItemScope scope, r_2 composer, Integer changed) {
        invoke(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, r_2 $composer, int $changed) {
        // Worked mask: $changed 16 meets 16 & 17 == 16, and with $composer.i() true the row
        // returns via M(); $changed 1 or 17 fails and the body runs.
        if (($changed & 17) == 16 && $composer.i()) {
            $composer.M();
            return;
        }
        if (t_2.k()) {
            // -858744879 is the key that TabPopupBody uses for this row in addItems.
            t_2.p(-858744879, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.TerminalTabPopup.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TerminalTabPopup.kt:117)");
        }
        Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_terminal_is_ready, $composer.getComposer(), 6);
        String stringResource = StringResources_androidKt.stringResource(R.string.sftp_tab_context_action_connect_terminal, $composer.getComposer(), 6);
        long terminalColor = this.$terminalColor;
        boolean useTint = this.$useTint;
        $composer.X(-1746271574);
        final Function0<Unit> onDismissRequest = this.$onDismissRequest;
        final Function1<? super TypedSessionId, Unit> onCloneViaTerminalClick = this.$onCloneViaTerminalClick;
        final TypedSessionId connectionId = this.$connectionId;
        // Callbacks and id are checked with W, each call evaluated since | does not short-circuit.
        boolean changed = $composer.W(onDismissRequest) | $composer.W(onCloneViaTerminalClick) | $composer.W(connectionId);
        Object rememberedValue = $composer.E();
        // The lambda is rebuilt and stored through v() only if an input changed or E() returned
        // r_2.a.a(); otherwise the stored one is reused.
        if (changed || rememberedValue == r_2.a.a()) {
            rememberedValue = new Function0() {
                @Override
                public final Object invoke() {
                    return ConnectTerminalItem.onItemClick(onDismissRequest, onCloneViaTerminalClick, connectionId);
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
