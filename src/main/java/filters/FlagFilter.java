package filters;

import flags.FlagStorage;

/** Filters by the stored flags. */
public final class FlagFilter {
    private final FlagStorage flagStorage;

    public FlagFilter(FlagStorage flagStorage) {
        this.flagStorage = flagStorage;
    }
}
