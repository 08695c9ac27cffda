/*
 * Compose and coroutine helpers around promotion dialogs. One composable forwards a chosen
 * lifecycle event to RecordAudioPermissionState. A suspend helper waits out the time left from a
 * delay, optionally gating on normalFgOnlyOrLater before and after. A factory builds a
 * PromotionDialogFragment with snooze arguments and dismissal callbacks.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.rennovel.foundation.network.response.PromotionPage
import kotlinx.coroutines.delay

/**
 * Observes [lifecycleEvent] on the current lifecycle while this composable is in the composition.
 */
@Composable
internal fun OnResumeEffect(
    permissionState: RecordAudioPermissionState,
    lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME,
) {
    // Keyed only on permissionState, so recompositions reuse the same observer and the effect
    // below is not re-registered.
    val observer = remember(permissionState) {
        LifecycleEventObserver { owner, event ->
            if (event == lifecycleEvent) {
                permissionState.onActivityResumed(owner)
            }
        }
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // When lifecycle or observer changes, onDispose removes the old registration before the new
    // one is added.
    DisposableEffect(lifecycle, observer) {
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

/**
 * [delayMs] から [elapsedMs] の経過分を差し引いた時間だけ待機する。
 * [dialogFactory] がある場合は、待機の前後で [normalFgOnlyOrLater] の完了を待つ。
 */
internal suspend fun delayWhile(
    dialogFactory: DialogFactory?,
    delayMs: Long,
    elapsedMs: () -> Long,
) {
    if (dialogFactory != null) {
        normalFgOnlyOrLater(dialogFactory) { shouldCameraSwitchWait() }
    }
    // Example: delayMs 500 and elapsedMs() 200 waits 300 ms. With elapsed 600 it returns at once
    // and also skips the second gate.
    val remaining = delayMs - elapsedMs()
    if (remaining <= 0) return
    delay(remaining)
    if (dialogFactory != null) {
        normalFgOnlyOrLater(dialogFactory) { shouldCameraSwitchWait() }
    }
}

internal fun newSnoozeDialog(
    page: PromotionPage,
    onSnoozeTapped: (PromotionPage) -> Unit,
    onDismissed: (PromotionPage) -> Unit,
    source: String,
    showsSnoozeButton: Boolean,
    snoozeKeyNamespace: String?,
): PromotionDialogFragment {
    // A key exists only when the button is requested, a namespace is given and the current user
    // has a non-null userId.
    val snoozeKey =
        if (showsSnoozeButton && snoozeKeyNamespace != null) {
            AuthManager.currentUser?.userId?.let { userId ->
                PromotionSnooze.buildKey(page, userId, snoozeKeyNamespace)
            }
        } else null
    // The button is allowed only with a non-blank key and a page that enables no-more-popups.
    // Otherwise false goes into the arguments.
    val snoozeAllowed =
        showsSnoozeButton && snoozeKey != null && snoozeKey.isNotBlank() && page.enabledNoMorePopUps
    // Only a missing key is logged; a blank key or a disabled page hides the button without a log.
    if (showsSnoozeButton && snoozeKey == null) {
        Logger.v(
            LogTag.App,
            "SNOOZE_VERIFY hide snooze: missing userId or snoozeKey namespace=%s eventId=%s",
            snoozeKeyNamespace,
            page.eventId,
        )
    }
    val arguments = Bundle().apply {
        putParcelable("page", page)
        putString("source", source)
        putBoolean("showsSnoozeButton", snoozeAllowed)
        putString("snoozeKey", snoozeKey)
    }
    return PromotionDialogFragment().also { f ->
        f.arguments = arguments
        // helper runs onSnoozeTapped and then onDismissed for the page, while listener runs only
        // onDismissed.
        f.helper = {
            onSnoozeTapped(page)
            onDismissed(page)
        }
        f.listener = { onDismissed(page) }
    }
}

internal fun rememberDialogEventListener(
    handler: (Activity) -> Boolean,
): DialogEventListener = DialogEventListener(handler)
