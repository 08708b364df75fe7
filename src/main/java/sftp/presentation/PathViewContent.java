/*
 * Composable lambda that wraps the hidden-segment list in a container styled with the app theme's
 * surface colour. It hands PathItemsContent the hidden items, selection callback and expanded
 * state it was given. SftpPathViewKt passes it as the popup's content, so it is composed only
 * while the dropdown is expanded.
 */
package sftp.presentation;

import z.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import theme.AppTheme;

final class PathViewContent implements Function2 {
    final List hiddenItems;
    final Function1 onPathSelected;
    final MutableState dropDownExpanded;

    PathViewContent(List list, Function1 onPathSelected, MutableState dropDownExpanded) {
        this.hiddenItems = list;
        this.onPathSelected = onPathSelected;
        this.dropDownExpanded = dropDownExpanded;
    }

    /**
     * The early return happens only when the low two bits of changed equal 2 and composer.i()
     * holds; otherwise the container is emitted again.
     */
    public final void invoke(r_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(1076033516, changed, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.SftpPathView.<anonymous>.<anonymous>.<anonymous> (SftpPathView.kt:144)");
        }
        // A new PathItemsContent is built on each run, so the list always carries the current
        // hidden slice and callback. Its lambda key matches the key PathItemsContent uses for its
        // own trace.
        a1.se_2.c(androidx.compose.foundation.layout.d_2.u(b2.m_2.a_5, x3.h_2.m(260)), g0.g_2.c(x3.h_2.m(20)),
                AppTheme.INSTANCE.getColors(composer, 6).getSurface(), 0L, 0.0F, x3.h_2.m(3), null,
                u1.m_2.d(-1423956345, true,
                        new PathItemsContent(this.hiddenItems, this.onPathSelected, this.dropDownExpanded), composer, 54),
                composer, 12779526, 88);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((r_2) composer, ((Number) changed).intValue());
        return app.coroutines.m0_2.a;
    }
}
