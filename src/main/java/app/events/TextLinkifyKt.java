/*
 * Converts plain text into a Compose annotated string that carries the links Android's Linkify
 * finds for the given mask. Both builders first append the whole text, then copy each URLSpan's
 * start and end from a SpannableString of the same text, so the offsets line up. linkify tags each
 * range with a "URL" string annotation and applies linkStyle. linkifyClickable instead attaches an
 * o_2.a_2 link whose listener passes the span's URL to onClick as a Uri.
 */
package app.events;

import android.net.Uri;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import gw.c_2;

import java.util.Iterator;

import l3.k3_2;
import l3.o_2;
import l3.y3_2;

public abstract class TextLinkifyKt {
    public static final k3_2 linkSpanStyle(r_2 composer, int changed) {
        composer.X(-707016542);
        if (t_2.k()) {
            t_2.p(-707016542, changed, -1, "com.server.auditor.ssh.client.ui.util.LinkSpanStyle (TextUtil.kt:21)");
        }
        k3_2 spanStyle = new k3_2(jm.a_2.a.a(composer, 6).q(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, w3.k_2.b.d(), null, null, null, 61438, null);
        if (t_2.k()) {
            t_2.o();
        }
        composer.R();
        return spanStyle;
    }

    public static final l3.e_2 linkify(String text, int mask, k3_2 linkStyle) {
        gw.t_2.g(text, "<this>");
        gw.t_2.g(linkStyle, "linkStyle");
        l3.e_2.b_2 builder = new l3.e_2.b_2(0, 1, null);
        builder.g(text);
        SpannableString spannableString = new SpannableString(text);
        // The boolean result of addLinks is ignored. With no matches there are no URLSpans, and
        // the result carries the text alone.
        Linkify.addLinks(spannableString, mask);
        Iterator iterator = c_2.a((URLSpan[]) spannableString.getSpans(0, spannableString.length(), URLSpan.class));
        while (iterator.hasNext()) {
            URLSpan span = (URLSpan) iterator.next();
            String url = span.getURL();
            gw.t_2.f(url, "getURL(...)");
            // getURL returns the target that Linkify stored, which can differ from the visible
            // text, for example by an added scheme. The styled range still comes from the span's
            // start and end.
            builder.b("URL", url, spannableString.getSpanStart(span), spannableString.getSpanEnd(span));
            builder.c(linkStyle, spannableString.getSpanStart(span), spannableString.getSpanEnd(span));
        }
        return builder.r();
    }

    public static l3.e_2 linkify$default(String text, int mask, k3_2 linkStyle, int defaults, Object marker) {
        if ((defaults & 1) != 0) {
            // Bit 0 of defaults means the caller omitted mask, which then becomes 1, and marker is
            // not read.
            mask = 1;
        }
        return linkify(text, mask, linkStyle);
    }

    public static final l3.e_2 linkifyClickable(String text, int mask, k3_2 linkStyle, final fw.l_2 onClick) {
        gw.t_2.g(text, "<this>");
        gw.t_2.g(linkStyle, "linkStyle");
        gw.t_2.g(onClick, "onClick");
        l3.e_2.b_2 builder = new l3.e_2.b_2(0, 1, null);
        builder.g(text);
        SpannableString spannableString = new SpannableString(text);
        Linkify.addLinks(spannableString, mask);
        Iterator iterator = c_2.a((URLSpan[]) spannableString.getSpans(0, spannableString.length(), URLSpan.class));
        while (iterator.hasNext()) {
            final URLSpan span = (URLSpan) iterator.next();
            builder.a(new o_2.a_2("URL", new y3_2(linkStyle, null, null, null, 14, null), it -> {
                gw.t_2.g(it, "it");
                // The URL is read when the link is clicked, not when the string is built.
                String url = span.getURL();
                gw.t_2.f(url, "getURL(...)");
                onClick.invoke(Uri.parse(url));
            }), spannableString.getSpanStart(span), spannableString.getSpanEnd(span));
        }
        return builder.r();
    }

    public static l3.e_2 linkifyClickable$default(String text, int mask, k3_2 linkStyle, fw.l_2 onClick, int defaults, Object marker) {
        if ((defaults & 1) != 0) {
            // Same default rule as linkify$default.
            mask = 1;
        }
        return linkifyClickable(text, mask, linkStyle, onClick);
    }
}
