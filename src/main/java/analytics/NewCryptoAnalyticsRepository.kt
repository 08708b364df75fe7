package analytics

/** Reports the steps of the new-crypto migration prompt to analytics; analytics is a stand-in that records nothing. */
class NewCryptoAnalyticsRepository {

    /** The new-crypto migration screen was opened. */
    fun trackNewCryptoOpened() {
    }
}
