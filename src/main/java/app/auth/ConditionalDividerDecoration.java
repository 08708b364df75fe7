/*
 * Draws a horizontal divider under selected RecyclerView rows: getItemOffsets reserves its height
 * as bottom space, and onDraw paints it. Both passes apply the same test: a row qualifies when it
 * is not the last adapter item, or includeLast is set, and shouldDrawAfter returns true for its
 * position. Each divider is a full-width bar in endColor whose two ends, insetPx wide, are painted
 * over in startColor. Pixel sizes are fixed at construction from the context's display density.
 * The defaults-mask constructor fills in omitted arguments and delegates to the main one.
 */
package app.auth;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import fw.p_2;

import gw.k_2;
import gw.t_2;

import iw.a_2;

public final class ConditionalDividerDecoration extends RecyclerView.ItemDecoration {
    private final int startColor;
    private final int endColor;
    private final int insetPx;
    /**
     * Called with the adapter position and the RecyclerView; its Boolean result gates both the
     * reserved gap and the drawing.
     */
    private final p_2 shouldDrawAfter;
    /**
     * When false, the last adapter item never gets a divider, whatever shouldDrawAfter returns.
     */
    private final boolean includeLast;
    private final float density;
    private final int dividerHeight;
    /**
     * startPaint fills the inset ends and endPaint fills the full bar beneath them; both are
     * anti-aliased fills.
     */
    private final Paint startPaint;
    private final Paint endPaint;

    // Bits of defaultsMask mark arguments that take their default value.
    public ConditionalDividerDecoration(Context context, int startColor, int endColor, float insetDp, float heightDp, boolean includeLastArg, p_2 shouldDrawAfter, int defaultsMask, k_2 marker) {
        // Bit 8 selects a 10dp inset, 0x10 a 1dp height, 0x20 includeLast false and 0x40 a
        // predicate that accepts every position; marker is not read. For example, mask 0x18 keeps
        // the given colors, includeLast and predicate but uses 10dp and 1dp.
        this(context, startColor, endColor, (defaultsMask & 8) != 0 ? 10.0F : insetDp, (defaultsMask & 0x10) != 0 ? 1.0F : heightDp, (defaultsMask & 0x20) != 0 ? false : includeLastArg,
                (defaultsMask & 0x40) != 0
                ? ((position, recyclerView) -> defaultShouldDrawAfter(((Integer) position).intValue(), (RecyclerView) recyclerView)) : shouldDrawAfter);
    }

    public ConditionalDividerDecoration(Context context, int startColor, int endColor, float insetDp, float heightDp, boolean includeLastArg, p_2 shouldDrawAfter) {
        t_2.g(context, "context");
        t_2.g(shouldDrawAfter, "shouldDrawAfter");
        this.startColor = startColor;
        this.endColor = endColor;
        this.includeLast = includeLastArg;
        this.shouldDrawAfter = shouldDrawAfter;
        this.density = context.getResources().getDisplayMetrics().density;
        // Rounds up and keeps at least one pixel: 1dp at density 2.625 gives ceil(2.625) = 3px,
        // and 0dp gives 1px.
        this.dividerHeight = Math.max(1, (int) (float) Math.ceil(heightDp * this.density));
        // Negative results are clamped to 0, so a negative inset leaves no start-colored ends.
        this.insetPx = Math.max(0, a_2.e(insetDp * this.density));
        Paint start = new Paint(1);
        Paint.Style style = Paint.Style.FILL;
        start.setStyle(style);
        start.setColor(startColor);
        this.startPaint = start;
        Paint end = new Paint(1);
        end.setStyle(style);
        end.setColor(endColor);
        this.endPaint = end;
    }

    public static boolean defaultShouldDrawAfter(int position, RecyclerView recyclerView) {
        return alwaysDrawAfter(position, recyclerView);
    }

    /**
     * Ignores both arguments and accepts every row.
     */
    private static final boolean alwaysDrawAfter(int position, RecyclerView recyclerView) {
        t_2.g(recyclerView, "<unused var>");
        return true;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        t_2.g(outRect, "outRect");
        t_2.g(view, "view");
        t_2.g(parent, "parent");
        t_2.g(state, "state");
        int position = parent.getChildAdapterPosition(view);
        // -1 is RecyclerView.NO_POSITION, meaning the view has no adapter position; such a view
        // keeps a zero offset.
        if (position == -1) {
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        // With no adapter, itemCount is 0 and itemCount - 1 is -1, which position cannot be here,
        // so no row counts as last.
        boolean isLast = position == itemCount + (-1);
        // This test must stay the same as the one in onDraw, so every divider drawn there sits in a gap
        // reserved here.
        if (this.includeLast || !isLast) {
            if (((Boolean) this.shouldDrawAfter.invoke(Integer.valueOf(position), parent)).booleanValue()) {
                outRect.bottom = this.dividerHeight;
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        t_2.g(c, "c");
        t_2.g(parent, "parent");
        t_2.g(state, "state");
        // Clips to the area inside the padding so dividers never paint over it; the saved state is
        // restored on both return paths.
        int saveCount = c.save();
        c.clipRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getWidth() - parent.getPaddingRight(), parent.getHeight() - parent.getPaddingBottom());
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int availableWidth = right - left;
        if (availableWidth <= 0) {
            c.restoreToCount(saveCount);
            return;
        }
        // Caps each inset at half the usable width so the two ends never cross; with insetPx 26
        // and width 40, each end is 20px and the start color covers the whole bar.
        int effectiveInsetPx = Math.min(this.insetPx, availableWidth / 2);
        int i = 0;
        int childCount = parent.getChildCount();
        while (i < childCount) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != -1) {
                RecyclerView.Adapter adapter = parent.getAdapter();
                int itemCount = adapter != null ? adapter.getItemCount() : 0;
                boolean isLast = position == itemCount + (-1);
                if (this.includeLast || !isLast) {
                    if (((Boolean) this.shouldDrawAfter.invoke(Integer.valueOf(position), parent)).booleanValue()) {
                        // Starts at the child's bottom plus its translationY, so the bar follows
                        // rows while they are offset and lands in the gap reserved by
                        // getItemOffsets.
                        int top = child.getBottom() + a_2.e(child.getTranslationY());
                        int bottom = this.dividerHeight + top;
                        float leftEdge = left;
                        float topEdge = top;
                        float rightEdge = right;
                        float bottomEdge = bottom;
                        // Full-width divider, then the inset parts at both ends drawn over it.
                        c.drawRect(leftEdge, topEdge, rightEdge, bottomEdge, this.endPaint);
                        c.drawRect(leftEdge, topEdge, left + effectiveInsetPx, bottomEdge, this.startPaint);
                        c.drawRect(right - effectiveInsetPx, topEdge, rightEdge, bottomEdge, this.startPaint);
                    }
                }
            }
            i++;
        }
        c.restoreToCount(saveCount);
    }
}
