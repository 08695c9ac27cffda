/*
 * Renders one project file's processing state as a rounded card, and adds small helpers for
 * reflected type arguments and for reading text around a TextFieldValue selection. FileStatusItem
 * always shows a size badge, then branches on the status: a failure view with a retry action, a
 * spinning progress view, or, for any other status, the file name, its duration and a play/pause
 * button. The play/pause view reads its icon state from AudioPreview.player's isPlaying stream and
 * sends taps back to that player through a coroutine. The selection helpers clamp their ranges to
 * the text bounds, even when the range arithmetic overflows.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rennovel.vlogger.R

import java.util.Locale

import kotlin.math.roundToInt
import kotlin.reflect.KClass

import kotlinx.coroutines.launch

/**
 * Stateless about its status: the caller owns status and progress and passes onRetry, which runs
 * only from the retry label in the FAILED branch.
 */
@Composable
fun FileStatusItem(
    modifier: Modifier,
    file: ProjectFile,
    status: GenerateStatus,
    progress: Float,
    onRetry: () -> Unit,
) {
    // Needed because player toggling is launched as a coroutine from a click handler, which cannot
    // call it directly; the scope is cancelled when this item leaves composition.
    val scope = rememberCoroutineScope()
    // Eases the displayed percentage toward each new progress value instead of jumping. It is
    // created outside the when, so its state exists whatever branch is shown.
    val animatedProgress = animateFloatAsState(progress)

    Box(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(16.dp))
                .background(Color(0xFFF5F5F5))
                .padding(vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(LocalAppColors.current.primary.copy(alpha = 0.2f))
                    .padding(horizontal = 16.dp, vertical = 6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_file1),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp)
                )
                Spacer(Modifier.height(4.dp))
                // Two decimals plus an "M" suffix, e.g. sizeInMb 1.5 gives "1.50M".
                // Locale.getDefault() means some locales print a comma instead, such as "1,50M".
                Text(
                    text = String.format(Locale.getDefault(), "%.2f", file.sizeInMb.toFloat()) + "M",
                    color = LocalAppColors.current.primary,
                    fontSize = 10.sp,
                    fontWeight = FontWeight(350),
                    textAlign = TextAlign.Center,
                )
            }

            // FAILED and PROCESSING get their own views, and every other status falls to the else
            // branch, which assumes the file is ready to play.
            when (status) {
                GenerateStatus.FAILED -> {
                    Spacer(Modifier.height(12.dp))
                    Image(
                        painter = painterResource(R.drawable.ic_delete3),
                        contentDescription = null
                    )
                    Spacer(Modifier.height(12.dp))
                    Text(
                        text = stringResource(R.string.general_failed_processing),
                        color = ErrorRed,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(350),
                    )
                    Spacer(Modifier.height(12.dp))
                    // Modifier order matters here: clip comes before clickable so the ripple stays
                    // inside the circle, and padding comes last so the tap area includes the
                    // padding inside the border.
                    Text(
                        text = stringResource(R.string.general_retry),
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickable { onRetry() }
                            .border(1.dp, Color(0x26000000), CircleShape)
                            .padding(horizontal = 16.dp, vertical = 5.dp),
                        color = TextPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(350),
                    )
                }

                GenerateStatus.PROCESSING -> {
                    // One full linear turn every 2000 ms, restarting at 0. The transition exists
                    // only while this branch is composed, so it stops when the status changes.
                    val rotation = rememberInfiniteTransition().animateFloat(
                        initialValue = 0f,
                        targetValue = 360f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(durationMillis = 2000, easing = LinearEasing),
                            repeatMode = RepeatMode.Restart,
                        ),
                    )
                    Spacer(Modifier.height(14.dp))
                    Image(
                        painter = painterResource(R.drawable.ic_loading_gradient),
                        contentDescription = null,
                        modifier = Modifier
                            .rotate(rotation.value)
                            .size(24.dp)
                    )
                    Spacer(Modifier.height(12.dp))
                    // Progress is taken as a 0..1 fraction and scaled, e.g. an animated value of
                    // 0.456 shows 46.
                    Text(
                        text = "处理中 (${(animatedProgress.value * 100).roundToInt()})% ...",
                        color = TextSecondary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(350),
                    )
                }

                else -> {
                    // Shows false until the player's stream emits, so the play icon is drawn
                    // first.
                    val isPlaying = AudioPreview.player.isPlaying.collectAsState(false)
                    // Keyed on Unit, so it is set up once when this branch enters composition.
                    // Playback on the shared player is stopped when the branch leaves, either
                    // through a status change or removal of the item.
                    DisposableEffect(Unit) {
                        onDispose { AudioPreview.player.stop() }
                    }
                    Spacer(Modifier.height(12.dp))
                    Text(
                        text = file.name,
                        color = TextPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(350),
                    )
                    Spacer(Modifier.height(8.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painter = painterResource(R.drawable.ic_time1),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = TextSecondary,
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = formatDuration(file.durationText),
                            color = TextSecondary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(350),
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    // The icon switches between pause and play from isPlaying. The click handler
                    // does not change the icon itself; the icon only follows the player's stream.
                    // Padding before size makes the final button 24 dp plus 24/12 dp of padding,
                    // all of it clickable.
                    Icon(
                        painter = painterResource(
                            if (isPlaying.value) R.drawable.ic_pause1 else R.drawable.ic_play1
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(RoundedCornerShape(12.dp))
                            .background(Color.White)
                            .clickable { scope.launch { AudioPreview.player.toggle(file) } }
                            .border(1.dp, Color(0x26000000), RoundedCornerShape(12.dp))
                            .padding(horizontal = 24.dp, vertical = 12.dp)
                            .size(24.dp),
                        tint = TextPrimary,
                    )
                }
            }
        }
    }
}

// Builds the type info of the first type argument of the given type.
fun firstArgumentTypeInfo(typeInfo: ReflectedType): ReflectedType {
    // Throws if the type carries no KType or if the first argument is a star projection, since a
    // star projection has no type.
    val type = typeInfo.kotlinType!!.arguments[0].type!!
    // The cast fails when the argument is a type parameter rather than a class.
    val classifier = type.classifier!! as KClass<*>
    return ReflectedType(classifier, type)
}

/**
 * Using min and max makes this work for reversed selections, where the selection start is after
 * its end.
 */
fun TextFieldValue.selectedText(): AnnotatedString =
    annotatedString.subSequence(selection.min, selection.max)

fun TextFieldValue.textAfterSelection(maxChars: Int): AnnotatedString {
    val start = selection.max
    // Overflow is detected when end's sign differs from both operands, which can only happen when
    // two non-negative values wrap around. For example, selection.max 5 with maxChars
    // Int.MAX_VALUE gives a negative end.
    val end = start + maxChars
    // On integer overflow the end is clamped to the text length
    val overflowed = ((maxChars xor end) and (start xor end)) < 0
    // Example: text of length 10, selection.max 4, maxChars 3 gives the range 4..7. With maxChars
    // 20 the end is clamped to 10.
    return annotatedString.subSequence(
        start,
        minOf(if (overflowed) annotatedString.text.length else end, annotatedString.text.length)
    )
}

fun TextFieldValue.textBeforeSelection(maxChars: Int): AnnotatedString {
    val end = selection.min
    // Subtraction overflows only when end and maxChars have different signs and the result's sign
    // differs from end's, which is the condition tested below.
    val start = end - maxChars
    // On integer overflow the start is clamped to 0
    val overflowed = ((end xor start) and (maxChars xor end)) < 0
    // Example: selection.min 3 and maxChars 10 give start -7, which maxOf raises to 0, so the
    // first three characters are returned.
    return annotatedString.subSequence(maxOf(0, if (overflowed) 0 else start), selection.min)
}
