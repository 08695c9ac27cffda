/*
 * Runs a deferred action whose branch is picked by a byte code, casting the target and payload to
 * whatever types that branch expects. A payload or target of the wrong type for its code throws
 * ClassCastException when run. Codes 0, 5 and 6 drive avatar and transform work in the composition
 * renderer. Code 5, after a successful model load, schedules a new instance with code 0, so the
 * two form a load-then-apply chain. Codes 3 and 4 deliver or cancel results held in a
 * ResultRegistry, with the index selecting the key.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.ListenerSet
import com.rennovel.vlogger.android.tedit.model.Avatar
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Runnable that performs one of several deferred actions, selected by [kind],
 * on [target] with [index] and [payload].
 */
class DispatchRunnable(
        val target: Any?,
        val payload: Any?,
        val index: Int,
        val kind: Byte
) : Runnable {

    /**
     * Takes index before payload and delegates to the primary constructor, so both orders build
     * the same object.
     */
    constructor(target: Any?, index: Int, payload: Any?, kind: Byte) : this(target, payload, index, kind)

    override fun run() {
        // Any byte outside 0 to 8, negative values included, falls through to the final branch.
        when (kind.toInt()) {
            0 -> {
                val fragment = target as CameraRecordFragment

                val avatarData = payload as Avatar

                val compositionRenderer = fragment.compositionRenderer
                val displayList = avatarData.displayListLoaded
                // The display list is handed to the renderer's GL thread as a queued task rather
                // than used on the current thread.
                compositionRenderer.runOnGlThread(GlThreadTask(compositionRenderer, index, displayList))
            }

            1 -> {
                val host = target as ChangeListener3
                host.onRangeChanged(index, payload as AppHelper)
            }

            2 -> {
                val useCase = target as ChangeListener3
                useCase.onItemChanged(index, payload as ChangeItem)
            }

            3 -> {
                val launcher = target as ResultRegistry
                val result = (payload as ResultPayload).result
                val key = launcher.keyByIndex[index]
                // An index with no mapped key ends the run without changing any registry state.
                if (key == null) return
                val entry = launcher.entriesByKey[key]
                val callback = entry?.callback
                // A missing entry and an entry without a callback are handled the same way.
                if (callback == null) {
                    // No callback registered yet: keep the result until one is
                    launcher.pendingKeys.remove(key)
                    launcher.pendingResults[key] = result
                } else {
                    // remove returns true only when the key was active, so the callback fires at
                    // most once per activation, and a result for an inactive key is dropped.
                    if (launcher.activeKeys.remove(key)) {
                        callback.onResult(result)
                    }
                }
            }

            4 -> {
                val launcher = target as ResultRegistry
                val exception = payload as IntentSender.SendIntentException
                // A failed intent send is reported as a cancelled result whose intent carries the
                // exception as an extra.
                launcher.dispatchResult(index, Activity.RESULT_CANCELED, Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                )
            }

            5 -> {
                val renderer = target as CompositionFilterRender
                val modelForLoading = payload as String

                // With no effect callback, nothing is loaded and neither success nor failure is
                // reported.
                val effectCallback = renderer.effectCallback ?: return
                val controller = effectCallback.controller
                val offScreenWrapper = renderer.offScreenRenderer
                val success = offScreenWrapper.renderer.loadModel(modelForLoading)

                if (success) {
                    Logger.e(CameraRecordFragment.TAG, "onAvatarLoaded: %d", index)
                    val viewModel = controller.viewModel
                    val avatarIds = viewModel.avatarIds.value as List<*>?
                    // Look up the project's avatar whose id sits at this index
                    val avatar = if (avatarIds != null) {
                        val avatarId = avatarIds[index] as String
                        viewModel.project.avatars.firstOrNull { it.id == avatarId }
                    } else {
                        null
                    }
                    // If no project avatar has the id, the run ends without posting any load task,
                    // not even the failure one.
                    if (avatar == null) return
                    // For example, with index 1 on success, AvatarLoadTask(controller, 1, 2) goes
                    // to the UI thread, and 100 ms later code 0 runs on the main looper with the
                    // found avatar.
                    controller.runOnUiThread(
                            AvatarLoadTask(controller, index, 2.toByte())
                    )
                    // The controller becomes the target and the avatar the payload, so code 0 then
                    // reads that avatar's loaded display list.
                    val runnable = DispatchRunnable(controller, index, avatar, 0.toByte())

                    val handler = Handler(Looper.getMainLooper())

                    handler.postDelayed(runnable, 100)
                } else {
                    Logger.d(CameraRecordFragment.TAG, "onAvatarLoadFail")
                    // Failure posts code 1, where success posted code 2, for the same index.
                    controller.runOnUiThread(
                            AvatarLoadTask(
                                    controller,
                                    index,
                                    1.toByte()
                            )
                    )
                }
            }

            6 -> {
                val renderer = target as CompositionFilterRender
                val transform = payload as FloatArray
                renderer.offScreenRenderer.renderer.setTransform(index, transform)
            }

            7 -> {
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                val listener = payload as DrmSessionEventListener
                DrmSessionEventListener.EventDispatcher.d(dispatcher, listener, index)
            }

            8 -> {
                val listenerSet = target as CopyOnWriteArraySet<*>
                val event = payload as ListenerSet.Event<*>
                ListenerSet.a(listenerSet, index, event)
            }

            else -> {
                val model = target as com.cmic.gen.sdk.auth.d
                val number = payload as String
                com.cmic.gen.sdk.auth.d.d(model, index, number)
            }
        }
    }


}
