package icons;

/** The scope the app's themed icon getters are read in (see FontPlusIcon); it holds nothing itself. */
public final class ThemeScope {
    public static final ThemeScope INSTANCE = new ThemeScope();

    private ThemeScope() {
    }
}
