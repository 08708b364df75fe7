package app.resources;

import android.content.Context;

import com.server.auditor.ssh.client.R;

import java.util.Locale;

/** Utility for converting string identifiers to Android drawable resource IDs. */
abstract public class DrawableResolver {

    /**
     * Resolve string identifier to drawable resource ID.
     *
     * @param context Android context for resource access
     * @param identifier String identifier (resource name or fully qualified)
     * @return Drawable resource ID (0 on null input or error)
     */
    public static int resolveDrawableId(Context context, String identifier) {
        if (identifier == null || context == null) {
            return 0;
        }

        try {
            return resolveFromQualifiedName(context, identifier);

        } catch (Exception e) {
            // Exceptions give 0, whereas a name that matches nothing falls back to the blank
            // drawable.
            e.printStackTrace();
            return 0;
        }
    }

    private static int resolveFromQualifiedName(Context context, String qualifiedName) {
        // Split by dots and take last part: "com.app.R.drawable.name" -> "name"
        String[] parts = qualifiedName.split("\\.", -1);
        // With limit -1 a trailing empty part is kept, so "a.b." looks up an empty name. The array
        // is never empty.
        if (parts.length > 0) {
            String resourceName = parts[parts.length - 1];
            return lookupDrawableId(context, resourceName);
        }
        return 0;
    }

    private static int lookupDrawableId(Context context, String resourceName) {
        // Resource names are looked up in lowercase
        String normalizedName = resourceName.toLowerCase(Locale.US);

        // Locale.US keeps the lowercasing independent of the device language. getIdentifier
        // returns 0 for an unknown name, which also ends in the blank drawable.
        int resourceId = context.getResources().getIdentifier(
                normalizedName,
                "drawable",
                context.getPackageName()
        );

        // Identifiers below the application's resource range fall back to the blank drawable
        if (resourceId < 0x7F000000) {
            return R.drawable.blank;
        }

        return resourceId;
    }
}
