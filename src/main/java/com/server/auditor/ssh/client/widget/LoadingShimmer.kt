@file:JvmName("LoadingShimmerKt")

package com.server.auditor.ssh.client.widget

import androidx.compose.ui.Modifier

/** The loading [shimmer] while [isLoading], else this modifier unchanged. */
fun Modifier.shimmer(isLoading: Boolean, isDarkTheme: Boolean, durationMillis: Int): Modifier =
    if (isLoading) shimmer(this, isDarkTheme, null, durationMillis, null, null, 0, null) else this
