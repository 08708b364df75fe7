package startup

import android.app.Application
import app.startup.DatabaseWarmUp

/** The app's startup work: opens the Room database once, so its first use elsewhere is quick. */
object AppStartup {

    @JvmStatic
    fun start(application: Application) = DatabaseWarmUp.warmUp(application)
}
