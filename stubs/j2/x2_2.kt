// Minified name of androidx.compose.ui.graphics.PathMeasure: wraps the real one.
package j2

import androidx.compose.ui.graphics.PathMeasure

class x2_2 internal constructor(val measure: PathMeasure) {
    /** getLength */
    fun a(): Float = measure.length

    /** getSegment(startDistance, stopDistance, destination, startWithMoveTo) */
    fun b(startDistance: Float, stopDistance: Float, destination: u2_2, startWithMoveTo: Boolean): Boolean =
        measure.getSegment(startDistance, stopDistance, destination.path, startWithMoveTo)

    /** setPath(path, forceClosed) */
    fun c(path: u2_2?, forceClosed: Boolean) = measure.setPath(path?.path, forceClosed)
}
