package com.server.auditor.ssh.client.ssh.terminal

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import sftp.presentation.ComposeSftpContainer

/**
 * The terminal screen's pages, in tab order: one [TerminalFragment] per open terminal session, then
 * one [ComposeSftpContainer] per open SFTP session.
 */
class TerminalPagerAdapter(private val activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private var sessionIds: List<Int> = emptyList()
    private var sftpSessionIds: Set<Int> = emptySet()

    /** Shows these sessions' pages; [sftpIds] are the ones among [ids] that are SFTP sessions. */
    fun updateSessions(ids: List<Int>, sftpIds: Collection<Int> = emptySet()) {
        val old = sessionIds
        sessionIds = ids.toList()
        sftpSessionIds = sftpIds.toSet()
        // Only the pages that came or went change; a whole-list change rebinds pages still shown.
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size

            override fun getNewListSize() = sessionIds.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = old[oldItemPosition] == sessionIds[newItemPosition]

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = true
        }).dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = sessionIds.size

    override fun getItemId(position: Int): Long = sessionIds[position].toLong()

    override fun containsItem(itemId: Long): Boolean = sessionIds.any { it.toLong() == itemId }

    override fun createFragment(position: Int): Fragment {
        val sessionId = sessionIds[position]
        if (sessionId !in sftpSessionIds) return TerminalFragment.newInstance(sessionId)
        return ComposeSftpContainer().apply { arguments = bundleOf(SFTP_SESSION_ID_KEY to sessionId) }
    }

    /** The page shown at [position], if it was created (ViewPager2 tags each page "f" + its item id). */
    fun getFragmentAt(position: Int): Fragment? {
        if (position !in sessionIds.indices) return null
        return activity.supportFragmentManager.findFragmentByTag("f" + getItemId(position))
    }

    private companion object {
        /** The argument [ComposeSftpContainer] reads its session id from. */
        const val SFTP_SESSION_ID_KEY = "session_id_key"
    }
}
