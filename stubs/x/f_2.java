// Minified name of androidx.compose.foundation.interaction.FocusInteractionKt: hands on to the real one.
package x;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.State;

public final class f_2 {
    private f_2() {
    }

    /** InteractionSource.collectIsFocusedAsState() */
    public static State<Boolean> a(InteractionSource source, Object composer, int changed) {
        // The composer is typed Object here, where the library's parameter is a Composer.
        return FocusInteractionKt.collectIsFocusedAsState(source, androidx.compose.runtime.r_2.unwrap(composer), changed);
    }
}
