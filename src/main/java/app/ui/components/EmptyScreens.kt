@file:JvmName("EmptyScreensKt")

package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.vector.ImageVector

/** The kit's empty-list screen ([DefaultEmptyScreenKt.DefaultEmptyScreen]): an icon, a title and a hint. */
@Composable
fun DefaultEmptyScreen(icon: ImageVector, title: String, subtitle: String) =
    DefaultEmptyScreenKt.DefaultEmptyScreen(o2.d_2.of(icon), title, subtitle, r_2.of(currentComposer), 0)

/** The kit's screen for a search without results ([NoResultsScreenKt.NoResultsDefaultEmptyScreen]). */
@Composable
fun NoResultsScreen() = NoResultsScreenKt.NoResultsDefaultEmptyScreen(r_2.of(currentComposer), 0)
