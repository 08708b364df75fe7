/*
 * Draws the tab button's label as one box with two children: a 14-size icon, then a square
 * progress indicator sized to the tab item height. The icon is an arrow tinted according to
 * progress state, or a warning drawable when showWarning is true. TabTransfersButton creates this
 * object with its captured flags, content color and icon spacing state, and invoke adapts the
 * untyped call to renderLabel.
 */
package app.ui.components;

import a1.g5_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import b2.c_2;
import b2.j_2;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.navigation.ui.compose.SquareProgressIndicatorKt;

import fw.p_2;

import g3.i_2;

import j2.r1_2;

import jr.g_2;

import theme.AppTheme;

import z.b2_2;
import z.w_2;
import z.x_2;

import z2.s0_2;

final class TabTransfersButtonLabel
        implements p_2 {

    /**
     * Fields are declared in a different order from the constructor parameters. Callers must pass
     * showWarning first, then showProgress, color and iconSpacing, as TabTransfersButton does.
     */
    final boolean showProgress;
    final long color;
    final androidx.compose.runtime.j6_2 iconSpacing;
    final boolean showWarning;

    TabTransfersButtonLabel(boolean showWarning, boolean showProgress, long color,
            androidx.compose.runtime.j6_2 iconSpacing) {
        this.showWarning = showWarning;
        this.showProgress = showProgress;
        this.color = color;
        this.iconSpacing = iconSpacing;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderLabel((r_2) composer, ((Number) changed).intValue());
        return rv.m0_2.a;
    }


    public final void renderLabel(r_2 composer, int changed) {
        // The body is skipped only when the low two bits of changed equal 2 and i() holds.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(
                    -1869834583, changed, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.components.TabTransfersButton.<anonymous>.<anonymous> (TabTransfersButton.kt:76)"
            );
        }
        b2.m_2.a_2 companion = b2.m_2.a_5;
        b2.m_2 modifier = d_2.y(d_2.C(companion, null, false, 3, null), null, false, 3, null);
        c_2.a_2 companion2 = c_2.a;
        // The box's measure policy comes from companion2.o() with false. The node is then created
        // and filled the same way as the row in SftpPopupOptionItemWithAdditional.
        s0_2 measurePolicy = z.r_2.i(companion2.o(), false);
        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        e0_2 read = composer.t();
        b2.m_2 modifier2 = j_2.e(composer, modifier);
        androidx.compose.ui.node.c_2.a_2 companion3 = androidx.compose.ui.node.c_2.i_4;
        fw.a_2 constructor = companion3.b();
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        composer.J();
        if (composer.f()) {
            composer.a(constructor);
        } else {
            composer.u();
        }
        r_2 updater = r6_2.c(composer);
        r6_2.i(updater, measurePolicy, companion3.d());
        r6_2.i(updater, read, companion3.f());
        r6_2.i(updater, compositeKeyHash, companion3.c());
        r6_2.g(updater, companion3.a());
        r6_2.i(updater, modifier2, companion3.e());

        {
            w_2 box = x_2.a;

            // Each branch opens its own group key and closes it with R() before leaving, so
            // exactly one icon is emitted per pass.
            if (!showWarning) {
                composer.X(-1300269601);
                // The icon gets padding from the icon spacing (5 when compact, 8 otherwise), a
                // size of 14 and alignment companion2.e() inside the box.
                b2.m_2 endPad2 = box.d(
                        d_2.p(
                                b2_2.n(
                                        companion,
                                        TabTransfersButton.getIconSpacing(iconSpacing)
                                ),
                                x3.h_2.m(14)
                        ),
                        companion2.e()
                );
                o2.d_2 arrowDownIcon = g_2.a(jr.k_2.a);
                composer.X(-319029079);
                // While progress is shown, the arrow uses the accent color, the same color the
                // progress indicator gets. Otherwise it takes the content color passed in by
                // TabTransfersButton.
                long tint = showProgress
                        ? AppTheme.INSTANCE.getColors(composer, 6).getAccent()
                        : this.color;
                composer.R();
                g5_2.e(
                        arrowDownIcon,
                        null,
                        endPad2,
                        tint,
                        composer,
                        48,
                        0
                );
                composer.R();

            } else {
                composer.X(-1299676075);
                b2.m_2 endPad = box.d(
                        d_2.p(
                                b2_2.n(
                                        companion,
                                        TabTransfersButton.getIconSpacing(iconSpacing)
                                ),
                                x3.h_2.m(14)
                        ),
                        companion2.e()
                );
                // The warning drawable ic_sftp_warning is loaded through i_2.b and tinted with the
                // theme's warning color in place of the arrow; its tint does not depend on
                // showProgress.
                g5_2.e(
                        i_2.b(o2.d_2.k, R.drawable.ic_sftp_warning, composer, 54),
                        null,
                        endPad,
                        AppTheme.INSTANCE.getColors(composer, 6).getWarning(),
                        composer,
                        48,
                        0
                );
                composer.R();
            }

            // Progress Indicator
            if (showProgress) {
                // The indicator is always emitted; only its second argument and the flag words
                // differ. It gets true with 3120/49 when progress is shown, and false with 3126/48
                // otherwise.
                composer.X(-1299169752);
                // Sized to the tab item height, the same as the button surface, and aligned with
                // companion2.e() like the icon.
                b2.m_2 progressModifier = box.d(
                        d_2.p(
                                companion,
                                ConnectionsTabBarKt.getTabItemHeight()
                        ),
                        companion2.e()
                );
                SquareProgressIndicatorKt.SquareProgressIndicator(
                        0.0f, true,
                        AppTheme.INSTANCE.getColors(composer, 6).getAccent(),
                        r1_2.b.g(),
                        0.0f, 0.0f,
                        progressModifier,
                        composer.getComposer(),
                        3120,
                        49
                );
                composer.R();
            } else {
                composer.X(-1298738976);
                b2.m_2 progressModifier2 = box.d(
                        d_2.p(
                                companion,
                                ConnectionsTabBarKt.getTabItemHeight()
                        ),
                        companion2.e()
                );
                SquareProgressIndicatorKt.SquareProgressIndicator(
                        0.0f, false,
                        AppTheme.INSTANCE.getColors(composer, 6).getAccent(),
                        r1_2.b.g(),
                        0.0f, 0.0f,
                        progressModifier2,
                        composer.getComposer(),
                        3126,
                        48
                );
                composer.R();
            }
        }

        // x() closes the node opened by J() above, after both children, and the trace end pairs
        // with the trace start at the top.
        composer.x();
        if (t_2.k()) {
            t_2.o();
        }
    }
}
