package usecases

import java.util.concurrent.atomic.AtomicInteger

/**
 * Tells whether a screen that must not be covered (the PIN screen, the new-crypto migration) is
 * on screen now. Those screens report themselves with [onBlockingScreenStarted] and
 * [onBlockingScreenStopped].
 */
class IsAnyBlockingScreenDisplayedUseCase {

    fun isAnyBlockingScreenDisplayed(): Boolean = startedBlockingScreens.get() > 0

    companion object {
        private val startedBlockingScreens = AtomicInteger()

        @JvmStatic
        fun onBlockingScreenStarted() {
            startedBlockingScreens.incrementAndGet()
        }

        @JvmStatic
        fun onBlockingScreenStopped() {
            startedBlockingScreens.decrementAndGet()
        }
    }
}
