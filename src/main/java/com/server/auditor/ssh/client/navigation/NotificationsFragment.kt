/*
 * Fetches the notifications in a coroutine tied to the view's lifecycle and hands them to a
 * RecyclerView adapter that draws each one as a single TextView. onCreateView keeps the inflated
 * binding, onViewCreated wires up the list and pull-to-refresh and starts the first fetch, and
 * onDestroyView drops the binding. After each fetch, load reads the binding again, so a result
 * that arrives once the view is gone is ignored. Every fetch, first or refresh, replaces the whole
 * list.
 */
package com.server.auditor.ssh.client.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NotificationsFragmentLayoutBinding
import kotlinx.coroutines.launch
import locator.ServiceLocator

/**
 * The in-app notifications list of the notifications dialog, as the server publishes them (title
 * over message); with none, it shows that the user is up to date. Pulling down fetches them again.
 */
class NotificationsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so each user copies it into a local
     * and returns when it is null.
     */
    private var binding: NotificationsFragmentLayoutBinding? = null
    /**
     * Belongs to the fragment rather than the view, so a recreated view shows the last fetched
     * items until the next fetch ends.
     */
    private val adapter = NotificationsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NotificationsFragmentLayoutBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.notificationsList.layoutManager = LinearLayoutManager(requireContext())
        binding.notificationsList.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        // The view lifecycle scope cancels this coroutine when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val notifications = ServiceLocator.INSTANCE.getNotificationsRemote().fetchNotifications()
            val binding = binding ?: return@launch
            // Stops the spinner after a pull-to-refresh and after the first load alike.
            binding.swipeRefreshLayout.isRefreshing = false
            adapter.items = notifications
            val empty = notifications.isEmpty()
            // With zero notifications, the list is hidden and both up-to-date texts are shown;
            // with any notifications, the reverse.
            binding.notificationsList.visibility = if (empty) View.GONE else View.VISIBLE
            binding.youUpToDateText.visibility = if (empty) View.VISIBLE else View.GONE
            binding.checkBackLaterText.visibility = if (empty) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Setting items redraws every row at once instead of diffing against the old list.
     */
    private class NotificationsAdapter : RecyclerView.Adapter<NotificationsAdapter.Holder>() {
        var items: List<NotificationModel> = emptyList()
            set(value) {
                field = value
                @Suppress("NotifyDataSetChanged")
                notifyDataSetChanged()
            }

        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(0, 24, 0, 24)
            },
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            // A notification whose message is "" shows only its title; otherwise the title and
            // message go on two lines.
            holder.text.text = if (item.message.isEmpty()) item.title else "${item.title}\n${item.message}"
        }

        override fun getItemCount() = items.size
    }
}
