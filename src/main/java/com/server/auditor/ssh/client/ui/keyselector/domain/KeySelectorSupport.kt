package com.server.auditor.ssh.client.ui.keyselector.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/** A view model that a legacy (Fragment) screen of type [T] drives. */
interface LegacyViewModelReceiver<T>

object VmConstants {
    /** How long a shared flow keeps its upstream after the last subscriber leaves, in ms. */
    const val SUBSCRIPTION_TIMEOUT = 5_000L
}

fun <T> Flow<T>.shareInScope(scope: CoroutineScope, started: SharingStarted, replay: Int = 0): SharedFlow<T> =
    shareIn(scope, started, replay)
