package com.server.auditor.ssh.client.ui.util

/** A unit a size is given in, with its size in bytes (see app.events.DataSize). */
enum class DataSizeUnit(val bytes: Long) {
    BYTES(1L),
}
