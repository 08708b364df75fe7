// Minified name of androidx.compose.ui.draw.DrawResult: wraps the real one.
package g2

import androidx.compose.ui.draw.DrawResult

class m_2 internal constructor(val result: DrawResult)
