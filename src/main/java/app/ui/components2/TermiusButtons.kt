@file:JvmName("TermiusButtonsKt")

package app.ui.components2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import functions.Action0
import functions.Action3

/**
 * The button kit ([ComposeButtonKt] and [TransparentSimpleCloseButtonKt]) for Kotlin composables: real click and
 * content lambdas, every other styling choice left to the kit's defaults.
 */

/** A click as the kit takes it. */
private fun action0(onClick: () -> Unit): Action0 = Action0 { onClick() }

/** Button content as the kit takes it: the kit hands its row scope over as the readable-named RowScope (z.q2_2). */
@Suppress("UNCHECKED_CAST")
private fun rowContent(content: @Composable RowScope.() -> Unit): Action3 = Action3 { scope, composer, changed ->
    val realScope = if (scope is z.q2_2) scope.scope else scope as RowScope
    // Through u1.m_2.real3: a Kotlin cast to a function type checks the arity, which a composable lambda does not report.
    u1.m_2.real3<RowScope>(content).invoke(realScope, composer as Composer, changed as Int)
}

/** The accent-coloured button. */
@Composable
fun AccentButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) = ComposeButtonKt.accentButton(action0(onClick), modifier, enabled, rowContent(content), currentComposer, 0, 0)

/** The blue button. */
@Composable
fun BlueTermiusButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) = ComposeButtonKt.blueButton(action0(onClick), modifier, enabled, rowContent(content), currentComposer, 0, 0)

/** The secondary (light grey) button. */
@Composable
fun SecondaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) = ComposeButtonKt.lightGrayButton(action0(onClick), modifier, enabled, rowContent(content), currentComposer, 0, 0)

/** The white button, with content given in the kit's own form. */
@Composable
fun whiteTermiusButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: Action3,
) = ComposeButtonKt.whiteButton(action0(onClick), modifier, enabled, content, currentComposer, 0, 0)

/** The transparent button, with content given in the kit's own form. */
@Composable
fun transparentTermiusButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: Action3,
) = ComposeButtonKt.transparentButton(
    action0(onClick), modifier, enabled, null, null, null, null, null, null, content, currentComposer, 0,
    // shape, colors, ripple, border, padding and interaction source (bits 3 to 8) take the kit's defaults
    0b111111000,
)

/** The small transparent close (x) button. */
@Composable
fun TransparentSimpleCloseButton(onClick: () -> Unit) =
    // enabled, colors, interaction source and modifier (bits 1 to 4) take their defaults
    TransparentSimpleCloseButtonKt.TransparentSimpleCloseButton(onClick, false, null, null, null, currentComposer, 0, 0b11110)

/** A button in one of the kit's styles ([styles.ButtonStyle]), labelled with text when given. */
@Composable
fun ComposeButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String? = null,
    style: styles.ButtonStyle = styles.ButtonStyle.Primary,
) = ComposeButtonKt.StyledButton(
    action0(onClick), b2.m_2.of(modifier), enabled, text, null, null, null, null, null, style,
    androidx.compose.runtime.r_2.of(currentComposer), 0, 0,
)
