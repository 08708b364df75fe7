/*
 * Hands the tablet-layout flag to updateIsTabletAvoProperty and suspends until that update
 * returns.
 */
package com.valmenex.termius.libtermius.wrappers

suspend fun TerminalSessionHelper.updateIsTabletLayout(isTabletLayout: Boolean) {
    this.updateIsTabletAvoProperty.update(isTabletLayout)
}
