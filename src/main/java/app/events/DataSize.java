/*
 * Immutable byte count with unit conversions and a readable string form. A size is built from a
 * count and a DataSizeUnit by multiplying by that unit's byte factor. Sizes are compared by their
 * raw bytes and printed in the largest 1024-based unit the size reaches.
 */
package app.events;

import com.server.auditor.ssh.client.ui.util.DataSizeUnit;

import gw.t_2;

import java.util.Arrays;

public final class DataSize implements Comparable {
    private final long bytes;
    public static final Companion Companion2 = new Companion(null);

    public int compareSize(DataSize compareTo) {
        t_2.g(compareTo, "other");
        return t_2.j(this.bytes, compareTo.bytes);
    }

    @Override
    public int compareTo(Object compareTo) {
        // Casts the argument, so comparing with anything but a DataSize throws ClassCastException.
        return compareSize((DataSize) compareTo);
    }

    public DataSize(long bytes) {
        this.bytes = bytes;
    }

    /** The size of a count of the given unit (Companion2.of in static form, as Kotlin callers name it). */
    public static DataSize from(long count, DataSizeUnit unit) {
        return Companion2.of(count, unit);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(gw.k_2 defaultConstructorMarker) {
            this();
        }

        public final DataSize fromBytes(long bytes) {
            return of(bytes, DataSizeUnit.BYTES);
        }

        public final DataSize of(long bytes, DataSizeUnit sizeUnit) {
            t_2.g(sizeUnit, "unit");
            // This is plain long multiplication with no range check; for example, 3 of a unit
            // worth 1024 bytes stores 3072.
            return new DataSize(bytes * sizeUnit.getBytes());
        }
    }

    public final double getGigabytes() {
        return (double) this.bytes / 1073741824L;
    }

    public final double getKilobytes() {
        return (double) this.bytes / 1024L;
    }

    public final double getMegabytes() {
        return (double) this.bytes / 1048576L;
    }

    @Override
    public String toString() {
        String format;
        // The thresholds are 1024^3, 1024^2 and 1024. For example, 1536 bytes prints as "1.50 KB",
        // and anything under 1024, negatives included, prints as the raw count followed by "
        // Bytes".
        if (this.bytes >= 1073741824L) {
            // String.format uses the default locale, so the decimal separator may be a comma.
            format = String.format("%.2f GB", Arrays.copyOf(new Object[]{Double.valueOf(getGigabytes())}, 1));
            t_2.f(format, "format(...)");
        } else if (this.bytes >= 1048576L) {
            format = String.format("%.2f MB", Arrays.copyOf(new Object[]{Double.valueOf(getMegabytes())}, 1));
            t_2.f(format, "format(...)");
        } else if (this.bytes >= 1024L) {
            format = String.format("%.2f KB", Arrays.copyOf(new Object[]{Double.valueOf(getKilobytes())}, 1));
            t_2.f(format, "format(...)");
        } else {
            format = this.bytes + " Bytes";
        }
        return format;
    }
}
