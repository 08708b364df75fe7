/*
 * Displays the banner's linkified text at 12 sp in the app font family, and links that text to two
 * holders shared with AuthBannerScreenContent. RenderAuthBannerText writes the measured size of
 * the padded text into containerSize, which the screen uses to work out how far the text may be
 * dragged and how large the scrollbar thumbs are. It also reads offset, which the screen's drag
 * handling writes, to translate the text layer. invoke adapts the two-argument callback interface
 * to RenderAuthBannerText.
 */
package app.auth;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.c3_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import app.coroutines.Unit;

import fonts.AppFonts;

import functions.Action1;
import functions.Action2;

import graphics.LayerModifiers;
import graphics.LayerScope;

import gw.Intrinsics;

import layout.Paddings;

import material.Text;

import measure.SizeModifiers;


import typography.FontFace;
import typography.TextWeight;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import units.Dimensions;
import unit.PackedIntSize;
import unit.TextUnitKt;

final class AuthBannerTextLayer implements Action2 {
    final l3.e_2 annotatedText;
    /**
     * Written with the packed width (high 32 bits) and height (low 32 bits) of the padded text
     * each time its size changes; the screen treats this as the scrolled content size.
     */
    final c3_2 containerSize;
    /**
     * Holds x in the high 32 bits and y in the low 32 bits as raw float bits; applyDragDelta keeps
     * both between minus their range and zero.
     */
    final c3_2 offset;

    AuthBannerTextLayer(l3.e_2 annotatedText, c3_2 containerSize, c3_2 offset) {
        this.annotatedText = annotatedText;
        this.containerSize = containerSize;
        this.offset = offset;
    }

    private static final Unit onSizeChanged(c3_2 state, PackedIntSize size) {
        AuthBannerViewDelegateKt.setContainerSize(state, size.packedValue());
        return Unit.INSTANCE;
    }

    private static final Unit applyOffsetToLayer(c3_2 state, LayerScope layer) {
        Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
        // An offset of (-40, -120) shifts the text 40 px left and 120 px up, so dragging reveals
        // the parts that lie beyond the card.
        layer.setTranslationX(Float.intBitsToFloat((int) (AuthBannerViewDelegateKt.getOffset(state) >> 32)));
        layer.setTranslationY(Float.intBitsToFloat((int) (AuthBannerViewDelegateKt.getOffset(state) & 4294967295L)));
        return Unit.INSTANCE;
    }

    public final void RenderAuthBannerText(r_2 composer, int changed) {
        // When the low two bits of changed equal 2 and composer.i() is true, M() is called and
        // nothing below runs.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(2072679722, changed, -1, "com.server.auditor.ssh.client.fragments.connection.AuthBannerScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AuthBannerViewDelegate.kt:174)");
        }
        FontFace fontFamily = AppFonts.fontFamily();
        TextWeight weight = TextWeight.COMPANION.standard();
        long fontSize = TextUnitKt.sp(12);
        // The chain is built from the inside out: onSizeChanged, then graphicsLayer, then padding.
        // Because the size listener sits outside the padding, the reported size includes 15 dp on
        // each side.
        Modifier wrapped = d_2.z(Modifier.Companion, b2.c_2.of(Alignment.Companion.getTopStart()), true);
        composer.X(5004770);
        c3_2 sizeState = this.containerSize;
        Object cachedSizeListener = composer.E();
        r_2.a_2 empty = r_2.a;
        // The listener is only created when the cached slot equals the empty marker, then stored
        // with v(). It captures just the holder, which is fixed for this instance.
        if (cachedSizeListener == empty.a()) {
            cachedSizeListener = (Action1) size -> onSizeChanged(sizeState, (PackedIntSize) size);
            composer.v(cachedSizeListener);
        }
        Action1 onTextSize = (Action1) cachedSizeListener;
        composer.R();
        Modifier measured = SizeModifiers.onSizeChanged(wrapped, onTextSize);
        composer.X(5004770);
        c3_2 offsetState = this.offset;
        Object cachedLayer = composer.E();
        // Same caching as the size listener; the layer block reads offset each time it runs rather
        // than capturing a value.
        if (cachedLayer == empty.a()) {
            cachedLayer = (Action1) layer -> applyOffsetToLayer(offsetState, (LayerScope) layer);
            composer.v(cachedLayer);
        }
        Action1 onLayer = (Action1) cachedLayer;
        composer.R();
        Modifier padded = Paddings.padding(LayerModifiers.graphicsLayer(measured, onLayer), Dimensions.dp(15));
        Text.text(this.annotatedText, padded, 0L, null, fontSize, null, weight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 14180400, 3072, 515884);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument arrives boxed as a Number and is unboxed to the int changed bits.
        RenderAuthBannerText((r_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
