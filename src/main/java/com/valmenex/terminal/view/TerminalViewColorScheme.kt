package com.valmenex.terminal.view

/** Redraws the terminal with its session's current colour scheme (after the scheme was changed). */
fun TerminalView.applyColorScheme() {
    refreshTerminal()
}
