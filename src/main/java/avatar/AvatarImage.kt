/*
 * Shows a user's avatar by decoding a bitmap from the Uri through the content resolver and drawing
 * it cropped to fill the box. The bitmap is remembered per Uri, so decoding runs again only when
 * the Uri changes. Without a bitmap, the placeholder drawable is drawn with the initials centred
 * over it.
 */
package avatar

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

/** A user's avatar: the cached picture at a content or file Uri, else the placeholder art with the user's initials. */
object AvatarImage {
    @Composable
    @JvmStatic
    fun UserAvatar(avatarUri: Uri?, placeholderResId: Int, initials: String, modifier: b2.m_2 = b2.m_2.a_5) {
        val context = LocalContext.current
        // A Uri that can't be opened or decoded falls back to the placeholder.
        val bitmap = remember(avatarUri) {
            // A null Uri skips opening a stream at all. A null stream or a null decode result also
            // leaves the bitmap null, and runCatching turns any thrown error into null.
            avatarUri?.let { uri ->
                runCatching {
                    // use closes the stream after decoding, even when decoding throws.
                    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                }.getOrNull()
            }
        }
        Box(modifier.modifier, contentAlignment = Alignment.Center) {
            if (bitmap != null) {
                Image(bitmap.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            } else {
                // Placeholder and initials share the centred box; the text is emitted after the
                // image, so it sits on top.
                Image(painterResource(placeholderResId), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                Text(initials, color = Color.White, style = MaterialTheme.typography.labelMedium)
            }
        }
    }
}
