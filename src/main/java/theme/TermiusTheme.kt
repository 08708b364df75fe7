package theme

/** The app's theme under the name its welcome and promotion screens use: the same as [AppTheme]. */
object TermiusTheme {
    @JvmStatic
    val colors: AppColors
        get() = AppTheme.colors

    @JvmStatic
    val typography: AppTypography
        get() = AppTheme.typography

    @JvmStatic
    fun getColors(composer: Any?, changed: Int): AppColorValues = AppTheme.colors(composer, changed)

    @JvmStatic
    fun getTypography(composer: Any?, changed: Int): AppTypographyValues = AppTheme.typography(composer, changed)
}
