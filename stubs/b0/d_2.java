// Minified name of androidx.compose.foundation.lazy.LazyDslKt: hands on to the real one.
package b0;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Unit;
import z.G3Bridge;

public final class d_2 {
    private d_2() {
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content); the content gets a p0_2 scope */
    public static void c(b2.m_2 modifier, Object state, z.e2_2 contentPadding, boolean reverseLayout, z.i_2.n_2 verticalArrangement,
            b2.c_2.b_2 horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, fw.l_2 content,
            Object composer, int changed, int defaults) {
        // A null padding, arrangement or alignment is passed on as null, not as the real default;
        // LazyColumn uses its own default for an argument only where that argument's bit in
        // defaults is set.
        LazyDslKt.LazyColumn(G3Bridge.mod(modifier), (LazyListState) G3Bridge.real(state),
                contentPadding == null ? null : contentPadding.getPaddingValues(), reverseLayout,
                verticalArrangement == null ? null : verticalArrangement.getVertical(),
                horizontalAlignment == null ? null : horizontalAlignment.getHorizontal(),
                (FlingBehavior) G3Bridge.real(flingBehavior), userScrollEnabled, (OverscrollEffect) G3Bridge.real(overscrollEffect),
                listScope -> {
                    content.invoke(p0_2.of(listScope));
                    return Unit.INSTANCE;
                }, androidx.compose.runtime.r_2.unwrap(composer), changed, defaults);
    }
}
