package resources

import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/** The colour the current Android theme gives attribute [attr] (e.g. R.attr.colorInactive). */
@Composable
fun colorAttributeResource(@AttrRes attr: Int): Color {
    val typedValue = TypedValue()
    LocalContext.current.theme.resolveAttribute(attr, typedValue, true)
    return Color(typedValue.data)
}
