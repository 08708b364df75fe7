package com.server.auditor.ssh.client.ui.components

/** Reported once when the D-pad text-selection workaround is first used (see DpadSelectionKt). */
class DpadWorkaroundUsageException : Exception("D-pad selection workaround used")
