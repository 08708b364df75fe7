// Minified name of androidx.documentfile.provider.DocumentFile: wraps the real one (of() in, getFile() out).
package d5;

import android.content.Context;
import android.net.Uri;
import androidx.documentfile.provider.DocumentFile;

public final class a_2 {
    private final DocumentFile file;

    private a_2(DocumentFile file) {
        this.file = file;
    }

    public static a_2 of(DocumentFile file) {
        return file == null ? null : new a_2(file);
    }

    /** The real DocumentFile. */
    public DocumentFile getFile() {
        return file;
    }

    /** fromSingleUri(context, singleUri) */
    public static a_2 g(Context context, Uri singleUri) {
        return of(DocumentFile.fromSingleUri(context, singleUri));
    }

    /** getUri */
    public Uri j() {
        return file.getUri();
    }

    /** length */
    public long l() {
        return file.length();
    }
}
