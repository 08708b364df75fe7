/*
 * Hosts a navigation graph whose start destination can change while shown. Remembered state holds
 * the last start destination that was applied. A new non-null value triggers an effect that
 * navigates to it. A null value shows nothing and forgets the stored value.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

@Composable
fun DynamicStartDestinationNavHost(
    startDestination: Any?,
    builder: NavGraphBuilder.(NavHostController) -> Unit
) {
    val _startDestination = remember { mutableStateOf<Any?>(null) }

    if (startDestination != null) {
        val navController = rememberNavController()

        // Reruns only when startDestination changes. The first value finds nothing stored and is
        // only recorded, since NavHost already starts there.
        LaunchedEffect(startDestination) {
            _startDestination.value?.let {
                if (_startDestination.value != startDestination) {
                    navController.navigate(startDestination) {
                        popUpTo(0)
                    }
                }
            }

            _startDestination.value = startDestination
        }

        NavHost(
            navController = navController,
            startDestination = startDestination,
            builder = { builder.invoke(this, navController) }
        )
    } else {
        // Clearing it makes the next non-null value count as a first value, so no navigation call
        // is made for it.
        _startDestination.value = null
    }
}
