// Minified name of com.airbnb.lottie.compose.LottieCompositionSpec: wraps the real one; a_2 is RawRes (a value class, hence Kotlin).
package ca

import com.airbnb.lottie.compose.LottieCompositionSpec

class n_2(val spec: LottieCompositionSpec) {
    /** LottieCompositionSpec.RawRes */
    object a_2 {
        /** constructor-impl: the resource id itself. */
        @JvmStatic
        fun b(resId: Int): Int = resId

        /** box-impl: the spec for this raw resource. */
        @JvmStatic
        fun a(resId: Int): n_2 = n_2(LottieCompositionSpec.RawRes(resId))
    }
}
