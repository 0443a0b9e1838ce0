/*
 * Draws one horizontal line, centred across the view and placed 100 px below its vertical middle.
 * Background threads animate it by changing its half-length, lineWidth, and its angle,
 * rotationValue. The quick animation is a chain of threads: initialRotation or restartRotation
 * hands off to startRotation, which hands off to fullRotationStart. fullRotationStart repeats
 * swings until the swing count or stopQuickAnimation ends them, and then notifies callback on the
 * main thread. The continuous mode animation separately pulses lineWidth shorter and back until
 * stopContinuousModeAnimation is called. onDraw only reads these shared fields, so each animation
 * step changes them and requests a redraw.
 */
package com.jalrezo.masterapp.custom_views.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.jalrezo.masterapp.R

import kotlin.math.min

class MeasurementLineView : View {
    val LOGTAG = "MeasurementLineTAG"

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * Sets the angle, swing count and rotate flag back to their start values and rereads the paint
     * and lineWidth from resources. With the angle at 0, the next startQuickAnimation begins with
     * the expansion again.
     */
    public fun reset() {
        rotationValue = 0f
        rotationCounter = 0
        rotate = false
        setupPaint()
        postInvalidate()
    }

    private fun init() {
        rectF = RectF()

        setupPaint()
    }

    /**
     * lineWidth is half of the drawn length, because onDraw draws from centerX - lineWidth to
     * centerX + lineWidth.
     */
    private fun setupPaint() {
        lineViewPaint = Paint()
        lineViewPaint.color = ContextCompat.getColor(context, R.color.measureLine)
        lineViewPaint.strokeWidth = context.resources.getDimension(R.dimen.measurement_line_height)
        lineWidth = context.resources.getDimension(R.dimen.measurement_line_width)
    }

    private var canvas: Canvas? = null
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        this.canvas = canvas

        val width: Float = this.width.toFloat()
        val height1: Float = this.height.toFloat()
        // Rotation pivots on this same point, so the line spins about its own centre.
        val centerY = height1 / 2 + 100
        val centerX = width / 2

        val lineStartX = centerX - lineWidth
        val lineStopX = centerX + lineWidth

        // The angle shows only after startRotation sets rotate; before that, changes to
        // rotationValue are not visible.
        if (rotate) {
            canvas?.rotate(rotationValue, centerX, centerY)
        }

        canvas?.drawLine(lineStartX, centerY, lineStopX, centerY, lineViewPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val height: Float = 10.toFloat()
        val width: Float = this.width.toFloat()
        // rectF is resized on every size change to the view's width and a fixed height of 10 px.
        rectF.set(0f, 0f, width, height)

        invalidate()
    }

    public fun startQuickAnimation() {
        // From 0 the line first expands; otherwise it turns a short step back to a 0-equivalent
        // angle before spinning again. A stop asked for before the spin starts is kept.
        shouldStopAnimation = false
        if (rotationValue == 0f) initialRotation() else restartRotation()
    }
    
    /**
     * When the rest angle is 135 + n*180, adding 45 lands on a multiple of 180. A line there looks
     * the same as at 0, so resetting rotationValue to 0 after the pause causes no visible jump.
     */
    private fun restartRotation() {
        Thread(Runnable { 
            val oldRotation = rotationValue
            while (true) {
                rotationValue += restartRotationSpeed
                postInvalidate()
                if (rotationValue >= 45 + oldRotation) break
                try {
                    Thread.sleep(restartRotationTime)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }

            // Sets the angle to exactly 45 past the start, because the step loop can overshoot by
            // up to one step.
            rotationValue = 45 + oldRotation
            try {
                Thread.sleep(rotationBreak)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

            // Starting from 0 makes startRotation's 150 and 135 targets absolute angles.
            rotationValue = 0f
            startRotation()
        }).start()
    }

    /**
     * The fullRotationStart worker reads this flag only at the top of each swing, so a stop takes
     * effect after the current swing and its pause.
     */
    var shouldStopAnimation: Boolean = false
    public fun stopQuickAnimation() {
        shouldStopAnimation = true
    }

    /**
     * Grows lineWidth by 2 px per main-thread post until it passes half the view width, then
     * shrinks it to about 10 px below that. It then pauses and starts rotating.
     */
    private fun initialRotation() {
        // Read once on the calling thread; it is 0 if the view has not been laid out yet.
        val middleLineWidth = this.width.toFloat()/2

        Thread(Runnable {
            while (lineWidth <= middleLineWidth) {
                Handler(Looper.getMainLooper()).post {
                    lineWidth += 2
                    invalidate()
                }
                try {
                    Thread.sleep(1)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }

            while (lineWidth > middleLineWidth - 10) {
                Handler(Looper.getMainLooper()).post {
                    lineWidth -= 2
                    invalidate()
                }
                try {
                    Thread.sleep(2)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }

            try {
                Thread.sleep(rotationBreak)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            startRotation()
        }).start()
    }

    var rotate: Boolean = false
    lateinit var rectF: RectF
    /**
     * Half of the line length in px, first loaded from the measurement_line_width dimension.
     */
    var lineWidth: Float = 0f
    /**
     * Each speed is the number of degrees per step, with one step every Time ms. For example, 0.9
     * degrees per 1 ms covers a 105-degree swing in about 117 steps, and 0.15 degrees takes about
     * 100 steps to go back 15 degrees.
     */
    private val forwardRotationSpeed = 0.9f
    private val forwardRotationTime = 1L
    private val backwardRotationSpeed = 0.15f
    private val backwardRotationTime = 1L
    private val restartRotationSpeed = 0.6f
    private val restartRotationTime = 2L
    /**
     * Pause in ms between phases and after every swing.
     */
    private val rotationBreak = 250L
    /**
     * Invoked on the main thread (posted from the animation worker thread), as its UI work needs.
     */
    var callback: MeasurementLineViewInterface? = null
    /**
     * Turns rotation on, swings to 150 degrees past the current angle, eases back to rest 135 past
     * it, pauses, and then starts the repeating cycle. Starting from 0, this leaves the line at
     * 135.
     */
    public fun startRotation() {
        rotate = true
        Thread(Runnable {
            val oldRotation = rotationValue

            while (true) {
                rotationValue += forwardRotationSpeed
                postInvalidate()
                if (rotationValue >= 150 + oldRotation) break
                try {
                    Thread.sleep(forwardRotationTime)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }

            while (true) {
                rotationValue -= backwardRotationSpeed
                postInvalidate()
                if (rotationValue <= 135 + oldRotation) break
                try {
                    Thread.sleep(backwardRotationTime)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }

            rotationValue = 135f + oldRotation

            try {
                Thread.sleep(rotationBreak)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

            fullRotationStart()
        }).start()
    }

    var rotationValue: Float = 0f
    lateinit var lineViewPaint: Paint
    /**
     * Counts completed swings. When the limit is reached it is set to -1, so the increment that
     * follows brings it back to 0.
     */
    var rotationCounter = 0
    /**
     * Each pass swings 105 degrees forward and 15 back, a net 90 degrees, and then pauses.
     * continueRotation is local to this call, so only this worker's own limit check can clear it.
     */
    public fun fullRotationStart() {
        var continueRotation = true

        Thread(Runnable {
            while (continueRotation && !shouldStopAnimation) {
                val forwardTarget = rotationValue + 105

                while (true) {
                    rotationValue += forwardRotationSpeed
                    postInvalidate()
                    if (rotationValue >= forwardTarget) break
                    try {
                        Thread.sleep(forwardRotationTime)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }

                while (true) {
                    rotationValue -= backwardRotationSpeed
                    postInvalidate()
                    if (rotationValue <= forwardTarget - 15) break
                    try {
                        Thread.sleep(backwardRotationTime)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }

                rotationValue = forwardTarget - 15
                Log.d(LOGTAG, "rotationValue: $rotationValue")

                // Triggers on the 18th pass, because the counter reads 17 before that pass
                // increments it. For example, from 135 after startRotation, 18 swings of 90
                // degrees reach 1755, which is 135 + 9*180: the rest angle that restartRotation
                // relies on.
                if (rotationCounter > 0 && rotationCounter % 17 == 0) {
                    rotationCounter = -1
                    // If a stop was also requested, continueRotation stays true. The loop then
                    // ends through shouldStopAnimation, and the branch below snaps the angle and
                    // sends the callback instead.
                    if (!shouldStopAnimation) {
                        continueRotation = false
                        post { callback?.quickAnimationFinished() }
                    }
                }

                rotationCounter++

                try {
                    Thread.sleep(rotationBreak)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }

            // Only a stop request, not the swing limit, eases the line to a rest angle before
            // reporting completion.
            if (shouldStopAnimation && continueRotation) {
                // For example, a stop at 225 is already a multiple of 45. It snaps to 225, and the
                // target becomes 225 + (135 - 45) = 315, which is 135 + 180. A stop at 135 gives a
                // target of 135, so the line does not move.
                val oldRotation = if(rotationValue.toInt()%45 != 0) rotationValue + (rotationValue%90) else rotationValue
                // snap down to a multiple of 45, then move on to the next angle of 135 + n * 180
                val snappedRotation = oldRotation - oldRotation % 45
                val targetRotation = snappedRotation + (135 - snappedRotation % 180)
                Log.d(LOGTAG, "shouldStopAnimation at rotation $rotationValue, offsettedTargetRotation: $targetRotation")

                // The step size scales with the remaining distance compared with a full 105-degree
                // swing and is capped at the forward speed. For example, 90 degrees to go gives
                // 0.9 * 90/105, about 0.77 degrees per ms.
                val speedDifference = forwardRotationSpeed * min((((targetRotation - rotationValue)/105)), 1f)


                while (rotationValue < targetRotation) {
                    rotationValue += speedDifference
                    postInvalidate()
                    try {
                        Thread.sleep(forwardRotationTime)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }

                // Resets the counter so the next run counts toward its 17 from zero.
                rotationCounter = 0
                post { callback?.quickAnimationFinished() }
            }
        }).start()
    }

    private var continuousModeAnimationOn = false
    /**
     * Pulses the line between its current half-length and 300 px shorter, posting 0.3 px steps
     * about every 1 ms, so each direction takes at least about 1 s. This repeats until
     * stopContinuousModeAnimation is called. originalWidth is captured on the calling thread.
     */
    public fun startContinuousModeAnimation() {
        continuousModeAnimationOn = true
        val originalWidth: Float = lineWidth

        Thread(Runnable {
            while (continuousModeAnimationOn) {
                while (continuousModeAnimationOn) {
                    Handler(Looper.getMainLooper()).post {
                        lineWidth -= 0.3f
                        invalidate()
                    }
                    if (lineWidth <= originalWidth - 300) {
                        // At each bound the worker posts the exact value, so the pulse turns at
                        // the same widths every cycle.
                        Handler(Looper.getMainLooper()).post { lineWidth = originalWidth - 300f; invalidate() }
                        break
                    }
                    try {
                        Thread.sleep(1)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }

                while (continuousModeAnimationOn) {
                    Handler(Looper.getMainLooper()).post {
                        lineWidth += 0.3f
                        invalidate()
                    }
                    if (lineWidth >= originalWidth) {
                        Handler(Looper.getMainLooper()).post { lineWidth = originalWidth; invalidate() }
                        break
                    }
                    try {
                        Thread.sleep(1)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }

            // After a stop, grows the line in 0.8 px steps until it is back at the length it had
            // when the mode started.
            while (true) {
                Handler(Looper.getMainLooper()).post {
                    lineWidth += 0.8f
                    invalidate()
                }
                if (lineWidth >= originalWidth) {
                    Handler(Looper.getMainLooper()).post { lineWidth = originalWidth; invalidate() }
                    break
                }
                try {
                    Thread.sleep(1)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }).start()
    }

    /**
     * Takes effect at the worker's next loop test, after which the line grows back to its starting
     * width.
     */
    public fun stopContinuousModeAnimation() {
        continuousModeAnimationOn = false
    }
}
