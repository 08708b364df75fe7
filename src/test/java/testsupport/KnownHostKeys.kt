package testsupport

import com.server.auditor.ssh.client.database.models.KnownHostsDBModel
import org.apache.sshd.common.config.keys.PublicKeyEntry
import org.apache.sshd.server.SshServer
import storage.ModelSaver

/** Stores the started loopback server's host key among the app's known hosts, as if the user had trusted it before. */
fun SshServer.knownToTheApp(address: String = "localhost"): SshServer = apply {
    val key = keyPairProvider.loadKeys(null).first().public
    ModelSaver.save(KnownHostsDBModel("[$address]:$port", PublicKeyEntry.toString(key)))
}
