package com.valmenex.termius.libtermius.wrappers.options.melsalia

/** A FIDO security-key passkey sign-in to retry when a session is reopened: the key's id and the challenge it answers. */
class MelsaLiaFidoPasskeysDataToRetry(val credentialId: String?, val challenge: ByteArray?)
