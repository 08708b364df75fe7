/*
 * Keeps the state of a remote file browser on top of a FileSystemSessionTransport. Listing, path
 * change, removal and rename requests go to the transport, and their results come back through
 * sftpActionsListener, which writes into state flows. A chain of combined flows turns the raw
 * listing into what the screen shows: it filters by query and the hidden flag, marks selected and
 * processing entries, and then sorts. Setting _path starts a fresh listing, and on connect the
 * home path request sets _path. Errors go out on a rendezvous channel, the chosen sort is saved in
 * key-value storage, and preview cache files are deleted on disconnect.
 */
package com.valmenex.termius.libtermius.wrappers.sftp

import android.view.View
import androidx.core.content.edit
import cb.SortType
import com.valmenex.terminal.sessions.common.base.AbstractSession
import com.valmenex.terminal.transport.common.base.SessionTransport
import com.valmenex.termius.libtermius.sftp.IGeneralCallback
import com.valmenex.termius.libtermius.sftp.IStatCallback
import com.valmenex.termius.libtermius.sftp.Sftp
import com.valmenex.termius.libtermius.wrappers.options.SftpOptions
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain.ComposeSftpPageViewModel
import com.server.auditor.ssh.client.utils.sort.SftpSortType
import filesystem.FileSystemEntry
import em.NameCollator
import preview.PreviewDownloadState as PreviewState
import fm.PathUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.logging.ErrorLogger
import model.SessionType

class FileSystemSession(transport: FileSystemSessionTransport) : AbstractSession(SessionType.FileSystem, transport) {

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the other flows started in
     * this scope.
     */
    private val supervisorJob = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.Default + supervisorJob)

    /**
     * Holds the raw result of the last listing. It stays Loading until onLsRequestFinished stores
     * Loaded or Error, and several requests reset it to Loading first.
     */
    private val _fullList = MutableStateFlow<FileItemsState>(FileItemsState.Loading)
    private val _showHiddenFiles = MutableStateFlow(false)
    private val _filterQuery = MutableStateFlow<FilterState>(FilterState.NoFilter)
    /**
     * Keys are full paths built by PathUtils.join from the current path and the file name, so
     * equal names in different folders stay distinct.
     */
    private val _selectedItems = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Matched against entries with the same joined-path key as the selection, which sets the
     * isProcessing flag.
     */
    private val _processingItems = MutableStateFlow<Set<String>>(emptySet())
    private val _sortOption = MutableStateFlow(ComposeSftpPageViewModel.defaultSortType())

    private val _previewState = MutableStateFlow<PreviewState>(PreviewState.Idle)
    val previewState: StateFlow<PreviewState> = _previewState.asStateFlow()

    // Files opened for preview, keyed by cache file path
    private val _previewFiles = mutableMapOf<String, PreviewFileCacheInfo>()

    /**
     * Because sharing is eager, onStart runs when the session is built. It reads the stored sort
     * name and maps it through valueOf, and an unknown name throws IllegalArgumentException, which
     * is logged and replaced by the default. For example, a stored "ByNameDescending" restores
     * that order, and a missing key gives the default.
     */
    val sortOption = _sortOption
        .onStart {
            val sort = try {
                val sortPref = TermiusStorage.getInstance()
                    .insensitiveKeyValueRepository
                    .getString("key_last_sftp_sort_type", null)
                sortPref?.let(SftpSortType::valueOf)
            } catch (e: IllegalArgumentException) {
                ErrorLogger.log(e)
                null
            }
            _sortOption.emit(sort ?: ComposeSftpPageViewModel.defaultSortType())
        }
        .stateIn(coroutineScope, SharingStarted.Eagerly, ComposeSftpPageViewModel.defaultSortType())

    val showHiddenFiles = _showHiddenFiles.asStateFlow()
    val filterQuery = _filterQuery.asStateFlow()

    /**
     * The first stage of the list chain. The query match ignores case, and ".." is always kept.
     * Other dot-names are dropped unless hidden files are shown, so ".bashrc" disappears while the
     * flag is false. Every entry is wrapped with selection and processing set to false, and the
     * next stage fills those in.
     */
    private val _filteredList = combine(_fullList, _filterQuery, _showHiddenFiles) { folderFiles, filterState, showHidden ->
        when (folderFiles) {
            is FileItemsState.Error -> {
                return@combine FileItemsStateWithMeta.Error(folderFiles.errorMessage)
            }
            is FileItemsState.Loading -> {
                return@combine FileItemsStateWithMeta.Loading
            }
            is FileItemsState.Loaded -> {
                return@combine FileItemsStateWithMeta.Presented(
                    items = folderFiles.items
                        .filter { item -> if (filterState is FilterState.FilterQuery) item.fileName.contains(filterState.query.m(), ignoreCase = true) else true }
                        .filter { item -> if (item.fileName == "..") true else if (item.fileName.startsWith(".") && !showHidden) false else true }
                        .map { FileSystemEntryWithMeta(it, false, false, filterState) }
                )
            }
        }
    }.stateIn(
        coroutineScope,
        SharingStarted.Eagerly,
        FileItemsStateWithMeta.Loading
    )

    /**
     * Selection and processing flags are computed against path.value as it is when one of the
     * three inputs emits. Path itself is not an input, but a path change clears the selection
     * through path's onEach, which makes this stage run again.
     */
    private val _selectedItemsWithMeta = combine(_filteredList, _selectedItems, _processingItems) { itemsWithMeta, selectedItems, processingElements ->
        when (itemsWithMeta) {
            is FileItemsStateWithMeta.Error -> {
                return@combine itemsWithMeta
            }
            is FileItemsStateWithMeta.Loading -> return@combine FileItemsStateWithMeta.Loading
            is FileItemsStateWithMeta.Presented -> {
                FileItemsStateWithMeta.Presented(
                    items = itemsWithMeta.items.map { item ->
                        item.copy(
                            isSelected = selectedItems.contains(PathUtils.join(path.value, item.fileSystemEntry.fileName)),
                            isProcessing = processingElements.contains(PathUtils.join(path.value, item.fileSystemEntry.fileName))
                        )
                    }
                )
            }
        }
    }.stateIn(
        coroutineScope,
        SharingStarted.Eagerly,
        FileItemsStateWithMeta.Loading
    )

    /**
     * The final list for the UI. Error and Loading pass through unchanged, and only Presented
     * lists are sorted, again whenever the selection or the sort option changes.
     */
    val fileEntries = combine(_selectedItemsWithMeta, _sortOption) { itemsWithMeta, sortOption ->
        when (itemsWithMeta) {
            is FileItemsStateWithMeta.Error -> {
                return@combine itemsWithMeta
            }
            is FileItemsStateWithMeta.Loading -> {
                return@combine FileItemsStateWithMeta.Loading
            }
            is FileItemsStateWithMeta.Presented -> {
                FileItemsStateWithMeta.Presented(
                    items = sortItems(
                        items = itemsWithMeta.items,
                        sortType = sortOption
                    )
                )
            }
        }
    }.stateIn(
        coroutineScope,
        SharingStarted.Eagerly,
        FileItemsStateWithMeta.Loading
    )

    /**
     * With one selected item the options include rename, edit in terminal and copy path. With two
     * or more, only copy, download and delete remain, with a "divider" entry before delete.
     */
    val selectionModeState = _selectedItems.map { set ->
        if (set.isEmpty()) {
            SelectionModeState.None
        } else {
            SelectionModeState.Active(
                selectedItems = set,
                options = if (set.size == 1) {
                    listOf(
                        "sftp_option_title_copy",
                        "sftp_option_title_download",
                        "sftp_option_title_edit_in_terminal",
                        "sftp_option_title_rename",
                        "sftp_option_title_copy_item_path",
                        "divider",
                        "sftp_option_title_delete"
                    )
                } else {
                    listOf(
                        "sftp_option_title_copy",
                        "sftp_option_title_download",
                        "divider",
                        "sftp_option_title_delete"
                    )
                }
            )
        }
    }.stateIn(coroutineScope, SharingStarted.Eagerly, SelectionModeState.None)

    /**
     * Set by onGetPathRequestFinished just before _path changes, so a failed listing can return to
     * the folder shown before.
     */
    var _previousPath = ""
    val _path = MutableStateFlow("")
    /**
     * Each new non-empty path clears the selection and lists the folder without showing Loading,
     * and the initial empty value is skipped. A StateFlow does not emit a value equal to its
     * current one, so assigning the same path again does not re-list through here.
     */
    val path: StateFlow<String> = _path.onEach {
        if (it.isNotEmpty()) {
            if (_selectedItems.value.isNotEmpty()) _selectedItems.value = emptySet()
            listPathNoLoading(it)
        }
    }.stateIn(
        coroutineScope,
        SharingStarted.Eagerly,
        ""
    )

    /**
     * Rendezvous channel: send suspends until a collector takes the value, while trySend delivers
     * only if a receiver is already waiting and otherwise drops the message.
     */
    val _errorChannel = Channel<String?>(Channel.RENDEZVOUS)
    val errorChannel: Channel<String?> = _errorChannel

    /**
     * Filled when the home path request returns. It is the fallback target after failed or empty
     * listings.
     */
    val _homePath = MutableStateFlow("")
    val homePath = _homePath.asStateFlow()

    /**
     * Preview cache files and their state are cleared before listeners are told about the
     * disconnect.
     */
    override fun onDisconnectProcessingSuccessful() {
        cleanupPreviewFiles()
        notifyOnDisconnect()
    }

    override fun onConnectProcessingFailed(errorCode: Int, errorSubCode: Int, message: String?) {
        notifyFailed(errorCode, errorSubCode, message)
    }

    protected fun onConnectProcessingSuccessful() {}


    /**
     * The order passed to the transport's listPath. The order shown on screen comes separately
     * from sortItems.
     */
    private var sortType = SortType.Abc_show
    var sessionId: Long = 0

    /**
     * On connect, listeners are notified first and then the home path is requested. That answer
     * sets _homePath and _path, which produces the first listing.
     */
    init {
        mTransport = transport

        transport.setOnFileSystemTransportStateChangedListener(object : SessionTransport.TransportStateListener {
            override fun onConnected() {
                notifyOnConnect()
                requestHomePath(null)
            }

            override fun onDisconnected() {
                notifyOnDisconnect()
            }

            override fun onFail(errorCode: Int, errorSubCode: Int, message: String?) {
                notifyFailed(errorCode, errorSubCode, message)
            }
        })
    }

    /**
     * Suspends until a collector receives the empty message.
     */
    suspend fun onDismissError() {
        _errorChannel.send("")
    }

    suspend fun onSendErrorMessage(message: String?) {
        _errorChannel.send(message)
    }

    /**
     * One shared callback object passed to the transport for path, home path, listing, rename and
     * removal results. Each handler writes into the flows above, so the UI updates without further
     * calls.
     */
    private val sftpActionsListener = object : DefaultSftpSessionActionListener() {
        override fun onGetPathRequestFinished(path: String?) {
            // _path does not emit when the new path equals the current one, so the explicit
            // listing here is what lists in that case.
            if (path != null) {
                _previousPath = _path.value
                _path.value = path
                listPathNoLoading(path)
            }
        }

        override fun onLsRequestFinished(files: List<FileSystemEntry>?, cwd: String?) {
            // A non-empty cwd is treated as an error text. It is reported, stored as the Error
            // state, and the session moves back to the previous path, or home if there is none.
            // When both arguments are null it goes home.
            when {
                !cwd.isNullOrEmpty() -> {
                    _errorChannel.trySend(cwd)
                    _fullList.value = FileItemsState.Error(cwd)
                    if (_previousPath.isNotEmpty()) changePath(_previousPath) else changePath(homePath.value)
                }
                files != null -> {
                    _fullList.value = FileItemsState.Loaded(files)
                }
                else -> {
                    changePath(homePath.value)
                }
            }
        }

        override fun onError(error: Int) {
            _errorChannel.trySend(SftpOptions.getErrorByCode(error))
        }

        // Setting _path here starts the listing through path's onEach, and Loading is set first so
        // the old folder is not shown meanwhile.
        override fun onGetHomePathRequestFinished(path: String?) {
            if (path != null) {
                _fullList.value = FileItemsState.Loading
                _homePath.value = path
                _path.value = path
            }
        }

        // When the transport reports a different folder, the session changes to it. Otherwise the
        // current folder is listed again, showing Loading.
        override fun onRmRequestFinished(error: String?, newpath: String?) {
            if (!error.isNullOrEmpty()) _errorChannel.trySend(error)
            _fullList.value = FileItemsState.Loading
            if (!newpath.isNullOrEmpty() && newpath != path.value) {
                changePath(newpath)
            } else {
                listPath()
            }
        }

        // Any error is reported, and the current folder is refreshed without Loading either way.
        override fun onRenameRequestFinished(error: String?) {
            if (!error.isNullOrEmpty()) _errorChannel.trySend(error)
            listPathNoLoading(path.value)
        }

        override fun onRmDirRequestFinished(
            error: String?,
            newpath: String?,
            dialog: View.OnClickListener?
        ) {
            // Same handling as file removal, except the current list stays visible while it is
            // refreshed.
            if (!error.isNullOrEmpty()) _errorChannel.trySend(error)
            if (!newpath.isNullOrEmpty() && newpath != path.value) {
                changePath(newpath)
            } else {
                listPathNoLoading(path.value)
            }
        }

        override fun showErrorMessage(error: String?) {
            // A null error is replaced by the localized unknown-error text so the collector always
            // gets a message.
            _errorChannel.trySend(error ?: TermiusApplication.getInstance().getString(R.string.sftp_error_unknown_error))
        }
    }

    val currentPath: String
        get() = (mTransport as FileSystemSessionTransport).currentPath

    fun getFileRead(callback: Sftp.IFileReadyCallback?) {
        (mTransport as FileSystemSessionTransport).getFileRead(callback)
    }

    fun getFileWrite(callback: Sftp.IFileReadyCallback?) {
        (mTransport as FileSystemSessionTransport).getFileWrite(callback)
    }

    /**
     * Shows Loading and then lists path.value, and the result arrives at sftpActionsListener.
     */
    fun listPath() {
        _fullList.value = FileItemsState.Loading
        (mTransport as FileSystemSessionTransport).listPath(sortType, ArrayList(), path.value, sftpActionsListener)
    }

    /**
     * Leaves the current list on screen until the new result replaces it.
     */
    fun listPathNoLoading(path: String) {
        (mTransport as FileSystemSessionTransport).listPath(sortType, ArrayList(), path, sftpActionsListener)
    }

    fun listPath(type: SortType?, fileSystemEntries: List<FileSystemEntry>, targetPath: String?, callback: OnLibTermiusSftpSessionActionListener?) {
        _fullList.value = FileItemsState.Loading
        (mTransport as FileSystemSessionTransport).listPath(sortType, ArrayList(), path.value, sftpActionsListener)
    }

    /**
     * Clears the filter so the new folder is not shown filtered by the old query, and shows
     * Loading until the transport answers through sftpActionsListener.
     */
    fun changePath(path: String?) {
        _fullList.value = FileItemsState.Loading
        _filterQuery.value = FilterState.NoFilter
        (mTransport as FileSystemSessionTransport).changePath(path, sftpActionsListener)
    }

    fun requestHomePath(callback: OnLibTermiusSftpSessionActionListener?) {
        (mTransport as FileSystemSessionTransport).requestHomePath(sftpActionsListener)
    }

    fun rename(path: String, newPath: String?) {
        (mTransport as FileSystemSessionTransport).rename(path, newPath, sftpActionsListener)
    }

    fun getStat(path: String, callback: IStatCallback) {
        (mTransport as FileSystemSessionTransport).getStat(path, callback)
    }

    fun makeDirectory(path: String, callback: IGeneralCallback) {
        (mTransport as FileSystemSessionTransport).makeDirectory(path, callback)
    }

    /**
     * Asks the transport to prepare a remove list for the given entries. Once it arrives, each
     * entry is removed in reversed order, and a removal is issued only while _errorChannel.isEmpty
     * is true. Errors from each step are reported, and only the last entry in reversed order hands
     * completion to the shared listener.
     */
    fun removeRecursively(absPath: String, fileSystemEntries: List<FileSystemEntry>) {
        (mTransport as FileSystemSessionTransport).prepareListForDeleteAndGet(true, false, absPath, fileSystemEntries, object : DefaultSftpSessionActionListener() {
            override fun onError(error: Int) {
                _errorChannel.trySend(SftpOptions.getErrorByCode(error))
            }

            override fun onFilesListPrepared(isRemoveAction: Boolean, isHidden: Boolean, path: String, fileSystemEntries: List<FileSystemEntry>) {
                if (isRemoveAction) {
                    // Entries are removed in reverse order of the prepared list
                    for ((index, file) in fileSystemEntries.reversed().withIndex()) {
                        if (_errorChannel.isEmpty) {
                            (mTransport as FileSystemSessionTransport).remove(
                                PathUtils.join(path, file.fileName),
                                file.isDirectory,
                                object : DefaultSftpSessionActionListener() {
                                    override fun onError(error: Int) {
                                        _errorChannel.trySend(SftpOptions.getErrorByCode(error))
                                    }

                                    override fun onRmDirRequestFinished(error: String?, filePath: String?, dialog: View.OnClickListener?) {
                                        when {
                                            !error.isNullOrEmpty() -> _errorChannel.trySend(error)
                                            // Index counts positions in the reversed list. With
                                            // three prepared entries, the removal issued third
                                            // (index 2, which is the first prepared entry)
                                            // forwards to sftpActionsListener with a null error,
                                            // which then refreshes or changes the folder.
                                            index == fileSystemEntries.lastIndex -> sftpActionsListener.onRmDirRequestFinished(null, filePath, null)
                                        }
                                    }

                                    override fun showErrorMessage(error: String?) {
                                        when {
                                            !error.isNullOrEmpty() -> _errorChannel.trySend(error)
                                        }
                                    }

                                    override fun onRmRequestFinished(error: String?, filePath: String?) {
                                        when {
                                            !error.isNullOrEmpty() -> _errorChannel.trySend(error)
                                            index == fileSystemEntries.lastIndex -> sftpActionsListener.onRmRequestFinished(null, filePath)
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
            }

            override fun showErrorMessage(error: String?) {
                if (!error.isNullOrEmpty()) _errorChannel.trySend(error)
            }
        })
    }

    /**
     * Falls back to the shared listener, so a null callback still refreshes the folder after
     * removal.
     */
    fun remove(path: String, isDirectory: Boolean, callback: OnLibTermiusSftpSessionActionListener?) {
        (mTransport as FileSystemSessionTransport).remove(path, isDirectory, callback ?: sftpActionsListener)
    }

    /**
     * Same preparation as removeRecursively, but with the remove flag false. The prepared list
     * goes to the caller's listener, and this session removes nothing.
     */
    fun prepareItemsRecursively(absPath: String, fileSystemEntry: FileSystemEntry, listener: OnLibTermiusSftpSessionActionListener) {
        (mTransport as FileSystemSessionTransport).prepareListForDeleteAndGet(
            false, false, absPath, listOf(fileSystemEntry), listener
        )
    }

    fun propagateErrorMessage(error: Int) {
        _errorChannel.trySend(SftpOptions.getErrorByCode(error))
    }

    /**
     * A new HashSet is built because StateFlow compares by equality: mutating the current set and
     * assigning it back would not emit. The key is the same joined path the selection stage uses.
     */
    fun toggleSelection(fileSystemEntry: FileSystemEntry) {
        val filePath = PathUtils.join(path.value, fileSystemEntry.fileName)
        val set = HashSet(_selectedItems.value)
        if (set.contains(filePath)) {
            set.remove(filePath)
        } else {
            set.add(filePath)
        }
        _selectedItems.value = set
    }

    fun toggleShowHiddenFiles() {
        _showHiddenFiles.value = !showHiddenFiles.value
    }

    /**
     * Choosing the current option again flips its direction, and choosing a different one applies
     * it as given. For example, ByNameAscending picked twice becomes ByNameDescending. The result
     * is then saved.
     */
    fun changeSortType(sortType: SftpSortType) {
        _sortOption.value = if (_sortOption.value == sortType) {
            when (sortType) {
                SftpSortType.ByNameAscending -> SftpSortType.ByNameDescending
                SftpSortType.ByNameDescending -> SftpSortType.ByNameAscending
                SftpSortType.ByDateNewestToOldest -> SftpSortType.ByDateOldestToNewest
                SftpSortType.ByDateOldestToNewest -> SftpSortType.ByDateNewestToOldest
                SftpSortType.BySizeSmallestToLargest -> SftpSortType.BySizeLargestToSmallest
                SftpSortType.BySizeLargestToSmallest -> SftpSortType.BySizeSmallestToLargest
                SftpSortType.ByKindAscending -> SftpSortType.ByKindDescending
                SftpSortType.ByKindDescending -> SftpSortType.ByKindAscending
            }
        } else {
            sortType
        }

        rememberSortOption(_sortOption.value)
    }

    fun updateFilterQuery(query: FilterState) {
        _filterQuery.value = query
    }

    fun dismissSelection() {
        _selectedItems.update {
            emptySet()
        }
    }

    fun registerPreviewFile(cacheInfo: PreviewFileCacheInfo) {
        // Keyed by cache file path, so registering the same path again replaces the earlier entry.
        _previewFiles[cacheInfo.cacheFilePath] = cacheInfo
    }

    fun updatePreviewFileStatus(cacheFilePath: String, status: PreviewFileStatus) {
        // An unregistered path is ignored.
        _previewFiles[cacheFilePath]?.let { it ->
            _previewFiles[cacheFilePath] = it.copy(status = status)
        }
    }

    fun getCachedPreviewFile(uniqueKey: String): PreviewFileCacheInfo? {
        // Only a finished download counts. An entry with a matching key but any status other than
        // SUCCESS is not returned.
        return _previewFiles.values.find { it.uniqueKey == uniqueKey && it.status == PreviewFileStatus.SUCCESS }
    }

    /**
     * Deletes every registered cache file that exists, ignoring failures. It then empties the map
     * and returns the preview to Idle.
     */
    private fun cleanupPreviewFiles() {
        _previewFiles.forEach { (filePath, _) ->
            try {
                val file = File(filePath)
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {
            }
        }
        _previewFiles.clear()
        _previewState.value = PreviewState.Idle
    }

    private fun rememberSortOption(newSortType: SftpSortType) {
        // Stores the enum name under the key that sortOption reads back on start.
        val sharedPreference = TermiusStorage.getInstance().insensitiveKeyValueRepository
        sharedPreference.edit {
            putString("key_last_sftp_sort_type", newSortType.name)
        }
    }

    fun updatePreviewState(state: PreviewState) {
        // A preview update arriving while idle leaves the state idle
        _previewState.update { previewState ->
            if (previewState is PreviewState.Idle && state is PreviewState.Preview) PreviewState.Idle else state
        }
    }

    /**
     * Resets the preview unconditionally, whatever state it was in.
     */
    fun hidePreview() {
        _previewState.update { previewState -> PreviewState.Idle }
    }

    /**
     * Sorts the displayed list. Directories count as size 0 in the size orders, and names are
     * compared in lowercase. The kind orders rely on stable sorting: entries are first ordered by
     * collation key, then directories are moved ahead while keeping that order inside each group.
     * A final stable pass moves ".." to the top, so ["b", "..", "a"] by name ascending ends as
     * ["..", "a", "b"].
     */
    private fun sortItems(items: List<FileSystemEntryWithMeta>, sortType: SftpSortType): List<FileSystemEntryWithMeta> {
        return when (sortType) {
            SftpSortType.ByDateNewestToOldest -> {
                items.sortedByDescending { it.fileSystemEntry.lastModified }
            }
            SftpSortType.ByDateOldestToNewest -> {
                items.sortedBy { it.fileSystemEntry.lastModified }
            }
            SftpSortType.ByNameAscending -> {
                items.sortedBy { it.fileSystemEntry.fileName.lowercase() }
            }
            SftpSortType.ByNameDescending -> {
                items.sortedByDescending { it.fileSystemEntry.fileName.lowercase() }
            }
            SftpSortType.BySizeSmallestToLargest -> {
                items.sortedBy { if (it.fileSystemEntry.isDirectory) 0L else it.fileSystemEntry.size }
            }
            SftpSortType.BySizeLargestToSmallest -> {
                items.sortedByDescending { if (it.fileSystemEntry.isDirectory) 0L else it.fileSystemEntry.size }
            }
            SftpSortType.ByKindAscending -> {
                items
                    .sortedByDescending { NameCollator.collationKey(it.fileSystemEntry.fileName) }
                    .sortedByDescending { it.fileSystemEntry.isDirectory }
            }
            SftpSortType.ByKindDescending -> {
                items
                    .sortedBy { NameCollator.collationKey(it.fileSystemEntry.fileName) }
                    .sortedByDescending { it.fileSystemEntry.isDirectory }
            }
        }
            .sortedByDescending { it.fileSystemEntry.fileName.lowercase() == ".." }
    }
}
