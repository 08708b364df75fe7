package attrs

import android.content.Context
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/** Colours that the app's Android theme gives its attributes, for composables that hold the composer. */
object ThemeAttrs {
    /** The colour of theme attribute [attr] (e.g. R.attr.colorInactive) as a packed Color value. */
    @JvmStatic
    fun colorAttr(attr: Int, composer: Any, changed: Int): Long {
        val readContext: @Composable () -> Context = { LocalContext.current }
        @Suppress("UNCHECKED_CAST")
        val context = (readContext as (Composer, Int) -> Context).invoke(r_2.unwrap(composer), 1)
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        return Color(typedValue.data).value.toLong()
    }

    /** [colorAttr] under the other name. */
    @JvmStatic
    fun colorAttribute(attr: Int, composer: Any, changed: Int): Long = colorAttr(attr, composer, changed)
}
