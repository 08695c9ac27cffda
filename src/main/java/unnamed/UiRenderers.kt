/*
 * Provides Compose UI helpers and one suspending Lifecycle utility. renderSection creates an
 * export callback once for each set of keys and passes it to ContentHost. renderConfirmDialog
 * draws a fixed-width card over a dimmed backdrop that absorbs clicks, with an optional content
 * slot and two equal-width buttons wired to the caller's callbacks. repeatOnLifecycle ties a
 * block's lifetime to a lifecycle state through one observer and a deferred that completes on
 * destruction, and it always cleans both up when it leaves.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun renderSection(
    section: SectionInfo,
    style: TemplateStyle?,
    config: FancyConfig,
    modifier: Modifier,
) {
    val scope = rememberStyle()
    // The callback is rebuilt only when style, section, scope or config changes, so ContentHost
    // gets the same instance across other recompositions.
    val onExport = remember(style, section, scope, config) {
        ButtonContentLambda(style, section, scope, config, 15)
    }
    ContentHost(modifier, onExport)
}

@Composable
fun renderConfirmDialog(
    visible: Boolean,
    title: String,
    message: String,
    confirmText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
    backgroundColor: Color = AppColors.accent,
    enabled: Boolean = true,
    dismissable: Boolean = true,
    showIcon: Boolean = true,
) {
    // When hidden, nothing is composed, so the backdrop's click blocking also goes away.
    if (!visible) return
    // Box stacks its children in order, so the full-screen backdrop is drawn first and the centred
    // card sits above it.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Dimmed backdrop that swallows clicks aimed behind the dialog.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0x99000000))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {},
                ),
        )
        // Padding comes before width, so the card is 300dp wide with 24dp transparent margins on
        // each side (348dp in all), and clip and background cover only the 300dp part.
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .width(300.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(BaseColors.surface),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 12.dp),
                color = AppColors.text,
                textAlign = TextAlign.Center,
                style = titleTextStyle(),
            )
            // When content is null, no box is added and the button row follows the title directly.
            if (content != null) {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    content()
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both buttons use weight 1f, so they split the row's width equally after the 12dp
                // gap. dismissable disables only this button, and the backdrop never calls
                // onDismiss.
                OutlinedButton(
                    onClick = onDismiss,
                    modifier = Modifier.weight(1f).height(40.dp),
                    enabled = dismissable,
                    shape = RoundedCornerShape(100.dp),
                    border = BorderStroke(1.dp, AppColors.border),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = AppColors.text),
                ) {
                    Text(confirmText)
                }
                // enabled affects only this button, and backgroundColor defaults to
                // AppColors.accent.
                Button(
                    onClick = onConfirm,
                    modifier = Modifier.weight(1f).height(40.dp),
                    enabled = enabled,
                    shape = RoundedCornerShape(100.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor),
                ) {
                    Text(message)
                }
            }
        }
    }
}

suspend fun Lifecycle.repeatOnLifecycle(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit,
) {
    // An INITIALIZED state fails with IllegalArgumentException before anything is registered.
    require(state !== Lifecycle.State.INITIALIZED) {
        "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
    }
    // An already destroyed lifecycle returns at once without adding an observer.
    if (currentState === Lifecycle.State.DESTROYED) return
    coroutineScope {
        // Runs block each time the lifecycle reaches state, cancels it when it drops below, and
        // returns once the lifecycle is destroyed.
        withContext(Dispatchers.Main.immediate) {
            val lifecycle = this@repeatOnLifecycle
            // Checks the state again after switching to the main dispatcher, because it may have
            // changed during the switch.
            if (lifecycle.currentState === Lifecycle.State.DESTROYED) return@withContext
            // Completed only by the observer on DESTROYED, and awaiting it keeps this call
            // suspended for the rest of the lifecycle.
            val destroyed = CompletableDeferred<Unit>()
            // Holds the running block, if any; it is read and written only in the observer and in
            // the finally below.
            var job: Job? = null
            val observer = LifecycleEventObserver { _, _ ->
                val current = lifecycle.currentState
                if (current === Lifecycle.State.DESTROYED) {
                    destroyed.complete(Unit)
                } else if (current.isAtLeast(state)) {
                    // launch uses the outer coroutineScope, so the block runs in the caller's
                    // context as a child that coroutineScope waits for. The null check stops a
                    // second copy from starting, for example on ON_RESUME after ON_START when
                    // state is STARTED.
                    if (job == null) job = this@coroutineScope.launch { block() }
                } else {
                    // Dropping below state, for example ON_STOP when state is STARTED, cancels the
                    // block, and the next qualifying event launches a fresh one.
                    job?.cancel()
                    job = null
                }
            }
            // Adding the observer replays events up to the current state, so a lifecycle that is
            // already at or above state starts the block right away.
            lifecycle.addObserver(observer)
            try {
                // Suspends until the lifecycle is destroyed, or until the caller is cancelled,
                // which throws here and still runs the finally.
                destroyed.await()
            } finally {
                // Cancels any running block so coroutineScope can return, then removes the
                // observer so it no longer starts new jobs.
                job?.cancel()
                lifecycle.removeObserver(observer)
            }
        }
    }
}
