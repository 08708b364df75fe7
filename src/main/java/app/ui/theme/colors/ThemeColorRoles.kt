package app.ui.theme.colors

import androidx.compose.ui.graphics.Color
import theme.AppTheme

/** Primary text of the app theme. */
val textPrimary: Color get() = AppTheme.colors.primaryText

/** Icons drawn in the primary text colour. */
val iconPrimary: Color get() = AppTheme.colors.primaryText

/** Content drawn on the primary (accent) colour. */
val onPrimary: Color get() = Color.White
