// Minified name of androidx.compose.ui.platform.CompositionLocalsKt: its locals, handed on as
// CompositionLocals whose value is the minified wrapper of the real local's current value.
package androidx.compose.ui.platform

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.z3_2

object m1_2 {
    private val density = z3_2.of(compositionLocalWithComputedDefaultOf<Any?> { x3.d_2.of(LocalDensity.currentValue) })
    private val focusManager = z3_2.of(compositionLocalWithComputedDefaultOf<Any?> { h2.q_2.of(LocalFocusManager.currentValue) })
    private val keyboardController = z3_2.of(compositionLocalWithComputedDefaultOf<Any?> { t2_2.of(LocalSoftwareKeyboardController.currentValue) })
    private val uriHandler = z3_2.of(compositionLocalWithComputedDefaultOf<Any?> { y2_2.of(LocalUriHandler.currentValue) })

    /** getLocalDensity (values are x3.d_2) */
    @JvmStatic
    fun g(): z3_2 = density

    /** getLocalFocusManager (values are h2.q_2) */
    @JvmStatic
    fun h(): z3_2 = focusManager

    /** getLocalSoftwareKeyboardController (values are t2_2) */
    @JvmStatic
    fun r(): z3_2 = keyboardController

    /** getLocalUriHandler (values are y2_2) */
    @JvmStatic
    fun t(): z3_2 = uriHandler
}
