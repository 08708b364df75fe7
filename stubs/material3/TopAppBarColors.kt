// Readable name of androidx.compose.material3.TopAppBarColors that the app uses: wraps the real one (the same as a1.pg_2).
package material3

class TopAppBarColors(val colors: androidx.compose.material3.TopAppBarColors)
