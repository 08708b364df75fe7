/*
 * Calls Material3's Button with a blue container and white content, with the default shape and
 * content padding, after it resolves the untyped composer, modifier and enabled arguments.
 */
package buttons;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function0;

/** The app's accent button: a Material button in the accent colour with white content. */
public final class ButtonsKt {
    private ButtonsKt() {
    }

    /** accentButton(onClick, modifier, enabled, content) with its $default mask (enabled defaults to true). */
    @SuppressWarnings("unchecked")
    public static void accentButton(Object onClick, Object modifier, boolean enabled, Object content, Object composer, int changed,
            int defaults) {
        Composer real = r_2.unwrap(composer);
        // A b2.m_2 hands over its getModifier(), null becomes the empty Modifier.Companion, and
        // anything else is cast to Modifier.
        Modifier resolved = modifier instanceof b2.m_2 ? ((b2.m_2) modifier).getModifier() : modifier == null ? Modifier.Companion : (Modifier) modifier;
        a1.v0_2 colors = a1.w0_2.a.b(ColorKt.Color(0xFF2B7DE9L), ColorKt.Color(0xFFFFFFFFL), 0L, 0L, composer, 0, 12);
        // Bit 4 of defaults marks enabled as not passed, so it counts as true: defaults 4 with
        // enabled false still gives an enabled button.
        ButtonKt.Button((Function0<kotlin.Unit>) onClick, resolved, (defaults & 4) != 0 || enabled,
                ButtonDefaults.INSTANCE.getShape(real, 0), colors.getColors(), null, null, ButtonDefaults.INSTANCE.getContentPadding(), null,
                z.G3Bridge.<RowScope>content3(content, z.q2_2::of)::invoke, real, 0, 0);
    }
}
