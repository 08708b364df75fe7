/*
 * Passes the result of c0_2.l on layoutValue and c0_2.b.c() to the session helper's tablet-layout
 * update.
 */
package app.base

import com.valmenex.termius.libtermius.wrappers.SessionManager
import f1.c0_2

fun TabLayoutUpdateEffect(layoutValue: String) {
    SessionManager.getInstance().terminalSessionHelper.updateUpdateIsTabletLayout(
        c0_2.l(layoutValue, c0_2.b.c())
    )
}
