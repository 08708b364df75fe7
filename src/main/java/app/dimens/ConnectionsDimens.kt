package app.dimens

import androidx.compose.ui.unit.dp

/** The narrowest an active connection's card gets in the connections grid; wider windows fit more columns. */
val ActiveConnectionItemMinWidth = 160.dp
