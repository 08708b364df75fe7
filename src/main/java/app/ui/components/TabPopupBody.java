/*
 * Fills the popup surface with a lazy column of menu rows chosen from the session id and two
 * flags. invoke builds padding and spacing values and keeps one list-builder lambda across
 * compositions while all twelve captured inputs match, then passes it to d_2.c. When that lambda
 * runs, addItems adds rows in a fixed order, each an item class that draws itself through
 * TerminalTabPopupItem. Every row gets onDismissRequest, so a click closes the popup before its
 * own action.
 */
package app.ui.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import b0.d_2;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;
import androidx.compose.ui.Modifier;
import x3.h_2;

import com.server.auditor.ssh.client.models.connections.ConnectionType;
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class TabPopupBody implements Function2<r_2, Integer, Unit> {
    /**
     * $hideClone arrives already resolved: TerminalTabPopup passes hideCloneFinal, so a defaulted
     * hideClone shows up here as false.
     */
    final boolean $hideClone;
    final long $terminalColor;
    final boolean $useTint;
    final TypedSessionId $connectionId;
    /**
     * $isTerminalSession is checked together with the id's type, so on its own it does not add the
     * theme or guide rows for an Sftp id.
     */
    final boolean $isTerminalSession;
    final Function1<? super TypedSessionId, Unit> $onChangeColorSchemeClick;
    final Function1<? super TypedSessionId, Unit> $onChangeTitleClick;
    final Function1<? super TypedSessionId, Unit> $onCloneViaSftpClick;
    final Function1<? super TypedSessionId, Unit> $onCloneViaTerminalClick;
    final Function1<? super TypedSessionId, Unit> $onCloseClick;
    final Function0<Unit> $onDismissRequest;
    /**
     * $onShowTerminalGuideClick is the only action callback without an id argument; ShowGuideItem
     * is built without connectionId.
     */
    final Function0<Unit> $onShowTerminalGuideClick;

    TabPopupBody(boolean hideClone, long terminalColor, boolean useTint, Function0<Unit> onDismissRequest,
            TypedSessionId connectionId, Function1<? super TypedSessionId, Unit> onCloneViaTerminalClick,
            Function1<? super TypedSessionId, Unit> onCloneViaSftpClick, boolean isTerminalSession,
            Function1<? super TypedSessionId, Unit> onChangeColorSchemeClick,
            Function1<? super TypedSessionId, Unit> onChangeTitleClick, Function0<Unit> onShowTerminalGuideClick,
            Function1<? super TypedSessionId, Unit> onCloseClick) {
        this.$hideClone = hideClone;
        this.$terminalColor = terminalColor;
        this.$useTint = useTint;
        this.$onDismissRequest = onDismissRequest;
        this.$connectionId = connectionId;
        this.$onCloneViaTerminalClick = onCloneViaTerminalClick;
        this.$onCloneViaSftpClick = onCloneViaSftpClick;
        this.$isTerminalSession = isTerminalSession;
        this.$onChangeColorSchemeClick = onChangeColorSchemeClick;
        this.$onChangeTitleClick = onChangeTitleClick;
        this.$onShowTerminalGuideClick = onShowTerminalGuideClick;
        this.$onCloseClick = onCloseClick;
    }

    /**
     * Worked cases: an ssh Terminal id with hideClone false and isTerminalSession true gives six
     * rows, Clone, Connect SFTP, Change theme, Change title, Show guide, Close. An Sftp id with
     * hideClone true gives three, Connect terminal, Change title, Close. Change title and Close
     * are added for every id.
     */
    private static final Unit addItems(boolean hideClone, TypedSessionId connectionId, boolean isTerminalSession,
            long terminalColor, boolean useTint, Function0 onDismissRequest, Function1 onCloneViaTerminalClick,
            Function1 onCloneViaSftpClick, Function1 onChangeColorSchemeClick, Function1 onChangeTitleClick,
            Function0 onShowTerminalGuideClick, Function1 onCloseClick, LazyListScope LazyColumn) {
        if (!hideClone) {
            // Each u1.m_2.b key equals the trace key inside the wrapped item's invoke, for example
            // 1271169969 for CloneTabItem; keep key and class paired when adding or moving rows.
            b0.p0_2.f(b0.p0_2.of(LazyColumn), null, null, u1.m_2.b(1271169969, true,
                    new CloneTabItem(terminalColor, useTint, onDismissRequest, connectionId, onCloneViaTerminalClick,
                            onCloneViaSftpClick)),
                    3, null);
        }
        // SSH terminals offer an SFTP connection, SFTP tabs offer a terminal connection
        if (connectionId instanceof TypedSessionId.Terminal && connectionId.getConnectionType() == ConnectionType.ssh) {
            // The SFTP row receives the terminal's own id. A Terminal id with any other connection
            // type matches neither branch and gets no connect row.
            b0.p0_2.f(b0.p0_2.of(LazyColumn), null, null, u1.m_2.b(611662810, true,
                    new ConnectSftpItem(terminalColor, useTint, onDismissRequest, onCloneViaSftpClick, connectionId)),
                    3, null);
        } else if (connectionId instanceof TypedSessionId.Sftp) {
            // An Sftp id needs no connection-type check before the terminal row is offered.
            b0.p0_2.f(b0.p0_2.of(LazyColumn), null, null, u1.m_2.b(-858744879, true,
                    new ConnectTerminalItem(terminalColor, useTint, onDismissRequest, onCloneViaTerminalClick,
                            connectionId)),
                    3, null);
        }
        // A null id passes the !instanceof test, so for null only isTerminalSession decides.
        // getConnectionType above is reached only after instanceof succeeds, so null does not
        // throw there.
        if (isTerminalSession && !(connectionId instanceof TypedSessionId.Sftp)) {
            b0.p0_2.f(b0.p0_2.of(LazyColumn), null, null, u1.m_2.b(-79241159, true,
                    new ChangeThemeItem(terminalColor, useTint, onDismissRequest, onChangeColorSchemeClick,
                            connectionId)),
                    3, null);
        }
        // Added with no condition, between the theme and guide rows.
        b0.p0_2.f(b0.p0_2.of(LazyColumn), null, null, u1.m_2.b(1111161580, true,
                new ChangePageTitleItem(terminalColor, useTint, onDismissRequest, onChangeTitleClick, connectionId)),
                3, null);
        // Same test as the theme row, so theme and guide always appear or vanish together.
        if (isTerminalSession && !(connectionId instanceof TypedSessionId.Sftp)) {
            b0.p0_2.f(b0.p0_2.of(LazyColumn), null, null, u1.m_2.b(-770145128, true,
                    new ShowGuideItem(terminalColor, useTint, onDismissRequest, onShowTerminalGuideClick)), 3, null);
        }
        // Close is added last, with no condition.
        b0.p0_2.f(b0.p0_2.of(LazyColumn), null, null, u1.m_2.b(1462423637, true,
                new CloseItem(terminalColor, useTint, onDismissRequest, onCloseClick, connectionId)), 3, null);
        return Unit.INSTANCE;
    }

    /**
     * Boxed Function2 entry; unboxes the Integer and delegates to the int overload.
     */
    @Override
    public Unit invoke(r_2 composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(r_2 $composer, int $changed) {
        // Worked mask: $changed 2 gives 2 & 3 == 2, and the body is skipped if $composer.i() also
        // returns true; $changed 3 or 0 fails the test and the list is rebuilt.
        if (($changed & 3) == 2 && $composer.i()) {
            $composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.traceEventStart(-1713302815, $changed, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.components.TerminalTabPopup.<anonymous>.<anonymous> (TerminalTabPopup.kt:78)");
        }
        // Both values built from h_2.m(10) are created fresh on each run that gets past the skip
        // check; only the list-builder lambda below is remembered.
        z.e2_2 paddingValues = z.b2_2.g(0.0F, h_2.m(10), 1, null);
        z.i_2.n_2 spacing = z.i_2.a.o(h_2.m(10));
        Modifier companion2 = Modifier.Companion;
        $composer.X(-1224400529);
        final boolean hideClone = this.$hideClone;
        final Function1<? super TypedSessionId, Unit> onCloneViaTerminalClick = this.$onCloneViaTerminalClick;
        final long terminalColor = this.$terminalColor;
        final boolean isTerminalSession = this.$isTerminalSession;
        final Function0<Unit> onDismissRequest = this.$onDismissRequest;
        final TypedSessionId connectionId = this.$connectionId;
        final Function1<? super TypedSessionId, Unit> onCloneViaSftpClick = this.$onCloneViaSftpClick;
        final boolean useTint = this.$useTint;
        final Function1<? super TypedSessionId, Unit> onChangeColorSchemeClick = this.$onChangeColorSchemeClick;
        final Function1<? super TypedSessionId, Unit> onChangeTitleClick = this.$onChangeTitleClick;
        final Function0<Unit> onShowTerminalGuideClick = this.$onShowTerminalGuideClick;
        final Function1<? super TypedSessionId, Unit> onCloseClick = this.$onCloseClick;
        // The booleans and the long colour go through changed(), object references through W().
        // The single | keeps all twelve calls running on every pass.
        boolean changed = $composer.changed(hideClone) | $composer.changed(terminalColor) | $composer.changed(useTint)
                | $composer.W(onDismissRequest) | $composer.W(connectionId) | $composer.W(onCloneViaTerminalClick)
                | $composer.W(onCloneViaSftpClick) | $composer.changed(isTerminalSession)
                | $composer.W(onChangeColorSchemeClick) | $composer.W(onChangeTitleClick)
                | $composer.W(onShowTerminalGuideClick) | $composer.W(onCloseClick);
        Object rememberedValue = $composer.E();
        // The lambda is rebuilt and handed to v() when any of the twelve inputs differs or E()
        // returns r_2.a.a(). Stale captures would otherwise leave rows or callbacks out of date.
        if (changed || rememberedValue == r_2.a.a()) {
            rememberedValue = new Function1() {
                @Override
                public final Object invoke(Object scope) {
                    // The scope argument is cast to b0.p0_2 and its getScope() is passed on. Any
                    // other argument type would throw ClassCastException here.
                    return TabPopupBody.addItems(hideClone, connectionId, isTerminalSession, terminalColor, useTint,
                            onDismissRequest, onCloneViaTerminalClick, onCloneViaSftpClick, onChangeColorSchemeClick,
                            onChangeTitleClick, onShowTerminalGuideClick, onCloseClick, ((b0.p0_2) scope).getScope());
                }
            };
            $composer.v(rememberedValue);
        }
        $composer.R();
        // The remembered Function1 reaches d_2.c through a method reference to its invoke, so the
        // rows are built by addItems whenever d_2.c calls it.
        d_2.c(b2.m_2.of(companion2), null, paddingValues, false, spacing, null, null, false, null,
                ((Function1) rememberedValue)::invoke, $composer, 24966, 490);
        if (t_2.k()) {
            t_2.o();
        }
    }
}
