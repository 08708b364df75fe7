// Minified name of androidx.compose.foundation.pager.PagerKt: hands on to the real one.
package d0

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp
import z.compose
import z.mod
import z.real
import z.vAlign

object f0_2 {
    /**
     * HorizontalPager(state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, verticalAlignment,
     * flingBehavior, userScrollEnabled, reverseLayout, key, pageNestedScrollConnection, snapPosition, overscrollEffect,
     * pageContent) with the real defaults for the masked arguments; the page content gets a v0_2 scope.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun g(state: m1_2, modifier: b2.m_2?, contentPadding: z.e2_2?, pageSize: Any?, beyondViewportPageCount: Int,
                     pageSpacing: Float, verticalAlignment: b2.c_2.c_3?, flingBehavior: Any?, userScrollEnabled: Boolean,
                     reverseLayout: Boolean, key: Any?, pageNestedScrollConnection: Any?, snapPosition: Any?,
                     overscrollEffect: Any?, pageContent: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int) {
        // Through u1.m_2.real4: a Kotlin cast to Function4 checks an arity a composable lambda does not report.
        val content = u1.m_2.real4<Any?, Any?>(pageContent)
        fun dflt(i: Int) = defaults and (1 shl i) != 0
        // This stub ignores the changed and changed1 arguments, and the page content is called
        // with a changed value of 0. In the compiled Compose library, these arguments carry the
        // caller's flags for which parameters are known to be unchanged, and the function uses
        // them to skip recomposition.
        compose(composer) {
            HorizontalPager(
                state = state.state,
                modifier = if (dflt(1)) androidx.compose.ui.Modifier else mod(modifier),
                contentPadding = if (dflt(2) || contentPadding == null) PaddingValues(Dp(0f)) else contentPadding.paddingValues,
                pageSize = if (dflt(3)) PageSize.Fill else real(pageSize) as PageSize,
                beyondViewportPageCount = if (dflt(4)) PagerDefaults.BeyondViewportPageCount else beyondViewportPageCount,
                pageSpacing = if (dflt(5)) Dp(0f) else Dp(pageSpacing),
                verticalAlignment = if (dflt(6)) Alignment.CenterVertically else vAlign(verticalAlignment)!!,
                flingBehavior = if (dflt(7)) PagerDefaults.flingBehavior(state.state) else real(flingBehavior) as TargetedFlingBehavior,
                userScrollEnabled = if (dflt(8)) true else userScrollEnabled,
                reverseLayout = if (dflt(9)) false else reverseLayout,
                key = if (dflt(10)) null else key as ((Int) -> Any)?,
                pageNestedScrollConnection = if (dflt(11)) PagerDefaults.pageNestedScrollConnection(state.state, Orientation.Horizontal)
                else real(pageNestedScrollConnection) as NestedScrollConnection,
                snapPosition = if (dflt(12)) SnapPosition.Start else real(snapPosition) as SnapPosition,
                overscrollEffect = if (dflt(13)) rememberOverscrollEffect() else real(overscrollEffect) as OverscrollEffect?,
            ) { page ->
                content.invoke(v0_2.of(this), page, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
