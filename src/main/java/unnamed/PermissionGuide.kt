/*
 * Builds Compose screens that walk the user through enabling a permission, plus a keyed container
 * that animates between content states. AccessibilityPermissionSteps and OppoPermissionSteps stack
 * numbered StepText captions above cards. StepCard, OppoSettingsCard and the two icon rows supply
 * the card and row styling. AnimatedSelectionItem drives a Transition from its target state and
 * passes it to AnimatedSelectionList. That list keeps the states now on screen and a map of their
 * composable lambdas, rebuilds both as the transition moves, and lays them out with an optional
 * animated size. md5Bytes and md5Hex hash strings, and resolve builds a ContentTransform that
 * clips size changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.AnimatedContentMeasurePolicy
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.AnimatedContentTransitionScopeImpl.SizeModifierElement
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.InternalAnimationApi
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.createDeferredAnimation
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastForEach
import com.rennovel.vlogger.R
import java.security.MessageDigest
import kotlin.text.Charsets

private var cachedGuideIcon: ImageVector? = null

@Composable
fun AccessibilityPermissionSteps(modifier: Modifier) {
    // The three steps alternate caption, card and a 10dp gap, and only the last card is flagged,
    // so it gets the red border.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        StepText(1, stringResource(R.string.ai_permission_step_1_click_downloaded_or_installed))
        StepCard { }
        Spacer(modifier = Modifier.height(10.dp))
        StepText(2, stringResource(R.string.ai_permission_step_2_find_and_click))
        StepCard { }
        Spacer(modifier = Modifier.height(10.dp))
        StepText(3, stringResource(R.string.ai_permission_step_3_enable_accessibility))
        StepCard(flag = true) { }
    }
}

@OptIn(InternalAnimationApi::class)
@Composable
fun <S> AnimatedSelectionList(
    state: Transition<S>,
    modifier: Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform,
    contentAlignment: Alignment,
    contentKey: (S) -> Any?,
    content: @Composable AnimatedVisibilityScope.(S) -> Unit
) {
    val layoutDirection = LocalLayoutDirection.current
    // The scope, the visible list and the content map are all keyed on the Transition object, so
    // passing a different transition starts them fresh. The layout direction is read only when the
    // scope is created.
    val rootScope = remember(state) { AnimatedContentTransitionScopeImpl(state, contentAlignment, layoutDirection) }
    val currentlyVisible = remember(state) { mutableStateListOf(state.currentState) }
    val contentMap = remember(state) { mutableScatterMapOf<S, @Composable () -> Unit>() }
    // The visible list is reset when the current state is missing from it, so it never lacks the
    // state the transition is sitting on.
    if (!currentlyVisible.contains(state.currentState)) {
        currentlyVisible.clear()
        currentlyVisible.add(state.currentState)
    }
    // Settled: only the current state stays on screen
    if (state.currentState == state.targetState) {
        if (currentlyVisible.size != 1 || currentlyVisible[0] != state.currentState) {
            currentlyVisible.clear()
            currentlyVisible.add(state.currentState)
        }
        if (contentMap.size != 1 || contentMap.containsKey(state.currentState)) {
            contentMap.clear()
        }
        rootScope.contentAlignment = contentAlignment
    }
    // A new target replaces a visible entry with the same key, or is appended
    if (state.currentState != state.targetState && !currentlyVisible.contains(state.targetState)) {
        // For example, with [A] visible and a new target B, the list becomes [A, B] when the keys
        // differ. It becomes [B] when contentKey(B) equals contentKey(A), so B reuses A's keyed
        // slot.
        val index = currentlyVisible.indexOfFirst { contentKey(it) == contentKey(state.targetState) }
        if (index == -1) {
            currentlyVisible.add(state.targetState)
        } else {
            currentlyVisible[index] = state.targetState
        }
    }
    // The lambdas are rebuilt whenever the current or the target state has no entry. Each one
    // shows its AnimatedVisibility only while the transition's state equals that entry, so the old
    // entry runs its exit while the new one runs its enter.
    if (!contentMap.containsKey(state.targetState) || !contentMap.containsKey(state.currentState)) {
        contentMap.clear()
        currentlyVisible.fastForEach { stateForContent ->
            contentMap[stateForContent] = {
                val contentTransform = remember { transitionSpec(rootScope) }
                state.AnimatedVisibility(
                    visible = { it == stateForContent },
                    enter = contentTransform.targetContentEnter,
                    exit = contentTransform.initialContentExit
                ) {
                    // Drop a state once its exit animation has finished
                    DisposableEffect(Unit) {
                        onDispose {
                            // The target is kept even if its content is disposed, so a state the
                            // transition is heading back to is not dropped from the list.
                            if (stateForContent != state.targetState) {
                                currentlyVisible.remove(stateForContent)
                            }
                        }
                    }
                    content(stateForContent)
                }
            }
        }
    }
    // The spec is re-run once per segment, meaning each new initial-to-target pair, and its
    // sizeTransform decides whether size animates.
    val contentTransform = remember(rootScope, state.segment) { transitionSpec(rootScope) }
    val transition = rootScope.transition
    val shouldAnimateSize = remember(rootScope) { mutableStateOf(false) }
    val sizeTransform = rememberUpdatedState(contentTransform.sizeTransform)
    // The size animation turns on only mid-transition with a non-null sizeTransform, and turns off
    // again once the transition settles.
    if (transition.currentState == transition.targetState) {
        shouldAnimateSize.value = false
    } else if (sizeTransform.value != null) {
        shouldAnimateSize.value = true
    }
    var sizeModifier: Modifier = Modifier
    // The deferred size animation exists only while animating. Clipping is applied unless the
    // sizeTransform explicitly sets clip to false, and this is read only when the animation object
    // changes.
    val sizeAnimation = if (shouldAnimateSize.value) {
        val animation = transition.createDeferredAnimation(IntSize.VectorConverter)
        sizeModifier = remember(animation) {
            if (sizeTransform.value?.clip == false) Modifier else Modifier.clipToBounds()
        }
        animation
    } else {
        null
    }
    val measurePolicy = remember { AnimatedContentMeasurePolicy(rootScope) }
    // Children are emitted in visible-list order under key(contentKey(item)), so composition state
    // follows the key rather than the list position. A state with no map entry emits nothing.
    Layout(
        modifier = modifier.then(sizeModifier.then(SizeModifierElement(sizeAnimation, sizeTransform, rootScope))),
        measurePolicy = measurePolicy,
        content = {
        currentlyVisible.fastForEach { item ->
            key(contentKey(item)) {
                contentMap[item]?.invoke()
            }
        }
    })
}

@Composable
fun <S> AnimatedSelectionItem(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform,
    contentAlignment: Alignment = Alignment.TopStart,
    label: String,
    contentKey: (S) -> Any? = { it },
    content: @Composable AnimatedVisibilityScope.(S) -> Unit
) {
    // Entries are keyed by the caller's contentKey, which defaults to the state itself
    val stateKey = contentKey
    // updateTransition remembers the transition at this call site and moves it to each new
    // targetState, with label naming it for tooling.
    val transition = updateTransition(targetState, label)
    AnimatedSelectionList(transition, modifier, transitionSpec, contentAlignment, stateKey, content)
}

@Composable
fun StepCard(flag: Boolean = false, content: @Composable BoxScope.() -> Unit) {
    // The flag picks a 2dp red border over the default 1dp light grey one. Both borders and the
    // background share the same 12dp rounded shape, so the corners line up.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (flag) {
                    Modifier.border(2.dp, Color.Red, RoundedCornerShape(12.dp))
                } else {
                    Modifier.border(1.dp, Color(0xFFE0E0E0), RoundedCornerShape(12.dp))
                }
            )
            .background(Color.White, RoundedCornerShape(12.dp))
    ) {
        content()
    }
}

@Composable
fun OppoPermissionSteps(modifier: Modifier) {
    // Unlike the accessibility steps, this column scrolls vertically. The scroll is applied before
    // the background and padding, so both scroll with the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .background(Color.White)
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        StepText(1, stringResource(R.string.ai_permission_step_oppo_1_find_app))
        StepCard { }
        Spacer(modifier = Modifier.height(12.dp))
        StepText(2, stringResource(R.string.ai_permission_step_oppo_2_enable))
        OppoSettingsCard()
    }
}

@Composable
fun DetailCard(icon: ImageVector, title: String, subtitle: String) {
    // The weighted column takes the row width left after the 22dp icon and the 12dp spacer, so
    // long subtitles wrap instead of pushing the icon out.
    Row(
        modifier = Modifier.padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = "\u67e5\u770b",
            modifier = Modifier.size(22.dp),
            tint = Color(0xFF616161)
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, color = Color(0xFF333333), fontSize = 13.sp, fontWeight = FontWeight.Medium)
            Text(text = subtitle, color = Color(0xFF757575), fontSize = 11.sp, lineHeight = 15.sp)
        }
    }
}

@Composable
fun FingerprintHintCard(title: String, subtitle: String) {
    // The layout matches DetailCard, except that the icon comes from a drawable resource and has
    // no content description.
    Row(
        modifier = Modifier.padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_accessibility_fingerprint),
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = Color(0xFF616161)
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, color = Color(0xFF333333), fontSize = 13.sp, fontWeight = FontWeight.Medium)
            Text(text = subtitle, color = Color(0xFF757575), fontSize = 11.sp, lineHeight = 15.sp)
        }
    }
}

@Composable
fun StepText(number: Int, text: String) {
    // The step number is joined to the text with ". ", so StepText(2, "Enable") shows "2. Enable".
    // There is 6dp of padding below only.
    Text(
        text = number.toString() + ". " + text,
        modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 6.dp),
        color = Color(0xFF757575),
        fontSize = 14.sp
    )
}

@Composable
fun OppoSettingsCard() {
    // This uses the Material 2 Surface, whose elevation parameter draws a 4dp shadow under a 12dp
    // rounded white card.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, Color(0xFFEEEEEE), RoundedCornerShape(12.dp))
            .pointerInput(Unit) { },
        shape = RoundedCornerShape(12.dp),
        color = Color.White,
        elevation = 4.dp
    ) { }
}

fun md5Bytes(value: String): ByteArray {
    // A new MessageDigest is fetched on every call, so no digest state is shared between calls.
    val digest = MessageDigest.getInstance("MD5")
    // The string is encoded as UTF-8 before hashing, and MD5 always yields 16 bytes.
    return digest.digest(value.toByteArray(Charsets.UTF_8))
}

fun md5Hex(value: String): String {
    // Each byte becomes two lowercase hex digits, with negative bytes formatted as their unsigned
    // value, so the result is always 32 characters.
    return md5Bytes(value).joinToString("") { "%02x".format(it) }
}

/**
 * The enter and exit are paired with a z-index of 0 and a SizeTransform that clips the content to
 * its animating bounds.
 */
fun resolve(enter: EnterTransition, exit: ExitTransition): ContentTransform =
    ContentTransform(enter, exit, 0f, SizeTransform(clip = true))
