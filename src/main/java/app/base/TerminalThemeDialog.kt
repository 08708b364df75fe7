/*
 * Shows a modal bottom sheet for terminal appearance, with font and size controls on top and a
 * color scheme picker below. Nothing is drawn unless the session id, host hint and current
 * typeface are all present. A view model keyed by the session supplies the scheme list as
 * lifecycle-aware state and stores the chosen scheme, and each choice is also passed to the
 * caller's callbacks. A nested scroll connection on the picker absorbs leftover vertical scroll
 * and fling, so scrolling the list does not drag the sheet.
 */
package app.base

import android.app.Application

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import app.panels.ColorSchemePickerPanelContent
import app.panels.TerminalSettingsPanelView

import com.server.auditor.ssh.client.fragments.editors.choisemanagers.TypefaceModel
import com.server.auditor.ssh.client.ssh.terminal.TerminalThemesPanelContentViewModel
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId
import com.server.auditor.ssh.client.ssh.terminal.domain.TerminalViewGestureController

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TerminalThemeDialog(
    sessionId: TypedSessionId?,
    terminalHostHint: String?,
    hapticLollipop: Color,
    hapticSeparator: Color,
    backgroundColor: Color,
    surfaceContainer: Color,
    tabIndex: Int,
    availableFonts: List<TypefaceModel>,
    typefaceModel: TypefaceModel?,
    dismissTerminalThemeDialog: () -> Unit,
    updateFontSize: (TerminalViewGestureController.ZoomDirection) -> Unit,
    onFontSelected: (TypefaceModel) -> Unit,
    onColorSchemeSelected: (String, TypedSessionId) -> Unit,
    modifier: Modifier = Modifier
) {
    // With skipPartiallyExpanded the sheet opens straight to full expansion instead of stopping at
    // a half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val context = LocalContext.current
    // If any of these is null, no sheet is shown and no view model is created or looked up.
    if (sessionId == null || terminalHostHint == null || typefaceModel == null) return

    // Keying by the session id gives each session its own view model in the current owner. The
    // factory lambda runs only when no model exists under that key, so later changes to the host
    // hint, typeface path or tab index do not reach an existing model.
    val sessionViewModelKey = sessionId.toString()
    val terminalThemeViewModel =
        viewModel<TerminalThemesPanelContentViewModel>(key = sessionViewModelKey) {
            TerminalThemesPanelContentViewModel(
                terminalHostHint,
                typefaceModel.typefacePath,
                tabIndex,
                context.applicationContext as Application,
            )
        }

    // The connection is remembered, so the same object is used across recompositions.
    val bottomSheetScrollConnection = rememberBottomSheetScrollConnection()

    ModalBottomSheet(
        onDismissRequest = dismissTerminalThemeDialog,
        sheetState = sheetState,
        sheetGesturesEnabled = true,
        containerColor = surfaceContainer,
        dragHandle = {
            BottomSheetDefaults.DragHandle(color = hapticLollipop)
        },
    ) {
        // The caller's modifier comes first, then the column is capped at 60% of the sheet's
        // available height.
        Column(
            modifier =
                modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.6f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(15.dp))

            // Every color here comes from hapticLollipop: the full color, two copies at 20% alpha,
            // and a 10% alpha copy composited over the separator color, which gives an opaque
            // blend. The two zoom lambdas map to INCREASE and DECREASE.
            TerminalSettingsPanelView(
                hapticLollipop,
                hapticLollipop,
                hapticLollipop.copy(
                    alpha = 0.2f,
                ),
                hapticLollipop.copy(
                    alpha = 0.2f,
                ),
                hapticLollipop.copy(
                    alpha = 0.1f,
                ).compositeOver(hapticSeparator),
                tabIndex,
                typefaceModel,
                availableFonts,
                { updateFontSize.invoke(TerminalViewGestureController.ZoomDirection.INCREASE) },
                { updateFontSize.invoke(TerminalViewGestureController.ZoomDirection.DECREASE) },
                onFontSelected,
                Modifier.padding(horizontal = 15.dp),
            )

            Spacer(modifier = Modifier.height(25.dp))

            // Collection pauses while the lifecycle is below STARTED. A new scheme list recomposes
            // the picker.
            val terminalSchemes by terminalThemeViewModel.terminalSchemes.collectAsStateWithLifecycle()

            // The scroll connection is attached only to the picker, so scrolls inside the settings
            // panel above it are not intercepted.
            ColorSchemePickerPanelContent(
                backgroundColor,
                hapticLollipop,
                hapticLollipop.copy(
                    alpha = 0.05f,
                ),
                backgroundColor,
                terminalSchemes,
                { schemeName ->
                    terminalThemeViewModel.updateSelectedTheme(schemeName)
                    // The view model is updated before the caller is told. sessionId is smart-cast
                    // to non-null by the early return above.
                    onColorSchemeSelected(schemeName, sessionId)
                },
                Modifier.padding(
                    start = 0.dp,
                    end = 0.dp,
                    bottom = 15.dp,
                ).background(surfaceContainer)
                    .nestedScroll(bottomSheetScrollConnection),
            )
        }
    }
}

// Consumes the vertical scroll and fling left over by the content so they don't move the bottom sheet.
@Composable
private fun rememberBottomSheetScrollConnection(
    autoScrollUp: Boolean = true,
    autoScrollDown: Boolean = true,
): NestedScrollConnection {
    // remember has no keys, so autoScrollUp and autoScrollDown are read once at first composition,
    // and later different arguments are ignored.
    return remember {
        object : NestedScrollConnection {
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                // Only drag input is absorbed; other sources return zero and pass on unchanged.
                // For example, if the list is at its top and the user drags down 30 px,
                // available.y is 30 and Offset(0, 30) is returned, so nothing is left for the
                // sheet. The x part is always returned as 0.
                return if (source == NestedScrollSource.UserInput) {
                    when {
                        available.y < 0 && autoScrollUp -> {
                            Offset(0f, available.y)
                        }

                        available.y > 0 && autoScrollDown -> {
                            Offset(0f, available.y)
                        }

                        else -> Offset.Zero
                    }
                } else {
                    Offset.Zero
                }
            }

            /**
             * This is not filtered by source. All leftover vertical velocity in an enabled
             * direction is reported as consumed, so the sheet receives no fling that could
             * collapse or dismiss it.
             */
            override suspend fun onPostFling(
                consumed: Velocity,
                available: Velocity,
            ): Velocity {
                return when {
                    available.y < 0 && autoScrollUp -> {
                        Velocity(
                            0f,
                            available.y,
                        )
                    }

                    available.y > 0 && autoScrollDown -> {
                        Velocity(
                            0f,
                            available.y,
                        )
                    }

                    else -> Velocity.Zero
                }
            }
        }
    }
}
