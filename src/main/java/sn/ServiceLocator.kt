package sn

import com.valmenex.termius.libtermius.wrappers.SessionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** Flows of the live sessions, for the screens that follow one of them by id. */
object ServiceLocator {

    /** The file system session of every open SFTP tab, by session id. */
    class ItemsFlow : Flow<Map<Int, Any?>> {
        override suspend fun collect(collector: FlowCollector<Map<Int, Any?>>) {
            SessionManager.getInstance().sftpSessionHelper.sessions
                .map { sessions -> sessions.mapValues { it.value.fileSystemSession } }
                .collect(collector)
        }
    }
}
