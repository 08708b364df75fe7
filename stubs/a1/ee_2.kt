// Minified name of androidx.compose.material3.SnackbarHostState: the real one under the minified name.
package a1

import androidx.compose.material3.SnackbarHostState

class ee_2 {
    val state: SnackbarHostState = SnackbarHostState()
}
