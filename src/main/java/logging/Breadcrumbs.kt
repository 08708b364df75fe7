package logging

import io.sentry.Breadcrumb
import io.sentry.f_2
import monitoring.BreadcrumbType

/** Builds Sentry breadcrumbs for the error reports. */
object Breadcrumbs {

    @JvmStatic
    fun create(message: String? = null, category: String, type: BreadcrumbType): f_2 =
        f_2.of(Breadcrumb().also {
            it.message = message
            it.category = category
            it.type = type.value
        })

    /** The defaults form: bit 1 of mask leaves message out. */
    @JvmStatic
    fun create(message: String?, category: String, type: BreadcrumbType, mask: Int, marker: Any?): f_2 =
        create(if (mask and 1 != 0) null else message, category, type)
}
