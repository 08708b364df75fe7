package com.server.auditor.ssh.client.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A second-factor app the user can set up: its id, icon, name and description. */
data class TwoFactorProvider(
    val id: Long,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
)
