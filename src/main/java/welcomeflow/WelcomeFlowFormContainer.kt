@file:JvmName("WelcomeFlowFormContainerKt")
@file:Suppress("UNCHECKED_CAST")

package welcomeflow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.WelcomeFlowFormContainer

/**
 * The welcome flow's form column for Java screens that hold the composer (the minified wrapper or a
 * real one) and minified scopes: the form content is called with the column scope as the app's
 * minified ColumnScope.
 */
fun WelcomeFlowFormContainer(
    boxScope: z.w_2, isTablet: Boolean, hideLogo: Boolean, fillHeight: Boolean, content: Any,
    composer: Any, changed: Int, defaults: Int
) {
    // Through u1.m_2.real3: a Kotlin cast to Function3 checks an arity a composable lambda reports as 2.
    val form = u1.m_2.real3<Any?>(content)
    val c: @Composable () -> Unit = {
        with(boxScope.scope) {
            WelcomeFlowFormContainer(
                isTablet = isTablet,
                hideLogo = if (defaults and 2 != 0) false else hideLogo,
                fillHeight = if (defaults and 4 != 0) false else fillHeight,
            ) {
                form.invoke(z.h0_2.of(this), currentComposer, 0)
            }
        }
    }
    (c as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
}
