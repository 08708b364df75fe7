// Minified name of androidx.compose.foundation.interaction.PressInteractionKt: hands on to the real one.
package x;

import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.State;

public final class p_2 {
    private p_2() {
    }

    /** InteractionSource.collectIsPressedAsState() */
    public static State<Boolean> a(InteractionSource source, Object composer, int changed) {
        // The composer is typed Object here, where the library's parameter is a Composer.
        return PressInteractionKt.collectIsPressedAsState(source, androidx.compose.runtime.r_2.unwrap(composer), changed);
    }
}
