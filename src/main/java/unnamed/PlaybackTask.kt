/*
 * Suspending helpers for avatar playback: loadAvatarVideo moves the avatar state from loading to
 * ready or error, and the other helpers push progress values into state or dispatch on a holder.
 * The generation passed to loadAvatarVideo is checked against the environment's current generation
 * before each publish, so a result from a superseded load is dropped.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

private suspend fun loadAvatarVideo(environment: Environment2, request: RequestBase, generation: Int) {
    val state = environment.avatarState
    state.updateState(null, LoadingAvatarState)
    // A preset with a non-empty foreground path skips resolution, while a null or empty path falls
    // through to the resolving code below.
    if (request is PresetAvatar) {
        val localVideoPath = request.presetForegroundUrl
        if (localVideoPath.isNullOrEmpty()) {
        } else {
            if (environment.generation == generation) {
                state.updateState(
                    null,
                    ReadyAvatarState(localVideoPath)
                )
            }
            return
        }
    }

    // Resolution is abandoned after 600,000 ms (ten minutes); that yields null and therefore the
    // error state.
    val resolvedVideoPath = withTimeoutOrNull<String?>(600_000L) {
        resolveAvatarId(request, environment)
    }
    // Only publish the result if no newer request has started meanwhile
    if (environment.generation == generation) {
        val readyState: ReadyAvatarState?

        if (resolvedVideoPath != null) {
            readyState = ReadyAvatarState(resolvedVideoPath)
            state.updateState(null, readyState)
        } else {
            state.updateState(null, ErrorAvatarState)
        }
    }
}

private suspend fun setProgressAfterDelay(
    viewModel: AiAvatarViewModel,
    progress: Int,
    textState: MutableState2<*>
) {
    // The text is read only after the 500 ms wait, so the progress is reported with whatever the
    // text is at that moment.
    delay(500L)
    val value: Any? = textState.value
    viewModel.setProgress(progress, value as String)
}

private suspend fun applyProgressState(
    started: Boolean,
    progress: Int,
    progressState: MutableState2<Any?>,
    state: MutableState2<Any?>
) {
    if (started) {
        progressState.value = progress
    } else {
        val current: Any? = state.value
        // Once the state is LoadedState, a late progress value cannot replace it with an index
        // state.
        if (current != LoadedState) {
            state.value = IndexState(progress)
        }
    }
}

private suspend fun dispatchWhenEnabled(
    holder: DispatcherHolder,
    count: Int,
    enabledState: MutableState2<*>
) {
    val enabled: Any? = enabledState.value
    if (enabled as Boolean && count > 0) {
        holder.dispatch(null)
    }
}
