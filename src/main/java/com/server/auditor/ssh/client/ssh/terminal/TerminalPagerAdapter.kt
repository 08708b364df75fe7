package com.server.auditor.ssh.client.ssh.terminal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The terminal screen's pages: one [TerminalFragment] per open terminal session, in tab order. */
class TerminalPagerAdapter(private val activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private var sessionIds: List<Int> = emptyList()

    /** Shows these sessions' pages. */
    fun updateSessions(ids: List<Int>) {
        sessionIds = ids.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = sessionIds.size

    override fun getItemId(position: Int): Long = sessionIds[position].toLong()

    override fun containsItem(itemId: Long): Boolean = sessionIds.any { it.toLong() == itemId }

    override fun createFragment(position: Int): Fragment = TerminalFragment.newInstance(sessionIds[position])

    /** The page shown at [position], if it was created (ViewPager2 tags each page "f" + its item id). */
    fun getFragmentAt(position: Int): Fragment? {
        if (position !in sessionIds.indices) return null
        return activity.supportFragmentManager.findFragmentByTag("f" + getItemId(position))
    }
}
