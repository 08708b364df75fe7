package errorlogging

import io.sentry.Breadcrumb
import logging.Breadcrumbs
import monitoring.BreadcrumbType

/** A Sentry breadcrumb for the error reports (the Kotlin form of [Breadcrumbs.create]). */
fun createBreadcrumb(message: String? = null, category: String, type: BreadcrumbType): Breadcrumb =
    Breadcrumbs.create(message, category, type).breadcrumb
