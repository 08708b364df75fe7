/*
 * Supplies the shared button look: a minimum height, a shape, padding, ripples and several color
 * sets. Every composable getter wraps its work in a replace group with its own key, and an
 * optional trace event. The color getters all build on buttonColors, which fills any argument the
 * caller leaves out from a color resource and then hands the four colors to w0_2.a.b.
 * transparentRedButtonColors goes one step further and copies the transparent set with red.
 */
package app.ui.components2;

import a1.e2_2;
import a1.gc_2;
import a1.w0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.R;

import g0.g_2;

import j2.o3_2;
import j2.r1_2;

import palette.AppColors;

import t.x0_2;

import x3.h_2;

import z.b2_2;

public final class ComposeButtonDefaults {

    public static final ComposeButtonDefaults INSTANCE = new ComposeButtonDefaults();

    /**
     * Computed once at class load and returned unchanged by getMinHeight.
     */
    private static final float minHeight = h_2.m(35);

    /**
     * The ripples are built once from AppColors values and shared by every call, so they do not
     * depend on composition.
     */
    private static final gc_2 lightRipple = new gc_2(AppColors.getRippleLight(), null, null);

    private static final gc_2 darkRipple = new gc_2(AppColors.getRippleDark(), null, null);

    private static final gc_2 transparentRedRipple = new gc_2(AppColors.getRed(), null, null);

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ComposeButtonDefaults() {
    }

    public final float getMinHeight() {
        return minHeight;
    }

    /**
     * Dark-gray background with the resource colors for everything else.
     */
    public final a1.v0_2 darkGrayButtonColors(Composer composer, int changed) {
        composer.startReplaceGroup(1176914040);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1176914040, changed, -1, "com.server.auditor.ssh.client.ui.components.ComposeButtonDefaults.<get-darkGrayTermiusButtonColors> (ComposeButton.kt:550)");
        }
        // defaults 14 is 2+4+8, so only enabledBackground is taken from the arguments and the
        // other three colors come from resources. The shift moves the caller's flags into the
        // composer slot, so changed 6 becomes 24576.
        a1.v0_2 buttonColors = buttonColors(AppColors.getDarkGray(), 0L, 0L, 0L, composer, ((changed << 12) & 57344) | 6, 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return buttonColors;
    }

    /**
     * Reads the corner radius from a dimension resource on each call, so the shape follows any
     * resource qualifier that applies.
     */
    public final o3_2 getButtonShape(Composer composer, int changed) {
        composer.startReplaceGroup(805754101);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(805754101, changed, -1, "com.server.auditor.ssh.client.ui.components.ComposeButtonDefaults.<get-shape> (ComposeButton.kt:527)");
        }
        // g_2.c turns the resolved radius into the shape that is returned.
        g0.f_2 roundedCornerShape = g_2.c(g3.e_2.b(R.dimen.materialButtonCornerRadius, composer, 6));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return roundedCornerShape;
    }

    /**
     * Starts from transparentButtonColors and swaps in red for one slot.
     */
    public final a1.v0_2 transparentRedButtonColors(Composer composer, int changed) {
        composer.startReplaceGroup(-420133128);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-420133128, changed, -1, "com.server.auditor.ssh.client.ui.components.ComposeButtonDefaults.<get-transparentRedTermiusButtonColors> (ComposeButton.kt:539)");
        }
        // In the copy call, mask 13 is 1+4+8, so the first, third and fourth slots keep the
        // transparent values and only the second takes red. Passing changed & 14 hands over only
        // those caller bits.
        a1.v0_2 redColors = a1.v0_2.d(transparentButtonColors(composer, changed & 14), 0L, AppColors.getRed(), 0L, 0L, 13, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return redColors;
    }

    /**
     * The red ripple is a static value and needs no composer.
     */
    public final gc_2 getTransparentRedRipple() {
        return transparentRedRipple;
    }

    /**
     * Transparent backgrounds, with the enabled text color taken from a composition local.
     */
    public final a1.v0_2 transparentButtonColors(Composer composer, int changed) {
        composer.startReplaceGroup(-81750264);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-81750264, changed, -1, "com.server.auditor.ssh.client.ui.components.ComposeButtonDefaults.<get-transparentTermiusButtonColors> (ComposeButton.kt:532)");
        }
        r1_2.a_2 companion = r1_2.b;
        // defaults 8 sets only the disabled text color from its resource. Both backgrounds are
        // companion.f(), and the enabled text comes from composer.consume(e2_2.a()), so it changes
        // with whatever that local provides.
        a1.v0_2 buttonColors = buttonColors(companion.f(), x3.G2Values.unboxLong(composer.consume(e2_2.a())), companion.f(), 0L, composer, 6 | ((changed << 12) & 57344) | 384, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return buttonColors;
    }

    /**
     * Chooses between the two static ripples on each call.
     */
    public final gc_2 transparentButtonRipple(Composer composer, int changed) {
        composer.startReplaceGroup(502790302);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(502790302, changed, -1, "com.server.auditor.ssh.client.ui.components.ComposeButtonDefaults.<get-transparentTermiusButtonRipple> (ComposeButton.kt:555)");
        }
        // The light ripple is used when x0_2.a returns true, the dark one when it returns false.
        gc_2 buttonRipple = x0_2.a(composer, 0) ? lightRipple : darkRipple;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return buttonRipple;
    }

    /**
     * White background and r1_2.b.a() text, with both disabled colors from resources.
     */
    public final a1.v0_2 whiteButtonColors(Composer composer, int changed) {
        composer.startReplaceGroup(-617430630);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-617430630, changed, -1, "com.server.auditor.ssh.client.ui.components.ComposeButtonDefaults.<get-whiteTermiusButtonColors> (ComposeButton.kt:544)");
        }
        // defaults 12 is 4+8, so the two enabled colors come from the arguments and the two
        // disabled colors from resources.
        a1.v0_2 buttonColors = buttonColors(AppColors.getWhite(), r1_2.b.a(), 0L, 0L, composer, 54 | ((changed << 12) & 57344), 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return buttonColors;
    }

    // Bits of defaults pick the color resources for the arguments left out.
    public final a1.v0_2 buttonColors(long enabledBackground, long enabledText, long disabledBackground, long disabledText, Composer composer, int changed, int defaults) {
        // The replace group opens before any resource is read, because every g3.a_2.a call below
        // runs inside it.
        composer.startReplaceGroup(1272079391);
        // A resource is looked up only when its bit is set. With defaults 0 all four arguments
        // pass straight through.
        long enabledBackgroundColor = (defaults & 1) != 0 ? g3.a_2.a(R.color.colorEnabledButtonBackground, composer, 6) : enabledBackground;
        long enabledTextColor = (defaults & 2) != 0 ? g3.a_2.a(R.color.colorEnabledButtonText, composer, 6) : enabledText;
        long disabledBackgroundColor = (defaults & 4) != 0 ? g3.a_2.a(R.color.colorDisabledButtonBackground, composer, 6) : disabledBackground;
        long disabledTextColor = (defaults & 8) != 0 ? g3.a_2.a(R.color.colorDisabledButtonText, composer, 6) : disabledText;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1272079391, changed, -1, "com.server.auditor.ssh.client.ui.components.ComposeButtonDefaults.termiusButtonColor (ComposeButton.kt:591)");
        }
        // changed & 8190 keeps the caller's flags for the four colors and the composer, and w0_2.r
        // shifted by 12 is OR'd in above them.
        a1.v0_2 buttonColors = w0_2.a.b(enabledBackgroundColor, enabledTextColor, disabledBackgroundColor, disabledTextColor, composer, (changed & 8190) | (w0_2.r << 12), 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return buttonColors;
    }

    /** {@link #getButtonShape} under the name the button composables use. */
    public final o3_2 buttonShape(Composer composer, int changed) {
        return getButtonShape(composer, changed);
    }

    /** {@link #contentPadding} under the name the button composables use. */
    public final z.e2_2 buttonContentPadding(float horizontal, float vertical, Composer composer, int changed, int defaults) {
        return contentPadding(horizontal, vertical, composer, changed, defaults);
    }

    /**
     * Builds padding for each side, falling back to defaults by bit.
     */
    public final z.e2_2 contentPadding(float horizontal, float vertical, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1493385813);
        // Bit 1 replaces horizontal with h_2.m(24) and bit 2 replaces vertical with h_2.m(0). For
        // example, defaults 2 keeps the caller's horizontal value and zeroes the vertical one.
        float horizontalPadding = (defaults & 1) != 0 ? h_2.m(24) : horizontal;
        float verticalPadding = (defaults & 2) != 0 ? h_2.m(0) : vertical;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1493385813, changed, -1, "com.server.auditor.ssh.client.ui.components.ComposeButtonDefaults.termiusContentPadding (ComposeButton.kt:580)");
        }
        // b2_2.f takes the horizontal value first, then the vertical one.
        z.e2_2 paddingValues = b2_2.f(horizontalPadding, verticalPadding);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return paddingValues;
    }
}
