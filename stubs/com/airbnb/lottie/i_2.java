// Minified name of com.airbnb.lottie.LottieComposition: is the real type, handing every call on to the real composition it wraps.
package com.airbnb.lottie;

/**
 * getImages and getFonts are not overridden, so on a wrapper they read the wrapper's own fields
 * rather than the images and fonts of the wrapped composition, unlike the getters handed on below.
 */
public final class i_2 extends LottieComposition {
    private final LottieComposition composition;

    private i_2(LottieComposition composition) {
        this.composition = composition;
    }

    public static i_2 of(LottieComposition composition) {
        if (composition == null || composition instanceof i_2) {
            return (i_2) composition;
        }
        return new i_2(composition);
    }

    /** The real composition behind a wrapper or a real composition. */
    public static LottieComposition unwrap(LottieComposition composition) {
        return composition instanceof i_2 ? ((i_2) composition).composition : composition;
    }

    @Override
    public void addWarning(java.lang.String a0) {
        composition.addWarning(a0);
    }

    @Override
    public void setHasDashPattern(boolean a0) {
        composition.setHasDashPattern(a0);
    }

    @Override
    public void incrementMatteOrMaskCount(int a0) {
        composition.incrementMatteOrMaskCount(a0);
    }

    @Override
    public boolean hasDashPattern() {
        return composition.hasDashPattern();
    }

    @Override
    public int getMaskAndMatteCount() {
        return composition.getMaskAndMatteCount();
    }

    @Override
    public java.util.ArrayList<java.lang.String> getWarnings() {
        return composition.getWarnings();
    }

    @Override
    public void setPerformanceTrackingEnabled(boolean a0) {
        composition.setPerformanceTrackingEnabled(a0);
    }

    @Override
    public com.airbnb.lottie.PerformanceTracker getPerformanceTracker() {
        return composition.getPerformanceTracker();
    }

    @Override
    public com.airbnb.lottie.model.layer.Layer layerModelForId(long a0) {
        return composition.layerModelForId(a0);
    }

    @Override
    public android.graphics.Rect getBounds() {
        return composition.getBounds();
    }

    @Override
    public float getDuration() {
        return composition.getDuration();
    }

    @Override
    public float getStartFrame() {
        return composition.getStartFrame();
    }

    @Override
    public float getEndFrame() {
        return composition.getEndFrame();
    }

    @Override
    public float getFrameForProgress(float a0) {
        return composition.getFrameForProgress(a0);
    }

    @Override
    public float getProgressForFrame(float a0) {
        return composition.getProgressForFrame(a0);
    }

    @Override
    public float getFrameRate() {
        return composition.getFrameRate();
    }

    @Override
    public java.util.List<com.airbnb.lottie.model.layer.Layer> getLayers() {
        return composition.getLayers();
    }

    @Override
    public java.util.List<com.airbnb.lottie.model.layer.Layer> getPrecomps(java.lang.String a0) {
        return composition.getPrecomps(a0);
    }

    @Override
    public androidx.collection.SparseArrayCompat<com.airbnb.lottie.model.FontCharacter> getCharacters() {
        return composition.getCharacters();
    }

    @Override
    public java.util.List<com.airbnb.lottie.model.Marker> getMarkers() {
        return composition.getMarkers();
    }

    @Override
    public com.airbnb.lottie.model.Marker getMarker(java.lang.String a0) {
        return composition.getMarker(a0);
    }

    @Override
    public boolean hasImages() {
        return composition.hasImages();
    }

    @Override
    public float getDurationFrames() {
        return composition.getDurationFrames();
    }

    @Override
    public int getUnscaledWidth() {
        return composition.getUnscaledWidth();
    }

    @Override
    public int getUnscaledHeight() {
        return composition.getUnscaledHeight();
    }

    @Override
    public String toString() {
        return composition.toString();
    }

    @Override
    public boolean equals(Object other) {
        // LottieComposition keeps plain object identity, but here two wrappers of one composition
        // are equal, while a wrapper never equals the bare composition it wraps.
        return other instanceof i_2 && ((i_2) other).composition == composition;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(composition);
    }
}
