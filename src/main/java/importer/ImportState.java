package importer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Whether an import is running. */
public final class ImportState {
    private final AtomicBoolean inProgress;

    public ImportState(AtomicBoolean inProgress) {
        this.inProgress = inProgress;
    }

    /** Bit 0 of mask: inProgress takes its default, not running. */
    public ImportState(AtomicBoolean inProgress, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new AtomicBoolean(false) : inProgress);
    }
}
