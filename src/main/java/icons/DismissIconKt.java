package icons;

/** The dismiss (close) icon of the app's icon set ({@link AppIcons}). */
public final class DismissIconKt {
    private DismissIconKt() {
    }

    public static o2.d_2 getDismissIcon(Object icons) {
        return jr.IconShapes.CLOSE;
    }
}
