/*
 * Holds the password as a byte array that each edit replaces, and rebuilds the whole strength
 * state through rate() from three inputs: the bytes, the result of the last breach check
 * (breached) and any error another step handed back (apiError). Any edit cancels a running check
 * and clears both results, so a breach verdict only ever describes the bytes it was computed for.
 * The check runs in viewModelScope and writes its verdict back into breached. Continue reads only
 * isAllowContinuing from the current state.
 */
package com.server.auditor.ssh.client.ui.auth.signup.domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.assist.PasswordBreachChecker
import app.assist.PasswordBreachChecker.BreachResult
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.synchronization.retrofit.PasswordBreachApiClientFactory
import com.server.auditor.ssh.client.ui.auth.base.data.PasswordStrengthState
import java.security.MessageDigest
import java.util.Arrays
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The sign-up password step: rates the typed password (0 to 4) with what would make it stronger,
 * checks it on request against the breached-password ranges (only the first five hex digits of
 * its SHA-1 leave the device), and lets the user continue with a password that is strong enough
 * and not found in a breach.
 */
class WelcomeSignUpEnterPasswordViewModel(
    @Suppress("unused") private val authenticationModel: AuthenticationModel,
    private val breachChecker: PasswordBreachChecker =
        PasswordBreachChecker(PasswordBreachApiClientFactory(), Dispatchers.IO),
) : ViewModel() {

    /**
     * Builds the view model with the default breach checker; only the authentication model comes
     * from the route.
     */
    class Factory(private val authenticationModel: AuthenticationModel) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            WelcomeSignUpEnterPasswordViewModel(authenticationModel) as T
    }

    /** The password the next step sets up the vault with. */
    data class NavigateToInitVault(val password: ByteArray)

    /**
     * The view model owns the array it holds: it is zeroed when replaced or when the view model is
     * cleared, so callers must not keep using an array they passed in.
     */
    private val _password = MutableStateFlow(ByteArray(0))
    val password: StateFlow<ByteArray> = _password.asStateFlow()

    /**
     * Rating empty bytes gives score 0 with no error, no suggestions, no check button, and
     * Continue disabled.
     */
    private val _passwordStrengthState = MutableStateFlow(rate(ByteArray(0), breachChecked = null, apiError = null))
    val passwordStrengthState: StateFlow<PasswordStrengthState> = _passwordStrengthState.asStateFlow()

    /**
     * Conflated, so several taps before the screen collects deliver one event.
     */
    private val hibpChannel = Channel<Unit>(Channel.CONFLATED)
    val openHIBPDocumentation: Flow<Unit> = hibpChannel.receiveAsFlow()

    private val initVaultChannel = Channel<NavigateToInitVault>(Channel.BUFFERED)
    val navigateToInitVault: Flow<NavigateToInitVault> = initVaultChannel.receiveAsFlow()

    /** null: not checked yet; true: found in a breach; false: checked and not found. */
    private var breached: Boolean? = null
    /**
     * Set by updateReceivedApiError and shown ahead of every other error until the next edit.
     */
    private var apiError: String? = null
    private var checkJob: Job? = null

    fun updatePassword(bytes: ByteArray) {
        Arrays.fill(_password.value, 0)
        _password.value = bytes
        // An edit voids the earlier check and error, which brings the check button back.
        checkJob?.cancel()
        breached = null
        apiError = null
        _passwordStrengthState.value = rate(bytes, breached, apiError)
    }

    fun updateReceivedApiError(error: String) {
        apiError = error
        _passwordStrengthState.value = rate(_password.value, breached, apiError)
    }

    fun onHowDoWeKnowClicked() {
        hibpChannel.trySend(Unit)
    }

    fun onCheckPasswordClicked() {
        // Works on a copy so that zeroing it after hashing leaves the stored password intact; an
        // empty password starts no check.
        val bytes = _password.value.copyOf()
        if (bytes.isEmpty()) return
        checkJob?.cancel()
        // While the check runs, the state shows progress and Continue stays off.
        _passwordStrengthState.value = rate(bytes, breached, apiError).copy(isCheckingPassword = true, isAllowContinuing = false)
        checkJob = viewModelScope.launch {
            val hash = sha1Hex(bytes)
            Arrays.fill(bytes, 0)
            // Only the first five characters of the 40-character hex hash are sent.
            val result = breachChecker.checkPasswordBreach(hash.substring(0, 5))
            when (result) {
                is BreachResult.Success -> {
                    val suffix = hash.substring(5)
                    // Each response line is compared by its part before the first colon, trimmed
                    // and case-insensitively, with the remaining 35 characters of the hash.
                    breached = result.breachedHashes.lineSequence()
                        .any { it.substringBefore(':').trim().equals(suffix, ignoreCase = true) }
                    _passwordStrengthState.value = rate(_password.value, breached, apiError)
                }
                else -> _passwordStrengthState.value = rate(_password.value, breached, apiError).copy(
                    error = "The password could not be checked. Try again later."
                )
            }
        }
    }

    fun onContinueClicked() {
        // The copy is sent so that zeroing the held array in onCleared does not wipe the one the
        // next step receives.
        if (!_passwordStrengthState.value.isAllowContinuing) return
        initVaultChannel.trySend(NavigateToInitVault(_password.value.copyOf()))
    }

    override fun onCleared() {
        Arrays.fill(_password.value, 0)
    }

    private fun rate(bytes: ByteArray, breachChecked: Boolean?, apiError: String?): PasswordStrengthState {
        val text = String(bytes, Charsets.UTF_8)
        val classes = listOf(
            text.any { it.isLowerCase() },
            text.any { it.isUpperCase() },
            text.any { it.isDigit() },
            text.any { !it.isLetterOrDigit() },
        ).count { it }
        // The check flags text of 3 or more characters whose distinct characters number at most a
        // third of its length. For example, "abcabcabc" has 3 distinct characters against 9 / 3 =
        // 3, so it is flagged.
        val repeated = text.length >= 3 && text.toSet().size <= text.length / 3
        // Length sets the base score: under 8 gives 0, 8–9 gives 1, 10–11 gives 2, and 12 or more
        // gives 3. Length is counted in UTF-16 chars, not bytes.
        var score = when {
            text.length < MIN_LENGTH -> 0
            text.length < 10 -> 1
            text.length < 12 -> 2
            else -> 3
        }
        // Example: "Password1" has length 9, so the base is 1; it has lower, upper and digit
        // classes, so the score becomes 2, and Continue is allowed. "abcabcabc" drops from 1 to 0
        // for repeating.
        if (score > 0 && classes >= 3) score++
        if (repeated) score = (score - 1).coerceAtLeast(0)
        // A breach found by the check overrides everything and gives 0, which also blocks
        // Continue.
        if (breachChecked == true) score = 0
        score = score.coerceAtMost(4)

        // When several errors apply, the first in this order is shown: the handed-back error, then
        // the breach, then too short, then repeats.
        val error = when {
            apiError != null -> apiError
            breachChecked == true -> "This password has appeared in a data breach. Choose another one."
            text.isNotEmpty() && text.length < MIN_LENGTH -> "Use at least $MIN_LENGTH characters."
            repeated -> "Repeats like \"abcabcabc\" are only slightly harder to guess than \"abc\"."
            else -> null
        }
        return PasswordStrengthState(
            strengthScore = score,
            error = error,
            suggestion = if (text.isNotEmpty() && classes < 3) "Try to use a mix of letters, numbers, and symbols." else null,
            suggestion2 = if (text.isNotEmpty() && text.length < 12) "Use at least 12 characters." else null,
            isCheckingPassword = false,
            showCheckPassword = text.isNotEmpty() && breachChecked == null,
            showCheckingHint = text.isNotEmpty(),
            isAllowContinuing = text.length >= MIN_LENGTH && score >= 2 && breachChecked != true,
        )
    }

    /**
     * Produces uppercase hex; Locale.ROOT keeps the format independent of the device locale.
     */
    private fun sha1Hex(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-1").digest(bytes)
            .joinToString("") { String.format(Locale.ROOT, "%02X", it) }

    private companion object {
        const val MIN_LENGTH = 8
    }
}
