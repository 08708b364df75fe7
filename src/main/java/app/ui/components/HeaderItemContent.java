/*
 * Draws one group header's title as a grid item. gridContent creates one per map entry and passes
 * it, wrapped by u1.m_2.b with key -981624911, as that header item's content.
 */
package app.ui.components;

import a1.vf_2;

import androidx.compose.runtime.r_2;

import c0.z_2;

import com.server.auditor.ssh.client.navigation.ui.compose.components.GroupsAndHostsHeader;

import fw.q_2;

import gw.t_2;

import l3.f4_2;

final class HeaderItemContent implements q_2 {
    final GroupsAndHostsHeader $header;

    HeaderItemContent(GroupsAndHostsHeader header) {
        this.$header = header;
    }

    public final void invoke(z_2 $this$item, r_2 composer, int changed) {
        t_2.g($this$item, "$this$item");
        // The mask 17 keeps values 16 and 1. The title is skipped only when they read 16 and
        // composer.i() is true.
        if ((changed & 17) != 16 || !composer.i()) {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-981624911, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.GroupsAndMultiSelectHostsList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GroupsAndMultiSelectHostsList.kt:78)");
            }
            String title = this.$header.getTitle();
            jm.a_2 theme = jm.a_2.a;
            // The title uses theme style o() and color t(), the same color as the header text in
            // each host cell.
            f4_2 titleStyle = theme.b(composer, 6).o();
            vf_2.j(title, null, theme.a(composer, 6).t(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 131066);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
                return;
            }
            return;
        }
        composer.M();
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((z_2) o, (r_2) o1, ((Number) o2).intValue());
        return rv.m0_2.a;
    }
}
