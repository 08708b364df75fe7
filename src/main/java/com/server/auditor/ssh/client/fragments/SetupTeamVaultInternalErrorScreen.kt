/*
 * Builds a centred column of the message and two buttons in a ComposeView. The user's choice
 * reaches the previous back stack entry through its SavedStateHandle, not through arguments.
 * Nothing in this class reads the flag back; the shared key constant is what links the two
 * screens.
 */
package com.server.auditor.ssh.client.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.server.auditor.ssh.client.R

/**
 * The team-vault setup's error step: Retry goes back to the step before it and asks it to run its
 * last request again (through the retry result key it observes); Close goes back without one.
 */
class SetupTeamVaultInternalErrorScreen : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                Column(
                    modifier = Modifier.fillMaxSize().padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(stringResource(R.string.setup_team_vault_internal_error))
                    Button(onClick = ::retry) { Text(stringResource(R.string.retry)) }
                    TextButton(onClick = { findNavController().popBackStack() }) { Text(stringResource(R.string.close)) }
                }
            }
        }

    private fun retry() {
        val navController = findNavController()
        // The write must come before popBackStack, because after the pop previousBackStackEntry
        // would point at a different entry. If there is no previous entry, the safe calls skip the
        // write and the pop still happens.
        navController.previousBackStackEntry?.savedStateHandle?.set(RETRY_RESULT_KEY, true)
        navController.popBackStack()
    }

    companion object {
        const val RETRY_RESULT_KEY = "SETUP_TEAM_VAULT_INTERNAL_ERROR_SCREEN_RETRY_RESULT_KEY"
    }
}
