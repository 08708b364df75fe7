/*
 * Draws one row of a lazy tag list. It picks the tag at the given index, flags whether the row is
 * first or last, and adds the lazy scope's item-animation modifier before handing everything to
 * TagItem.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

private class TagsListItemContent(
    private val tags: List<TagItemModel>,
    private val onTagClick: (TagItemModel) -> Unit,
    private val onTagEdit: (TagItemModel) -> Unit,
    private val onTagDelete: (TagItemModel) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int
    ) {
        // The index must lie within tags, or this lookup throws. With three tags, index 0 is first
        // and index 2 is last. A single tag is both first and last.
        val tagItemModel = tags[index]
        val isFirst = index == 0
        val isLast = index == tags.lastIndex
        val modifier = with(scope) { Modifier.animateItem() }
        val item: @androidx.compose.runtime.Composable () -> Unit = {
        TagItem(
            tag = tagItemModel,
            isFirst = isFirst,
            isLast = isLast,
            onTagClick = onTagClick,
            onTagEdit = onTagEdit,
            onTagDelete = onTagDelete,
            modifier = modifier
        )
        }
        (item as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
