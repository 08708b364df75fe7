package app.theme.color

import androidx.compose.ui.graphics.Color
import theme.AppTheme

/** Primary text of the app theme. */
val PrimaryTextColor: Color get() = AppTheme.colors.primaryText

/** Secondary text of the app theme. */
val SecondaryTextColor: Color get() = AppTheme.colors.secondaryText

/** Icons of the app theme. */
val IconColor: Color get() = AppTheme.colors.iconColor
