// Minified name of androidx.compose.material3.adaptive.layout.PaneScaffoldDirective: wraps the real one.
package c1

import androidx.compose.material3.adaptive.layout.PaneScaffoldDirective
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Dp

class s0_2(val directive: PaneScaffoldDirective) {
    /** PaneScaffoldDirective(maxHorizontalPartitions, horizontalPartitionSpacerSize, maxVerticalPartitions, verticalPartitionSpacerSize, defaultPanePreferredWidth, excludedBounds); Dp values as Java floats. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        maxHorizontalPartitions: Int,
        horizontalPartitionSpacerSize: Float,
        maxVerticalPartitions: Int,
        verticalPartitionSpacerSize: Float,
        defaultPanePreferredWidth: Float,
        excludedBounds: List<*>,
        marker: Any?
    ) : this(
        PaneScaffoldDirective(
            maxHorizontalPartitions,
            Dp(horizontalPartitionSpacerSize),
            maxVerticalPartitions,
            Dp(verticalPartitionSpacerSize),
            Dp(defaultPanePreferredWidth),
            excludedBounds as List<Rect>
        )
    )

    override fun equals(other: Any?): Boolean = other is s0_2 && other.directive == directive

    override fun hashCode(): Int = directive.hashCode()
}
