@file:JvmName("NavigationSuiteTypeKt")

package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.minifiedScopedContent
import androidx.compose.runtime.r_2
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import f1.c0_2

/** Shows a route's content for the navigation suite type the host chose (phone bar, rail, ...). */
@Composable
fun WithNavigationSuiteType(navigationSuiteType: c0_2, content: @Composable (c0_2) -> Unit) {
    content(navigationSuiteType)
}

/** [WithNavigationSuiteType] for the real suite type. */
@Composable
fun WithNavigationSuiteType(navigationSuiteType: NavigationSuiteType, content: @Composable (NavigationSuiteType) -> Unit) {
    content(navigationSuiteType)
}

/** [WithNavigationSuiteType] for the suite type's value (as the routes hold it). */
@Composable
fun WithNavigationSuiteType(navigationSuiteType: String, content: @Composable (c0_2) -> Unit) {
    WithNavigationSuiteType(c0_2.of(navigationSuiteType), content)
}

/** [WithNavigationSuiteType] for callers that hold the composer and the suite type's value themselves. */
fun WithNavigationSuiteType(navigationSuiteType: String, content: Any, composer: r_2, changed: Int) {
    val scoped = minifiedScopedContent<c0_2>(content)
    val body: @Composable () -> Unit = {
        WithNavigationSuiteType(c0_2.of(navigationSuiteType)) { type -> type.scoped() }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
}
