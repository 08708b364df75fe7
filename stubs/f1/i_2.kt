// Minified name of androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldDefaults: hands on to the real one.
package f1

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldDefaults

class i_2 private constructor() {
    /** calculateFromAdaptiveInfo(adaptiveInfo): the suite type's value as the real type has it on the JVM (its String). */
    @Suppress("DEPRECATION")
    fun a(adaptiveInfo: b1.h_2): String =
        NavigationSuiteScaffoldDefaults.calculateFromAdaptiveInfo(adaptiveInfo.info).toString()

    companion object {
        /** NavigationSuiteScaffoldDefaults.INSTANCE */
        @JvmField
        val a = i_2()
    }
}
