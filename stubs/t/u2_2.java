// Minified name of androidx.compose.foundation.OverscrollEffect: the real interface under the minified name.
package t;

public interface u2_2 extends androidx.compose.foundation.OverscrollEffect {
}
