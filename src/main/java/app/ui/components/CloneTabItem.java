/*
 * Renders the tab menu row that duplicates the current session, as a lazy-list item TabPopupBody
 * adds unless hideClone is set. It captures both clone callbacks because the choice between them
 * is made only at click time, from the runtime type of the session id. invoke loads the clone icon
 * and label, keeps one click lambda across compositions while the four captured references match,
 * and draws through TerminalTabPopupItem. A click always dismisses the popup before any clone
 * callback runs.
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

final class CloneTabItem implements Function3<LazyItemScope, r_2, Integer, Unit> {
    final long $terminalColor;
    final boolean $useTint;
    final TypedSessionId $connectionId;
    final Function0<Unit> $onDismissRequest;
    /**
     * Both clone callbacks are kept, but at most one is invoked per click, picked by the id's
     * type.
     */
    final Function1<? super TypedSessionId, Unit> $onCloneViaSftpClick;
    final Function1<? super TypedSessionId, Unit> $onCloneViaTerminalClick;

    /**
     * The argument order here differs from the sibling items, with connectionId before the
     * callbacks; TabPopupBody.addItems follows this order.
     */
    CloneTabItem(long terminalColor, boolean useTint, Function0<Unit> onDismissRequest, TypedSessionId connectionId,
            Function1<? super TypedSessionId, Unit> onCloneViaTerminalClick,
            Function1<? super TypedSessionId, Unit> onCloneViaSftpClick) {
        this.$terminalColor = terminalColor;
        this.$useTint = useTint;
        this.$onDismissRequest = onDismissRequest;
        this.$connectionId = connectionId;
        this.$onCloneViaTerminalClick = onCloneViaTerminalClick;
        this.$onCloneViaSftpClick = onCloneViaSftpClick;
    }

    /**
     * For an id that is neither Terminal nor Sftp, including null since instanceof is false for
     * null, only onDismissRequest runs. Example: a Terminal id calls onCloneViaTerminalClick with
     * that id and never touches onCloneViaSftpClick.
     */
    private static final Unit onItemClick(Function0 onDismissRequest, TypedSessionId connectionId,
            Function1 onCloneViaTerminalClick, Function1 onCloneViaSftpClick) {
        onDismissRequest.invoke();
        // Clone the tab as the same kind of session
        if (connectionId instanceof TypedSessionId.Terminal) {
            onCloneViaTerminalClick.invoke(connectionId);
        } else if (connectionId instanceof TypedSessionId.Sftp) {
            onCloneViaSftpClick.invoke(connectionId);
        }
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the Integer flags for the int overload; required to satisfy Function3.
     */
    @Override
    public Unit invoke(LazyItemScope scope, r_2 composer, Integer changed) {
        invoke(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, r_2 $composer, int $changed) {
        // Worked mask: with $changed 16, 16 & 17 == 16 and a true $composer.i() lead to M() and a
        // return; with 17 the low bit breaks the match and the row is drawn.
        if (($changed & 17) == 16 && $composer.i()) {
            $composer.M();
            return;
        }
        if (t_2.k()) {
            // 1271169969 is the key TabPopupBody passes to u1.m_2.b for this row.
            t_2.p(1271169969, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.TerminalTabPopup.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TerminalTabPopup.kt:85)");
        }
        Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_clone_connection, $composer.getComposer(), 6);
        String stringResource = StringResources_androidKt.stringResource(R.string.clone_tab, $composer.getComposer(), 6);
        long terminalColor = this.$terminalColor;
        boolean useTint = this.$useTint;
        $composer.X(-1224400529);
        final Function0<Unit> onDismissRequest = this.$onDismissRequest;
        final TypedSessionId connectionId = this.$connectionId;
        final Function1<? super TypedSessionId, Unit> onCloneViaTerminalClick = this.$onCloneViaTerminalClick;
        final Function1<? super TypedSessionId, Unit> onCloneViaSftpClick = this.$onCloneViaSftpClick;
        // Four references are compared, all four W calls running due to the non-short-circuit |; a
        // change in any one rebuilds the click lambda.
        boolean changed = $composer.W(onDismissRequest) | $composer.W(connectionId) | $composer.W(onCloneViaTerminalClick) | $composer.W(onCloneViaSftpClick);
        Object rememberedValue = $composer.E();
        // The stored lambda is replaced only when an input differs or E() yields r_2.a.a(); the
        // replacement is given to v() before use.
        if (changed || rememberedValue == r_2.a.a()) {
            rememberedValue = new Function0() {
                @Override
                public final Object invoke() {
                    return CloneTabItem.onItemClick(onDismissRequest, connectionId, onCloneViaTerminalClick, onCloneViaSftpClick);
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
