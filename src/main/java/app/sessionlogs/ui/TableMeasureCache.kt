package app.sessionlogs.ui

import androidx.compose.runtime.staticCompositionLocalOf

/** Measurements of the session logs table, kept for one configuration (the screen recreates it on change). */
class TableMeasureCache

/** The table's measure cache, provided by the session logs table. */
val LocalTableMeasureCache = staticCompositionLocalOf { TableMeasureCache() }
