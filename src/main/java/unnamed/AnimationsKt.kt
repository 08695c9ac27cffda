/*
 * Animates floats and Dp values through one generic animateValue, which keeps one remembered
 * animation state per call site. New targets go from SideEffect through a conflated channel to a
 * LaunchedEffect loop. animateFloat and animateDp only choose the converter, the spec and the
 * threshold passed as delay.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.channels.Channel

@Composable
fun animateFloat(
    targetValue: Float,
    animationSpec: PainterTransformer = defaultSpec,
): ValueProvider {
    // The shared default spec is swapped for one with a 0.01 visibility threshold.
    val resolvedSpec = if (animationSpec === defaultSpec) {
        remember(0.01F) { createTimedOption(delay = 0.01F) }
    } else {
        animationSpec
    }
    return animateValue(
        targetValue = targetValue,
        typeConverter = VectorConverters.floatConverter,
        animationSpec = resolvedSpec,
        delay = 0.01F,
        label = "FloatAnimation",
    )
}

@Composable
fun animateDp(
    targetValue: Float,
    animationSpec: FiniteSpec = bouncySpec,
): ValueProvider = animateValue(
    targetValue = Dp(targetValue),
    typeConverter = VectorConverters.dpConverter,
    animationSpec = animationSpec,
    label = "DpAnimation",
)

@Composable
fun <T, V : Alph> animateValue(
  targetValue: T,
  typeConverter: CallbackPair<T, V>,
  animationSpec: PainterTransformer,
  delay: Float? = null,
  label: String,
): ValueProvider {
  val currentState by remember {
    mutableStateOf<ValueProvider?>(null)
  }

  val animationStateHolder = remember {
    AnimatableValueState(targetValue, typeConverter, delay)
  }
  val listenerState = rememberUpdatedState<((T) -> Unit)?>(null)
  // A spring spec picks up the given threshold when its own one differs.
  val specBuilder = if (delay != null && animationSpec is TweenSpecConfig && animationSpec.threshold != delay) {
    TweenSpecConfig(animationSpec.dampingRatio, animationSpec.stiffness, delay)
  } else {
    animationSpec
  }
  // This lets the running loop read the newest spec without restarting.
  val scopedSpec = rememberUpdatedState(specBuilder)

  val animationChannel = remember { Channel<T>(Channel.CONFLATED) }
  // This runs after every successful composition. Conflation keeps only the newest unread target,
  // so sends never pile up.
  SideEffect {
    animationChannel.trySend(targetValue)
  }

  // Keyed on the remembered channel, this loop starts once. It takes the next target only after
  // animateTo returns.
  LaunchedEffect(animationChannel) {
    for (target in animationChannel) {
      animationStateHolder.animateTo(target, scopedSpec.value)
      listenerState.value?.invoke(target)
    }
  }

  return currentState ?: animationStateHolder.animationState
}

val defaultSpec = createTimedOption()

val bouncySpec = createTimedOption(delay = Dp(0.4F))
