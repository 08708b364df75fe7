package ui.arrow

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/** The two regions of an arrow icon: the part filled by the swipe's progress and the remaining track. */
internal data class OverlayPadding(
    val fillTopLeft: Offset,
    val fillSize: Size,
    val trackTopLeft: Offset,
    val trackSize: Size,
)
