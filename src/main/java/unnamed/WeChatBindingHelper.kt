/*
 * Runs a WeChat account-binding sheet in Compose. The sheet keeps the auth session, a bound flag
 * and an in-progress flag as remembered state, and passes them to plain functions that change
 * them. startWeChatBinding sets the in-progress flag, stores a callback in WeChatAuthResultHolder
 * and launches the WeChat login. That callback runs in the sheet's coroutine scope, clears the
 * flag and hands the result to handleBindingResult. Every close path goes through
 * resetBindingState, which clears the state and calls the newest dismiss lambda.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.rennovel.foundation.network.response.AuthFlowStatus
import com.rennovel.vlogger.android.bi.WeChatBindingScene
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** WeChat binding entry: a dialog while already bound, the binding content while an auth session exists. */
@Composable
fun WeChatBindingSheet(
    entry: WechatBindingEntry,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The functions below only ever clear this. While it is null and the entry is not bound, the
    // sheet draws nothing.
    val authSession = remember { mutableStateOf<AuthFlowSession2?>(null) }
    // Seeded once from the entry; remember has no key, so later changes to entry.alreadyBound are
    // not picked up.
    val alreadyBound = remember { mutableStateOf(entry.alreadyBound) }
    val isBinding = remember { mutableStateOf(false) }
    // The nearest FragmentActivity wrapped by the composition's context.
    val activity = remember(context) {
        // Follows baseContext links until one is not a ContextWrapper. A theme wrapper around the
        // activity yields the activity, and a chain with no FragmentActivity gives null.
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<FragmentActivity>()
            .firstOrNull()
    }

    DisposableEffect(Unit) {
        // Drops the held callback when the sheet leaves composition, so a late WeChat result never
        // reaches this sheet's state.
        onDispose { WeChatAuthResultHolder.pendingCallback = null }
    }

    // Lets stored lambdas call the newest onDismiss rather than the one captured at first
    // composition.
    val currentOnDismiss = rememberUpdatedState(onDismiss)

    DisposableEffect(activity) {
        onDispose {
            // Resets only when the activity is finishing; other disposals leave the state as it
            // is.
            if (activity != null && activity.isFinishing) {
                resetBindingState(authSession, alreadyBound, currentOnDismiss)
            }
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the flag, so clearing it cancels a wait that is still running.
    LaunchedEffect(isBinding.value) {
        if (!isBinding.value) return@LaunchedEffect
        // Returning from WeChat without a callback ends the pending binding.
        lifecycleOwner.lifecycle.currentStateFlow.first { !it.isAtLeast(Lifecycle.State.RESUMED) }
        lifecycleOwner.lifecycle.currentStateFlow.first { it.isAtLeast(Lifecycle.State.RESUMED) }
        // Clears only the flag; a pending callback stays stored and can still deliver a result.
        isBinding.value = false
    }

    LaunchedEffect(Unit) {
        // Starts binding once, on first composition, and only for entries that are not already
        // bound.
        if (!entry.alreadyBound) {
            startWeChatBinding(
                scope = scope,
                isBinding = isBinding,
                authSession = authSession,
                alreadyBound = alreadyBound,
                onDismiss = currentOnDismiss,
                context = context,
                activity = activity,
            )
        }
    }

    // While the session waits for a bind confirmation, the content is drawn without its own dialog.
    val session = authSession.value
    // True only while a session exists, has no banned/deleted status and its current state asks
    // for bind confirmation.
    val authSurfaceVisible = session != null &&
        session.bindingStatus.value == null &&
        session.currentState()?.status == AuthFlowStatus.NeedConfirmBind
    // The bound view wins over any session.
    if (alreadyBound.value) {
        ModalSheetWrapper(
            onDismiss = { resetBindingState(authSession, alreadyBound, currentOnDismiss) },
        ) {
            WeChatBindingContent(
                alreadyBound = true,
                isBinding = false,
                onBindClick = {},
                onCloseClick = { resetBindingState(authSession, alreadyBound, currentOnDismiss) },
            )
        }
    } else if (session != null) {
        ModalSheetWrapper(
            onDismiss = { resetBindingState(authSession, alreadyBound, currentOnDismiss) },
            visible = !authSurfaceVisible,
        ) {
            WeChatBindingContent(
                alreadyBound = false,
                isBinding = isBinding.value,
                onBindClick = {
                    startWeChatBinding(
                        scope = scope,
                        isBinding = isBinding,
                        authSession = authSession,
                        alreadyBound = alreadyBound,
                        onDismiss = currentOnDismiss,
                        context = context,
                        activity = activity,
                    )
                },
                onCloseClick = { resetBindingState(authSession, alreadyBound, currentOnDismiss) },
            )
        }
    }
}

fun handleBindingResult(
    context: Context,
    activity: FragmentActivity?,
    authSession: MutableState<AuthFlowSession2?>,
    alreadyBound: MutableState<Boolean>,
    onDismiss: State<() -> Unit>,
    result: CallbackResult,
) {
    // Success needs no handling here.
    when (result) {
        is CallbackResult.Success -> Unit
        is CallbackResult.Failure -> {
            val rawError = result.throwable
            // A stop error always clears the session first.
            if (rawError.isAuthFlowStopError()) {
                authSession.value = null
                val message = rawError.toUserMessage(context)
                // The toast and reset run only when there is no activity or the dialog is not
                // shown. Otherwise the dialog takes over and nothing is reset here.
                if (activity == null || !showAuthFlowStoppedDialog(activity, message)) {
                    val toast = UiToast()
                    toast.message = message
                    toast.isError = true
                    toast.show(context)
                    resetBindingState(authSession, alreadyBound, onDismiss)
                    return
                }
            } else {
                // Other codes and non-server errors map to null.
                val status = when ((rawError as? ServerError)?.code2) {
                    ServerErrorCode.AccountBanned -> BindingStatus.Banned
                    ServerErrorCode.AccountDeleted -> BindingStatus.Deleted
                    else -> null
                }
                // Ordinary failures show a toast and keep the session and sheet open.
                if (status == null) {
                    val toast = UiToast()
                    toast.message = rawError.toUserMessage(context)
                    toast.isError = true
                    toast.show(context)
                    return
                }
                // Banned or deleted accounts are shown through the session's binding status.
                val current = authSession.value
                // With no session, the status is dropped.
                if (current != null) {
                    current.bindingStatus.value = status
                }
            }
        }
    }
}

fun resetBindingState(
    authSession: MutableState<AuthFlowSession2?>,
    alreadyBound: MutableState<Boolean>,
    onDismiss: State<() -> Unit>,
) {
    // State is cleared before dismissing, so the dismiss lambda sees an empty sheet.
    authSession.value = null
    alreadyBound.value = false
    onDismiss.value()
}

fun startWeChatBinding(
    scope: CoroutineScope,
    isBinding: MutableState<Boolean>,
    authSession: MutableState<AuthFlowSession2?>,
    alreadyBound: MutableState<Boolean>,
    onDismiss: State<() -> Unit>,
    context: Context,
    activity: FragmentActivity?,
) {
    // Set before launching, so the content shows progress and the lifecycle wait starts.
    isBinding.value = true
    // Replaces any earlier pending callback.
    WeChatAuthResultHolder.pendingCallback = { result ->
        scope.launch {
            isBinding.value = false
            handleBindingResult(context, activity, authSession, alreadyBound, onDismiss, result)
        }
    }
    val launched = WeChatAuthHelper.launchWeChatLogin(
        context = context,
        scene = WeChatBindingScene.Profile,
    )
    // A failed launch undoes the flag and callback. With no session the sheet would draw nothing,
    // so it is dismissed.
    if (!launched) {
        isBinding.value = false
        WeChatAuthResultHolder.pendingCallback = null
        if (authSession.value == null) resetBindingState(authSession, alreadyBound, onDismiss)
    }
}

/** Shows [content] in a full-width dialog when [visible], otherwise draws it in place. */
@Composable
fun ModalSheetWrapper(
    onDismiss: () -> Unit,
    visible: Boolean = true,
    content: @Composable () -> Unit,
) {
    // Drawn in place, with no dialog or dismiss handling.
    if (!visible) {
        content()
        return
    }
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        // Content sits at the bottom, sheet-like.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter,
        ) {
            content()
        }
    }
}
