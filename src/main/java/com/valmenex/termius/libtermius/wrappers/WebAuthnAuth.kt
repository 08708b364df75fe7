/*
 * Carries one WebAuthn security-key challenge and its key details as plain strings.
 */
package com.valmenex.termius.libtermius.wrappers

data class WebAuthnAuth(
    val relyingPartyId: String,
    val keyHandle: String,
    val encodedChallenge: String,
    val keyTitle: String,
    val keyType: String
)
