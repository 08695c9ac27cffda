/*
 * Reacts to lifecycle events in one of four ways chosen by eventType, casting owner, state and
 * callback to the types that mode needs. Modes 0 and 1 run an effect when the owner starts or
 * resumes, keep the returned handle in a Ref, and dispose of it when the owner stops or pauses.
 * Mode 2 adds a callback to a registry list on the event moving up from lifecycleState and takes
 * it out again on the way down. Any other value pauses a video player and may resume it later.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class LifecycleEffectObserver(
    @JvmField
    val owner: Any?,
    @JvmField
    val state: Any?,
    @JvmField
    val callback: Any?,
    @JvmField
    val eventType: Byte
) : EventObserver {
    override fun onStateChanged(lifecycleOwner: LifecycleOwner2, event: LifecycleEvent) {
        when (eventType.toInt()) {
            0 -> {
                val lifecycleContainer = owner as LifecycleHolder
                val effectHandle = state as Ref.ObjectRef<ObserverHandleAlt?>
                val effect = callback as Function1<LifecycleHolder, ObserverHandleAlt>
                when (event) {
                    LifecycleEvent.ON_START -> {
                        // ON_START stores a fresh handle, replacing any handle already held;
                        // ON_STOP disposes of it and clears the Ref, so a second ON_STOP finds
                        // null and does nothing.
                        effectHandle.element = effect.invoke(lifecycleContainer)
                        return
                    }
                    LifecycleEvent.ON_STOP -> {
                        val observerHandleAlt = effectHandle.element
                        if (observerHandleAlt != null) {
                            observerHandleAlt.dispose()
                        }
                        effectHandle.element = null
                        return
                    }
                    else -> return
                }
            }
            1 -> {
                val observerHolder = owner as ObserverHolder
                val effectHandle2 = state as Ref.ObjectRef<ObserverHandle?>
                val effect2 = callback as Function1<ObserverHolder, ObserverHandle>
                when (event) {
                    LifecycleEvent.ON_RESUME -> {
                        // Same pattern as mode 0, but paired on ON_RESUME and ON_PAUSE.
                        effectHandle2.element = effect2.invoke(observerHolder)
                        return
                    }
                    LifecycleEvent.ON_PAUSE -> {
                        val observerHandle = effectHandle2.element
                        if (observerHandle != null) {
                            observerHandle.dispose()
                        }
                        effectHandle2.element = null
                        return
                    }
                    else -> return
                }
            }
            2 -> {
                val registry = owner as ObserverRegistry
                val lifecycleState = state as LifecycleState
                val callbackHolder = callback as ActivityCallback
                val runnable = registry.invalidateCallback
                val copyOnWriteArrayList = registry.callbacks
                when (event) {
                    // The arms are checked in order. The callback is added, if absent, on the event that
                    // moves up from lifecycleState and removed on the event that moves down, and
                    // invalidateCallback runs after each change. ON_DESTROY removes it through
                    // removeCallback.
                    LifecycleEventUtils.upFrom(lifecycleState) -> {
                        // The contains check keeps the callback listed only once, even if the up
                        // event arrives again.
                        if (!copyOnWriteArrayList.contains(callbackHolder)) {
                            copyOnWriteArrayList.add(callbackHolder)
                        }
                        runnable.run()
                        return
                    }
                    LifecycleEvent.ON_DESTROY -> {
                        registry.removeCallback(callbackHolder)
                        return
                    }
                    LifecycleEventUtils.downFrom(lifecycleState) -> {
                        copyOnWriteArrayList.remove(callbackHolder)
                        runnable.run()
                        return
                    }
                    else -> return
                }
            }
            else -> {
                val config = owner as VideoPlayerConfig
                val mode = config.lifecycleMode
                val player = state as VideoPlayer
                val resumeFlag = callback as Ref.BooleanRef
                when (event) {
                    LifecycleEvent.ON_RESUME -> {
                        // Only PAUSE_AND_AUTO_RESUME resumes, and only after a pause recorded that
                        // the player was set to play; clearing the flag first means each recorded
                        // pause leads to at most one resume.
                        if (mode == LifecycleMode.PAUSE_AND_AUTO_RESUME && resumeFlag.element) {
                            resumeFlag.element = false
                            player.play()
                            return
                        }
                        return
                    }
                    LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP -> {
                        // Mode NONE ignores both pause and stop.
                        if (mode != LifecycleMode.NONE) {
                            // The flag is set only when the player is not released and
                            // playWhenReady is true, so a player that was not set to play stays
                            // paused on ON_RESUME; pause is called either way.
                            if (!player.released && player.player.playWhenReady) {
                                resumeFlag.element = true
                            }
                            player.pause()
                            return
                        }
                        return
                    }
                    else -> return
                }
            }
        }
    }
}
