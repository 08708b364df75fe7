// Readable name of androidx.compose.foundation.layout.RowScope used by some callers: the minified RowScope (q2_2) is one.
package z;

public interface RowScope {
}
