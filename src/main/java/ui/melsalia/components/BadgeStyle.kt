package ui.melsalia.components

import androidx.compose.runtime.r_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import l3.f4_2

/** Text style of the small "Default" badge in the passkey-type sheet, merged over the title style. */
fun badgeTextStyle(composer: r_2?, changed: Int): f4_2 =
    f4_2.of(TextStyle(fontSize = 10.sp, lineHeight = 12.sp, fontWeight = FontWeight.Medium))!!
