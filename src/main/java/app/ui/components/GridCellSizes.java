package app.ui.components;

/** Minimum cell sizes (dp) of the adaptive grids in the host lists. */
public final class GridCellSizes {
    /** Smallest width of a host card in the selectable hosts grid. */
    private static final float SMALL_SQUARE = 150f;

    private GridCellSizes() {
    }

    public static float getSmallSquare() {
        return SMALL_SQUARE;
    }
}
