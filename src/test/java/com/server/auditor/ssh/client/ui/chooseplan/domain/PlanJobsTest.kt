package com.server.auditor.ssh.client.ui.chooseplan.domain

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.synchronization.SyncIntentService
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The screen after a team trial is granted ("thanks for purchase" runs from the plans flow: EndOfTrialJobsTest). */
@RunWith(AndroidJUnit4::class)
class PlanJobsTest {

    private val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())

    @After
    fun signOut() = TermiusStorage.getInstance().setPlanType(null)

    private fun <T> Flow<T>.next(): T {
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { withTimeout(5_000) { first() } }
    }

    private fun startedSync(): String? = app.nextStartedService?.component?.className

    @Test
    fun teamTrialScreenCountsTheGrantedDaysAndDoneSyncsTheProfile() {
        val grantedUntil = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 14); add(Calendar.HOUR_OF_DAY, 1) }
        val viewModel = EndOfTrialTeamTrialStartedViewModel(grantedUntil)
        assertEquals(14, viewModel.uiState.value.daysCount)

        app.clearStartedServices()
        viewModel.onDoneButtonClicked()
        assertEquals(EndOfTrialTeamTrialStartedAction.Done, viewModel.screenActionFlow.next())
        assertEquals(SyncIntentService::class.java.name, startedSync())
    }
}
