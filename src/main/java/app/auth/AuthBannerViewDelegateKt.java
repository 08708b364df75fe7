/*
 * Builds the auth banner screen: a card that shows a linkified message the user can drag along
 * both axes, with scrollbar thumbs that fade in while dragging. AuthBannerScreenContent keeps
 * holders for the drag offset, the card's measured size (contentSizeState) and the text's measured
 * size (containerSizeState, written by AuthBannerTextLayer). It derives two ranges from the
 * difference between the two sizes. Drags go through applyDragDelta, which clamps the offset to
 * those ranges. The text layer reads the offset to translate itself, and drawScrollbarThumbs reads
 * the offset, the text size and the alpha at draw time.
 */
package app.auth;

import android.net.Uri;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.b6_2;
import androidx.compose.runtime.c3_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.j6_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;
import androidx.compose.ui.platform.m1_2;
import androidx.compose.ui.platform.y2_2;

import animation.CalculateSessionLogFileChecksumUseCase;
import animation.CreateRawSessionLogRecordUseCase;

import app.events.ContinueToBoundsFlingBehaviorKt;
import common.LinkOpener;
import app.events.TextLinkifyKt;

import app.coroutines.Unit;

import foundation.Backgrounds;

import drawing.DrawContentScope;
import drawing.DrawOperations;

import effects.ClipModifiers;
import effects.DrawModifiers;

import functions.Action0;
import functions.Action1;
import functions.Action2;

import geometry.PackedCornerRadius;
import geometry.PackedSize;
import geometry.PackedOffset;

import graphics.TerminalColor;

import gw.Intrinsics;

import lambdas.ComposableLambdas;

import androidx.compose.foundation.layout.Arrangement;
import layout.BoxPolicies;
import androidx.compose.foundation.layout.BoxScope;
import layout.ColumnPolicies;
import androidx.compose.foundation.layout.ColumnScope;

import material.Surface;
import material.ThemeColors;

import androidx.compose.ui.layout.MeasurePolicy;
import measure.SizeModifiers;

import kotlin.ranges.RangesKt;

import j2.r1_2;

import scroll.DragScrollState;
import scroll.DragScrollStates;
import scroll.ScrollModifiers;

import selection.SelectionContainers;

import shape.RoundedShapes;


import theme.AppTheme;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import units.Dimensions;
import unit.PackedIntSize;

public abstract class AuthBannerViewDelegateKt {

    /**
     * Every remembered value below follows one pattern: the cached slot is read with E(), rebuilt
     * when it equals the r_2.a.a() marker or when an input check reports a change, and stored back
     * with v().
     */
    private static final void AuthBannerScreenContent(final String message, r_2 parentComposer, final int changed) {

        r_2 composer = parentComposer.h(-1518181874);
        int dirty = changed;
        // When the bits under mask 6 are clear, the message is checked here and 4 or 2 is ORed in.
        // Later, the test (dirty & 14) == 4 reuses that result to decide whether the linkified
        // text must be rebuilt.
        if ((changed & 6) == 0) {
            int messageChanged = composer.W(message) ? 4 : 2;
            dirty |= messageChanged;
        }
        // If dirty's low two bits equal 2 and composer.i() is true, the body is skipped through
        // M(). The recompose callback at the end is still registered in that case.
        if ((dirty & 3) == 2 && composer.i()) {
            composer.M();
        } else {
            if (t_2.k()) {
                t_2.p(-1518181874, dirty, -1, "com.server.auditor.ssh.client.fragments.connection.AuthBannerScreenContent (AuthBannerViewDelegate.kt:90)");
            }
            final y2_2 uriHandler = (y2_2) composer.p(m1_2.t());
            l3.k3_2 linkStyles = TextLinkifyKt.linkSpanStyle(composer, 0);
            composer.X(5004770);
            boolean handlerChanged = composer.G(uriHandler);
            Object cachedLinkHandler = composer.E();
            // The click handler is rebuilt whenever the uri handler read from m1_2.t() differs
            // from the previous one, so link clicks go through the current handler.
            if (handlerChanged || cachedLinkHandler == r_2.a.a()) {
                cachedLinkHandler = (fw.l_2) uri -> openUri(uriHandler, (Uri) uri);
                composer.v(cachedLinkHandler);
            }
            fw.l_2 onLinkClick = (fw.l_2) cachedLinkHandler;
            composer.R();
            composer.X(-1633490746);
            // The clickable spans depend on both the message and the click handler, so a change in
            // either recomputes the annotated text; otherwise the cached text is reused.
            boolean linkedTextChanged = ((dirty & 14) == 4) | composer.W(onLinkClick);
            Object cachedText = composer.E();
            if (linkedTextChanged || cachedText == r_2.a.a()) {
                cachedText = TextLinkifyKt.linkifyClickable$default(message, 0, linkStyles, onLinkClick, 1, null);
                composer.v(cachedText);
            }
            final l3.e_2 linkedText = (l3.e_2) cachedText;
            composer.R();
            composer.X(1849434622);
            Object cachedOffset = composer.E();
            if (cachedOffset == r_2.a.a()) {
                // The offset starts at zero, which places the text's top-left at the card's
                // top-left. applyDragDelta then keeps each axis between minus its range and zero.
                cachedOffset = b6_2.j(PackedOffset.box(PackedOffset.COMPANION.zero()), null, 2, null);
                composer.v(cachedOffset);
            }
            final c3_2 offsetState = (c3_2) cachedOffset;
            composer.R();
            composer.X(1849434622);
            Object cachedContentSize = composer.E();
            if (cachedContentSize == r_2.a.a()) {
                // This holder receives the card's own size from onSizeChanged in renderContent.
                // Both size holders start at zero, so both ranges stay zero and dragging has no
                // effect until the first measurement.
                cachedContentSize = b6_2.j(PackedIntSize.box(PackedIntSize.COMPANION.zero()), null, 2, null);
                composer.v(cachedContentSize);
            }
            final c3_2 contentSizeState = (c3_2) cachedContentSize;
            composer.R();
            composer.X(1849434622);
            Object cachedContainerSize = composer.E();
            if (cachedContainerSize == r_2.a.a()) {
                // This holder receives the padded text's size from AuthBannerTextLayer, which may
                // exceed the card on either axis.
                cachedContainerSize = b6_2.j(PackedIntSize.box(PackedIntSize.COMPANION.zero()), null, 2, null);
                composer.v(cachedContainerSize);
            }
            final c3_2 containerSizeState = (c3_2) cachedContainerSize;
            composer.R();
            long containerSizeValue = readContainerSize(containerSizeState);
            long contentSizeValue = readContentSize(contentSizeState);
            composer.X(-1633490746);
            // The range holder is replaced only when either packed size differs from the value
            // checked on the previous pass.
            boolean sizesChanged = composer.e(containerSizeValue) | composer.e(contentSizeValue);
            Object cachedRangeX = composer.E();
            if (sizesChanged || cachedRangeX == r_2.a.a()) {
                // The horizontal range is text width minus card width, floored at zero. A text
                // 1000 px wide in a 600 px card gives 400, so x may run from -400 to 0. A text
                // narrower than the card gives 0, so there is no horizontal movement.
                cachedRangeX = b6_2.j(Float.valueOf(Math.max(0.0f, (int) (readContainerSize(containerSizeState) >> 32) - ((int) (readContentSize(contentSizeState) >> 32)))), null, 2, null);
                composer.v(cachedRangeX);
            }
            final c3_2 rangeXState = (c3_2) cachedRangeX;
            composer.R();
            long containerSizeValue2 = readContainerSize(containerSizeState);
            long contentSizeValue2 = readContentSize(contentSizeState);
            composer.X(-1633490746);
            boolean sizesChanged2 = composer.e(containerSizeValue2) | composer.e(contentSizeValue2);
            Object cachedRangeY = composer.E();
            if (sizesChanged2 || cachedRangeY == r_2.a.a()) {
                // Same rule for height, using the low 32 bits; for example, a text 1200 px tall in
                // a 600 px card gives a range of 600.
                cachedRangeY = b6_2.j(Float.valueOf(Math.max(0.0f, (int) (readContainerSize(containerSizeState) & 4294967295L) - ((int) (4294967295L & readContentSize(contentSizeState))))), null, 2, null);
                composer.v(cachedRangeY);
            }
            final c3_2 rangeYState = (c3_2) cachedRangeY;
            composer.R();
            composer.X(-1746271574);
            // Range holders are replaced when the sizes change. The drag callback captures those
            // holder objects, so it must be rebuilt with them, or it would keep clamping against
            // the old ranges.
            boolean rangesChanged = composer.W(rangeXState) | composer.W(rangeYState);
            Object cachedDrag = composer.E();
            if (rangesChanged || cachedDrag == r_2.a.a()) {
                cachedDrag = (Action1) delta -> applyDragDelta(offsetState, rangeXState, rangeYState, (PackedOffset) delta);
                composer.v(cachedDrag);
            }
            Action1 onDrag = (Action1) cachedDrag;
            composer.R();
            final DragScrollState scrollState = DragScrollStates.rememberState(onDrag, composer, 0);
            // The thumb alpha animates toward 1 while scrollState reports scrolling and toward 0
            // otherwise. The tween's second argument is 0 while scrolling and 700 otherwise, so
            // showing and hiding use different timings.
            final j6_2 alphaState = CalculateSessionLogFileChecksumUseCase.animateFloat(scrollState.isScrolling() ? 1.0f : 0.0f, CreateRawSessionLogRecordUseCase.tween(300, scrollState.isScrolling() ? 0 : 700, null, 4, null), 0.0f, "authBannerScrollbarsAlpha", null, composer, 3072, 20);
            Surface.Surface(null, null, r1_2.b.f(), AppTheme.INSTANCE.colors(composer, 6).screenBackground(), 0.0f, 0.0f, null, ComposableLambdas.rememberLambda(-1193477719, true, new Action2() {
                private static final Unit storeContentSize(c3_2 state, PackedIntSize size) {
                    AuthBannerViewDelegateKt.setContentSize(state, size.packedValue());
                    return Unit.INSTANCE;
                }

                private static final float alphaOf(j6_2 state) {
                    return AuthBannerViewDelegateKt.getAlpha(state);
                }

                private static final PackedOffset offsetOf(c3_2 state) {
                    return PackedOffset.box(AuthBannerViewDelegateKt.getOffset(state));
                }

                private static final PackedIntSize containerSizeOf(c3_2 state) {
                    return PackedIntSize.box(AuthBannerViewDelegateKt.getContainerSize(state));
                }

                // Emits a column holding a single box. The box is the card: its size feeds
                // contentSizeState, its drags feed scrollState, and it draws the thumbs over the
                // selectable banner text.
                public final void renderContent(r_2 contentComposer, int contentChanged) {
                    if ((contentChanged & 3) == 2 && contentComposer.i()) {
                        contentComposer.M();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.p(-1193477719, contentChanged, -1, "com.server.auditor.ssh.client.fragments.connection.AuthBannerScreenContent.<anonymous> (AuthBannerViewDelegate.kt:150)");
                    }
                    Modifier.Companion modifier = Modifier.Companion;
                    DragScrollState dragState = scrollState;
                    j6_2 alpha = alphaState;
                    c3_2 contentSize = contentSizeState;
                    c3_2 offset = offsetState;
                    c3_2 containerSize = containerSizeState;
                    l3.e_2 bannerText = linkedText;
                    Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment.getStart(), contentComposer, 0);
                    int compositeKey = Long.hashCode(androidx.compose.runtime.m_2.b(contentComposer, 0));
                    androidx.compose.runtime.e0_2 localMap = contentComposer.t();
                    Modifier materialized = ComposedModifierKt.materializeModifier(androidx.compose.runtime.r_2.unwrap(contentComposer), modifier);
                    androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
                    Action0 factory = node.b();
                    if (contentComposer.k() == null) {
                        androidx.compose.runtime.m_2.d();
                    }
                    // J() opens the column node: factory is passed to a() when f() is true,
                    // otherwise u() is called. The r6_2 calls then set the measure policy, locals,
                    // composite key and materialized modifier.
                    contentComposer.J();
                    if (contentComposer.f()) {
                        contentComposer.a(factory);
                    } else {
                        contentComposer.u();
                    }
                    r_2 updater = r6_2.c(contentComposer);
                    r6_2.i(updater, columnPolicy, node.d());
                    r6_2.i(updater, localMap, node.f());
                    r6_2.i(updater, compositeKey, node.c());
                    r6_2.g(updater, node.a());
                    r6_2.i(updater, materialized, node.e());
                    ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                    Modifier heightLimited = d_2.k(d_2.h(modifier, 0.0f, 1, null), 0.0f, Dimensions.dp(300), 1, null);
                    contentComposer.X(5004770);
                    Object cachedSizeListener = contentComposer.E();
                    r_2.a_2 empty = r_2.a;
                    if (cachedSizeListener == empty.a()) {
                        cachedSizeListener = (Action1) size -> storeContentSize(contentSize, (PackedIntSize) size);
                        contentComposer.v(cachedSizeListener);
                    }
                    Action1 onContentSize = (Action1) cachedSizeListener;
                    contentComposer.R();
                    // Chain order matters here. onSizeChanged records the card size before the
                    // rounded 15 dp clip and card background are applied. clipToBounds then cuts
                    // off text translated outside the card, and scrollable routes drags to
                    // dragState with the remembered fling behavior.
                    Modifier scrollModifier = ScrollModifiers.scrollable(ClipModifiers.clipToBounds(Backgrounds.background(ClipModifiers.clip(SizeModifiers.onSizeChanged(heightLimited, onContentSize), RoundedShapes.rounded(Dimensions.dp(15))), AppTheme.INSTANCE.colors(contentComposer, 6).cardBackground(), null, 2, null)), dragState, false, null, ContinueToBoundsFlingBehaviorKt.rememberContinueToBoundsFlingBehavior(null, contentComposer, 0, 1), null, 22, null);
                    // The thumb colour is a copy of the theme's content colour with 0.4 passed as
                    // the first copy argument.
                    long thumbColor = TerminalColor.copy(ThemeColors.INSTANCE.colorScheme(contentComposer, ThemeColors.STABILITY).contentColor(), 0.4f, 0.0f, 0.0f, 0.0f, 14, null);
                    contentComposer.X(5004770);
                    boolean alphaChanged = contentComposer.W(alpha);
                    Object cachedAlpha = contentComposer.E();
                    if (alphaChanged || cachedAlpha == empty.a()) {
                        // Alpha, offset and size are passed as providers that drawScrollbarThumbs
                        // invokes on each draw, so the thumbs use the holders' current values
                        // rather than values captured during composition.
                        cachedAlpha = (Action0) () -> alphaOf(alpha);
                        contentComposer.v(cachedAlpha);
                    }
                    Action0 alphaProvider = (Action0) cachedAlpha;
                    contentComposer.R();
                    contentComposer.X(5004770);
                    Object cachedOffsetProvider = contentComposer.E();
                    if (cachedOffsetProvider == empty.a()) {
                        // The offset and size providers are built only once, because the holders
                        // they capture are themselves created only when their slots are empty.
                        cachedOffsetProvider = (Action0) () -> offsetOf(offset);
                        contentComposer.v(cachedOffsetProvider);
                    }
                    Action0 offsetProvider = (Action0) cachedOffsetProvider;
                    contentComposer.R();
                    contentComposer.X(5004770);
                    Object cachedSizeProvider = contentComposer.E();
                    if (cachedSizeProvider == empty.a()) {
                        // This provider returns the text size holder, not the card size;
                        // drawScrollbarThumbs compares it with the card's drawing size.
                        cachedSizeProvider = (Action0) () -> containerSizeOf(containerSize);
                        contentComposer.v(cachedSizeProvider);
                    }
                    Action0 sizeProvider = (Action0) cachedSizeProvider;
                    contentComposer.R();
                    // Thumbs are 4 dp thick and at least 24 dp long, sit 2 dp in from the card
                    // edge, and keep 12 dp from each end of the track.
                    Modifier scrollbar = AuthBannerViewDelegateKt.scrollbarModifier(scrollModifier, thumbColor, alphaProvider, offsetProvider, sizeProvider, Dimensions.dp(4), Dimensions.dp(24), Dimensions.dp(2), Dimensions.dp(12));
                    MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(alignment.getTopStart(), false);
                    int boxCompositeKey = Long.hashCode(androidx.compose.runtime.m_2.b(contentComposer, 0));
                    androidx.compose.runtime.e0_2 boxLocalMap = contentComposer.t();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(androidx.compose.runtime.r_2.unwrap(contentComposer), scrollbar);
                    Action0 boxFactory = node.b();
                    if (contentComposer.k() == null) {
                        androidx.compose.runtime.m_2.d();
                    }
                    // The box node is opened the same way as the column above, using the
                    // scrollbar-decorated modifier.
                    contentComposer.J();
                    if (contentComposer.f()) {
                        contentComposer.a(boxFactory);
                    } else {
                        contentComposer.u();
                    }
                    r_2 boxUpdater = r6_2.c(contentComposer);
                    r6_2.i(boxUpdater, boxPolicy, node.d());
                    r6_2.i(boxUpdater, boxLocalMap, node.f());
                    r6_2.i(boxUpdater, boxCompositeKey, node.c());
                    r6_2.g(boxUpdater, node.a());
                    r6_2.i(boxUpdater, boxMaterialized, node.e());
                    BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    // AuthBannerTextLayer shares containerSize and offset with this screen: it
                    // writes the first and reads the second.
                    SelectionContainers.selectionContainer(null, ComposableLambdas.rememberLambda(2072679722, true, new AuthBannerTextLayer(bannerText, containerSize, offset), contentComposer, 54), contentComposer, 48, 1);
                    // The two x() calls close the box and then the column, matching the two J()
                    // calls in reverse order.
                    contentComposer.x();
                    contentComposer.x();
                    if (t_2.k()) {
                        t_2.o();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderContent((r_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, 12583296, 115);
            if (t_2.k()) {
                t_2.o();
            }
        }
        b5_2 scope = composer.l();
        if (scope != null) {
            // The lambda registered on the non-null scope calls AuthBannerScreenContent again with
            // the same message and with changed | 1 passed through e4_2.a.
            scope.a((nextComposer, force) -> recomposeAuthBannerScreenContent(message, changed, (r_2) nextComposer, ((Integer) force).intValue()));
        }
    }

    /**
     * Converts the clicked Uri to its string form and passes it to LinkOpener together with the
     * current uri handler.
     */
    private static final Unit openUri(y2_2 uriHandler, Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        String link = uri.toString();
        Intrinsics.checkNotNullExpressionValue(link, "toString(...)");
        LinkOpener.openLink(uriHandler, link, null, 2, null);
        return Unit.INSTANCE;
    }

    private static final long readContainerSize(c3_2<PackedIntSize> state) {
        return state.getValue().packedValue();
    }

    private static final void writeContainerSize(c3_2<PackedIntSize> state, long size) {
        state.setValue(PackedIntSize.box(size));
    }

    /**
     * Reads a range holder, which gives the furthest distance the offset may move left (this one)
     * or up (the next one).
     */
    private static final float readScrollbarX(c3_2<Float> state) {
        return state.getValue().floatValue();
    }

    private static final float readScrollbarY(c3_2<Float> state) {
        return state.getValue().floatValue();
    }

    // Applies a drag delta to the offset, clamped to the scroll range, and returns the consumed part.
    private static final PackedOffset applyDragDelta(c3_2<PackedOffset> offsetState, c3_2<Float> rangeXState, c3_2<Float> rangeYState, PackedOffset delta) {
        // Worked example with ranges 400 and 600: current (-100, -550) plus delta (-350, -80)
        // gives x = -450, clamped to -400, and y = -630, clamped to -600. The consumed part is
        // therefore (-300, -50), and the rest of the drag is not consumed.
        long current = readOffset(offsetState);
        float x = RangesKt.coerceIn(Float.intBitsToFloat((int) (current >> 32)) + Float.intBitsToFloat((int) (delta.packedValue() >> 32)), -readScrollbarX(rangeXState), 0.0f);
        float y = RangesKt.coerceIn(Float.intBitsToFloat((int) (current & 4294967295L)) + Float.intBitsToFloat((int) (delta.packedValue() & 4294967295L)), -readScrollbarY(rangeYState), 0.0f);
        long xBits = Float.floatToRawIntBits(x);
        // Repacks x into the high 32 bits and y into the low 32 bits as raw float bits, the same
        // layout that readOffset's callers unpack.
        long updated = PackedOffset.create(Float.floatToRawIntBits(y) & 4294967295L | xBits << 32);
        long consumed = PackedOffset.minus(updated, current);
        writeOffset(offsetState, updated);
        return PackedOffset.box(consumed);
    }

    private static final float readAlpha(j6_2<Float> state) {
        return state.getValue().floatValue();
    }

    private static final Unit recomposeAuthBannerScreenContent(String message, int changed, r_2 composer, int force) {
        AuthBannerScreenContent(message, composer, e4_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    private static final long readOffset(c3_2<PackedOffset> state) {
        return state.getValue().packedValue();
    }

    private static final void writeOffset(c3_2<PackedOffset> state, long offset) {
        state.setValue(PackedOffset.box(offset));
    }

    private static final long readContentSize(c3_2<PackedIntSize> state) {
        return state.getValue().packedValue();
    }

    private static final void writeContentSize(c3_2<PackedIntSize> state, long size) {
        state.setValue(PackedIntSize.box(size));
    }

    /**
     * Public entry point; it forwards the message and changed bits unchanged.
     */
    public static final void AuthBannerScreen(String message, r_2 composer, int changed) {
        AuthBannerScreenContent(message, composer, changed);
    }

    /**
     * These public accessors let AuthBannerTextLayer and the inner content lambda reach the
     * private reads and writes of the holders.
     */
    public static final long getContainerSize(c3_2<PackedIntSize> state) {
        return readContainerSize(state);
    }

    public static final void setContainerSize(c3_2<PackedIntSize> state, long size) {
        writeContainerSize(state, size);
    }

    public static final float getAlpha(j6_2<Float> state) {
        return readAlpha(state);
    }

    public static final long getOffset(c3_2<PackedOffset> state) {
        return readOffset(state);
    }

    public static final void setContentSize(c3_2<PackedIntSize> state, long size) {
        writeContentSize(state, size);
    }

    private static final Modifier scrollbarModifier(Modifier modifier, final long color, final Action0 alphaProvider, final Action0 offsetProvider, final Action0 sizeProvider, final float thickness, final float minLength, final float edgeInset, final float trackPadding) {
        // Only wires drawScrollbarThumbs in as the draw block; the providers are invoked there on
        // each draw, not here.
        return DrawModifiers.drawWithContent(modifier, scope -> drawScrollbarThumbs(alphaProvider, sizeProvider, offsetProvider, thickness, minLength, edgeInset, trackPadding, color, (DrawContentScope) scope));
    }

    // Sizes and offsets are packed as two floats (or ints) in one long: x in the high bits, y in the low bits.
    private static final Unit drawScrollbarThumbs(Action0 alphaProvider, Action0 sizeProvider, Action0 offsetProvider, float thickness, float minLength, float edgeInset, float trackPadding, long color, DrawContentScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$drawWithContent");
        // Content is drawn first so the thumbs paint over it, and it is drawn even when the early
        // returns below skip the thumbs.
        scope.drawContent();
        float alphaValue = ((Number) alphaProvider.invoke()).floatValue();
        if (alphaValue <= 0.0f) {
            return Unit.INSTANCE;
        }
        long contentPacked = ((PackedIntSize) sizeProvider.invoke()).packedValue();
        long offsetPacked = ((PackedOffset) offsetProvider.invoke()).packedValue();
        // scope.size() is the card's drawing size as floats, while the provider gives the text
        // size as ints. Overflow is their difference on each axis; for example, text 1200 px tall
        // in a 600 px card gives overflowY 600.
        float width = Float.intBitsToFloat((int) (scope.size() >> 32));
        float height = Float.intBitsToFloat((int) (scope.size() & 4294967295L));
        float contentWidth = (int) (contentPacked >> 32);
        float overflowX = contentWidth - width;
        float contentHeight = (int) (contentPacked & 4294967295L);
        float overflowY = contentHeight - height;
        boolean horizontal = overflowX > 0.0f;
        boolean vertical = overflowY > 0.0f;
        // Only an axis whose text exceeds the card gets a thumb; if the text fits on both axes,
        // nothing more is drawn.
        if (!horizontal && !vertical) {
            return Unit.INSTANCE;
        }
        float thicknessPx = scope.toPx(thickness);
        float minLengthPx = scope.toPx(minLength);
        float edgeInsetPx = scope.toPx(edgeInset);
        float paddingPx = scope.toPx(trackPadding);
        float radius = thicknessPx / 2.0f;
        // The corner radius is half the thickness on both axes, which rounds the thumb ends fully.
        long cornerRadius = PackedCornerRadius.create((long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 4294967295L);
        // Each track is the card length minus trackPadding at both ends, floored at zero so a tiny
        // card cannot produce a negative track.
        float trackHeight = RangesKt.coerceAtLeast(height - paddingPx - paddingPx, 0.0f);
        float trackWidth = RangesKt.coerceAtLeast(width - paddingPx - paddingPx, 0.0f);
        if (vertical) {
            // Thumb length is the visible share of the track, never below minLength. For example,
            // a 540 px track in a 600 px card with text 1200 px tall gives 270.
            float thumbHeight = RangesKt.coerceAtLeast(trackHeight * height / contentHeight, minLengthPx);
            // The negated y offset divided by overflowY, clamped to 0..1, scales the free track.
            // An offset of -300 with overflow 600 gives 0.5, so thumbY = 30 + 0.5 × (540 − 270) =
            // 165 with 30 px padding.
            float thumbY = paddingPx + RangesKt.coerceIn(-Float.intBitsToFloat((int) (offsetPacked & 4294967295L)) / overflowY, 0.0f, 1.0f) * (trackHeight - thumbHeight);
            // The vertical thumb's left edge sits thickness plus edgeInset in from the right side
            // of the card.
            long topLeft = PackedOffset.create((long) Float.floatToRawIntBits(width - thicknessPx - edgeInsetPx) << 32
                    | Float.floatToRawIntBits(thumbY) & 4294967295L);
            long thicknessBits = Float.floatToRawIntBits(thicknessPx);
            DrawOperations.drawRoundRect(scope, color, topLeft, PackedSize.create(Float.floatToRawIntBits(thumbHeight) & 4294967295L | thicknessBits << 32), cornerRadius,
                    null, alphaValue, null, 0, 208, null);
        }
        if (horizontal) {
            // The horizontal thumb mirrors the vertical one. For example, a 600 px wide card with
            // a 540 px track and text 1000 px wide gives 324, and the thumb is placed along the
            // bottom edge.
            float thumbWidth = RangesKt.coerceAtLeast(width * trackWidth / contentWidth, minLengthPx);
            long topLeft = PackedOffset.create((long) Float.floatToRawIntBits(paddingPx
                    + RangesKt.coerceIn(-Float.intBitsToFloat((int) (offsetPacked >> 32)) / overflowX, 0.0f, 1.0f) * (trackWidth - thumbWidth)) << 32
                    | Float.floatToRawIntBits(height - thicknessPx - edgeInsetPx) & 4294967295L);
            // Packs the thumb's width into the high 32 bits and its thickness into the low 32
            // bits, matching the x/y layout of PackedSize.
            long thumbSize = PackedSize.create((long) Float.floatToRawIntBits(thumbWidth) << 32 | Float.floatToRawIntBits(thicknessPx) & 4294967295L);
            DrawOperations.drawRoundRect(scope, color, topLeft, thumbSize, cornerRadius,
                    null, alphaValue, null, 0, 208, null);
        }
        return Unit.INSTANCE;
    }
}
