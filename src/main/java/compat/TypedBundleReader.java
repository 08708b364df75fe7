package compat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.os.BundleCompat;

/** Reads a Parcelable argument of a given class the same way on every Android version. */
public final class TypedBundleReader {
    private TypedBundleReader() {
    }

    /** The value under key, or null when there is none. */
    public static <T extends Parcelable> T read(Bundle bundle, String key, Class<T> type) {
        return BundleCompat.getParcelable(bundle, key, type);
    }
}
