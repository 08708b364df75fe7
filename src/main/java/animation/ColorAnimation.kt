package animation

import androidx.compose.animation.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.r_2
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/** A colour that animates once from [from] toward [to] when it enters the composition. */
@Composable
fun animateColor(from: Color, to: Color): Color {
    val animatable = remember { Animatable(from) }
    LaunchedEffect(to) { animatable.animateTo(to) }
    return animatable.value
}

object ColorAnimation {
    /** Java form of [animateColor]: packed colours and the minified composer. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun animateColor(from: Long, to: Long, composer: Any?, changed: Int): Long {
        val body: @Composable () -> Color = { animateColor(Color(from.toULong()), Color(to.toULong())) }
        return (body as (Composer, Int) -> Color).invoke(r_2.unwrap(composer), 1).value.toLong()
    }
}
