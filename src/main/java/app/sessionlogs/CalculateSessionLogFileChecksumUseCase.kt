package app.sessionlogs

import java.io.File

/** The checksum of a finished session log file, as its upload carries it; null when the file cannot be read. */
class CalculateSessionLogFileChecksumUseCase(
    private val sessionLogChecksum: SessionLogChecksum = SessionLogChecksum(),
) {
    suspend fun execute(sessionLogFilePath: String): String? = calculateChecksum(File(sessionLogFilePath))

    suspend fun calculateChecksum(logFile: File): String? = sessionLogChecksum.calculateChecksum(logFile)
}
