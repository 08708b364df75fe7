@file:JvmName("BottomSheetsKt")

package app.ui.components2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier

/**
 * The kit's modal bottom sheet ([BottomSheetKt.bottomSheet]) for Kotlin composables; width, shape, colours,
 * elevation, scrim, drag handle, insets and properties are the kit's.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun BottomSheet(
    onSheetClose: () -> Unit,
    modifier: Modifier = Modifier,
    state: SheetState,
    content: @Composable ColumnScope.() -> Unit,
) = BottomSheetKt.bottomSheet(
    fw.a_2 { onSheetClose() }, b2.m_2.of(modifier), a1.fd_2.of(state), 0f, null, 0L, 0L, 0f, 0L, null, null, null,
    fw.q_2 { scope, composer, changed ->
        val realScope = if (scope is z.h0_2) scope.scope else scope as ColumnScope
        // Through u1.m_2.real3: a Kotlin cast to a function type checks the arity, which a composable lambda does not report.
        u1.m_2.real3<ColumnScope>(content).invoke(realScope, r_2.unwrap(composer), changed as Int)
    },
    r_2.of(currentComposer), 0, 0,
    // bits 8 to 2048: every argument between the sheet state and the content takes the kit's default
    0b111111111000,
)
