package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Icons of the list panes' top app bar, as the content of its icon buttons. */
object TopAppBarIcons {
    private val search: @Composable () -> Unit = { Icon(imageVector = Icons.Default.Search, contentDescription = null) }

    /** The search button's icon. */
    fun searchIcon(): @Composable () -> Unit = search
}
