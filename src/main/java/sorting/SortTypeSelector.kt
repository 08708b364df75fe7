/*
 * Draws a sort button with a dropdown of every TermiusSortType, plus wrappers for Java callers
 * that hold their own composer. The caller owns the menu state: onSortClick must set isShown for
 * the menu to open, and onDismiss must clear it. Each sort type gets a title and an arrow from two
 * exhaustive mappings, so both name orders share one title, both date orders share another, and
 * the arrow tells them apart.
 */
@file:JvmName("SortTypeSelectorKt")

package sorting

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.utils.sort.TermiusSortType

/**
 * The sort button of a list's top bar: a click asks to show the menu of sort orders ([onSortClick]); while [isShown],
 * the menu lists every order, marks the current [sortType] and hands the picked one to [onSortTypeSelected].
 */
@Composable
fun SortTypeSelector(
    sortType: TermiusSortType,
    onSortClick: () -> Unit,
    isShown: Boolean,
    onSortTypeSelected: (TermiusSortType) -> Unit,
    onDismiss: () -> Unit,
) {
    Box {
        IconButton(onClick = onSortClick) {
            Icon(imageVector = Icons.Default.List, contentDescription = null)
        }
        // Entries appear in enum declaration order; a pick reports the type first, then asks for
        // the menu to close.
        DropdownMenu(expanded = isShown, onDismissRequest = onDismiss) {
            TermiusSortType.entries.forEach { type ->
                DropdownMenuItem(
                    text = { Text(stringResource(type.titleRes())) },
                    onClick = {
                        onSortTypeSelected(type)
                        onDismiss()
                    },
                    leadingIcon = if (type == sortType) {
                        { Icon(imageVector = Icons.Default.Check, contentDescription = null) }
                    } else {
                        // Only the current type gets the check; the others leave that slot empty.
                        null
                    },
                    trailingIcon = { Icon(imageVector = type.directionIcon(), contentDescription = null) },
                )
            }
        }
    }
}

/**
 * There is no else branch, so a new sort type does not compile until it has a title here and an
 * arrow in directionIcon. Example: ByDateDescending gives the date title with a down arrow.
 */
private fun TermiusSortType.titleRes(): Int = when (this) {
    TermiusSortType.ByNameAscending, TermiusSortType.ByNameDescending -> R.string.sftp_option_title_sort_by_name
    TermiusSortType.ByDateAscending, TermiusSortType.ByDateDescending -> R.string.sftp_option_title_sort_by_date
}

private fun TermiusSortType.directionIcon(): ImageVector = when (this) {
    TermiusSortType.ByNameAscending, TermiusSortType.ByDateAscending -> Icons.Default.KeyboardArrowUp
    TermiusSortType.ByNameDescending, TermiusSortType.ByDateDescending -> Icons.Default.KeyboardArrowDown
}

/** [SortTypeSelector] for the Java composables that hold the composer themselves (the minified wrapper or a real one). */
fun SortTypeSelector(
    sortType: TermiusSortType, onSortClick: () -> Unit, isShown: Boolean,
    onSortTypeSelected: (TermiusSortType) -> Unit, onDismiss: () -> Unit, composer: Any, changed: Int,
) {
    // Wrapping the call in a composable lambda lets it be run with a composer that the Java side
    // supplies.
    val content: @Composable () -> Unit = {
        SortTypeSelector(sortType, onSortClick, isShown, onSortTypeSelected, onDismiss)
    }
    // The cast treats the lambda as a function of a composer and an int; the caller's composer
    // goes through r_2.unwrap, and a fixed 1 is passed in place of changed.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
}

/** [SortTypeSelector] under the name the list panes' top bar uses. */
object SortTypeSelector {
    /**
     * JvmStatic so Java calls SortTypeSelector.SortTypeButton directly; every argument, composer
     * and changed included, goes unchanged to the top-level wrapper.
     */
    @JvmStatic
    fun SortTypeButton(
        sortType: TermiusSortType, onSortClick: () -> Unit, isShown: Boolean,
        onSortTypeSelected: (TermiusSortType) -> Unit, onDismiss: () -> Unit, composer: Any, changed: Int,
    ) = SortTypeSelector(sortType, onSortClick, isShown, onSortTypeSelected, onDismiss, composer, changed)
}
