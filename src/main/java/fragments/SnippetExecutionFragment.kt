/*
 * A fresh start builds one title, status and output row per host. For each host found, it launches
 * a job in the application scope that connects over SSH on the IO dispatcher, runs the script and
 * adds a Result to the view model's results under the host's position. The hosts, open shells,
 * jobs and results live in the view model, not in this screen, so they outlive the view. A
 * recreated view rebuilds the rows and fills them from the stored results. The host rows must
 * exist before the results are collected, because each result is applied to the row at its
 * position.
 */
package fragments

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.models.SnippetItem
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ExecuteSnippetConnectionsScreenViewModel
import com.valmenex.termius.libtermius.SshShell
import com.valmenex.termius.libtermius.wrappers.TerminalConnectionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceLocator
import locator.ServiceLocator2

/**
 * Runs a snippet's script on several saved hosts at once (arguments: "running_hosts", the hosts'
 * local ids, and "snippet_item", the snippet) and shows, per host, whether it is running, done or
 * failed and what the script printed. The runs belong to the app, not to this screen: leaving with
 * "keep sessions" lets them finish and, unless the run closes its sessions after running
 * ("add_extension"), keeps each host's session open as a terminal session on the Connections tab;
 * "close sessions" stops them first.
 */
class SnippetExecutionFragment : Fragment() {

    /**
     * finished keeps a row from taking a second result when the results map is emitted again;
     * failed counts the row as failed in the summary.
     */
    private class HostRun(val title: String, val status: TextView, val output: TextView) {
        @Volatile
        var finished = false
        var failed = false
    }

    private val runs = mutableListOf<HostRun>()

    /**
     * Looked up on each access and possibly null; then every call through it is skipped.
     */
    private val viewModel get() = ExecuteSnippetConnectionsScreenViewModel.instance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 16 dp in pixels, for example 32 px at a density of 2.0.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        return ScrollView(context).apply { addView(list) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a snippet argument the screen stays empty and nothing runs.
        val snippet = snippetArgument() ?: return
        // A missing host list yields no rows, so the summary reports 0 of 0 and nothing runs.
        val hostIds = arguments?.getIntegerArrayList(ARG_HOSTS).orEmpty()
        val list = (view as ScrollView).getChildAt(0) as LinearLayout
        viewModel?.updateScreenTitle(snippet.title.orEmpty())
        // A recreated screen shows the hosts again but does not run the script a second time: the runs' results come from the view model.
        val run = savedInstanceState == null
        // A host's position in the argument list is the key of its row in runs and of its entries
        // in the view model's shells and results.
        hostIds.forEachIndexed { index, hostId -> start(index, hostId.toLong(), snippet.script.orEmpty(), list, run) }
        // This first summary counts the rows already finished because their host was not found.
        updateSummary()
        viewLifecycleOwner.lifecycleScope.launch {
            // This collector is not tied to the STARTED state, so results arriving while the
            // screen is stopped still fill the rows. Each emission carries the whole map. For
            // example, with row 0 done, the map {0: success, 2: failure} finishes only row 2.
            viewModel?.results?.collect { results ->
                results.forEach { (index, result) ->
                    if (!runs[index].finished) result.onSuccess { finish(runs[index], getString(R.string.snippet_run_host_done), failed = false, output = it) }
                        .onFailure { finish(runs[index], getString(R.string.snippet_run_host_failed, it.message.orEmpty()), failed = true) }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel?.composeActions?.collect { action ->
                    when (action) {
                        ExecuteSnippetConnectionsScreenViewModel.ComposeAction.ExitAndKeepSessions -> {
                            // The sessions are queued before the screen is asked to close.
                            keepSessions()
                            close()
                        }
                        ExecuteSnippetConnectionsScreenViewModel.ComposeAction.CloseSessions -> {
                            stopRuns()
                            close()
                        }
                    }
                }
            }
        }
    }

    private fun start(index: Int, hostId: Long, script: String, list: LinearLayout, run: Boolean) {
        val context = requireContext()
        val host = ServiceLocator2.getInstance().hostDBRepository.getItemByLocalId(hostId)
        // The title is the alias unless it is blank, otherwise the host address, and empty text
        // when no host has this id.
        val title = host?.alias?.takeUnless { it.isBlank() } ?: host?.host.orEmpty()
        val titleView = TextView(context).apply {
            text = title
            setTypeface(typeface, Typeface.BOLD)
        }
        val status = TextView(context)
        val output = TextView(context).apply { typeface = Typeface.MONOSPACE }
        list.addView(titleView)
        list.addView(status)
        list.addView(output)
        val hostRun = HostRun(title, status, output)
        runs.add(hostRun)
        // A missing host is marked failed at once and gets no job, so no result is ever stored for
        // its position.
        if (host == null) {
            finish(hostRun, getString(R.string.snippet_run_host_not_found), failed = true)
            return
        }
        status.setText(R.string.snippet_run_host_running)
        // On a recreated screen the row says running until the collector applies the stored result
        // for its position.
        if (!run) return
        val model = viewModel ?: return
        // Only hosts run here are recorded, and keepSessions reopens these hosts later.
        model.hosts.add(host)
        val properties = host.safeSshProperties
        val identity = properties.identity
        // The job runs in the application scope, so it outlives this screen. It is kept in the
        // view model so stopRuns can cancel it.
        model.jobs += ServiceLocator.getApplicationScope().launch {
            val result = withContext(Dispatchers.IO) {
                // A host without a port uses 22, and one without an identity connects with an
                // empty username.
                val shell = SshShell(host.host.orEmpty(), properties.port ?: DEFAULT_PORT, identity?.username.orEmpty())
                // The shell is registered under its position while it works, so stopRuns can close
                // it mid-run; the finally block removes it.
                model.shells[index] = shell
                try {
                    shell.connect(identity?.password, identity?.sshKey?.privateKey, identity?.sshKey?.passphrase)
                    // A missing session after connecting gives empty output, which still counts as
                    // success.
                    Result.success(shell.session?.executeRemoteCommand(script).orEmpty())
                } catch (e: Exception) {
                    Result.failure<String>(e)
                } finally {
                    // The shell is closed whether the run succeeds or fails. A kept session is a
                    // separate terminal session that keepSessions opens later.
                    shell.close()
                    model.shells.remove(index)
                }
            }
            // MutableStateFlow.update retries until its compare-and-set succeeds, so jobs that end
            // together do not lose each other's entries.
            model.results.update { it + (index to result) }
        }
    }

    private fun finish(run: HostRun, status: String, failed: Boolean, output: String = "") {
        run.finished = true
        run.failed = failed
        run.status.text = status
        run.output.text = output
        updateSummary()
    }

    /**
     * For example, with 3 hosts, 2 finished and 1 of those failed, the summary gets 2, 3 and 1.
     * The run stays cancelable while fewer than 3 have finished.
     */
    private fun updateSummary() {
        val done = runs.count { it.finished }
        val failed = runs.count { it.failed }
        viewModel?.updateSummaryStatus(getString(R.string.snippet_run_summary, done, runs.size, failed))
        viewModel?.updateCancelableMode(done < runs.size)
    }

    /** Each host's session stays open in the app's terminal sessions, as a connection opened from the hosts list does. */
    private fun keepSessions() {
        // When the run closes its sessions after running, no terminal session is opened. Otherwise
        // each host is queued in its own application-scope coroutine.
        if (arguments?.getBoolean(ARG_CLOSE_AFTER_RUN) == true) return
        viewModel?.hosts?.forEach { host -> ServiceLocator.getApplicationScope().launch { TerminalConnectionManager.enqueueStartTerminalSession(host) } }
    }

    private fun stopRuns() {
        // The jobs are cancelled and then every shell still registered is closed. Closing the
        // shells ends a connection or command in progress, which cancelling a job alone may not
        // interrupt.
        viewModel?.jobs?.forEach { it.cancel() }
        viewModel?.shells?.values?.forEach { it.close() }
    }

    private fun close() {
        viewModel?.sendFragmentAction(ExecuteSnippetConnectionsScreenViewModel.FragmentAction.CloseScreen)
    }

    private fun snippetArgument(): SnippetItem? {
        val args = arguments ?: return null
        // From API 33 the typed getParcelable is used; older versions fall back to the deprecated
        // untyped call.
        return if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable(ARG_SNIPPET, SnippetItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable(ARG_SNIPPET)
        }
    }

    /**
     * These are the argument keys the caller sets, and the port used when a host has none.
     */
    private companion object {
        const val ARG_HOSTS = "running_hosts"
        const val ARG_SNIPPET = "snippet_item"
        const val ARG_CLOSE_AFTER_RUN = "add_extension"
        const val DEFAULT_PORT = 22
    }
}
