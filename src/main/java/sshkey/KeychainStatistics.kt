package sshkey

/** Counts of the keychain's items, as analytics reports them. */
object KeychainStatistics {
    data class BiometricKeyCounts(
        val biometricKeysCount: Int,
        val nonBiometricKeysCount: Int,
        val identitiesCount: Int,
        val certificatesCount: Int
    )
}
