// Minified name of androidx.compose.ui.graphics.GraphicsLayerScope: wraps the real one.
package j2

import androidx.compose.ui.graphics.GraphicsLayerScope

class h2_2 internal constructor(val scope: GraphicsLayerScope) {
    fun getDensity(): Float = scope.density

    /** setRotationY */
    fun A(rotationY: Float) {
        scope.rotationY = rotationY
    }

    /** setScaleY */
    fun E(scaleY: Float) {
        scope.scaleY = scaleY
    }

    /** setScaleX */
    fun o(scaleX: Float) {
        scope.scaleX = scaleX
    }

    /** setCameraDistance */
    fun w(cameraDistance: Float) {
        scope.cameraDistance = cameraDistance
    }
}
