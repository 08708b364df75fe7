// Readable name of androidx.compose.material3.ButtonColors that some callers hold: wraps the real one.
package material

class ButtonColorScheme(val colors: androidx.compose.material3.ButtonColors)
