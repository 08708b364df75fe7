// Readable name of androidx.compose.material3.ButtonKt's Button that some callers use, taking the readable-named
// colours (a1.v0_2), padding (z.e2_2) and row scope (z.q2_2): hands on to the real one.
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Button {
    private Button() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, z.PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        // The app's content reads the Button's row scope as the readable-named RowScope (z.q2_2 is one).
        Function3 rowContent = content == null ? null : (Function3) (scope, innerComposer, innerChanged) ->
                content.invoke(z.q2_2.of((androidx.compose.foundation.layout.RowScope) scope), innerComposer, innerChanged);
        ButtonKt.Button(onClick, modifier, enabled, shape, colors == null ? null : a1.v0_2.real(colors), elevation, border,
                contentPadding == null ? null : ((z.e2_2) contentPadding).getPaddingValues(), interactionSource, rowContent,
                composer, changed, defaults);
    }
}
