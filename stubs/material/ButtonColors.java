// Readable name of androidx.compose.material3.ButtonColors used by some callers: the minified ButtonColors (a1.v0_2) is one.
package material;

public interface ButtonColors {
}
