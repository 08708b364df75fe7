/*
 * Calls showSearch on the tag select view model only when the given flag is true; a false flag
 * leaves the model untouched.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import androidx.compose.runtime.MutableState
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.TagSelectScreenViewModel

internal suspend fun SearchVisibilityEffect(model: TagSelectScreenViewModel, searchFlag: MutableState<Boolean>) {
    if (searchFlag.value)
        model.showSearch()
}
