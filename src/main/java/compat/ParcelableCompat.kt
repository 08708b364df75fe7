package compat

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/** Reads a Parcelable from a bundle with the typed API where the platform has it. */
object ParcelableCompat {
    @JvmStatic
    fun <T : Parcelable> getParcelable(bundle: Bundle, key: String, clazz: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(key, clazz)
        } else {
            @Suppress("DEPRECATION")
            clazz.cast(bundle.getParcelable<Parcelable>(key))
        }
}
