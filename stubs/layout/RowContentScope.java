// Readable name of androidx.compose.foundation.layout.RowScope used by some callers: the minified RowScope (z.q2_2) is one.
package layout;

public interface RowContentScope {
}
