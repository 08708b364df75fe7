package com.server.auditor.ssh.client.navigation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentMinifiedComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.ui.components.NavIconKt
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HomeScreenBottomNavItem

/** The app's home: a navigation bar over the home destinations, whose icons NavIcon draws. */
class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                HomeScreen()
            }
        }
    }
}

@Composable
private fun HomeScreen() {
    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    Scaffold(
        bottomBar = {
            NavigationBar {
                HomeScreenBottomNavItem.entries.forEach { item ->
                    NavigationBarItem(
                        selected = backStackEntry?.destination?.hasRoute(item::class) == true,
                        onClick = {
                            navController.navigate(item) {
                                popUpTo(HomeScreenBottomNavItem.Vaults) { saveState = true }
                                launchSingleTop = true
                                restoreState = true
                            }
                        },
                        icon = { NavIconKt.NavIcon(item, currentMinifiedComposer(), 0) },
                        label = { Text(stringResource(item.titleResId)) },
                    )
                }
            }
        },
    ) { padding ->
        NavHost(navController, HomeScreenBottomNavItem.Vaults, Modifier.padding(padding)) {
            composable<HomeScreenBottomNavItem.Vaults> { HomeDestination(HomeScreenBottomNavItem.Vaults) }
            composable<HomeScreenBottomNavItem.Connections> { HomeDestination(HomeScreenBottomNavItem.Connections) }
        }
    }
}

/** A home destination whose screen is not joined yet shows its title. */
@Composable
private fun HomeDestination(item: HomeScreenBottomNavItem) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(stringResource(item.titleResId), style = MaterialTheme.typography.headlineSmall)
    }
}
