package app.base

import androidx.compose.runtime.j6_2

/** The selected connection the state holds now (read as the delegated `by state` value). */
fun <T> getSelectedConnection(state: j6_2<T>): T = state.value
