package com.server.auditor.ssh.client.ui.components

/**
 * Text selection after a D-pad key (see app.ui.components2.DpadSelectionKt): the new selection
 * bounds and the anchor that a shift-extended selection keeps fixed.
 */
data class DPadSelectionResult(
    val selectionStart: Int,
    val selectionEnd: Int,
    val anchorPosition: Int,
)
