// Helpers for the minified Material 3 names (package a1 and the icon packages): turn the minified values the app passes (Composer wrapper, Modifier, content lambdas, scopes, ...) into real ones, and run a real composable from a minified call.
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package a1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** Runs real composable [content] in the composition of the minified or real [composer]. */
internal fun compose(composer: Any?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
}

/** Runs a real composable that returns a value in the composition of [composer]. */
internal fun <T> composeValue(composer: Any?, content: @Composable () -> T): T {
    var result: Any? = null
    compose(composer) { result = content() }
    return result as T
}

/** True where bit [i] of a `$default` mask is set: the caller left argument [i] to its default. */
internal fun Int.dflt(i: Int): Boolean = this and (1 shl i) != 0

internal fun modifier(m: Any?): Modifier = when (m) {
    null -> Modifier
    is Modifier -> m
    is b2.m_2 -> m.modifier
    else -> error("not a Modifier: ${m.javaClass}")
}

internal fun shape(s: Any?): Shape = when (s) {
    is Shape -> s
    else -> unwrapValue(s) as Shape
}

internal fun textStyle(s: Any?): TextStyle? = when (s) {
    null -> null
    is TextStyle -> s
    is l3.f4_2 -> s.style
    else -> unwrapValue(s) as TextStyle
}

internal fun dp(v: Float): Dp = Dp(v)

/** A minified value wrapper (one field, one way out): the real value behind it. */
internal fun unwrapValue(v: Any?): Any? {
    if (v == null) return null
    val getter = v.javaClass.methods.firstOrNull {
        it.parameterCount == 0 && it.name.startsWith("get") && it.name != "getClass" &&
            it.declaringClass == v.javaClass
    } ?: return v
    return getter.invoke(v)
}

/** A function of no arguments (minified fw.a_2 or a real Function0) as a real one. */
internal fun fn0(f: Any?): () -> Unit {
    val fn = f as Function0<Any?>
    return { fn.invoke() }
}

internal fun <T> fn1(f: Any?): (T) -> Unit {
    val fn = f as Function1<Any?, Any?>
    return { fn.invoke(it) }
}

/** Minified content of (Composer, changed) as real @Composable content. */
internal fun content2(c: Any?): (@Composable () -> Unit)? = when (c) {
    null -> null
    is ComposableLambda -> c as @Composable () -> Unit
    else -> u1.m_2.real2(c) as @Composable () -> Unit
}

/** Minified content with a receiver (scope, Composer, changed) as real @Composable content; the scope reaches it as the app's minified scope type. */
internal fun <S> content3(c: Any?): (@Composable S.() -> Unit)? {
    if (c == null) return null
    // A minified composable lambda (u1.m_2) takes the minified scope; its Java type avoids Kotlin's arity check.
    if (c is u1.f_2 && c !is ComposableLambda) {
        val minified: (S, Composer, Int) -> Unit = { scope, composer, changed ->
            (c as fw.q_2).invoke(minifiedScope(scope), r_2.of(composer), changed)
        }
        return minified as @Composable S.() -> Unit
    }
    if (c is ComposableLambda) {
        // Cast through a lambda of arity 3: Kotlin's function-type cast takes a ComposableLambda for arity 2.
        val lambda: (S, Composer, Int) -> Unit = { scope, composer, changed -> c.invoke(scope, composer, changed) }
        return lambda as @Composable S.() -> Unit
    }
    val f = c as Function3<Any?, Any?, Any?, Any?>
    val real: (S, Composer, Int) -> Unit = { scope, composer, changed ->
        f.invoke(minifiedScope(scope), r_2.of(composer), changed)
    }
    return real as @Composable S.() -> Unit
}

/** A real layout scope or value handed to app code, as the minified type the app's lambdas cast it to. */
internal fun minifiedScope(scope: Any?): Any? = when (scope) {
    is androidx.compose.material3.ExposedDropdownMenuBoxScope -> r3_2(scope)
    is androidx.compose.foundation.layout.RowScope -> z.q2_2.of(scope)
    is androidx.compose.foundation.layout.ColumnScope -> z.h0_2.of(scope)
    is androidx.compose.foundation.layout.BoxScope -> z.w_2.of(scope)
    is androidx.compose.foundation.layout.PaddingValues -> z.e2_2.of(scope)
    else -> scope
}

/** A color argument: Color.Unspecified (the real functions then use their own default) where the mask left it out. */
internal fun color(value: Long, defaults: Int, i: Int): androidx.compose.ui.graphics.Color =
    if (defaults.dflt(i)) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(value.toULong())

internal fun padding(p: Any?): androidx.compose.foundation.layout.PaddingValues = when (p) {
    is androidx.compose.foundation.layout.PaddingValues -> p
    is z.e2_2 -> p.paddingValues
    else -> unwrapValue(p) as androidx.compose.foundation.layout.PaddingValues
}

internal fun windowInsets(w: Any?): androidx.compose.foundation.layout.WindowInsets = when (w) {
    is androidx.compose.foundation.layout.WindowInsets -> w
    is z.e3_2 -> w.insets
    else -> unwrapValue(w) as androidx.compose.foundation.layout.WindowInsets
}

internal fun imageVector(v: Any?): androidx.compose.ui.graphics.vector.ImageVector = when (v) {
    is androidx.compose.ui.graphics.vector.ImageVector -> v
    is o2.d_2 -> v.vector
    else -> unwrapValue(v) as androidx.compose.ui.graphics.vector.ImageVector
}

/** A TextUnit passed as its packed long: the unit type in the high bits, the float value in the low 32. */
internal fun textUnit(v: Long): androidx.compose.ui.unit.TextUnit {
    val value = Float.fromBits((v and 0xFFFFFFFFL).toInt())
    return when (v and 0xFF00000000L) {
        0x100000000L -> androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Sp)
        0x200000000L -> androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Em)
        else -> androidx.compose.ui.unit.TextUnit.Unspecified
    }
}

private val overflows = listOf(
    androidx.compose.ui.text.style.TextOverflow.Clip, androidx.compose.ui.text.style.TextOverflow.Ellipsis,
    androidx.compose.ui.text.style.TextOverflow.Visible, androidx.compose.ui.text.style.TextOverflow.StartEllipsis,
    androidx.compose.ui.text.style.TextOverflow.MiddleEllipsis,
)

/** A TextOverflow passed as its int value (a value class's hashCode is its value's). */
internal fun textOverflow(v: Int): androidx.compose.ui.text.style.TextOverflow = overflows.first { it.hashCode() == v }

internal fun textAlign(v: Any?): androidx.compose.ui.text.style.TextAlign? = when (v) {
    null -> null
    is androidx.compose.ui.text.style.TextAlign -> v
    is w3.j_2 -> v.align
    // Passed as its int value, like a TextOverflow.
    is Int -> androidx.compose.ui.text.style.TextAlign.values().first { it.hashCode() == v }
    else -> unwrapValue(v) as androidx.compose.ui.text.style.TextAlign?
}

internal fun fontStyle(v: Any?): androidx.compose.ui.text.font.FontStyle? = when (v) {
    null -> null
    is androidx.compose.ui.text.font.FontStyle -> v
    else -> unwrapValue(v) as androidx.compose.ui.text.font.FontStyle?
}

internal fun fontWeight(v: Any?): androidx.compose.ui.text.font.FontWeight? = when (v) {
    null -> null
    is androidx.compose.ui.text.font.FontWeight -> v
    is p3.d0_2 -> p3.d0_2.unwrap(v)
    else -> unwrapValue(v) as androidx.compose.ui.text.font.FontWeight?
}

internal fun fontFamily(v: Any?): androidx.compose.ui.text.font.FontFamily? = when (v) {
    null -> null
    is androidx.compose.ui.text.font.FontFamily -> v
    is p3.l_2 -> p3.l_2.unwrap(v)
    else -> unwrapValue(v) as androidx.compose.ui.text.font.FontFamily?
}

internal fun textDecoration(v: Any?): androidx.compose.ui.text.style.TextDecoration? = when (v) {
    null -> null
    is androidx.compose.ui.text.style.TextDecoration -> v
    is w3.k_2 -> w3.k_2.unwrap(v)
    else -> unwrapValue(v) as androidx.compose.ui.text.style.TextDecoration?
}

internal fun annotatedString(v: Any?): androidx.compose.ui.text.AnnotatedString = when (v) {
    is androidx.compose.ui.text.AnnotatedString -> v
    is String -> androidx.compose.ui.text.AnnotatedString(v)
    is l3.e_2 -> v.text
    else -> unwrapValue(v) as androidx.compose.ui.text.AnnotatedString
}

/** A DpOffset passed as its packed long: x in the high 32 bits, y in the low 32. */
internal fun dpOffset(v: Long): androidx.compose.ui.unit.DpOffset =
    androidx.compose.ui.unit.DpOffset(dp(Float.fromBits((v ushr 32).toInt())), dp(Float.fromBits((v and 0xFFFFFFFFL).toInt())))

internal fun dialogProperties(p: Any?): androidx.compose.ui.window.DialogProperties = when (p) {
    is androidx.compose.ui.window.DialogProperties -> p
    is androidx.compose.ui.window.m_2 -> p.properties
    else -> unwrapValue(p) as androidx.compose.ui.window.DialogProperties
}

internal fun interactionSource(s: Any?): androidx.compose.foundation.interaction.MutableInteractionSource? = when (s) {
    null -> null
    is androidx.compose.foundation.interaction.MutableInteractionSource -> s
    else -> unwrapValue(s) as androidx.compose.foundation.interaction.MutableInteractionSource?
}

internal fun popupProperties(p: Any?): androidx.compose.ui.window.PopupProperties = when (p) {
    is androidx.compose.ui.window.PopupProperties -> p
    is androidx.compose.ui.window.y_2 -> p.properties
    else -> unwrapValue(p) as androidx.compose.ui.window.PopupProperties
}
