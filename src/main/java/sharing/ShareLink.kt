@file:JvmName("ShareLinkKt")

package sharing

import android.content.Context
import android.content.Intent

/** Opens the Android share sheet for [link], with [title] as subject and chooser title. */
fun shareLink(context: Context, link: String, title: String) {
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, title)
        putExtra(Intent.EXTRA_TEXT, link)
    }
    val chooser = Intent.createChooser(send, title)
    if (context !is android.app.Activity) {
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(chooser)
}
