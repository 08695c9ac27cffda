/*
 * Compose pieces for cycling through images, showing an error dialog and animating a float with a
 * PlaybackState4. AnimatedImageList keeps an index in state and advances it on a timer, wrapping
 * around the latest list. TalkingPhotoErrorDialog puts ErrorDialogContent inside a Dialog whose
 * dismiss request goes to onDismiss. rememberFloatAnimation forwards to updateFloatAnimation,
 * which remembers one AnimatedNumberState, retargets it after every composition and ties it to the
 * playback state once.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import com.rennovel.vlogger.android.talkingphoto.common.widget.TalkingPhotoErrorDialogInfo
import kotlinx.coroutines.delay

@Composable
fun AnimatedImageList(
    modifier: Modifier = Modifier,
    drawableResIds: List<Int>,
    intervalMs: Int,
) {
    var currentIndex by remember { mutableIntStateOf(0) }
    // The list must not be empty; if the list has shrunk below the current index, the first item
    // is shown instead.
    val currentResId = drawableResIds.getOrElse(currentIndex) { drawableResIds[0] }
    // This lets the long-running loop below read the newest list without restarting.
    val latestResIds by rememberUpdatedState(drawableResIds)

    // The Unit key starts the loop once, so it keeps the intervalMs from the first composition
    // and reads the latest list; it is cancelled when this leaves the composition.
    LaunchedEffect(Unit) {
        while (true) {
            delay(intervalMs.toLong())
            // With 3 ids the index runs 0, 1, 2, 0. The modulo uses the latest size, so a shorter
            // list wraps sooner.
            currentIndex = (currentIndex + 1) % latestResIds.size
        }
    }

    val painter = loadDrawablePainter(resId = currentResId)
    renderLabel(
        painter = painter,
        contentDescription = "Animated Image",
        modifier = modifier,
    )
}

@Composable
fun TalkingPhotoErrorDialog(
    state: TalkingPhotoErrorDialogInfo,
    onRetry: () -> Unit,
    onReselect: () -> Unit,
    onDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        ErrorDialogContent(
            state = state,
            onDismiss = onDismiss,
            onRetry = onRetry,
            onReselect = onReselect,
        )
    }
}

@Composable
fun PlaybackState4.rememberFloatAnimation(
    start: Float,
    end: Float,
    transitionSpec: TransformationWithFilter<Float, AnimationCallback>,
    label: String = "FloatAnimation",
): AnimatedNumberState<Float> = updateFloatAnimation(
    animationState = this,
    start = start,
    end = end,
    typeConverter = Float.floatVectorConverter,
    transitionSpec = transitionSpec,
    label = label,
)

@Composable
fun <T : Number> updateFloatAnimation(
    animationState: PlaybackState4,
    start: T,
    end: T,
    typeConverter: NumberConverter<T, AnimationCallback>,
    transitionSpec: TransformationWithFilter<T, AnimationCallback>,
    label: String,
): AnimatedNumberState<T> {
    // The state is created once with the first start, end and spec; later values reach it only
    // through the SideEffect below.
    val numberTransition = remember {
        AnimatedNumberState(
            initialState = animationState,
            initialValue = start,
            targetValue = end,
            typeConverter = typeConverter,
            animationSpec = transitionSpec,
        )
    }
    // This runs after every successful composition, so a changed start, end or spec is passed to
    // the existing state.
    SideEffect {
        numberTransition.animateTo(start, end, transitionSpec)
    }
    // The effect is keyed on the remembered state, so observePlayback is called once for each
    // instance; disposal does nothing.
    DisposableEffect(numberTransition) {
        numberTransition.observePlayback(animationState)
        onDispose { }
    }
    return numberTransition
}

@Composable
fun rememberAnimationState(label: String): PlaybackState4 {
    // The same PlaybackState4 is kept across recompositions, and render(0) is called on it at
    // every composition.
    return remember { PlaybackState4() }.apply {
        render(0)
    }
}
