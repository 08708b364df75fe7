package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.r_2
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.o1_2
import androidx.navigation.r1_2

/**
 * NavHost whose start destination may change: when it does, the back stack is cleared
 * and the new start destination is opened.
 */
@Composable
fun TerminalDynamicStartDestinationNavHost(
    startDestination: Any?,
    builder: NavGraphBuilder.(NavHostController) -> Unit
) {
    // Survives recompositions so the effect below can tell a first start destination from a
    // changed one. It is reset whenever the start destination is null.
    var previousStartDestination by remember { mutableStateOf<Any?>(null) }
    // With no start destination, nothing is composed and the remembered value is cleared. The next
    // non-null value is therefore treated as a first value and is not navigated to.
    if (startDestination == null) {
        previousStartDestination = null
        return
    }
    val navController = rememberNavController()

    // Keyed on the start destination, so this runs on the first value and on every change. The
    // first value is only recorded.
    LaunchedEffect(startDestination) {
        if (previousStartDestination != null && previousStartDestination != startDestination) {
            // popUpTo(0) clears the whole back stack, so navigating up cannot return to screens
            // from the previous start destination.
            navController.navigate(startDestination) {
                popUpTo(0)
            }
        }
        previousStartDestination = startDestination
    }

    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = Modifier
    ) {
        builder(navController)
    }
}

/** The same NavHost for Java callers, which pass the minified Composer and a graph builder over the minified types. */
fun TerminalDynamicStartDestinationNavHost(startDestination: Any?, builder: fw.p_2, composer: r_2, changed: Int) {
    val content: @Composable () -> Unit = {
        TerminalDynamicStartDestinationNavHost(startDestination) { navController ->
            builder.invoke(o1_2.of(this), r1_2.of(navController))
        }
    }
    (content as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), changed or 1)
}
