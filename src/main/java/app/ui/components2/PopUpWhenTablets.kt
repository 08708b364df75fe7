@file:JvmName("PopUpWhenTabletsKt")

package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.Color

/** Real composable content as the kit's content lambdas take it. */
@Suppress("UNCHECKED_CAST")
private fun content(content: @Composable () -> Unit): fw.p_2 = fw.p_2 { composer, changed ->
    (content as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), changed as Int)
}

/**
 * Full screen on phones, a pop-up dialog on tablets ([PopUpWhenTabletKt.PopUpWhenTablet]), each with its own content;
 * the content colour and pop-up properties are the kit's.
 */
@Composable
fun PopUpWhenTablet(
    backgroundColor: Color,
    onDismissRequest: () -> Unit,
    showMobileContent: @Composable () -> Unit,
    showTabletContent: @Composable () -> Unit,
) = PopUpWhenTabletKt.PopUpWhenTablet(
    backgroundColor.value.toLong(), 0L, null, fw.a_2 { onDismissRequest() }, content(showMobileContent),
    content(showTabletContent), r_2.of(currentComposer), 0,
    // contentColor and properties (bits 2 and 4) take the kit's
    6,
)

/** [PopUpWhenTablet] with one content for both layouts ([PopUpWhenTabletKt.PopUpWhenTabletSimple]); the background and pop-up properties are the kit's. */
@Composable
fun PopUpWhenTablet(
    contentColor: Color,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) = PopUpWhenTabletKt.PopUpWhenTabletSimple(
    0L, contentColor.value.toLong(), fw.a_2 { onDismiss() }, null, content(content), r_2.of(currentComposer), 0,
    // backgroundColor and properties (bits 1 and 8) take the kit's
    9,
)
