package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import coil.size.Dimension
import coil.size.Dimension.Pixels
import coil.size.Scale
import coil.size.Size

import com.rennovel.vlogger.R

/**
 * color extract panel
 *
 */
@Composable
fun ColorExtractPanel(
    colorSelectedListener: (Offset) -> Unit, onClose: () -> Unit, modifier: Modifier = Modifier
) {
    var focusedOffset by remember {
        mutableStateOf<Offset?>(null)
    }

    Box(modifier = modifier
        .fillMaxSize()
        .pointerInput(Unit) {
            detectTapGestures { offset ->
                focusedOffset = offset
                colorSelectedListener(offset)
            }
        }, contentAlignment = Alignment.TopStart) {
        focusedOffset?.let { offsetValue ->
            Image(
                painter = painterResource(id = R.drawable.ic_color_extract_indicator),
                contentDescription = null,
                modifier = Modifier.offset { IntOffset(offsetValue.x.roundToInt(), offsetValue.y.roundToInt()) },
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(121.dp)
                .align(alignment = Alignment.BottomCenter),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 24.dp),
                text = stringResource(id = R.string.camera_activity_pick_chroma_key_tips),
                fontSize = 18.sp,
                color = Color.White,
                fontWeight = FontWeight.Bold
            )

            Text(
                modifier = Modifier
                    .padding(end = 24.dp)
                    .clickable {
                        onClose()
                    },
                text = stringResource(id = R.string.general_quit),
                fontSize = 16.sp,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Resolves the target size from [size] (or the intrinsic size when [size] is [Size.ORIGINAL]),
 * clamped by the fixed dimensions of [bounds].
 * The result packs the width into the high 32 bits and the height into the low 32 bits.
 */
fun resolveBoundedSize(
    intrinsicWidth: Int, intrinsicHeight: Int, size: Size, scaleMode: Scale, bounds: Size
): Long {
    var width = intrinsicWidth
    var height = intrinsicHeight

    // Size.ORIGINAL keeps the intrinsic size. Otherwise each axis is resolved on its own.
    if (size != Size.ORIGINAL) {
        width = resolveDimension(size.width, scaleMode)
        height = resolveDimension(size.height, scaleMode)
    }

    val boundedWidth = bounds.width
    val boundedHeight = bounds.height
    // Sentinel widths skip clamping, so the scale-mode marker from resolveDimension reaches the
    // caller unchanged instead of becoming the bound's pixel size.
    if (boundedWidth is Pixels && width != Int.MIN_VALUE && width != Int.MAX_VALUE) {
        width = minOf(width, boundedWidth.px)
    }
    if (boundedHeight is Pixels && height != Int.MIN_VALUE && height != Int.MAX_VALUE) {
        height = minOf(height, boundedHeight.px)
    }

    // Height is masked to 32 bits so a negative value (such as the Int.MIN_VALUE sentinel) cannot
    // sign-extend over the width bits. For example, width 1080 and height 1920 pack to
    // 0x0000043800000780.
    return (height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
}

/**
 * Convert a [Dimension] into pixels, or into a sentinel value chosen by the scale mode.
 */
fun resolveDimension(
    dimension: Dimension, scaleMode: Scale
): Int = when (dimension) {
    is Pixels -> dimension.px
    else -> when (scaleMode) {
        Scale.FIT -> Int.MAX_VALUE
        Scale.FILL -> Int.MIN_VALUE
    }
}

fun computeScale(
    intrinsicWidth: Int, intrinsicHeight: Int, targetWidth: Int, targetHeight: Int, scaleMode: Scale
): Double {
    // A zero intrinsic size gives Infinity, or NaN when the target is also zero. For example,
    // intrinsic 200x100 and target 400x400 give scaleX 2 and scaleY 4, so FIT returns 2 and
    // FILL returns 4.
    val scaleX = targetWidth.toDouble() / intrinsicWidth
    val scaleY = targetHeight.toDouble() / intrinsicHeight
    return when (scaleMode) {
        Scale.FIT -> min(scaleX, scaleY)
        Scale.FILL -> max(scaleX, scaleY)
    }
}

/**
 * UTF-8 continuation bytes are 0x80..0xBF, which are -128..-65 as signed bytes. Any greater value
 * is ASCII or the first byte of a sequence.
 */
fun isUtf8LeadByte(value: Byte): Boolean = value > (-65).toByte()

/**
 * Build a short label for a result.
 */
fun describeResult(result: AsrResult): String? = when (result) {
    is AsrSuccess<*> -> "success"
    is Failure5 -> "failure"
    is ErrorResult4 -> "business_error code=" + result.code
}
