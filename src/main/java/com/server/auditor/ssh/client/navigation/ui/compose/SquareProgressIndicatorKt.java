/*
 * Draws progress along a rounded-rectangle outline. SquareProgressIndicator records which
 * parameters changed and substitutes defaults. It then drives an animated value from 0 to 1 and
 * remembers a draw block that calls drawSquareProgress with that State. On each draw pass,
 * drawSquareProgress builds the outline inset by half the stroke and may stroke it as a track. It
 * then strokes either a moving segment (indeterminate) or a prefix whose length follows progress.
 * When the restart group ends, the composer's scope receives a lambda that reruns the composable
 * through squareProgressIndicatorUpdated with the same resolved arguments.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.e4_2;

import j2.r1_2;
import j2.r3_2;
import j2.t0_2;
import j2.u0_2;
import j2.u2_2;
import j2.x2_2;

import r.h0_2;
import r.p0_2;
import r.r0_2;
import r.w0_2;

import app.coroutines.b0_2;
import app.coroutines.m0_2;
import app.coroutines.u_2;

public abstract class SquareProgressIndicatorKt {
    /**
     * Reads the State afresh on each call, so every phase comparison in the draw code sees the
     * current animated value.
     */
    private static final float progressValue(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Requires a non-null drawScope, checked by t_2.g. It uses color for both the moving and the
     * determinate segment and returns m0_2.a once drawing is done.
     */
    private static final m0_2 drawSquareProgress(float strokeWidth, float cornerRadius, long trackColor,
            boolean indeterminate, long color, float progress, State animatedProgress, l2.f_2 drawScope) {
        gw.t_2.g(drawScope, "$this$drawBehind");
        // Stroke width and radius arrive unscaled and are multiplied by the scope's density, e.g.
        // 2 × 3.0 = 6 px of stroke.
        float strokePx = strokeWidth * drawScope.getDensity();
        float radiusPx = drawScope.getDensity() * cornerRadius;
        // Insetting by half the stroke keeps the centred stroke inside the drawing area; a 6 px
        // stroke puts the corner at (3, 3).
        float halfStroke = strokePx / 2.0F;
        // offsets and sizes pack two floats into one long: x or width in the high bits, y or height in the low bits
        long topLeft = i2.e_2.e((long) Float.floatToRawIntBits(halfStroke) << 32
                | Float.floatToRawIntBits(halfStroke) & 0xffffffffL);
        // The size is unpacked from drawScope.b() as two floats and shrunk by one full stroke, so
        // 100 × 40 becomes 94 × 34 and the inset rectangle stays centred.
        float width = Float.intBitsToFloat((int) (drawScope.b() >> 32)) - strokePx;
        float height = Float.intBitsToFloat((int) (drawScope.b() & 0xffffffffL)) - strokePx;
        long widthBits = Float.floatToRawIntBits(width);
        i2.g_2 bounds = i2.h_2.c(topLeft, i2.k_2.d(Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32));
        u2_2 outline = u0_2.a();
        float left = bounds.l();
        float top = bounds.o();
        float right = bounds.m();
        float bottom = bounds.i();
        float boundsWidth = bounds.m() - bounds.l();
        float two = 2;
        // the outline starts in the middle of the top edge and runs clockwise
        outline.s(boundsWidth / two + left, top);
        // Each straight edge stops one radius short of its corner so the following 90-degree arc
        // can round it; with radius 0 all arcs are skipped and the corners are square.
        outline.w(right - radiusPx, top);
        // Each arc lies in a square one diameter wide, placed in turn at the top-right,
        // bottom-right, bottom-left and top-left corners, with start angles 270, 0, 90 and 180,
        // each sweeping 90.
        if (radiusPx > 0.0F) {
            float diameter = radiusPx * 2.0F;
            int arcLeftBits = Float.floatToRawIntBits(right - diameter);
            long arcTopLeft = i2.e_2.e(Float.floatToRawIntBits(top) & 0xffffffffL | (long) arcLeftBits << 32);
            long diameterBits = Float.floatToRawIntBits(diameter);
            outline.x(i2.h_2.c(arcTopLeft, i2.k_2.d(Float.floatToRawIntBits(diameter) & 0xffffffffL | diameterBits << 32)),
                    270.0F, 90.0F, false);
        }
        outline.w(right, bottom - radiusPx);
        if (radiusPx > 0.0F) {
            float diameter = radiusPx * 2.0F;
            long arcTopLeft = i2.e_2.e((long) Float.floatToRawIntBits(right - diameter) << 32
                    | Float.floatToRawIntBits(bottom - diameter) & 0xffffffffL);
            long diameterBits = Float.floatToRawIntBits(diameter);
            outline.x(i2.h_2.c(arcTopLeft, i2.k_2.d(Float.floatToRawIntBits(diameter) & 0xffffffffL | diameterBits << 32)),
                    0.0F, 90.0F, false);
        }
        outline.w(left + radiusPx, bottom);
        if (radiusPx > 0.0F) {
            float diameter = radiusPx * 2.0F;
            long arcTopLeft = i2.e_2.e((long) Float.floatToRawIntBits(left) << 32
                    | Float.floatToRawIntBits(bottom - diameter) & 0xffffffffL);
            long diameterBits = Float.floatToRawIntBits(diameter);
            outline.x(i2.h_2.c(arcTopLeft, i2.k_2.d(Float.floatToRawIntBits(diameter) & 0xffffffffL | diameterBits << 32)),
                    90.0F, 90.0F, false);
        }
        outline.w(left, top + radiusPx);
        if (radiusPx > 0.0F) {
            long arcTopLeft = i2.e_2.e((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            float diameter = radiusPx * 2.0F;
            outline.x(i2.h_2.c(arcTopLeft,
                    i2.k_2.d((long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL)),
                    180.0F, 90.0F, false);
        }
        // Ends back at the top-edge midpoint, so the measured length is the whole perimeter and
        // positions along it start from that point.
        outline.w(left + (bounds.m() - bounds.l()) / two, top);
        // The track is stroked only when trackColor differs from r1_2.b.f(). Because r1_2.b.f() is
        // also the default trackColor, no track is drawn unless a colour is passed.
        if (!r1_2.p(trackColor, r1_2.b.f())) {
            l2.f_2.b0(drawScope, outline, trackColor, 0.0F, new l2.k_2(strokePx, 0.0F, r3_2.a.b(), 0, null, 26, null),
                    null, 0, 52, null);
        }
        if (indeterminate) {
            x2_2 pathMeasure = t0_2.a();
            pathMeasure.c(outline, false);
            float length = pathMeasure.a();
            // The moving segment is 30% of the perimeter; a 400 px outline gives 120 px.
            float segmentLength = 0.3F * length;
            u_2 segment;
            // the segment grows, travels along the outline, then wraps around to the start
            if (progressValue(animatedProgress) <= 0.2F) {
                float end = segmentLength * (progressValue(animatedProgress) / 0.2F);
                segment = b0_2.a(0.0F, end);
            } else if (progressValue(animatedProgress) <= 0.8F) {
                // Phase 2, 0.2 to 0.8: a full-length segment slides until its start reaches 70% of
                // the perimeter. At 0.5 the start is 400 × 0.5 × 0.7 = 140, so the segment spans
                // 140 to 260.
                float start = length * ((progressValue(animatedProgress) - 0.2F) / 0.6F) * 0.7F;
                segment = b0_2.a(start, start + segmentLength);
            } else {
                // Phase 3, above 0.8: the start moves on from 70% while the length shrinks, and
                // the start is taken modulo the perimeter. At 0.9 the fraction is about 0.5, so
                // start = 280 + 60 = 340 and end = 340 + 60 = 400, which goes through mw.m_2.h
                // with the length.
                float fraction = (progressValue(animatedProgress) - 0.8F) / 0.19999999F;
                float start = (0.7F * length + segmentLength * fraction) % length;
                segment = b0_2.a(start, mw.m_2.h(start + segmentLength * (1.0F - fraction), length));
            }
            float floatValue = ((Number) segment.a()).floatValue();
            float floatValue2 = ((Number) segment.b()).floatValue();
            // Only a segment of positive length is stroked; at animated value 0 the segment is 0
            // to 0 and nothing is drawn.
            if (floatValue2 > floatValue) {
                u2_2 segmentPath = u0_2.a();
                pathMeasure.b(floatValue, floatValue2, segmentPath, true);
                l2.f_2.b0(drawScope, segmentPath, color, 0.0F, new l2.k_2(strokePx, 0.0F, r3_2.a.b(), 0, null, 26, null),
                        null, 0, 52, null);
            }
        } else if (progress > 0.0F) {
            x2_2 pathMeasure = t0_2.a();
            pathMeasure.c(outline, false);
            float progressLength = pathMeasure.a() * progress;
            u2_2 segmentPath = u0_2.a();
            pathMeasure.b(0.0F, progressLength, segmentPath, true);
            l2.f_2.b0(drawScope, segmentPath, color, 0.0F, new l2.k_2(strokePx, 0.0F, r3_2.a.b(), 0, null, 26, null),
                    null, 0, 52, null);
        }
        return m0_2.a;
    }

    /**
     * Each bit of defaultSet marks a parameter the caller omitted: 1 progress, 2 indeterminate, 4
     * color, 8 trackColor, 0x10 strokeWidth, 0x20 cornerRadius, 0x40 modifier.
     */
    public static final void SquareProgressIndicator(float progress, boolean indeterminate, long color, long trackColor,
            float strokeWidth, float cornerRadius, b2.m_2 modifier, Composer composer, int changed, int defaultSet) {
        // Each parameter has a three-bit slot in dirty, starting at bit 1 (masks 0xe, 0x70, 0x380
        // and so on). A slot the caller left unset gets 4 if the composer sees a change and 2 if
        // not, and an omitted parameter gets 6.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1740884506);
        int progressDefault = defaultSet & 1;
        if (progressDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(progress) ? 4 : 2) | changed;
        }
        int indeterminateDefault = defaultSet & 2;
        if (indeterminateDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(indeterminate) ? 32 : 16;
        }
        if ((defaultSet & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(color) ? 256 : 128;
        }
        int trackColorDefault = defaultSet & 8;
        if (trackColorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(trackColor) ? 2048 : 1024;
        }
        int strokeWidthDefault = defaultSet & 0x10;
        if (strokeWidthDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(strokeWidth) ? 16384 : 8192;
        }
        int cornerRadiusDefault = defaultSet & 0x20;
        if (cornerRadiusDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(cornerRadius) ? 131072 : 65536;
        }
        int modifierDefault = defaultSet & 0x40;
        b2.m_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((changed & 0x180000) == 0) {
                dirty |= restartComposer.changed(modifier) ? 1048576 : 524288;
            }
        }
        // 0x92493 picks bit 0 plus the lowest bit of all seven slots. The result equals 599186
        // only when every slot holds 2 or 6 (unchanged or omitted) and bit 0 is clear, and only
        // then may the body be skipped.
        if ((dirty & 0x92493) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only after the skip check: progress 0, determinate mode, track
            // r1_2.b.f(), stroke 2, corner radius 10, and b2.m_2.a_5 for the modifier.
            if (progressDefault != 0) {
                progress = 0.0F;
            }
            if (indeterminateDefault != 0) {
                indeterminate = false;
            }
            if (trackColorDefault != 0) {
                trackColor = r1_2.b.f();
            }
            if (strokeWidthDefault != 0) {
                strokeWidth = 2.0F;
            }
            if (cornerRadiusDefault != 0) {
                cornerRadius = 10.0F;
            }
            if (modifierDefault != 0) {
                currentModifier = b2.m_2.a_5;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1740884506, dirty, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.SquareProgressIndicator (" +
                                "SquareProgressIndicator.kt:66" +
                                ")");
            }
            r0_2 transition = w0_2.g("square_progress_animation", restartComposer, 6, 0);
            // The spec wraps a timing built from 2000 in repeat mode Restart, so each cycle starts
            // again from 0 rather than reversing.
            p0_2 animationSpec = r.m_2.e(r.m_2.l(2000, 0, h0_2.e(), 2, null), r.h1_2.Restart, 0L, 4, null);
            int transitionFlags = r0_2.f | 0x61b0;
            // The animated value runs from 0 to 1 and is passed along as a State; the draw code
            // reads it only while drawing.
            State animatedProgress = w0_2.c(transition, 0.0F, 1.0F, animationSpec, "square_progress_rotation",
                    restartComposer, p0_2.d << 9 | transitionFlags, 0);
            restartComposer.startReplaceGroup(-1224400529);
            // The remembered draw block is rebuilt when the slot of progress, indeterminate,
            // color, trackColor, strokeWidth or cornerRadius reads 4 (changed), or when the State
            // object differs. Bitwise | instead of || makes changed(animatedProgress) run every
            // time, so the composer records the State on each pass.
            boolean invalid = (0xe000 & dirty) == 16384 | (0x70000 & dirty) == 131072 | (dirty & 0x1c00) == 2048
                    | (dirty & 0x70) == 32 | restartComposer.changed(animatedProgress) | (dirty & 0x380) == 256
                    | (dirty & 0xe) == 4;
            Object remembered = restartComposer.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot with nothing stored, so the first
            // composition always builds the block.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // The block captures these resolved values, so new parameter values reach drawing
                // only through a rebuilt block, which is why the checks above must cover every
                // captured parameter.
                final float drawStrokeWidth = strokeWidth;
                final float drawCornerRadius = cornerRadius;
                final long drawTrackColor = trackColor;
                final boolean drawIndeterminate = indeterminate;
                final float drawProgress = progress;
                fw.l_2 drawBlock = new fw.l_2() {
                    @Override
                    public Object invoke(Object drawScope) {
                        // The State itself is captured, not its value, so each draw pass reads the
                        // latest animation frame without a new block.
                        return drawSquareProgress(drawStrokeWidth, drawCornerRadius, drawTrackColor, drawIndeterminate,
                                color, drawProgress, animatedProgress, (l2.f_2) drawScope);
                    }
                };
                restartComposer.updateRememberedValue(drawBlock);
                remembered = drawBlock;
            }
            fw.l_2 onDraw = (fw.l_2) remembered;
            restartComposer.endReplaceGroup();
            // The modifier combined with the draw block through g2.l_2.b is the only thing passed
            // on to z.r_2.b.
            z.r_2.b(g2.l_2.b(currentModifier, onDraw), restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A scope is registered only when endRestartGroup returns one. Its lambda carries the
        // resolved arguments together with the original changed and defaultSet values.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final float nextProgress = progress;
            final boolean nextIndeterminate = indeterminate;
            final long nextTrackColor = trackColor;
            final float nextStrokeWidth = strokeWidth;
            final float nextCornerRadius = cornerRadius;
            final b2.m_2 nextModifier = currentModifier;
            updateScope.updateScope(new fw.p_2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    return squareProgressIndicatorUpdated(nextProgress, nextIndeterminate, color, nextTrackColor,
                            nextStrokeWidth, nextCornerRadius, nextModifier, changed, defaultSet, (Composer) obj,
                            ((Integer) obj2).intValue());
                }
            });
        }
    }

    private static final m0_2 squareProgressIndicatorUpdated(float progress, boolean indeterminate, long color,
            long trackColor, float strokeWidth, float cornerRadius, b2.m_2 modifier, int changed, int defaultSet,
            Composer composer, int force) {
        // ORing 1 into changed sets bit 0, which the skip check above requires to be clear; the
        // result passes through e4_2.a before the call.
        SquareProgressIndicator(progress, indeterminate, color, trackColor, strokeWidth, cornerRadius, modifier, composer,
                e4_2.a(changed | 1), defaultSet);
        return m0_2.a;
    }
}
