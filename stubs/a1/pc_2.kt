// Minified name of androidx.compose.material3.ScaffoldKt (Scaffold): hands on to the real one.
package a1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable

object pc_2 {
    /**
     * FabPosition is a value class over Int, so its hashCode is that Int; an Int matching none of
     * these four throws NoSuchElementException here, while the compiled Scaffold takes any Int as
     * given.
     */
    private val fabPositions = listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)

    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
     * containerColor, contentColor, contentWindowInsets, content)
     */
    @JvmStatic
    fun f(
        modifier: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, floatingActionButtonPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int
    ) = compose(composer) {
        val container = if (defaults.dflt(6)) MaterialTheme.colorScheme.background else color(containerColor, 0, 0)
        Scaffold(
            modifier = modifier(modifier),
            topBar = if (defaults.dflt(1)) ({}) else content2(topBar)!!,
            bottomBar = if (defaults.dflt(2)) ({}) else content2(bottomBar)!!,
            snackbarHost = if (defaults.dflt(3)) ({}) else content2(snackbarHost)!!,
            floatingActionButton = if (defaults.dflt(4)) ({}) else content2(floatingActionButton)!!,
            floatingActionButtonPosition = if (defaults.dflt(5)) FabPosition.End
            else fabPositions.first { it.hashCode() == floatingActionButtonPosition },
            containerColor = container,
            contentColor = if (defaults.dflt(7)) contentColorFor(container) else color(contentColor, 0, 0),
            contentWindowInsets = if (defaults.dflt(8)) ScaffoldDefaults.contentWindowInsets else windowInsets(contentWindowInsets),
            content = content3<PaddingValues>(content) as @Composable (PaddingValues) -> Unit,
        )
    }
}
