/*
 * Shows the tag picker, driven by TagSelectScreenViewModel. Chosen ids are pushed into the model
 * whenever they change. The tag list, search mode, selection, sort and query come back as
 * lifecycle-aware state. The screen itself holds only which tag is being renamed. Row taps,
 * removals and the rename dialog's save all go back to the model, and the done action reads the
 * model's selection. Several helpers return composable content that is invoked at once, in the
 * scope where it is placed.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.TagSelectScreenViewModel
import theme.TermiusTheme

/**
 * The tag picker: the vault's tags with the chosen ones checked; a tap chooses or un-chooses a tag,
 * its menu renames or removes it, and done hands the chosen ids to onSaveSelectedTags and goes back.
 * With viewQrButtons the screen is the root of a pane, so it shows a close icon instead of back. The
 * top bar searches the tags by name and sorts them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TagSelectScreen(
    modifier: Modifier,
    contentPadding: PaddingValues,
    viewQrButtons: Boolean,
    chosenTagIds: List<Long>,
    onBack: () -> Unit,
    onSaveSelectedTags: (List<Long>) -> Unit,
    model: TagSelectScreenViewModel = viewModel(),
) {
    // The reload runs again only when chosenTagIds changes by equality, so a recomposition with an
    // equal list leaves the model's current selection alone.
    LaunchedEffect(chosenTagIds) { model.load(chosenTagIds) }

    val tags by model.tags.collectAsStateWithLifecycle()
    // Search mode and the selection stay State objects rather than delegated values, so the
    // helpers that receive them read the current value themselves.
    val searchMode = model.searchMode.collectAsStateWithLifecycle()
    val selectedTagIds = model.selectedTagIds.collectAsStateWithLifecycle()
    // The same top-bar content sits in the title while searching and among the actions otherwise,
    // so it appears once in either mode.
    val topBar = TagSelectTopBar(
        model,
        searchMode,
        model.sortType.collectAsStateWithLifecycle(),
        model.sortExpanded.collectAsStateWithLifecycle(),
        model.searchQuery.collectAsStateWithLifecycle(),
    )
    // This is the tag whose rename dialog is open; null means no dialog. It is not kept across
    // configuration changes.
    var editingTag by remember { mutableStateOf<TagItemModel?>(null) }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    SelectTagsPlaceholder(searchMode)()
                    // While searching, the top bar's search field takes the title's place.
                    if (searchMode.value) Row(verticalAlignment = Alignment.CenterVertically) { topBar(this) }
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // Both icons call onBack; only the look depends on viewQrButtons.
                        Icon(if (viewQrButtons) Icons.Filled.Close else Icons.AutoMirrored.Filled.ArrowBack, null)
                    }
                },
                actions = {
                    if (!searchMode.value) topBar(this)
                    TagSelectAction({ ids: Set<Long> -> onSaveSelectedTags(ids.toList()) }, selectedTagIds, onBack)()
                },
            )
        },
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier.padding(innerPadding),
            contentPadding = contentPadding,
        ) {
            // Rows are keyed by tag id, so each row keeps its menu state and animateItem can
            // animate rows that move when sorting or searching. Ids must be unique, because
            // LazyColumn rejects duplicate keys. With three tags, index 0 gets the top padding and
            // index 2 gets the bottom padding and no divider.
            itemsIndexed(tags, key = { _, tag -> tag.id }) { index, tag ->
                TagItem(
                    tag = tag,
                    isFirst = index == 0,
                    isLast = index == tags.lastIndex,
                    onTagClick = { model.onTagClick(it) },
                    onTagEdit = { editingTag = it },
                    onTagDelete = { model.onTagDelete(it) },
                    modifier = Modifier.animateItem(),
                )
            }
        }
    }

    // The dialog's text resets to the tag's name whenever a different tag is edited, because its
    // state is keyed on the tag.
    editingTag?.let { tag ->
        var title by remember(tag) { mutableStateOf(tag.name) }
        // Save passes the title as typed, untrimmed and possibly empty; no check is made here.
        // Both buttons and an outside tap clear editingTag, which removes the dialog.
        AlertDialog(
            onDismissRequest = { editingTag = null },
            title = { Text(stringResource(R.string.edit_tag)) },
            text = { OutlinedTextField(value = title, onValueChange = { title = it }, singleLine = true) },
            confirmButton = {
                TextButton(onClick = {
                    model.onTagEdit(tag, title)
                    editingTag = null
                }) { Text(stringResource(R.string.save)) }
            },
            dismissButton = {
                TextButton(onClick = { editingTag = null }) { Text(stringResource(R.string.cancel)) }
            },
        )
    }
}

/**
 * One tag of the picker: its name, a check when chosen, and a menu with edit and remove. A divider
 * separates it from the next tag; the last one has none.
 */
@Composable
fun TagItem(
    tag: TagItemModel,
    isFirst: Boolean,
    isLast: Boolean,
    onTagClick: (TagItemModel) -> Unit,
    onTagEdit: (TagItemModel) -> Unit,
    onTagDelete: (TagItemModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The menu state belongs to the row, and since rows are keyed by id it follows the tag when
    // the list reorders.
    var showActions by remember { mutableStateOf(false) }
    // A tap chooses or un-chooses the tag through the model. A long press opens the same menu as
    // the more button. Only the first row gets top padding and only the last gets bottom padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .combinedClickable(onClick = { onTagClick(tag) }, onLongClick = { showActions = true })
            .padding(start = 20.dp, top = if (isFirst) 8.dp else 0.dp, end = 8.dp, bottom = if (isLast) 8.dp else 0.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight makes the name take the remaining width, which pushes the check and the menu
        // button to the end.
        Text(
            text = tag.name,
            modifier = Modifier.weight(1f).padding(vertical = 12.dp),
            color = TermiusTheme.colors.textPrimary,
            style = TermiusTheme.typography.body,
        )
        if (tag.isSelected) {
            Icon(Icons.Filled.Check, contentDescription = null, tint = TermiusTheme.colors.primary)
        }
        IconButton(onClick = { showActions = true }) {
            Icon(Icons.Filled.MoreVert, contentDescription = null)
        }
        // Each action closes the menu before calling back, so the menu is not left open behind the
        // rename dialog.
        DropdownMenu(expanded = showActions, onDismissRequest = { showActions = false }) {
            TagItemActions(
                onEdit = {
                    showActions = false
                    onTagEdit(tag)
                },
                onRemove = {
                    showActions = false
                    onTagDelete(tag)
                },
            )()
        }
    }
    // The divider is placed below the Row, not inside it, and is inset by 20dp so it lines up with
    // the start of the tag name.
    if (!isLast) {
        HorizontalDivider(modifier = Modifier.padding(start = 20.dp))
    }
}
