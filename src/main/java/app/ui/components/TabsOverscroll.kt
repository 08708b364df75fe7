@file:JvmName("TabsOverscrollKt")

package app.ui.components

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2

/** The rubber-band overscroll of the connection tab bars ([IosOverscrollEffects.rememberIOSOverScrollEffect]). */
@Composable
fun rememberTabsOverscrollEffect(orientation: Orientation): OverscrollEffect =
    IosOverscrollEffects.rememberIOSOverScrollEffect(
        v.d1_2.valueOf(orientation.name), null, null, r_2.of(currentComposer), 0,
        // the coroutine scope and the offset callback (bits 2 and 4) take their defaults
        6,
    )
