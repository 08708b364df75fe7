package monitoring

/** The kind of an error-report breadcrumb, as the Sentry breadcrumb's type text. */
sealed class BreadcrumbType(val value: String) {

    data object FileUpload : BreadcrumbType("file_upload")

    /** A setting the user changed (e.g. a vault's logs setting). */
    sealed class Settings(value: String) : BreadcrumbType(value) {
        data object CHANGE : Settings("settings_change")
    }
}
