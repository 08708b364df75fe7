// Minified name of androidx.compose.foundation.lazy.grid.LazyGridDslKt: hands on to the real one.
package c0;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import kotlin.Unit;
import z.G3Bridge;

public final class i_2 {
    private i_2() {
    }

    /** LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content); the content gets an x0_2 scope */
    public static void c(b_2 columns, b2.m_2 modifier, Object state, z.e2_2 contentPadding, boolean reverseLayout,
            z.i_2.n_2 verticalArrangement, z.i_2.e_2 horizontalArrangement, Object flingBehavior, boolean userScrollEnabled,
            Object overscrollEffect, fw.l_2 content, Object composer, int changed, int changed1, int defaults) {
        LazyGridDslKt.LazyVerticalGrid(columns.getCells(), G3Bridge.mod(modifier), (LazyGridState) G3Bridge.real(state),
                contentPadding == null ? null : contentPadding.getPaddingValues(), reverseLayout,
                verticalArrangement == null ? null : verticalArrangement.getVertical(),
                horizontalArrangement == null ? null : horizontalArrangement.getHorizontal(),
                (FlingBehavior) G3Bridge.real(flingBehavior), userScrollEnabled, (OverscrollEffect) G3Bridge.real(overscrollEffect),
                gridScope -> {
                    content.invoke(x0_2.of(gridScope));
                    return Unit.INSTANCE;
                }, androidx.compose.runtime.r_2.unwrap(composer), changed, changed1, defaults);
    }
}
