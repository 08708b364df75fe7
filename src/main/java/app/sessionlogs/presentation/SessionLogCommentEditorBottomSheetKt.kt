/*
 * Shows a bottom sheet for creating, editing or viewing a session log comment, and a link actions
 * dialog for URLs tapped inside it. The public entry point composes nothing unless the screen
 * state is ShownState. Otherwise it binds the last connection's local id into the save callback
 * and hands the mode to the private implementation. The implementation keeps the comment as
 * saveable TextFieldValue state and re-linkifies the text on every edit, so the URL annotations
 * always match the current text. A tap on a URL annotation stores that URL in stringState, which
 * makes the dialog appear until it is dismissed and the state is cleared.
 */
@file:JvmName("SessionLogCommentEditorBottomSheetKt")

package app.sessionlogs.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import components.AppTextButton
import app.ui.components2.BottomSheet
import components.SaveButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import links.detectLinkClicks
import links.linkSpanStyle
import links.linkify
import links.openLink
import palette.surfaceDark
import palette.surfaceLight
import styles.ButtonStyle
import textfield.AppTextField
import theme.AppTheme
import themecolors.themedColor

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun SessionLogCommentEditorBottomSheet(
    state: LogsScreenState,
    onSaveClick: (Long?, String) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This returns before any remember call, so for any other state nothing is composed and no
    // sheet appears.
    if (state !is LogsScreenState.ShownState) return

    val modeNew = state.mode

    // Keyed on both the callback and the state, so a new lastConnectionLocalId yields a fresh
    // lambda; the id may be null, matching the Long? parameter.
    val onSaveClickRemember = remember(onSaveClick, state) {
        { newComment: String ->
            onSaveClick.invoke(state.lastConnectionLocalId, newComment)
        }
    }

    SessionLogCommentEditorBottomSheetImpl(
        mode = modeNew,
        onSaveClick = onSaveClickRemember,
        onDismissRequest = onDismissRequest,
        modifier = modifier
    )
}

/** Java form of the sheet for the @Preview helpers: they hold the minified sheet state. */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("showSessionLogCommentEditor")
internal fun SessionLogCommentEditorBottomSheetImpl(
    bottomSheetState: a1.fd_2,
    mode: LogsScreenMode,
    onSaveClick: (String) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) = SessionLogCommentEditorBottomSheetImpl(bottomSheetState.state, mode, onSaveClick, onDismissRequest, modifier)

/**
 * The default sheet state skips the partially expanded stop, so the sheet opens straight to full
 * height.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun SessionLogCommentEditorBottomSheetImpl(
    bottomSheetState: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    ),
    mode: LogsScreenMode,
    onSaveClick: (String) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val uriHandler = LocalUriHandler.current
    val clipboard = LocalClipboard.current

    val focusRequester = remember { FocusRequester() }
    // This is plain remember, not rememberSaveable, so after the composable is recreated the field
    // asks for focus again on its first layout.
    val focusRequested = remember { mutableStateOf(false) }

    // Filled by onTextLayout and handed to detectLinkClicks; it stays null until the field has
    // been laid out once.
    val textLayoutState = remember {
        mutableStateOf<TextLayoutResult?>(null)
    }

    // Holds the URL chosen for the link actions dialog; null or empty means no dialog is shown.
    val stringState = remember {
        mutableStateOf<String?>(null)
    }

    val scope = rememberCoroutineScope()

    // Only CreateMode and EditMode count as editable; any other mode makes the field read-only and
    // disables Save.
    val isEditMode = remember(mode) {
        when (mode) {
            LogsScreenMode.CreateMode.INSTANCE, is LogsScreenMode.EditMode -> true
            else -> false
        }
    }

    // In read-only modes links take the normal text color, so they look like plain text but still
    // carry their URL annotations and stay tappable.
    val linkTextStyle = linkSpanStyle().copy(
        color = if (isEditMode) {
            AppTheme.colors.linkColor
        } else {
            AppTheme.colors.textColor
        }
    )

    // Saved with TextFieldValue.Saver so typed text survives recreation; the initializer runs only
    // when nothing was saved, and with no keys a later change of mode does not reset the text.
    val textField = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mode.createTextFieldState(linkTextStyle)
    }

    // Keyed on onDismissRequest so the sheet gets a stable close callback until the caller passes
    // a new one.
    val sheetClose = remember(onDismissRequest) {
        { onDismissRequest.invoke() }
    }

    BottomSheet(
        onSheetClose = sheetClose,
        modifier = modifier,
        state = bottomSheetState,
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = 20.dp)
                .padding(top = 10.dp, bottom = 40.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only CreateMode gets the create title; EditMode and the read-only modes share
                // the edit title.
                val title = when (mode) {
                    LogsScreenMode.CreateMode.INSTANCE -> stringResource(R.string.session_log_create_comment)
                    else ->
                        stringResource(R.string.session_log_edit_comment)
                }

                Text(
                    text = title,
                    modifier = Modifier,
                    style = AppTheme.typography.title,
                    color = AppTheme.colors.titleColor,
                )

                Spacer(modifier = Modifier.weight(1f))

                AppTextButton(
                    text = stringResource(R.string.cancel),
                    onClick = onDismissRequest,
                    style = AppTheme.typography.button,
                )
            }

            // In read-only modes the placeholder is empty; on each edit onValueChange rebuilds the
            // annotated string from the new text with linkify while keeping the incoming
            // selection, so links appear or vanish as they are typed or deleted.
            AppTextField(
                value = textField.getTextFieldValue(),
                enabled = isEditMode,
                readOnly = !isEditMode,
                placeholder = stringResource(R.string.session_log_edit_comment_placeholder)
                    .takeIf { isEditMode } ?: "",
                shape = RoundedCornerShape(10.dp),
                colors = TextFieldDefaults.colors(
                    disabledTextColor = AppTheme.colors.textColor,
                    focusedContainerColor = TEXT_FIELD_BACKGROUND_COLOR,
                    unfocusedContainerColor = TEXT_FIELD_BACKGROUND_COLOR,
                    disabledContainerColor = TEXT_FIELD_BACKGROUND_COLOR,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 100.dp)
                    .padding(vertical = 10.dp)
                    // Clicks on "URL" annotations open the link actions sheet
                    .detectLinkClicks(textLayoutState) { annotation ->
                        if (annotation.tag == "URL") {
                            // The annotation item is the URL string; storing it triggers the
                            // dialog composed after the sheet.
                            stringState.setStringValue(annotation.item as String)
                            true
                        } else {
                            false
                        }
                    }
                    .focusRequester(focusRequester)
                    // Focus the field once, after its first layout
                    .onGloballyPositioned {
                        // onGloballyPositioned runs on every layout pass, so this flag limits the
                        // focus request to the first one and later relayouts do not pull focus
                        // back.
                        if (!focusRequested.getBooleanValue()) {
                            focusRequester.requestFocus()
                            focusRequested.setBooleanValue(true)
                        }
                    },
                onValueChange = { onValueChange ->
                    textField.setTextFieldValue(
                        onValueChange.copy(
                            annotatedString = linkify(onValueChange.text, style = linkTextStyle)
                        )
                    )
                },
                singleLine = false,
                onTextLayout = { textLayoutState.value = it },
            )

            // Saves only the plain text, without the link spans; the sheet is not closed here, so
            // closing is left to the caller.
            SaveButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onSaveClick.invoke(textField.getTextFieldValue().text) },
                enabled = isEditMode,
                style = ButtonStyle.Primary,
            )
        }
    }

    // The dialog is composed outside the sheet content and only while a non-empty URL is stored;
    // an empty string shows nothing but stays stored until it is replaced or cleared.
    stringState.getStringValue()?.let { url ->
        if (url.isNotEmpty()) {
            val onOpenUrl = remember(uriHandler) {
                { text: String -> uriHandler.openLink(text) }
            }

            // The copy runs in this composition's scope because setClipEntry suspends; if this
            // composable leaves the composition, an unfinished copy is cancelled with the scope.
            val onCopyUrl = remember(scope, clipboard) {
                { text: String -> launchClipboardCopy(scope, clipboard, text) }
            }

            // Clearing the URL removes the dialog on the next recomposition.
            val onUrlDismiss = remember {
                { stringState.clearStringValue() }
            }

            SessionLogBookmarkCommentLinkActionsDialogKt.LinkActionsDialog(
                url,
                isEditMode,
                { onOpenUrl(it as String) },
                { onCopyUrl(it as String) },
                onUrlDismiss,
                currentComposer, 0, 0
            )
        }
    }
}

/**
 * These are thin wrappers over MutableState.value; reading through them during composition
 * subscribes the caller to changes just as a direct read does.
 */
private fun MutableState<String?>.getStringValue(): String? =
    value

private fun MutableState<String?>.setStringValue(value: String?) {
    this.value = value
}

private fun MutableState<Boolean>.getBooleanValue(): Boolean =
    value

private fun MutableState<Boolean>.setBooleanValue(value: Boolean) {
    this.value = value
}

/**
 * The starting value is the mode's label, linkified, with the cursor collapsed at its end; for
 * example, a 12-character label gives TextRange(12, 12).
 */
private fun LogsScreenMode.createTextFieldState(textStyle: SpanStyle) = mutableStateOf(
    TextFieldValue(linkify(this.label, style = textStyle), TextRange(this.label.length))
)

private fun MutableState<TextFieldValue>.getTextFieldValue(): TextFieldValue =
    value

private fun MutableState<TextFieldValue>.setTextFieldValue(value: TextFieldValue) {
    this.value = value
}

/**
 * Launch clipboard copy
 */
private fun launchClipboardCopy(
    scope: CoroutineScope,
    clipboard: Clipboard,
    text: String
) {
    // The caller does not wait: this returns at once and the clipboard write finishes later inside
    // the scope.
    scope.launch {
        copyToClipboard(clipboard, text)
    }
}

private fun MutableState<String?>.clearStringValue() {
    setStringValue(null)
}

/**
 * The getter is composable, so the color is computed on each read during composition and never
 * cached.
 */
private val TEXT_FIELD_BACKGROUND_COLOR: Color
    @Composable
    get() = themedColor(surfaceLight, surfaceDark)
