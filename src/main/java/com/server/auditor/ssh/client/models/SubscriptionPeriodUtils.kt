package com.server.auditor.ssh.client.models

/** A subscription period in whole days, hours or minutes (each rounded down). */
object SubscriptionPeriodUtils {
    fun getDays(period: SubscriptionPeriod): Int = (period.durationMillis / 86_400_000L).toInt()

    fun getHours(period: SubscriptionPeriod): Int = (period.durationMillis / 3_600_000L).toInt()

    fun getMinutes(period: SubscriptionPeriod): Int = (period.durationMillis / 60_000L).toInt()
}
