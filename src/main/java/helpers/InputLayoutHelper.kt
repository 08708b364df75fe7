package helpers

import com.google.android.material.textfield.TextInputLayout

/** Error state of the app's text input layouts. */
object InputLayoutHelper {
    /** Removes the shown error and the space kept for it. */
    @JvmStatic
    fun clearError(layout: TextInputLayout) {
        layout.error = null
        layout.isErrorEnabled = false
    }
}
