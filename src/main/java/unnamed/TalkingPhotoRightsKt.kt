/*
 * Compose helpers for a talking-photo rights panel, plus small animation and text utilities.
 * RightsInfoContent shows rows for point cost, remaining free times or remaining free seconds,
 * chosen from flags and values in TalkingPhotoRightsInfo. Tapping a clickable row opens a dialog
 * with RightsTipContent. animatedDp and copy build and rebuild Float AnimationState objects, and
 * appendInlineMarker marks a spot in an AnnotatedString for inline content.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.talkingphoto.common.widget.TalkingPhotoRightsInfo

@Suppress("FunctionName")
@Composable
fun RightsInfoContent(info: TalkingPhotoRightsInfo) {
    // Remembered across recompositions; each row's click toggles it, and dismissing the dialog or
    // the tip clears it.
    var showTip by remember { mutableStateOf(false) }
    if (showTip) {
        Dialog(
            onDismissRequest = { showTip = false }
        ) {
            RightsTipContent(info = info, onDismiss = { showTip = false })
        }

    }
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        horizontalAlignment = Alignment.Start,
    ) {
        //生成消耗点数
        if (info.showPointCostView) {
            // Point cost row: shown only when showPointCostView is set, and always clickable.
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { showTip = !showTip }
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Non-SVIP users see a fixed prefix before the localized cost label; SVIP users
                // see the label alone.
                TextText(
                    (if (info.vipType == VipType.SVIP) "" else "\u514d\u8d39\u989d\u5ea6\u4e0d\u8db3\uff0c") +
                        stringResource(R.string.general_points_cost),
                    color = LabelTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(350)
                )
                // Number and unit are joined directly, so a cost of 5 shows as "5" followed by the
                // point string.
                TextText(
                    info.currentCostPoint
                        .toString() + stringResource(R.string.general_point),
                    color = LocalColorScheme.current.primary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(350)
                )
                Icon(
                    painter = painterResource(R.drawable.ic_waring1),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
        }
        // 剩余免费次数
        if (info.showFreeTimesView && info.availableTimes > 0) {
            // The free times row needs both its flag and at least one time left. Its click is
            // enabled only when no cost row is shown, so the tip and warning icon belong to the
            // cost row whenever that row exists.
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = !info.showPointCostView,
                ) { showTip = !showTip },
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextText(
                    stringResource(R.string.free_times_remaining),
                    color = LabelTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(350)
                )
                TextText(
                    info.availableTimes.toString() + " " + stringResource(R.string.general_ci),
                    color = if (info.availableTimes > 0) LocalColorScheme.current.primary else InactiveTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(350)
                )
                // The icon is shown only when this row is the one that opens the tip.
                if (!info.showPointCostView) {
                    Icon(
                        painter = painterResource(R.drawable.ic_waring1),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                }
            }
        } else if (info.showFreeDurationView && info.freeDuration.inWholeSeconds > 0) {
            // The duration row is the fallback. It shows only when the free times row does not,
            // its flag is set and at least one whole second remains; 59.9 s shows as 59.
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = !info.showPointCostView,
                ) { showTip = !showTip },
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextText(
                    stringResource(R.string.free_remaining_duration1),
                    color = LabelTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(350)
                )
                TextText(
                    info.freeDuration.inWholeSeconds.toString() + " " +
                        stringResource(R.string.general_seconds1), color =
                        if (info.freeDuration.inWholeSeconds > 0) LocalColorScheme.current.primary else InactiveTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(350)
                )
                if (!info.showPointCostView) {
                    Icon(
                        painter = painterResource(R.drawable.ic_waring1),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                }
            }
        }
    }
}

/**
 * Created once, when the file-level class initializes, and shared by every reader.
 */
val defaultSpringSpec = unnamed.ComposableLambda2(
    350097226,
    unnamed.ComposableContentLambda5(
        20.toByte()
    ), false
)

/**
 * Builds a stopped Float AnimationState at value, with velocity wrapped as a one-dimensional
 * vector.
 */
fun animatedDp(
    value: Float,
    velocity: Float = 0f,
): AnimationState<Float, AnimationVector1D> {
    return AnimationState(
        Float.VectorConverter,
        value,
        AnimationVector1D(velocity),
        Long.MIN_VALUE,
        Long.MIN_VALUE,
        false
    )
}

// Appends a placeholder character tagged with the given inline content id.
fun AnnotatedString.Builder.appendInlineMarker(id: String) {
    // This single placeholder character stands in the text for the inline content.
    val alternateText = "\ufffd"
    require(alternateText.isNotEmpty()) { "alternateText can't be an empty string." }
    // This is the tag Compose foundation reads for inline content, so a Text given an
    // inlineContent map with this id draws that content in place of the placeholder.
    pushStringAnnotation("androidx.compose.foundation.text.inlineContent", id)
    append(alternateText)
    // Closes the annotation so it covers only the appended character.
    pop()
}

/**
 * Rebuilds the state with a new value or velocity, keeping the type converter, both timestamps and
 * the running flag; with no arguments it returns a new state with the same fields.
 */
fun AnimationState<Float, AnimationVector1D>.copy(
    value: Float = this.value,
    velocity: Float = velocityVector.value,
): AnimationState<Float, AnimationVector1D> {
    return AnimationState(typeConverter, value, AnimationVector1D(velocity), lastFrameTimeNanos, finishedTimeNanos, isRunning)
}
