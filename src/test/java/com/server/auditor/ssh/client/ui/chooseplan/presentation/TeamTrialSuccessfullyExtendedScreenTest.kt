package com.server.auditor.ssh.client.ui.chooseplan.presentation

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavAction
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.R
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class TeamTrialSuccessfullyExtendedScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Keeps the back stack only, so the screen's navigation can be read back. */
    @Navigator.Name("recording")
    private class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun showsTheExtensionAndDoneLeavesWithTheResult() {
        val until = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 30) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = TeamTrialSuccessfullyExtendedScreen().apply {
            arguments = TeamTrialSuccessfullyExtendedScreenArgs(7, until).toBundle()
        }
        val navigator = RecordingNavigator()
        val navController = NavHostController(activity).apply {
            navigatorProvider.addNavigator(navigator)
            graph = NavGraph(navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
                id = 1
                addDestination(navigator.createDestination().apply { id = 2; putAction(R.id.extendedResult, NavAction(3)) })
                addDestination(navigator.createDestination().apply { id = 3 })
                setStartDestination(2)
            }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        Navigation.setViewNavController(screen.requireView(), navController)

        compose.onNodeWithText("Trial successfully extended by days: 7").assertExists()
        compose.onNodeWithText("30th December 2026", substring = true).assertExists()
        compose.onNodeWithText(activity.getString(R.string.done)).performClick()
        compose.waitForIdle()

        val result = navController.currentBackStackEntry!!
        assertEquals(3, result.destination.id)
        val args = result.arguments!!
        assertEquals(true, args.getBoolean("isTeamTrialWasActivated"))
        assertEquals(false, args.getBoolean("canBeExtendedAgain"))
        assertEquals(false, args.getBoolean("isNeedShowFollowUpScreen"))
        assertEquals(false, args.getBoolean("isNeedShowSuccessScreen"))
    }
}
