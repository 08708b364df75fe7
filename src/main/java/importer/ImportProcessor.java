package importer;

import filters.FlagFilter;

/** Imports entities into the database adapters, filtered by the stored flags. */
public final class ImportProcessor {
    public static final Companion Companion = new Companion();

    private final FlagFilter flagFilter;
    private final ImportAdapters importAdapters;

    public ImportProcessor(FlagFilter flagFilter, ImportAdapters importAdapters) {
        this.flagFilter = flagFilter;
        this.importAdapters = importAdapters;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
