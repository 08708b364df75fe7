/*
 * Each touch first updates this controller's own down, pointer and up bookkeeping, then goes to a
 * ScaleGestureDetector and then to a GestureDetector. All three share one set of mutable flags
 * (scrolling, arrowMode, scaling and twoFingerSwipe) that keep the gestures apart. A drag that has
 * begun scrolling can't turn into arrows, a long press during either is ignored, and a pinch stops
 * one-finger scrolling. Mouse events skip all of this. Arrow repeats run as a coroutine in
 * whatever scope the provider returns at that moment, and are cancelled on each direction or level
 * change and on lift.
 */
package com.server.auditor.ssh.client.ssh.terminal.domain

import android.content.Context
import android.view.GestureDetector
import android.view.InputDevice
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.server.auditor.ssh.client.ssh.terminal.data.ArrowGestureDirection
import com.server.auditor.ssh.client.ssh.terminal.data.ArrowGestureLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Turns the terminal view's touches into terminal actions for its [GestureListener]:
 * - a mouse (when the remote mouse mode is supported): press, drag and release reports;
 * - tap: a tap on a cell (links); double tap: Tab; long press: starts selecting text;
 * - one-finger vertical drag: scrolls by rows of [charHeight];
 * - one-finger sideways drag past the threshold: arrow keys, repeated faster the further it goes
 *   (up/down once the drag turns vertical);
 * - two-finger swipe: up/down Page Up/Page Down, left/right Home/End;
 * - pinch (when [isPinchEnabled]): font size up or down by steps.
 * The providers are read on every use, so the view's current state is seen.
 */
class TerminalViewGestureController(
    context: Context,
    private val density: Float,
    private val scopeProvider: () -> CoroutineScope,
    private val isPinchEnabled: () -> Boolean,
    private val charHeight: () -> Float,
    private val isMouseModeSupported: () -> Boolean,
    private val isScrolledToBottom: () -> Boolean,
    private val settings: GestureSettings,
    private val listener: GestureListener,
) {
    enum class ZoomDirection {
        INCREASE,
        DECREASE,
    }

    /** What the gestures ask of the terminal view. */
    interface GestureListener {
        /**
         * Called with true on each first touch so a parent view doesn't take the drag over, and
         * with false on lift or cancel.
         */
        fun onDisallowInterceptTouch(requestDisallow: Boolean)

        fun onMousePress(event: MotionEvent)

        fun onMouseDrag(event: MotionEvent)

        fun onMouseRelease(event: MotionEvent)

        fun onHomeGesture()

        fun onEndGesture()

        fun onPageUpGesture()

        fun onPageDownGesture()

        /**
         * Called once per drag, when a one-finger drag first becomes a scroll rather than arrows.
         */
        fun onScrollGestureStarted()

        /** Scroll by [scale] rows (positive: towards the newest output) at pixel x, y. */
        fun onScroll(scale: Int, x: Int, y: Int)

        /**
         * Sent on a long press only when the drag has neither scrolled nor entered arrow mode.
         */
        fun onSelectionTouch(x: Float, y: Float)

        fun onResize(rows: Int, columns: Int)

        fun onZoomGesture(direction: ZoomDirection)

        /**
         * Called once per drag, when it first passes the sideways threshold.
         */
        fun onArrowGestureStarted()

        /**
         * Called once on each direction or level change, then again on each tick of the repeat
         * job.
         */
        fun onArrowGesture(direction: ArrowGestureDirection)

        /**
         * Called on every move in arrow mode; step is the fraction (0 to 1) of the way from this
         * level towards the next.
         */
        fun onArrowGestureMoved(direction: ArrowGestureDirection, level: ArrowGestureLevel, step: Float)

        fun onArrowGestureFinished()

        fun onSingleTap(event: MotionEvent)

        fun onDoubleTap(event: MotionEvent)
    }

    /**
     * Set once a one-finger drag commits to scrolling; it is cleared on down and on lift, while
     * arrowMode is cleared only on lift or cancel.
     */
    private var scrolling = false
    /**
     * Leftover scroll distance in pixels below one row, carried between moves so that slow drags
     * still add up to whole rows.
     */
    private var scrollRemainder = 0f
    private var arrowMode = false
    private var arrowDirection = ArrowGestureDirection.NONE
    private var arrowLevel = ArrowGestureLevel.LEVEL_0
    /**
     * The running repeat coroutine, if any; it is cancelled before a new one starts and on lift.
     */
    private var arrowJob: Job? = null
    /**
     * Where the first finger went down: arrow and scroll checks measure the total offset from
     * here, not from the previous move.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Midpoint of the two fingers when the second one went down.
     */
    private var twoFingerStartX = 0f
    private var twoFingerStartY = 0f
    private var twoFingerSwipe = false
    private var scaling = false
    /**
     * Product of the pinch scale factors since the last zoom step; it is reset to 1 at each step.
     */
    private var scaleAccumulated = 1f

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // GestureDetector delivers the later scroll, tap and long-press callbacks only when onDown
        // returns true.
        override fun onDown(e: MotionEvent): Boolean = true

        // Fires only after the double-tap timeout passes with no second tap, so a double tap never
        // also gives a single tap.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            listener.onSingleTap(e)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            listener.onDoubleTap(e)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            if (!arrowMode && !scrolling) listener.onSelectionTouch(e.x, e.y)
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // Multi-finger moves and pinches are left to the two-finger and scale paths.
            if (e2.pointerCount > 1 || scaling) return false
            val dx = e2.x - downX
            val dy = e2.y - downY
            // Example with density 2: the threshold is 48 px, so dx=50, dy=10 enters arrow mode; a
            // drag that has already started scrolling never does.
            if (!scrolling && !arrowMode && abs(dx) > settings.arrowThresholdDp * density && abs(dx) > abs(dy)) {
                arrowMode = true
                listener.onArrowGestureStarted()
            }
            if (arrowMode) {
                updateArrow(dx, dy)
                return true
            }
            if (!scrolling) {
                scrolling = true
                listener.onScrollGestureStarted()
            }
            // Clamped to at least 1 px so a zero char height can't give an infinite row count.
            val height = charHeight().coerceAtLeast(1f)
            // distanceY is the previous y minus the current y, so dragging up adds positive
            // distance. Example: with charHeight 20 and a remainder of 45, rows is 2 and 5 is
            // kept; toInt truncates towards zero, so a negative remainder keeps its sign.
            scrollRemainder += distanceY
            val rows = (scrollRemainder / height).toInt()
            if (rows != 0) {
                scrollRemainder -= rows * height
                listener.onScroll(rows, e2.x.toInt(), e2.y.toInt())
            }
            return true
        }
    })

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // Returning false makes the detector ignore this pinch, so scaling stays false and
            // one-finger scrolling is still possible.
            if (!isPinchEnabled()) return false
            scaling = true
            scaleAccumulated = 1f
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scaleAccumulated *= detector.scaleFactor
            // Example with zoomStep 0.15: factors of 1.1 and then 1.06 give 1.166, above 1.15, so
            // one INCREASE is sent and the product resets; each further step needs another 15%
            // change.
            if (scaleAccumulated > 1f + settings.zoomStep) {
                scaleAccumulated = 1f
                listener.onZoomGesture(ZoomDirection.INCREASE)
            } else if (scaleAccumulated < 1f - settings.zoomStep) {
                scaleAccumulated = 1f
                listener.onZoomGesture(ZoomDirection.DECREASE)
            }
            return true
        }
    })

    /** True when the event was taken by a gesture. */
    fun handleTouchEvent(event: MotionEvent): Boolean {
        // Mouse events go only to the mouse callbacks and never reach the detectors; other mouse
        // actions are still consumed without a callback.
        if (event.isFromSource(InputDevice.SOURCE_MOUSE) && isMouseModeSupported()) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> listener.onMousePress(event)
                MotionEvent.ACTION_MOVE -> listener.onMouseDrag(event)
                MotionEvent.ACTION_UP -> listener.onMouseRelease(event)
            }
            return true
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                scrolling = false
                scrollRemainder = 0f
                listener.onDisallowInterceptTouch(true)
            }
            // Only the second finger sets the start midpoint, so a third finger doesn't move it.
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount == 2) {
                twoFingerSwipe = true
                twoFingerStartX = (event.getX(0) + event.getX(1)) / 2
                twoFingerStartY = (event.getY(0) + event.getY(1)) / 2
            }
            // POINTER_UP still counts the lifting pointer, so pointerCount 2 means going from two
            // fingers to one. A pinch in progress cancels the swipe.
            MotionEvent.ACTION_POINTER_UP -> if (twoFingerSwipe && !scaling && event.pointerCount == 2) {
                twoFingerSwipe = false
                finishTwoFingerSwipe((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (arrowMode) {
                    arrowMode = false
                    arrowJob?.cancel()
                    // Back to NONE so the next drag's first update counts as a change and sends a
                    // key, even when its level is the same as before.
                    arrowDirection = ArrowGestureDirection.NONE
                    listener.onArrowGestureFinished()
                }
                scrolling = false
                scaling = false
                twoFingerSwipe = false
                listener.onDisallowInterceptTouch(false)
            }
        }
        // The scale detector sees each event first, so scaling is already set when onScroll checks
        // it. The result stays true during a pinch even if the gesture detector declined the
        // event.
        scaleDetector.onTouchEvent(event)
        return gestureDetector.onTouchEvent(event) || scaling
    }

    private fun finishTwoFingerSwipe(x: Float, y: Float) {
        val dx = x - twoFingerStartX
        val dy = y - twoFingerStartY
        val distance = settings.twoFingerSwipeDp * density
        when {
            // Ties go to vertical; a swipe shorter than the distance does nothing. Example with
            // density 2: the distance is 160 px, and a midpoint move of dy=-200, dx=30 (upwards)
            // gives Page Down.
            abs(dy) >= abs(dx) && dy <= -distance -> listener.onPageDownGesture()
            abs(dy) >= abs(dx) && dy >= distance -> listener.onPageUpGesture()
            abs(dx) > abs(dy) && dx <= -distance -> listener.onHomeGesture()
            abs(dx) > abs(dy) && dx >= distance -> listener.onEndGesture()
        }
    }

    /** Picks the arrow and its level from the drag, sends one arrow on each change and repeats it while held. */
    private fun updateArrow(dx: Float, dy: Float) {
        val horizontal = abs(dx) >= abs(dy)
        val direction = when {
            horizontal && dx < 0 -> ArrowGestureDirection.LEFT
            horizontal && dx > 0 -> ArrowGestureDirection.RIGHT
            !horizontal && dy < 0 -> ArrowGestureDirection.UP
            !horizontal && dy > 0 -> ArrowGestureDirection.DOWN
            else -> ArrowGestureDirection.NONE
        }
        // Distance past the threshold along the main axis; it can be negative when the drag comes
        // back, which the coerceIn calls below turn into LEVEL_0 and step 0.
        val reach = (if (horizontal) abs(dx) else abs(dy)) - settings.arrowThresholdDp * density
        val stepPx = settings.arrowLevelStepDp * density
        val levels = ArrowGestureLevel.entries
        // Example with density 1: dx=130 gives reach 106, so 106/48 gives LEVEL_2 and step 10/48,
        // about 0.21.
        val level = levels[(reach / stepPx).toInt().coerceIn(0, levels.size - 1)]
        val step = ((reach % stepPx) / stepPx).coerceIn(0f, 1f)
        listener.onArrowGestureMoved(direction, level, step)
        // Keys are sent only on a change, not on every move.
        if (direction != arrowDirection || level != arrowLevel) {
            arrowDirection = direction
            arrowLevel = level
            arrowJob?.cancel()
            if (direction != ArrowGestureDirection.NONE) {
                listener.onArrowGesture(direction)
                // LEVEL_0 sends a single key with no repeat, which also keeps the interval below
                // from dividing by ordinal 0.
                if (level != ArrowGestureLevel.LEVEL_0) {
                    arrowJob = scopeProvider().launch {
                        // 300 ms at level 1, 150 ms at level 2, 100 ms at level 3.
                        val interval = REPEAT_MS / level.ordinal
                        while (isActive) {
                            delay(interval)
                            listener.onArrowGesture(direction)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Base repeat interval, divided by the level's ordinal.
         */
        const val REPEAT_MS = 300L
    }
}
