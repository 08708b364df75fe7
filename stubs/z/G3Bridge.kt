// Shared plumbing of the G3 minified-name stubs (foundation layout, lazy lists, pager, text fields,
// gestures, animation): unwraps the minified Modifier, Alignment and Composer wrappers, and wraps a
// minified composable content lambda as the real one. Not a library class itself.
@file:JvmName("G3Bridge")

package z

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The real Modifier behind a minified one; null is the empty Modifier. */
fun mod(m: b2.m_2?): Modifier = b2.m_2.unwrap(m) ?: Modifier

/** Wraps a real Modifier as the minified one. */
fun wrap(m: Modifier): b2.m_2 = b2.m_2.of(m)

fun align(a: b2.c_2?): Alignment? = a?.alignment

fun hAlign(a: b2.c_2.b_2?): Alignment.Horizontal? = a?.horizontal

fun vAlign(a: b2.c_2.c_3?): Alignment.Vertical? = a?.vertical

fun comp(c: androidx.compose.runtime.r_2): Composer = c.composer

/** A scope-receiving minified content lambda (scope, r_2, changed) as the real one, the scope wrapped by [wrapScope]. */
@Suppress("UNCHECKED_CAST")
fun <S> content3(content: Any?, wrapScope: (S) -> Any?): (S, Composer, Int) -> Unit {
    // A minified lambda (e.g. u1.m_2's) is called through its Java type: Kotlin's cast to Function3 checks an arity it reports as 2.
    val f: (Any?, Any?, Any?) -> Any? =
        if (content is fw.q_2) { a, b, c -> content.invoke(a, b, c) } else content as Function3<Any?, Any?, Any?, Any?>
    return { scope, composer, changed -> f.invoke(wrapScope(scope), androidx.compose.runtime.r_2.of(composer), changed) }
}

/** A minified content lambda (r_2, changed) as the real one. */
@Suppress("UNCHECKED_CAST")
fun content2(content: Any?): (Composer, Int) -> Unit {
    val f = content as Function2<Any?, Any?, Any?>
    return { composer, changed -> f.invoke(androidx.compose.runtime.r_2.of(composer), changed) }
}

/**
 * The real value behind a minified wrapper of another group (one field, one way out: its getter of
 * a real androidx type, on the wrapper's class or a superclass); a real value comes back as it is.
 */
fun real(v: Any?): Any? {
    if (v == null) return null
    if (v is Modifier) return v
    if (v is b2.m_2) return v.modifier
    if (v is j2.h1_2) return v.brush
    if (v is androidx.compose.foundation.interaction.InteractionSource) return v  // x.m_2 is a real source itself
    val name = v.javaClass.name
    val simple = name.substringAfterLast('.').substringBefore('$')
    if ((name.startsWith("androidx.") || name.startsWith("kotlin.")) && !Regex("_\\d+$").containsMatchIn(simple)) return v
    var c: Class<*>? = v.javaClass
    while (c != null && c != Any::class.java) {
        val getter = c.declaredMethods.firstOrNull {
            it.parameterCount == 0 && it.name.startsWith("get") && !it.returnType.isPrimitive &&
                it.returnType.name.startsWith("androidx.") &&
                java.lang.reflect.Modifier.isPublic(it.modifiers) && !java.lang.reflect.Modifier.isStatic(it.modifiers)
        }
        if (getter != null) return getter.invoke(v)
        c = c.superclass
    }
    return v
}

/** A Shape from a real or minified one. */
fun shape(s: Any?): androidx.compose.ui.graphics.Shape? = real(s) as androidx.compose.ui.graphics.Shape?

/** A semantics Role from a real or minified one (the minified box may hold the raw int). */
fun role(r: Any?): androidx.compose.ui.semantics.Role? = when (val v = real(r)) {
    null -> null
    is androidx.compose.ui.semantics.Role -> v
    is i3.j_2 -> v.role
    is Int -> androidx.compose.ui.semantics.Role::class.java.getMethod("box-impl", Int::class.javaPrimitiveType)
        .invoke(null, v) as androidx.compose.ui.semantics.Role
    else -> error("not a Role: ${v.javaClass}")
}

/** A () -> Unit callback from any Kotlin function object of no arguments. */
@Suppress("UNCHECKED_CAST")
fun callback(f: Any?): () -> Unit {
    val g = f as Function0<Any?>
    return { g.invoke() }
}

/** Runs a real composable in the composition of [composer] (a minified or real Composer). */
@Suppress("UNCHECKED_CAST")
fun compose(composer: Any?, content: @androidx.compose.runtime.Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(androidx.compose.runtime.r_2.unwrap(composer), 1)
}

/** Runs a real composable that returns a value in the composition of [composer]. */
@Suppress("UNCHECKED_CAST")
fun <T> composeValue(composer: Any?, content: @androidx.compose.runtime.Composable () -> T): T {
    var result: Any? = null
    compose(composer) { result = content() }
    return result as T
}

/** Wraps a real value as another group's minified wrapper [className] through its static of(); the real value if none. */
fun wrapAs(className: String, v: Any?): Any? {
    if (v == null) return null
    val of = try {
        Class.forName(className).methods.firstOrNull {
            it.name == "of" && it.parameterCount == 1 && java.lang.reflect.Modifier.isStatic(it.modifiers) &&
                it.parameterTypes[0].isInstance(v)
        }
    } catch (e: ClassNotFoundException) {
        null
    }
    return of?.invoke(null, v) ?: v
}
