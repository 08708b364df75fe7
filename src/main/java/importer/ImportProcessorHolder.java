/*
 * Keeps one ImportProcessor, fixed when the holder is constructed.
 */
package importer;

/** Holds the import processor. */
public final class ImportProcessorHolder {
    private final ImportProcessor importProcessor;

    public ImportProcessorHolder(ImportProcessor importProcessor) {
        this.importProcessor = importProcessor;
    }
}
