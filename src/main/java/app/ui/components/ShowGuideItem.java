/*
 * Renders the tab menu row that shows the gestures guide, added by TabPopupBody only for terminal
 * sessions whose id is not an Sftp id. Unlike the other rows it holds no session id, since both
 * callbacks take no argument. invoke resolves the question-mark icon and label, keeps a click
 * lambda while the two callbacks are unchanged, and draws through TerminalTabPopupItem. A click
 * closes the popup and then calls onShowTerminalGuideClick.
 */
package app.ui.components;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.server.auditor.ssh.client.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class ShowGuideItem implements Function3<LazyItemScope, r_2, Integer, Unit> {
    final long $terminalColor;
    final boolean $useTint;
    final Function0<Unit> $onDismissRequest;
    /**
     * With no id stored, the remembered click lambda depends only on these two callback
     * references.
     */
    final Function0<Unit> $onShowTerminalGuideClick;

    ShowGuideItem(long terminalColor, boolean useTint, Function0<Unit> onDismissRequest, Function0<Unit> onShowTerminalGuideClick) {
        this.$terminalColor = terminalColor;
        this.$useTint = useTint;
        this.$onDismissRequest = onDismissRequest;
        this.$onShowTerminalGuideClick = onShowTerminalGuideClick;
    }

    /**
     * Dismiss first, then the guide callback; neither receives an argument.
     */
    private static final Unit onItemClick(Function0 onDismissRequest, Function0 onShowTerminalGuideClick) {
        onDismissRequest.invoke();
        onShowTerminalGuideClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Adapts the boxed Function3 call to the int overload.
     */
    @Override
    public Unit invoke(LazyItemScope scope, r_2 composer, Integer changed) {
        invoke(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, r_2 $composer, int $changed) {
        // Worked mask: 16 & 17 == 16 lets $changed 16 return early when $composer.i() is true;
        // $changed with bit 0 set, like 17, always draws.
        if (($changed & 17) == 16 && $composer.i()) {
            $composer.M();
            return;
        }
        if (t_2.k()) {
            // Key -770145128 is the one TabPopupBody passes when wrapping this item.
            t_2.p(-770145128, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.TerminalTabPopup.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TerminalTabPopup.kt:160)");
        }
        Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_filled_question_mark, $composer.getComposer(), 6);
        String stringResource = StringResources_androidKt.stringResource(R.string.gestures_show_guide, $composer.getComposer(), 6);
        long terminalColor = this.$terminalColor;
        boolean useTint = this.$useTint;
        $composer.X(-1633490746);
        final Function0<Unit> onDismissRequest = this.$onDismissRequest;
        final Function0<Unit> onShowTerminalGuideClick = this.$onShowTerminalGuideClick;
        // Only two W checks are needed here, both always run.
        boolean changed = $composer.W(onDismissRequest) | $composer.W(onShowTerminalGuideClick);
        Object rememberedValue = $composer.E();
        // A fresh lambda is stored with v() when either callback differs or E() returns r_2.a.a();
        // otherwise the stored lambda is reused.
        if (changed || rememberedValue == r_2.a.a()) {
            rememberedValue = new Function0() {
                @Override
                public final Object invoke() {
                    return ShowGuideItem.onItemClick(onDismissRequest, onShowTerminalGuideClick);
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
