/*
 * Draws one table cell's text, switching to a tooltip wrapper once a flag taken from the text
 * layout becomes true. SessionLogsCellText remembers a Boolean holder that starts at false and
 * shares it with CellContent. CellContent draws the text, and its layout callback copies
 * layoutResult.i() into the holder. While the holder reads false, the content is invoked directly.
 * Once it reads true, TooltipContent puts the same content inside TextTooltip with the full text.
 * RecomposeCellText reruns the function with the captured arguments.
 */
package app.sessionlogs.ui;

import a1.vf_2;

import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.b6_2;
import androidx.compose.runtime.c3_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import b2.m_2;

import j2.r1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import l3.f4_2;
import l3.x3_2;

import w3.v_2;

public abstract class SessionLogsCellTextKt {
    /**
     * Each of the first five parameters owns a 3-bit slot in $dirty: text uses bits 1–3 (mask 14),
     * style bits 4–6, and so on. A set $default bit forces the slot to 6 and later swaps in the
     * default. Otherwise an empty slot gets 4 or 2 from the composer's W, e or d check. The
     * defaults are m_2.a_5 for modifier, r1_2.b.g() for color and 1 for maxLines.
     */
    public static final void SessionLogsCellText(String text, f4_2 style, m_2 modifier, long color, int maxLines, r_2 r_2Var, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(style, "style");
        r_2 $composer = r_2Var.h(2010623994);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= $composer.W(text) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.W(style) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.W(modifier) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.e(color) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer.d(maxLines) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, bit 1 of each slot, and 9363 adds bit 0. The body is skipped
        // only when every slot has bit 1 set (value 2, or 6 for a default), bit 0 is clear, and
        // i() is true. Example: with text slot 4 and the others at 2, masking gives 9360, so the
        // body runs.
        if (($dirty & 9363) == 9362 && $composer.i()) {
            $composer.M();
        } else {
            modifier = ($default & 4) != 0 ? m_2.a_5 : modifier;
            color = ($default & 8) != 0 ? r1_2.b.g() : color;
            maxLines = ($default & 16) != 0 ? 1 : maxLines;
            if (t_2.k()) {
                t_2.p(2010623994, $dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.components.SessionLogsCellText (SessionLogsCellText.kt:37)");
            }
            $composer.X(5004770);
            // The text slot equals 4 only when W(text) returned true and no default applied. Then
            // the cached holder is dropped and the flag starts again at false; a slot of 2 or 6
            // keeps the existing holder.
            boolean invalid$iv = ($dirty & 14) == 4;
            Object it$iv = $composer.E();
            if (invalid$iv || it$iv == r_2.a.a()) {
                it$iv = b6_2.j(Boolean.FALSE, null, 2, null);
                $composer.v(it$iv);
            }
            c3_2 isMultiline$delegate = (c3_2) it$iv;
            $composer.R();
            // The content lambda is built before the branch, so the tooltip path and the plain
            // path draw the same CellContent with the same holder.
            Function2 content = u1.m_2.d(-2104222426, true, new CellContent(text, modifier, color, maxLines, style, isMultiline$delegate), $composer, 54);
            // Once the text layout sets the flag, the cell content is shown inside the tooltip.
            if (readFlag(isMultiline$delegate)) {
                $composer.X(886290111);
                TextTooltipKt.TextTooltip(text, null, null, false, false, null, u1.m_2.d(-1673458133, true, new TooltipContent(content), $composer, 54), $composer, ($dirty & 14) | 1572864, 62);
                $composer.R();
            } else {
                $composer.X(886397867);
                content.invoke($composer, 6);
                $composer.R();
            }
            if (t_2.k()) {
                t_2.o();
            }
        }
        // When l() returns an object, a RecomposeCellText is registered on it with the original
        // $changed and $default. This lets the function run again with unchanged arguments.
        b5_2 l = $composer.l();
        if (l != null) {
            m_2 modifier2 = modifier;
            l.a(new RecomposeCellText(text, style, modifier2, color, maxLines, $changed, $default));
        }
    }

    /**
     * Draws the text with the caller's style, modifier, color and maxLines, and feeds each layout
     * result back into the shared holder.
     */
    static final class CellContent implements Function2<r_2, Integer, Unit> {
        final long color;
        final c3_2 isMultiline$delegate;
        final int maxLines;
        final m_2 modifier;
        final f4_2 style;
        final String text;

        CellContent(String text, m_2 modifier, long color, int maxLines, f4_2 style, c3_2 isMultiline$delegate) {
            this.text = text;
            this.modifier = modifier;
            this.color = color;
            this.maxLines = maxLines;
            this.style = style;
            this.isMultiline$delegate = isMultiline$delegate;
        }

        public final void render(r_2 r_2Var, int changed) {
            if ((changed & 3) == 2 && r_2Var.i()) {
                r_2Var.M();
                return;
            }
            if (t_2.k()) {
                t_2.p(-2104222426, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.components.SessionLogsCellText.<anonymous> (SessionLogsCellText.kt:41)");
            }
            int textAlign = v_2.a.b();
            String str = this.text;
            m_2 m_2Var = this.modifier;
            long g = this.color;
            int i = this.maxLines;
            f4_2 f4_2Var = this.style;
            r_2Var.X(5004770);
            // The callback is cached and rebuilt only when W reports the holder as invalid or
            // nothing is cached yet. This way the text call keeps receiving the same Function1
            // across runs.
            boolean invalid$iv = r_2Var.W(this.isMultiline$delegate);
            final c3_2 c3_2Var = this.isMultiline$delegate;
            Object obj = r_2Var.E();
            if (invalid$iv || obj == r_2.a.a()) {
                obj = new Function1<x3_2, Unit>() {
                    @Override
                    public final Unit invoke(x3_2 layoutResult) {
                        Intrinsics.checkNotNullParameter(layoutResult, "layoutResult");
                        // The holder is written only when the value differs, so repeated layouts
                        // with an unchanged result leave it untouched.
                        if (layoutResult.i() != SessionLogsCellTextKt.isFlagSet(c3_2Var)) {
                            SessionLogsCellTextKt.setFlag(c3_2Var, layoutResult.i());
                        }
                        return Unit.INSTANCE;
                    }
                };
                r_2Var.v(obj);
            }
            r_2Var.R();
            vf_2.j(str, m_2Var, g, null, 0L, null, null, null, 0L, null, null, 0L, textAlign, false, i, 0, (Function1) obj, f4_2Var, r_2Var, 0, 384, 45048);
            if (t_2.k()) {
                t_2.o();
            }
        }

        @Override
        public Unit invoke(r_2 r_2Var, Integer num) {
            render(r_2Var, num.intValue());
            return Unit.INSTANCE;
        }
    }

    static final class TooltipContent implements Function2<r_2, Integer, Unit> {
        final Function2 wrappedContent;

        TooltipContent(Function2 wrappedContent) {
            this.wrappedContent = wrappedContent;
        }

        public final void render(r_2 r_2Var, int changed) {
            if ((changed & 3) == 2 && r_2Var.i()) {
                r_2Var.M();
                return;
            }
            if (t_2.k()) {
                t_2.p(-1673458133, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.components.SessionLogsCellText.<anonymous> (SessionLogsCellText.kt:58)");
            }
            this.wrappedContent.invoke(r_2Var, 6);
            if (t_2.k()) {
                t_2.o();
            }
        }

        @Override
        public Unit invoke(r_2 r_2Var, Integer num) {
            render(r_2Var, num.intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Unboxes the holder's value. The holder is only created with FALSE and only written through
     * Boolean.valueOf, so the value is not null here.
     */
    private static final boolean readFlag(c3_2 c3_2Var) {
        return (Boolean) c3_2Var.getValue();
    }

    private static final void writeFlag(c3_2 c3_2Var, boolean value) {
        c3_2Var.setValue(Boolean.valueOf(value));
    }

    static final class RecomposeCellText implements Function2<r_2, Integer, Unit> {
        final long color;
        final int maxLines;
        final m_2 modifier;
        final int recorderChanged;
        final int recorderDefault;
        final f4_2 style;
        final String text;

        RecomposeCellText(String text, f4_2 style, m_2 modifier, long color, int maxLines, int recorderChanged, int recorderDefault) {
            this.text = text;
            this.style = style;
            this.modifier = modifier;
            this.color = color;
            this.maxLines = maxLines;
            this.recorderChanged = recorderChanged;
            this.recorderDefault = recorderDefault;
        }

        public final void recompose(r_2 r_2Var, int changed) {
            // Bit 0 is ORed in before e4_2.a. In SessionLogsCellText a set bit 0 in $dirty makes
            // the 9363 test fail, so if the bit survives e4_2.a the rerun cannot take the skip
            // path.
            int changed1 = e4_2.a(this.recorderChanged | 1);
            SessionLogsCellTextKt.SessionLogsCellText(this.text, this.style, this.modifier, this.color, this.maxLines, r_2Var, changed1, this.recorderDefault);
        }

        @Override
        public Unit invoke(r_2 r_2Var, Integer num) {
            recompose(r_2Var, num.intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Public wrappers over readFlag and writeFlag, called by the layout callback inside
     * CellContent.
     */
    public static final boolean isFlagSet(c3_2 c3_2Var) {
        return readFlag(c3_2Var);
    }

    public static final void setFlag(c3_2 c3_2Var, boolean value) {
        writeFlag(c3_2Var, value);
    }
}
