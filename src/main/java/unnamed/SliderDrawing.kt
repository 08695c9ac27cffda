/*
 * Draws circular and linear progress indicators on a Compose Canvas, each with progress semantics.
 * drawSlider renders a determinate ring, drawSliderWithLabel an indeterminate spinning arc driven
 * by one infinite transition, and drawProgressBar a horizontal bar. Both rings go through
 * drawRoundedCap, which insets the arc by half the stroke. The bar goes through drawTickBar, which
 * mirrors the filled part for right-to-left layouts. The track is always drawn before the
 * indicator so the indicator paints on top.
 */
@file:JvmName("SliderDrawing")
package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.max

private val FirstLineHeadEasing = CubicBezierEasing(0.2f, 0f, 0.8f, 1f)
private val FirstLineTailEasing = CubicBezierEasing(0.4f, 0f, 1f, 1f)
private val SecondLineHeadEasing = CubicBezierEasing(0f, 0f, 0.65f, 1f)
private val SecondLineTailEasing = CubicBezierEasing(0.1f, 0f, 0.45f, 1f)
/**
 * This is the curve that both keyframe tracks of the spinner in drawSliderWithLabel use.
 */
val CircularEasing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)

@Composable
@JvmName("drawSlider")
fun drawSlider(
    progress: Float,
    modifier: Modifier,
    color: Color,
    strokeWidth: Dp,
    trackColor: Color = Color.Transparent,
) {
    // Out-of-range input is pinned, so 1.3 draws a full ring and -0.2 an empty one, and the
    // semantics report the same pinned value.
    val clamped = progress.coerceIn(0f, 1f)
    // Pixel width depends on the current density, so the stroke is built during composition from
    // LocalDensity.
    val stroke = with(LocalDensity.current) { Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Butt) }
    Canvas(
        modifier = modifier
            .semantics(mergeDescendants = true) {
                progressBarRangeInfo = ProgressBarRangeInfo(clamped, 0f..1f)
            }
            .size(40.dp),
    ) {
        // Full track first, then the progress arc starting at 12 o'clock
        drawRoundedCap(this, 0f, 360f, trackColor, stroke)
        // Progress 0.25 sweeps 90 degrees and ends at 3 o'clock, because drawArc's 0 degrees
        // points right and angles grow clockwise.
        drawRoundedCap(this, 270f, clamped * 360f, color, stroke)
    }
}

@Composable
@JvmName("drawSliderWithLabel")
fun drawSliderWithLabel(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
    strokeWidth: Dp = 4.dp,
    trackColor: Color = Color.Transparent,
    strokeCap: StrokeCap = StrokeCap.Square,
) {
    val stroke = with(LocalDensity.current) { Stroke(width = strokeWidth.toPx(), cap = strokeCap) }
    val transition = rememberInfiniteTransition()
    // Steps through 0 to 5 over 6660 ms, and each step adds 216 degrees below; 5 steps give 1080
    // degrees, so the arc lands back where it began.
    val currentRotation = transition.animateValue(
        0,
        5,
        Int.VectorConverter,
        infiniteRepeatable(animation = tween(durationMillis = 6660, easing = LinearEasing)),
    )
    // Adds a steady 286-degree turn every 1332 ms on top of the stepped rotation.
    val baseRotation = transition.animateFloat(
        0f,
        286f,
        infiniteRepeatable(animation = tween(durationMillis = 1332, easing = LinearEasing)),
    )
    // Head of the arc jumps forward in the first half of each cycle
    val endAngle = transition.animateFloat(
        0f,
        290f,
        infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1332
                // Eases from 0 to 290 during the first 666 ms, then holds at 290 until the cycle
                // restarts.
                0f at 0 using CircularEasing
                290f at 666
            },
        ),
    )
    // Tail of the arc follows in the second half of each cycle
    val startAngle = transition.animateFloat(
        0f,
        290f,
        infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1332
                // Holds at 0 for the first 666 ms and then eases to 290, so the sweep grows to 290
                // in the first half and shrinks back to 0 in the second.
                0f at 666 using CircularEasing
                290f at durationMillis
            },
        ),
    )
    Canvas(
        modifier = modifier
            .semantics(mergeDescendants = true) {
                progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
            }
            .size(40.dp),
    ) {
        drawRoundedCap(this, 0f, 360f, trackColor, stroke)
        // At step 3 the rotation is 648 % 360 = 288 degrees; the modulo keeps this term within one
        // turn.
        val rotationOffset = (currentRotation.value * 216f) % 360f
        val sweep = abs(endAngle.value - startAngle.value)
        // The -90 moves the base angle to 12 o'clock, matching drawSlider.
        val offset = -90f + rotationOffset + baseRotation.value
        // A non-butt cap reaches half a stroke behind the start point, so the arc is moved forward by that angle
        val capOffset = if (stroke.cap == StrokeCap.Butt) 0f else (180.0 / PI * (strokeWidth / 20.dp) / 2f).toFloat()
        // With a 4dp stroke and a square cap, capOffset is 180/π × 0.2 / 2 ≈ 5.7 degrees. The max
        // keeps at least 0.1 degree of sweep where head and tail meet at the cycle ends.
        drawRoundedCap(this, startAngle.value + offset + capOffset, max(sweep, 0.1f), color, stroke)
    }
}

@Composable
@JvmName("drawProgressBar")
fun drawProgressBar(
    progress: Float,
    modifier: Modifier,
    color: Color,
    trackColor: Color,
) {
    val clamped = progress.coerceIn(0f, 1f)
    Canvas(
        modifier = modifier
            // Enlarges the semantics bounds vertically; the padding below restores the drawn size
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // Under loose constraints the placeable is 24dp tall (a 4dp bar plus 10dp padding
                // on each side). Adding 10dp above and below reports 44dp, and the content is
                // placed 10dp down so it stays centred.
                val paddingPx = 10.dp.roundToPx()
                layout(placeable.width, placeable.height + paddingPx * 2) {
                    placeable.place(0, paddingPx)
                }
            }
            .semantics(mergeDescendants = true) {}
            .padding(vertical = 10.dp)
            .semantics(mergeDescendants = true) {
                progressBarRangeInfo = ProgressBarRangeInfo(clamped, 0f..1f)
            }
            .size(240.dp, 4.dp),
    ) {
        // The line is drawn at the vertical centre with a width equal to the canvas height, so it
        // fills the strip from top to bottom.
        val strokeWidth = size.height
        drawTickBar(this, 1f, trackColor, strokeWidth)
        // The filled segment is drawn after the full-width track so that it covers the track.
        drawTickBar(this, clamped, color, strokeWidth)
    }
}

@JvmName("drawRoundedCap")
fun drawRoundedCap(
    drawScope: DrawScope,
    startAngle: Float,
    sweep: Float,
    color: Color,
    stroke: Stroke,
) {
    val half = stroke.width / 2f
    // Only the width is read, so the arc stays square even on a non-square canvas; a 40px canvas
    // with a 4px stroke gets a 36px arc at (2,2).
    val arcSize = drawScope.size.width - 2f * half
    drawScope.drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = sweep,
        useCenter = false,
        topLeft = Offset(half, half),
        size = Size(arcSize, arcSize),
        style = stroke,
    )
}

@JvmName("drawTickBar")
fun drawTickBar(
    drawScope: DrawScope,
    fraction: Float,
    color: Color,
    strokeWidth: Float,
) {
    val width = drawScope.size.width
    val centerY = drawScope.size.height / 2f
    val isLtr = drawScope.layoutDirection == LayoutDirection.Ltr
    // In RTL the bar is pinned to the right edge: with width 200 and fraction 0.25, LTR spans 0 to
    // 50 and RTL spans 150 to 200.
    val barStart = (if (isLtr) 0f else 1f - fraction) * width
    val barEnd = (if (isLtr) fraction else 1f) * width
    drawScope.drawLine(
        color = color,
        start = Offset(barStart, centerY),
        end = Offset(barEnd, centerY),
        strokeWidth = strokeWidth,
    )
}
