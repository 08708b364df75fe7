package app.sessionlogs

import app.lorrerex.SessionLogsDaoRepository
import app.storage.HostConnection
import app.storage.SessionLogDbModel
import app.util.DateTimeUtils
import com.server.auditor.ssh.client.models.ActiveConnection
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogUploadStatus
import java.util.Date

/** Stores the local record of a finished session log (not yet uploaded), so it can be uploaded and listed. */
class CreateRawSessionLogRecordUseCase(
    private val sessionLogsDaoRepository: SessionLogsDaoRepository,
    private val rawSessionLogRecordHelper: RawSessionLogRecordHelper,
) {
    suspend fun execute(connection: ActiveConnection, sessionLogFilename: String, checksum: String?) {
        val (lastConnection, logFile) = rawSessionLogRecordHelper.prepare(connection, sessionLogFilename) ?: return
        insertSessionLog(lastConnection, logFile.length(), DateTimeUtils.convertDateToServer(Date()), checksum)
    }

    suspend fun insertSessionLog(lastConnection: HostConnection, size: Long, serverTimeStamp: String, checksum: String?) {
        sessionLogsDaoRepository.insert(
            SessionLogDbModel(
                lastConnection.localId, size, checksum, serverTimeStamp, serverTimeStamp,
                SessionLogUploadStatus.CREATED, null, null, null,
            )
        )
    }
}
