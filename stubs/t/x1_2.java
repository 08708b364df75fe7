// Minified name of androidx.compose.foundation.Indication: the real interface under the minified name.
package t;

public interface x1_2 extends androidx.compose.foundation.Indication {
}
