package icons;

/** The icons of the file browser's rows: plain placeholders, one solid shape each. */
public final class FileIcons {
    public static final FileIcons INSTANCE = new FileIcons();

    private static final o2.d_2 FOLDER = jr.IconShapes.icon("Folder", false, "M2,5 L10,5 L12,7 L22,7 L22,19 L2,19 Z");
    private static final o2.d_2 FILE = jr.IconShapes.icon("File", false, "M6,2 L14,2 L19,7 L19,22 L6,22 Z");

    private FileIcons() {
    }

    /** The icon of an entry: a folder for a directory (and the parent ".."), a file otherwise. */
    public o2.d_2 getIcon(String name, boolean isDirectory, Object composer, int changed) {
        return isDirectory || "..".equals(name) ? FOLDER : FILE;
    }
}
