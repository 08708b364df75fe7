/*
 * Renders the tab menu row that opens a file-transfer connection for a terminal tab. TabPopupBody
 * adds it only for a Terminal id whose connection type is ssh. Construction fixes the colour, tint
 * flag, id and callbacks; invoke loads the folder icon and label, keeps one click lambda while the
 * callbacks and id match, and draws through TerminalTabPopupItem. A click dismisses the popup,
 * then passes the terminal tab's own id to onCloneViaSftpClick.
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

final class ConnectSftpItem implements Function3<LazyItemScope, r_2, Integer, Unit> {
    final long $terminalColor;
    final boolean $useTint;
    final TypedSessionId $connectionId;
    final Function0<Unit> $onDismissRequest;
    /**
     * This is the same onCloneViaSftpClick that CloneTabItem uses; this row always sends it a
     * Terminal id rather than an Sftp one.
     */
    final Function1<? super TypedSessionId, Unit> $onCloneViaSftpClick;

    ConnectSftpItem(long terminalColor, boolean useTint, Function0<Unit> onDismissRequest,
            Function1<? super TypedSessionId, Unit> onCloneViaSftpClick, TypedSessionId connectionId) {
        this.$terminalColor = terminalColor;
        this.$useTint = useTint;
        this.$onDismissRequest = onDismissRequest;
        this.$onCloneViaSftpClick = onCloneViaSftpClick;
        this.$connectionId = connectionId;
    }

    /**
     * The order matters for the caller: onDismissRequest finishes before onCloneViaSftpClick
     * receives the id.
     */
    private static final Unit onItemClick(Function0 onDismissRequest, Function1 onCloneViaSftpClick, TypedSessionId connectionId) {
        onDismissRequest.invoke();
        onCloneViaSftpClick.invoke(connectionId);
        return Unit.INSTANCE;
    }

    /**
     * Boxed form required by Function3, forwarding to the int overload after unboxing.
     */
    @Override
    public Unit invoke(LazyItemScope scope, r_2 composer, Integer changed) {
        invoke(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, r_2 $composer, int $changed) {
        // Worked mask: for $changed 16, 16 & 17 == 16, and M() plus an early return follow if
        // $composer.i() is true; for 0, 0 & 17 is 0 and the row draws.
        if (($changed & 17) == 16 && $composer.i()) {
            $composer.M();
            return;
        }
        if (t_2.k()) {
            // Key 611662810 equals the value TabPopupBody gives u1.m_2.b for this row.
            t_2.p(611662810, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.TerminalTabPopup.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TerminalTabPopup.kt:104)");
        }
        Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_sftp_file_folder, $composer.getComposer(), 6);
        String stringResource = StringResources_androidKt.stringResource(R.string.sftp_tab_context_action_connect_sftp, $composer.getComposer(), 6);
        long terminalColor = this.$terminalColor;
        boolean useTint = this.$useTint;
        $composer.X(-1746271574);
        final Function0<Unit> onDismissRequest = this.$onDismissRequest;
        final Function1<? super TypedSessionId, Unit> onCloneViaSftpClick = this.$onCloneViaSftpClick;
        final TypedSessionId connectionId = this.$connectionId;
        // The three references are compared with W, every call evaluated because of the single |.
        boolean changed = $composer.W(onDismissRequest) | $composer.W(onCloneViaSftpClick) | $composer.W(connectionId);
        Object rememberedValue = $composer.E();
        // A new click lambda is created and handed to v() only on changed input or when E()
        // returns r_2.a.a(); otherwise the remembered one is reused.
        if (changed || rememberedValue == r_2.a.a()) {
            rememberedValue = new Function0() {
                @Override
                public final Object invoke() {
                    return ConnectSftpItem.onItemClick(onDismissRequest, onCloneViaSftpClick, connectionId);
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
