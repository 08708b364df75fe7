package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

/** A screen's state, as ScreenStateCombiner passes it on with the filter's state. */
class ScreenState
