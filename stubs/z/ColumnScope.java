// Readable name of androidx.compose.foundation.layout.ColumnScope used by some callers: the minified ColumnScope (h0_2) is one.
package z;

public interface ColumnScope {
}
