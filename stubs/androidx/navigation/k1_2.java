// Minified name of androidx.navigation.NavDirections: is the real one.
package androidx.navigation;

public interface k1_2 extends NavDirections {
}
