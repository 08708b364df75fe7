// Readable name of androidx.compose.foundation.layout.PaddingValues used by some callers: the minified PaddingValues (e2_2) is one.
package z;

public interface PaddingValues {
}
