/*
 * Implements one flow collector shared by many unrelated flows: the kind byte picks a branch of
 * emit, and each branch casts the emitted value, target and argument to the types it needs. The
 * branches cover gated index updates, posting loaded sessions, navigation after avatar creation,
 * text selection clicks, pass-through transforms, back-gesture progress, page prefetching,
 * signal-driven alpha animation, bounds animation and download results. Several branches launch
 * coroutines through CoroutineStarter instead of doing the work inline. Callers must pair each
 * kind with matching target and argument types, because a mismatch only fails when a value is
 * emitted.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.rennovel.vlogger.android.aiavatar.avatardetail.usecase.AiAvatarDetailUseCase.FromPage
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CoroutineAction<T> : FlowCollector<T> {
    /**
     * Selects the branch in emit: values 0 to 9 each have their own branch, and every other value,
     * 10 included, runs the font download branch.
     */
    @JvmField
    val kind: Byte

    /**
     * Payload that changes with kind: a state holder, session source, string, mutable value,
     * transform, coroutine scope or Uri. Target likewise changes from kind to kind.
     */
    @JvmField
    val argument: Any?

    @JvmField
    val target: Any?

    constructor(target: Any?, argument: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    /**
     * Takes its parameters in a different order from the primary constructor and requires argument
     * to be a MutableValue, which is the type kinds 3 and 5 cast it to.
     */
    constructor(kind: Byte, argument: MutableValue<*>, target: Any?) {
        this.kind = kind
        this.argument = argument
        this.target = target
    }

    /**
     * Preloads the title of the summary at index and of the one after it; getOrNull skips any slot
     * out of range. With five summaries and index 4, only the last title is preloaded; with index
     * -1, only the first one is.
     */
    suspend fun prefetchAdjacent(index: Int) {
        val provider =
            target as ExportStateHolder
        val summaries =
            argument as ValueProvider3
        // The list is read again for each slot, and an element that is not a ResponseSummary fails
        // the cast.
        val current = (summaries.value as List<*>).getOrNull(index) as ResponseSummary?
        if (current != null) {
            provider.preload(current.title)
        }

        val next = (summaries.value as List<*>).getOrNull(index + 1) as ResponseSummary?
        if (next != null) {
            provider.preload(next.title)
        }
    }

    override suspend fun emit(value: T) {
        when (kind.toInt()) {
            0 -> {
                val index = (value as Number).toInt()
                val state = argument as ValueProvider3
                // In kind 0 the index reaches the updater only while the Boolean state is false;
                // when it is true, the emitted index is dropped.
                val flag = state.value as Boolean
                if (!flag) {
                    val updater =
                        target as (Int) -> Unit
                    updater.invoke(index)
                }
            }

            1 -> {
                val dest =
                    target as MainThreadLiveData
                val manager =
                    argument as VideoUploadViewModel
                // Kind 1 ignores the emitted value and posts whatever loadSessions returns.
                val sessions = manager.loadSessions()
                dest.postValue(sessions)
            }

            2 -> {
                val segments = value as List<*>
                val context =
                    target as Context
                // Kind 2 starts the dashboard before the avatar detail screen, and passes the
                // emitted segments and the argument string to the avatar detail screen.
                DashboardStarter.start(context, -1, 0, 12)
                AiAvatarDetailStarter.start(
                    context,
                    false,
                    false,
                    argument as String,
                    segments,
                    0,
                    FromPage.AvatarCreate,
                    null
                )
            }

            3 -> {
                val cursor = value as ItemValue
                val ref = argument as MutableValue<Any?>
                // The selected text is stored before the click callback runs, so the callback
                // already sees the new value. The callback is read from the target holder on every
                // emit, so replacing it takes effect with the next item.
                ref.value = cursor.annotatedText.text
                val onClick =
                    (target as MutableValue<*>).value as (Any?) -> Unit
                onClick(cursor)
            }

            4 -> {
                // Runs the action on the value, then passes the original value on.
                val collector = target as FlowCollector<Any?>
                val transform =
                    argument as suspend (Any?) -> Any?
                transform(value)
                // Emission waits for transform to return, and a transform that throws stops the
                // value from reaching downstream.
                collector.emit(value)
            }

            5 -> {
                val event = value as BackGestureEvent
                val dragging =
                    argument as MutableValue<Boolean>
                // Kind 5 marks the gesture as dragging on every event before it drives the
                // animated value with the event's progress.
                dragging.value = true
                val controller =
                    target as AnimatedValue
                controller.updateValue(event.progress)
            }

            6 -> {
                val pageIndex = (value as Number).toInt()
                // Kind 6 passes the emitted page index to prefetchAdjacent.
                prefetchAdjacent(pageIndex)
            }

            7 -> {
                val event =
                    value as ChannelSignal
                val isSuccess = event is SuccessResult2
                val store =
                    target as LayoutArranger
                // In kind 7, success signals go to the store at once when it is ready and
                // otherwise wait in pendingSignals; every other signal feeds the animation stack
                // below.
                if (isSuccess) {
                    if (store.isReady) {
                        store.handleSignal(
                            event as SuccessResult2
                        )
                    } else {
                        store.pendingSignals.add(event)
                    }
                } else {
                    val scope =
                        argument as CoroutineScope
                    val existing =
                        store.stateHolder
                    // The holder is created on the first non-success signal and kept on the store,
                    // so later signals keep adding to the same onDenied list.
                    val holder =
                        existing ?: run {
                            val released =
                                store.isReleased
                            val syncAction = store.syncAction
                            val newHolder = LegacyBarcodeScanner()
                            newHolder.released = released
                            newHolder.owner = syncAction
                            newHolder.onGranted = ResourceStrings.create(0f)
                            newHolder.onDenied = ArrayList<Any?>()
                            AnimatorHelper.invalidate(store)
                            store.stateHolder = newHolder
                            newHolder
                        }
                    val list =
                        holder.onDenied as ArrayList<Any?>
                    // Added events are pushed onto the list and removal events drop their
                    // delegate; any other signal type returns without touching the holder.
                    when (event) {
                        is PlaceholderEvent -> {
                            list.add(event)
                        }

                        is WrappedDelegate -> {
                            list.remove(event.delegate)
                        }

                        is ChildAddedEvent -> {
                            list.add(event)
                        }

                        is ChildRemovedEvent -> {
                            list.remove(event.delegate)
                        }

                        is LayerAddedEvent -> {
                            list.add(event)
                        }

                        is LayerRemovedEvent -> {
                            list.remove(event.delegate)
                        }

                        is DelegatingHolder -> {
                            list.remove(event.delegate)
                        }

                        else -> {
                            return
                        }
                    }

                    // The newest remaining entry is the signal to show. Work happens only when it
                    // differs from holder.state, so a removal that leaves the top entry unchanged
                    // launches nothing.
                    val i =
                        list.lastOrNull() as ChannelSignal?
                    if (holder.state != i) {
                        if (i != null) {
                            val config = (holder.owner as StateSyncAction).invoke() as AlphaLevels
                            // Alpha comes from the owner's AlphaLevels for the three added-event
                            // types and is 0 for anything else.
                            val mask = when {
                                i is PlaceholderEvent -> config.placeholderAlpha
                                i is ChildAddedEvent -> config.childAlpha
                                i is LayerAddedEvent -> config.layerAlpha
                                else -> 0f
                            }

                            // Child and layer additions get the same ComposeResult(45, ...) spec,
                            // while a placeholder falls to ImageSizeTransform.NONE.
                            val resizeRangeByRes = when (i) {
                                is ChildAddedEvent -> {
                                    ComposeResult(
                                        45,
                                        AnimationDefaults.easing,
                                        2
                                    )
                                }

                                is LayerAddedEvent -> {
                                    ComposeResult(
                                        45,
                                        AnimationDefaults.easing,
                                        2
                                    )
                                }

                                else -> {
                                    ImageSizeTransform.NONE
                                }
                            }

                            CoroutineStarter.launch(
                                scope,
                                null,
                                ProgressLambda3(
                                    holder,
                                    mask,
                                    resizeRangeByRes,
                                    null,
                                    1.toByte()
                                ),
                                3
                            )
                        } else {
                            // When the list is empty, the spec depends on what was shown before:
                            // only a previous layer addition gets ComposeResult(150, ...), and
                            // every other previous state gets NONE.
                            val state = holder.state
                            val quality = when (state) {
                                is PlaceholderEvent -> {
                                    ImageSizeTransform.NONE
                                }

                                is ChildAddedEvent -> {
                                    ImageSizeTransform.NONE
                                }

                                is LayerAddedEvent -> {
                                    ComposeResult(
                                        150,
                                        AnimationDefaults.easing,
                                        2
                                    )
                                }

                                else -> {
                                    ImageSizeTransform.NONE
                                }
                            }

                            CoroutineStarter.launch(
                                scope,
                                null,
                                MultiTaskSuspendLambda(
                                    holder,
                                    quality,
                                    null,
                                    12.toByte()
                                ),
                                3
                            )
                        }

                        // Recording the new top entry after launching makes a repeated identical
                        // signal do nothing.
                        holder.state = i
                        return
                    }
                }
            }

            8 -> {
                val newBounds = (value as Bounds).packedValue
                val state =
                    target as AnimSpec
                // Animate only when both bounds are specified and their second component differs.
                val isUnspecified =
                    ((state.current() as Bounds).packedValue and 0x7fffffff7fffffffL) == 9205357640488583168L
                // The component compared is the low 32 bits read as a Float. If the old and new
                // low halves are equal, or either value matches the constant, the else branch sets
                // the state directly without animating.
                if (!isUnspecified && ((newBounds and 0x7fffffff7fffffffL) != 9205357640488583168L) && (Float.fromBits(((state.current() as Bounds).packedValue and 0xffffffffL).toInt()) != Float.fromBits((newBounds and 0xffffffffL).toInt()))
                ) {
                    CoroutineStarter.launch(
                        argument as CoroutineScope,
                        null,
                        BackgroundTaskLambda(
                            state,
                            newBounds,
                            null,
                            8.toByte()
                        ),
                        3
                    )
                } else {
                    state.update(
                        value as Bounds
                    )
                }
            }

            9 -> {
                val type = value as ApiResult
                // Kind 9 posts true while loading; any other result posts false and releases the
                // Uri from PendingUriRegistry.
                if (type is ApiLoading) {
                    val isLive =
                        target as MainThreadLiveData
                    isLive.postValue(true)
                } else {
                    val isLive =
                        target as MainThreadLiveData
                    isLive.postValue(false)
                    val scope = argument as Uri
                    PendingUriRegistry.instance.release(scope)
                }
            }

            else -> {
                // In the font download branch, progress is logged and then clamped to 0..100
                // before scaling, so 37 gives 0.37 and an out-of-range 150 gives 1.0.
                val type = value as ApiResult
                val callback = argument as Uri
                if (type is ApiLoading) {
                    val pct =
                        type.percent
                    playerLog.debug(
                        VideoPlayerViewModel.PLAYER_PAGE,
                        "requestDownloadFont progress: $pct%"
                    )
                    val fraction = pct.coerceIn(0, 100) / 100.0
                    val action =
                        target as (Double) -> Unit
                    action(fraction)
                } else {
                    // Success and ApiError both release the Uri, only ApiError is reported, and
                    // any other result that is not loading reaches noWhenBranch.
                    if (type is Success) {
                        playerLog.debug(VideoPlayerViewModel.PLAYER_PAGE, "requestDownloadFont success")
                        PendingUriRegistry.instance.release(callback)
                        return
                    }
                    if (type is ApiError) {
                        val error = type.error
                        playerLog.warn(VideoPlayerViewModel.PLAYER_PAGE, "requestDownloadFont failed: $error")
                        PendingUriRegistry.instance.release(callback)
                        CoroutineHelper.report(error, "Font download failed: ")
                    } else {
                        ErrorThrowers.noWhenBranch()
                    }
                }
            }
        }
    }
}
