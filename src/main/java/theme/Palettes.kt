package theme

/** The app's theme under the names some Kotlin screens use: the same colours as [AppTheme]. */
object AmberPalette {
    val colors: AppColors
        get() = AppTheme.colors
}

object JewelVTheme {
    val colors: AppColors
        get() = AppTheme.colors
}
