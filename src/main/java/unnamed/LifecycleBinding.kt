/*
 * Implements one lifecycle observer whose reaction is chosen by the kind byte, with the two
 * untyped slots cast to what that kind expects. Each branch watches specific events: toggling
 * guide flags, wiring a back-invoked dispatcher, pausing or draining a dispatch queue, invoking a
 * stored action, launching coroutines, unregistering a callback, refreshing a permission status,
 * or pausing and resuming an ExoPlayer. The class holds no state of its own, so all effects go to
 * the objects in the slots.
 */
package unnamed

import android.window.OnBackInvokedDispatcher
import com.google.android.exoplayer2.ExoPlayer
import com.rennovel.vlogger.android.media.ui.VideoPlayerOptions

class LifecycleBinding(
    val first: Any,
    val second: Any,
    val kind: Byte,
) : EventObserver {

    /**
     * Takes kind first and passes the slots to the primary constructor in first, second order.
     */
    constructor(kind: Byte, first: MutableStateHolder<*>, second: Any) :
        this(first, second, kind)

    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(owner: LifecycleHost, event: LifecycleEvent) {
        when (kind.toInt()) {
            0 -> {
                val showPlayDefaultGuideDialog = first as MutableStateHolder<Boolean>
                val showPlayGuide = second as MutableStateHolder<List<Boolean>>
                when (event) {
                    LifecycleEvent.ON_START -> showPlayDefaultGuideDialog.value = true
                    LifecycleEvent.ON_STOP -> {
                        showPlayDefaultGuideDialog.value = false
                        // Stopping hides the dialog and resets both guide flags to false.
                        showPlayGuide.value = listOf(false, false)
                    }
                    else -> Unit
                }
            }

            1 -> {
                val activityHost = first as BackPressDispatcher
                val onBackPressedTarget = second as ActivityHost
                if (event == LifecycleEvent.ON_CREATE) {
                    val dispatcher: OnBackInvokedDispatcher =
                        BackInvokedDispatcherProvider.dispatcherFor(onBackPressedTarget)
                    // The dispatcher is assigned before updateCallbackState so that the current
                    // enabled flag is applied to it.
                    activityHost.backPressedDispatcher = dispatcher
                    activityHost.updateCallbackState(activityHost.callbacksEnabled)
                }
            }

            2 -> {
                val hoverWrapper = first as HoverWrapper
                val be = second as CoroutineElement
                // Destruction cancels the coroutine element and finishes the wrapper instead of
                // touching the queue.
                if (owner.lifecycle.currentState == LifecycleState.DESTROYED) {
                    be.cancel(null)
                    hoverWrapper.finish()
                } else {
                    // A negative result means a state ordered before RESUMED, such as STARTED,
                    // which pauses the queue; reaching RESUMED resumes the queue only if it was
                    // paused.
                    val compareTo = owner.lifecycle.currentState.compareTo(LifecycleState.RESUMED)
                    val queue = hoverWrapper.dispatchQueue
                    if (compareTo < 0) {
                        queue.paused = true
                    } else if (queue.paused) {
                        if (!queue.finished) {
                            queue.paused = false
                            queue.drainQueue()
                        } else {
                            // A paused queue that has already finished cannot be drained again, so
                            // this path fails instead.
                            StateChecks.fail("Cannot resume a finished dispatcher")
                        }
                    }
                }
            }

            3 -> {
                val vm = second as LifecycleEvent
                val function = first as MutableStateHolder<Function0<*>>
                if (event == vm) {
                    // The holder's value is read at event time, so the latest stored action is the
                    // one that runs.
                    function.value.invoke()
                }
            }

            4 -> {
                val coroutineScope = first as TaskScope
                val event2 = second as Function1<*, *>
                if (event == LifecycleEvent.ON_RESUME) {
                    // Runs the stored suspend callback in a new coroutine on each resume.
                    CoroutineLauncher.launch(coroutineScope, null, SuspendCallbackBlock(event2, null, 3), 3)
                }
            }

            5 -> {
                val observerRecord = first as CallbackRegistry
                val activityHost2 = second as ActivityCallback
                if (event == LifecycleEvent.ON_DESTROY) {
                    observerRecord.unregister(activityHost2)
                }
            }

            6 -> {
                val event4 = first as LifecycleEvent
                val aiChatrecordAudioPermissionExtensionKt = second as RecordAudioPermissionState
                val stateFlow = aiChatrecordAudioPermissionExtensionKt.statusState
                // Once the status is PermissionGranted, it is no longer re-queried on later
                // matching events.
                if (event == event4 && stateFlow.value != PermissionGranted) {
                    val status = aiChatrecordAudioPermissionExtensionKt.currentStatus()
                    stateFlow.value = status
                }
            }

            7 -> {
                val function = second as TaskScope
                val event3 = first as MutableStateHolder<*>
                if (event == LifecycleEvent.ON_RESUME) {
                    // Each resume launches a new refresh on the IO dispatcher.
                    CoroutineLauncher.launch(function, IoDispatcher.dispatcher, StateRefreshBlock(event3, null), 2)
                }
            }

            8 -> {
                val coroutineScope2 = first as TaskScope
                val aiRemovalViewModel = second as AiRemovalViewModel
                when (event) {
                    // Start and resume each launch their own view model block, and other events
                    // are ignored.
                    LifecycleEvent.ON_START -> {
                        CoroutineLauncher.launch(
                            coroutineScope2,
                            null,
                            ViewModelStartBlock(aiRemovalViewModel, null, 1),
                            3
                        )
                    }

                    LifecycleEvent.ON_RESUME -> {
                        CoroutineLauncher.launch(
                            coroutineScope2,
                            null,
                            ViewModelResumeBlock(aiRemovalViewModel, null, 1),
                            3
                        )
                    }

                    else -> Unit
                }
            }

            else -> {
                val exoPlayer = first as ExoPlayer
                val videoPlayer = second as VideoPlayerOptions
                if (event == LifecycleEvent.ON_PAUSE || event == LifecycleEvent.ON_STOP) {
                    exoPlayer.pause()
                } else if (event == LifecycleEvent.ON_RESUME && videoPlayer.autoPlayOnResume) {
                    exoPlayer.play()
                }
            }
        }
    }
}
