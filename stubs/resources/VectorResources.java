// Readable name of androidx.compose.ui.res.VectorResources_androidKt as some files import it: hands on to the real one.
package resources;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

public final class VectorResources {
    private VectorResources() {
    }

    /** vectorResource(id) */
    public static ImageVector vectorResource(ImageVector.Companion companion, int id, Object composer, int changed) {
        return VectorResources_androidKt.vectorResource(companion, id, androidx.compose.runtime.r_2.unwrap(composer), changed);
    }

    /** vectorResource(id) */
    public static ImageVector load(ImageVector.Companion companion, int id, Object composer, int changed) {
        return vectorResource(companion, id, composer, changed);
    }
}
