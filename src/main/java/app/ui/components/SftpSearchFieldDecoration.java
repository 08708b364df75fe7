/*
 * Draws the container of the search field as a p_2 lambda that SftpSearchFieldTextField passes to
 * wa_2.e as its last composable argument. On each invoke it forwards the enabled, error,
 * interaction source, colors and shape values it was built with to wa_2.a.c, with null in the
 * fourth position.
 */
package app.ui.components;

import a1.wa_2;
import a1.ze_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import fw.p_2;

import j2.o3_2;

/**
 * Holds only the five values wa_2.a.c needs; all fields are final and set by the constructor.
 */
final class SftpSearchFieldDecoration implements p_2 {
    final boolean enabled;
    final boolean isError;
    final x.m_2 interactionSource;
    final ze_2 colors;
    final o3_2 shape;

    SftpSearchFieldDecoration(boolean enabled, boolean isError, x.m_2 interactionSource, ze_2 colors,
            o3_2 shape) {
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
    }

    public final void renderDecoration(Composer composer, int changed) {
        // Skips only when the low two bits of changed are 2 and composer.getSkipping() is true.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            // Nothing here reads state of its own, so skipping leaves the container as last drawn.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-834858563, changed, -1,
                    "com.example.ssh.client.navigation.ui.compose.components.SftpSearchFieldImpl.<anonymous>.<anonymous>.<anonymous> (SftpSearchField.kt:295)");
        }
        wa_2 textFieldDefaults = wa_2.a;
        // wa_2.a is both the call target and the source of the two n() values passed in the
        // seventh and eighth positions.
        textFieldDefaults.c(this.enabled, this.isError, this.interactionSource, null, this.colors, this.shape,
                textFieldDefaults.n(), textFieldDefaults.n(), composer, 100663296, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxes the int flag word and returns rv.m0_2.a, as every p_2 lambda in these files
        // does.
        renderDecoration((Composer) p1, ((Number) p2).intValue());
        return rv.m0_2.a;
    }
}
