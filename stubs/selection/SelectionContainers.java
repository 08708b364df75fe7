// Decompiler's name (in package selection) of androidx.compose.foundation.text.selection.SelectionContainerKt: hands on to the real one.
package selection;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Modifier;

public final class SelectionContainers {
    private SelectionContainers() {
    }

    /** SelectionContainer(modifier, content) with $default mask; content a minified composable lambda */
    public static void selectionContainer(Modifier modifier, lambdas.ComposableLambda content, r_2 composer, int changed, int mask) {
        SelectionContainerKt.SelectionContainer(modifier,
                (c, i) -> {
                    content.invoke(r_2.of(c), i);
                    return kotlin.Unit.INSTANCE;
                },
                r_2.unwrap(composer), changed, mask);
    }
}
