package rr

import locator.KeyValueRepository

/** The "is tablet" value last reported to analytics, kept in the given key-value store. */
class IsTabletPropertyRepository(private val keyValueRepository: KeyValueRepository) {

    /** Null until a value has been stored. */
    fun getReportedIsTablet(): Boolean? =
        if (keyValueRepository.contains(KEY)) keyValueRepository.getBoolean(KEY, false) else null

    fun setReportedIsTablet(isTablet: Boolean) {
        keyValueRepository.edit().putBoolean(KEY, isTablet).apply()
    }

    private companion object {
        const val KEY = "avo_is_tablet_property"
    }
}
