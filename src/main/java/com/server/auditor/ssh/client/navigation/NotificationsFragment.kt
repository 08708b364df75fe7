package com.server.auditor.ssh.client.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.NotificationsFragmentLayoutBinding

/**
 * The in-app notifications list of the notifications dialog. No notification source reaches the
 * app here, so the list stays empty and shows that the user is up to date; pulling to refresh ends
 * at once.
 */
class NotificationsFragment : Fragment() {

    private var binding: NotificationsFragmentLayoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NotificationsFragmentLayoutBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.swipeRefreshLayout.setOnRefreshListener { binding.swipeRefreshLayout.isRefreshing = false }
        binding.notificationsList.visibility = View.GONE
        binding.youUpToDateText.visibility = View.VISIBLE
        binding.checkBackLaterText.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
