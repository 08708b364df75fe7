/*
 * Holds the settings for showing content as a popup on tablets: outside color, size limits, shape,
 * dim amount and dialog properties. Instances are immutable and compare by value. The two public
 * constructors both reach the private one, which null-checks the shape and dialog properties; the
 * one with a defaults mask first replaces the arguments whose bits are set.
 */
package app.ui.components2;

import androidx.compose.ui.window.DialogProperties;

import g0.g_2;

import gw.k_2;
import gw.t_2;

import j2.o3_2;
import j2.r1_2;

import x3.h_2;

public final class PopUpWhenTabletProperties {
    /**
     * All fields are final and set only in the private constructor.
     */
    private final DialogProperties dialogProperties;
    private final float maxHeight;
    private final float maxWidth;
    private final long outsideColor;
    private final float outsideDimAmount;
    private final o3_2 shape;

    /**
     * Passes every argument straight through; the marker is ignored.
     */
    public PopUpWhenTabletProperties(long outsideColor, float maxWidth, float maxHeight, o3_2 shape, float outsideDimAmount, DialogProperties dialogProperties, k_2 defaultConstructorMarker) {
        this(outsideColor, maxWidth, maxHeight, shape, outsideDimAmount, dialogProperties);
    }

    public final DialogProperties getDialogProperties() {
        return this.dialogProperties;
    }

    public final float getMaxHeight() {
        return this.maxHeight;
    }

    public final float getMaxWidth() {
        return this.maxWidth;
    }

    public final long getOutsideColor() {
        return this.outsideColor;
    }

    public final float getOutsideDimAmount() {
        return this.outsideDimAmount;
    }

    public final o3_2 getShape() {
        return this.shape;
    }

    private PopUpWhenTabletProperties(long outsideColor, float maxWidth, float maxHeight, o3_2 shape, float outsideDimAmount, DialogProperties dialogProperties) {
        // The checks run before any field is assigned, so a null shape or dialogProperties leaves
        // no partly built object.
        t_2.g(shape, "shape");
        t_2.g(dialogProperties, "dialogProperties");
        this.outsideColor = outsideColor;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.shape = shape;
        this.outsideDimAmount = outsideDimAmount;
        this.dialogProperties = dialogProperties;
    }

    // Each set bit of defaults replaces the matching argument with its default value.
    public PopUpWhenTabletProperties(long outsideColor, float maxWidth, float maxHeight, o3_2 shape, float outsideDimAmount, DialogProperties dialogProperties, int defaults, k_2 defaultConstructorMarker) {
        // Defaults by bit: 1 gives outsideColor r1_2.b.f(), 2 gives maxWidth h_2.m(560), 4 gives
        // maxHeight h_2.m(620), 8 gives shape g_2.c(h_2.m(20)), 16 gives dim 0.6, and 32 gives
        // DialogProperties(true, true, false) (mask 3 keeps the first two at true). For example, defaults 6 replaces only
        // the two size limits.
        this((defaults & 1) != 0 ? r1_2.b.f() : outsideColor,
                (defaults & 2) != 0 ? h_2.m(560) : maxWidth,
                (defaults & 4) != 0 ? h_2.m(620) : maxHeight,
                (defaults & 8) != 0 ? g_2.c(h_2.m(20)) : shape,
                (defaults & 16) != 0 ? 0.6F : outsideDimAmount,
                (defaults & 32) != 0 ? new DialogProperties(true, true, false) : dialogProperties, (k_2) null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopUpWhenTabletProperties)) {
            return false;
        }
        PopUpWhenTabletProperties popUpWhenTabletProperties = (PopUpWhenTabletProperties) obj;
        // The color and sizes are compared with r1_2.p and h_2.o rather than ==. The dim amount
        // uses Float.compare, so two NaNs count as equal but 0.0 and -0.0 do not.
        return r1_2.p(this.outsideColor, popUpWhenTabletProperties.outsideColor) && h_2.o(this.maxWidth, popUpWhenTabletProperties.maxWidth) && h_2.o(this.maxHeight, popUpWhenTabletProperties.maxHeight) && t_2.c(this.shape, popUpWhenTabletProperties.shape) && Float.compare(this.outsideDimAmount, popUpWhenTabletProperties.outsideDimAmount) == 0 && t_2.c(this.dialogProperties, popUpWhenTabletProperties.dialogProperties);
    }

    @Override
    public int hashCode() {
        // Combines the fields with 31 in the same order and with the same helpers as equals, so
        // equal objects give equal hashes.
        return (((((((((r1_2.v(this.outsideColor) * 31) + h_2.p(this.maxWidth)) * 31) + h_2.p(this.maxHeight)) * 31) + this.shape.hashCode()) * 31) + Float.hashCode(this.outsideDimAmount)) * 31) + this.dialogProperties.hashCode();
    }

    @Override
    public String toString() {
        // The color and sizes are formatted with r1_2.w and h_2.q rather than printed as raw
        // numbers.
        return "PopUpWhenTabletProperties(outsideColor=" + r1_2.w(this.outsideColor) + ", maxWidth=" + h_2.q(this.maxWidth) + ", maxHeight=" + h_2.q(this.maxHeight) + ", shape=" + this.shape + ", outsideDimAmount=" + this.outsideDimAmount + ", dialogProperties=" + this.dialogProperties + ")";
    }
}
