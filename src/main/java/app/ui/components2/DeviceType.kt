@file:JvmName("DeviceTypeComposeKt")

package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2

/** [DeviceTypeKt.isTablet] for Compose callers. */
@Composable
fun isTablet(): Boolean = DeviceTypeKt.isTablet(r_2.of(currentComposer), 0)
