/*
 * Performs one deferred teardown step chosen by kind: releasing an ExoPlayer, removing a
 * lifecycle, player, layout or request listener, unregistering component callbacks, detaching a
 * ComposeView, dropping an entry, or forwarding a pending value. run casts target and argument to
 * the types its kind expects, so a mismatched pair fails only when run is called. Nothing records
 * that run already happened.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.rennovel.vlogger.android.aicover.AiCoverSelectCoverActivity

/** Dispose action; [kind] selects which release or unregister call is made on [target] with [argument]. */
class CleanupTask(
    val target: Any?,
    val argument: Any?,
    val kind: Byte,
) : Disposable {
    override fun run() {
        // Any kind outside 0..28, negative bytes included, falls to the last branch, which removes
        // the callback from AnnotatedTextPresenter.pendingItems.
        when (kind.toInt()) {
            // The player is always released; the portrait reset is skipped when argument is null.
            0 -> {
                (target as ExoPlayer).release()
                (argument as Activity?)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            // Rather than acting inline, this kind starts a SwitchingSuspendLambda2 over the
            // AiCoverGenerator in the lifecycle scope of the selection activity.
            1 ->
                CoroutineLauncher.launch(
                    LifecycleScopes.scopeOf(target as AiCoverSelectCoverActivity),
                    null,
                    SwitchingSuspendLambda2(
                        argument as AiCoverGenerator,
                        null,
                        13,
                    ),
                    3,
                )

            // Kinds 2, 10, 11, 19 and 26 run this same LifecycleDispatcher removal, and kinds 15,
            // 17, 22 and 24 share one LifecycleBinding removal.
            2 -> (target as LifecycleOwner).getLifecycle().removeObserver(argument as LifecycleDispatcher)
            3 -> (target as Context).getApplicationContext().unregisterComponentCallbacks(argument as ConfigurationCacheCallbacks)
            4 -> (target as Context).getApplicationContext().unregisterComponentCallbacks(argument as MemoryTrimListener)
            5 -> (target as View).getViewTreeObserver().removeOnGlobalLayoutListener(argument as GlobalLayoutListener)
            6 -> (target as ExoPlayer).removeListener(argument as PlayerStateListener)
            7 -> (target as CollectionState).lifecycleRegistry.removeObserver(argument as LifecycleListObserver)
            // The callback receives null only when target is a non-null string, so a null target
            // makes this kind do nothing.
            8 -> if ((target as String?) != null) (argument as Function1<Any?, Unit>).invoke(null)
            9 -> (target as ViewGroup).removeView(argument as ComposeView)
            10 -> (target as LifecycleOwner).getLifecycle().removeObserver(argument as LifecycleDispatcher)
            11 -> (target as LifecycleOwner).getLifecycle().removeObserver(argument as LifecycleDispatcher)
            12 -> {
                val holder = target as PlaybackState4
                val animatedState = argument as AnimatedNumberState
                holder.animations.remove(animatedState)
            }

            // Unlike kind 6, this kind also releases the player once its listener is removed.
            13 -> {
                val player: Player = target as ExoPlayer
                player.removeListener(argument as PlayerListenerAdapter)
                player.release()
            }

            14 -> (target as KeyedStateHolder).states.remove(argument)
            15 -> (target as LifecycleOwner).getLifecycle().removeObserver(argument as LifecycleBinding)
            16 -> (target as DataRequest).removeListener(argument as StateListener2)
            17 -> (target as LifecycleOwner).getLifecycle().removeObserver(argument as LifecycleBinding)
            18 -> (target as ProjectViewModel3).request.removeListener(argument as StateListener2)
            19 -> (target as LifecycleOwner).getLifecycle().removeObserver(argument as LifecycleDispatcher)
            // Marks every CollectionState in the provider's current list complete, and an empty
            // list does nothing.
            20 ->
                for (entry in (target as ValueProvider3).getValue() as List<*>) {
                    (argument as ScreenNavigator).getState().markComplete(entry as CollectionState)
                }

            21 -> (target as LifecycleHost).removeObserver(argument as EventObserver)
            22 -> (target as LifecycleOwner).getLifecycle().removeObserver(argument as LifecycleBinding)
            23 -> (target as LifecycleOwner).getLifecycle().removeObserver(argument as ValueSetterListener)
            24 -> (target as LifecycleOwner).getLifecycle().removeObserver(argument as LifecycleBinding)
            25 -> (target as LifecycleOwner).getLifecycle().removeObserver(argument as LifecycleEventHandler)
            26 -> (target as LifecycleOwner).getLifecycle().removeObserver(argument as LifecycleDispatcher)
            // onChange fires only on a change, after lastValue is updated. For example, with
            // lastValue "a", value "a" does nothing, while value "b" stores "b" and then calls
            // onChange("b").
            27 -> {
                val handler = target as ValueChangeHandler
                val value = (argument as MutableValue).getValue() as String
                if (handler.lastValue != value) {
                    handler.lastValue = value
                    handler.onChange.invoke(value)
                }
            }

            // A pending DurationValue is wrapped and offered to the emitter, and then state is
            // cleared, so a second run finds null and does nothing. If argument is null, the value
            // is cleared without being emitted.
            28 -> {
                val state = target as MutableValue
                (state.getValue() as DurationValue?)?.let { durationValue ->
                    val holder = DelegatingHolder2(durationValue)
                    (argument as EventEmitter?)?.tryEmit(holder)
                    state.setValue(null)
                }
            }

            else -> (target as AnnotatedTextPresenter).pendingItems.remove(argument as Function1<Any?, Unit>)
        }
    }
}
