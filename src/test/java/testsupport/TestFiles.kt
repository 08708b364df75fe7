package testsupport

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import org.robolectric.Robolectric

/** Files another app offers (as a picker or the keyboard hands them over): content uris served from this test's files. */
class TestFiles : ContentProvider() {
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(uri.path!!), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri) = "text/plain"

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /** A content uri of a new file [name] holding [text]. */
        fun offer(context: Context, name: String, text: String): Uri {
            Robolectric.setupContentProvider(TestFiles::class.java, AUTHORITY)
            val file = File(context.cacheDir, "offered/$name").apply { parentFile!!.mkdirs(); writeText(text) }
            return Uri.parse("content://$AUTHORITY${file.absolutePath}")
        }

        private const val AUTHORITY = "testsupport.files"
    }
}
