// Minified name of androidx.compose.foundation.interaction.HoverInteractionKt: hands on to the real one.
package x;

import androidx.compose.foundation.interaction.HoverInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.State;

public final class i_2 {
    private i_2() {
    }

    /** InteractionSource.collectIsHoveredAsState() */
    public static State<Boolean> a(InteractionSource source, Object composer, int changed) {
        // The composer is typed Object here, where the library's parameter is a Composer.
        return HoverInteractionKt.collectIsHoveredAsState(source, androidx.compose.runtime.r_2.unwrap(composer), changed);
    }
}
