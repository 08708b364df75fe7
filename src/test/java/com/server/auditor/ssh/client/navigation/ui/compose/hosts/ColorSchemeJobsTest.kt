package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Choosing a host's terminal colour scheme: the group's default leads the list, and choosing it hands back "no own scheme". */
@RunWith(AndroidJUnit4::class)
class ColorSchemeJobsTest {

    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() = scope.cancel()

    @Test
    fun theDefaultRowComesFirstAndTheChoiceIsHandedBack() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val defaultTitle = app.getString(R.string.terminal_theme_theme_default_variant_title)
        val viewModel = ColorSchemeManagerScreenViewModel("Solarized Dark", false, null, app)
        scope.launch { viewModel.terminalThemes.collect {} }
        fun rows(): List<Pair<String, Boolean>> {
            shadowOf(Looper.getMainLooper()).idle()
            return viewModel.terminalThemes.value.map { it.name to it.isSelected }
        }
        fun chosen(): String? = runBlocking {
            viewModel.confirmResult()
            shadowOf(Looper.getMainLooper()).idle()
            withTimeout(5_000) { viewModel.acceptResultEvent.first() }
        }

        // No own scheme yet: the default row (the group's scheme) is the selected one.
        assertEquals(
            listOf(defaultTitle to true, "Dark" to false, "Light" to false, "Solarized Dark" to false, "Solarized Light" to false),
            rows(),
        )
        val themes = viewModel.terminalThemes.value
        assertEquals(themes.single { it.name == "Solarized Dark" }.background, themes.first().background)

        viewModel.updateSelectedTheme("Light")
        assertEquals(listOf("Light"), rows().filter { it.second }.map { it.first })
        assertEquals("Light", chosen())

        viewModel.updateSelectedTheme(defaultTitle)
        assertEquals(listOf(defaultTitle), rows().filter { it.second }.map { it.first })
        assertNull(chosen())
    }
}
