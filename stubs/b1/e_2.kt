// Minified name of androidx.compose.material3.adaptive.HingeInfo: wraps the real one.
package b1

import androidx.compose.material3.adaptive.HingeInfo

class e_2 private constructor(val info: HingeInfo) {
    /** getBounds */
    fun a(): i2.g_2 = i2.g_2(info.bounds)

    /** isSeparating */
    fun d(): Boolean = info.isSeparating

    override fun equals(other: Any?): Boolean = other is e_2 && other.info == info

    override fun hashCode(): Int = info.hashCode()

    companion object {
        @JvmStatic
        fun of(info: HingeInfo): e_2 = e_2(info)
    }
}
