package cryptors

import java.io.Closeable

/** The personal (remote) cryptor and the team cryptors of one sync run; closing wipes their keys. */
class CryptorSession(
    val remoteAnnotationCryptor: AnnotationCryptor,
    val teamCryptors: TeamCryptors,
) : Closeable {
    override fun close() {
        remoteAnnotationCryptor.close()
        teamCryptors.close()
    }
}
