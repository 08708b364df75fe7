package com.valmenex.termius.libtermius.wrappers.options.melsalia

/** A device-bound passkey sign-in to retry when a session is reopened: the key's id and the challenge it answers. */
class MelsaLiaDeviceBoundPasskeysDataToRetry(val credentialId: String?, val challenge: ByteArray?)
