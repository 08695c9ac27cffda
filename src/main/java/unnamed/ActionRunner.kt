/*
 * Tears down one object per call: the constructor pairs a byte code with a target, and run() picks
 * the cleanup for that code. The target is cast to the type that code expects, so a code paired
 * with the wrong object or with null throws at the cast. The only exception is code 8, which
 * accepts a null activity. Every code from 0 to 24 has its own branch, and any other value,
 * including negative bytes, falls through to the ResourceCache teardown. Codes 24 and the fallback
 * also decrement the shared PlayerInstanceTracker.activePlayers counter, and code 19 clears
 * SalesVideoState.uploadTask.
 */
package unnamed

import android.util.Log
import androidx.compose.ui.window.PopupLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.runtime.R
import com.rennovel.vlogger.android.view.compose.FteLayout
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel

/** Runs the cleanup selected by [kind] on [target]. */
class ActionRunner(val kind: Byte, val target: Any?) : Disposable {
    /**
     * Each branch stands alone and returns nothing. Whether running a code twice is harmless
     * depends on its branch: codes 12, 17 and the fallback guard against it, while others simply
     * repeat their calls.
     */
    override fun run() {
        when (kind) {
            0.toByte() -> {
                // A missing launcher is reported instead of thrown, so run() still returns
                // normally.
                val launcher = (target as LauncherHolder).launcher
                if (launcher != null) {
                    launcher.release()
                } else {
                    reportError("Launcher has not been initialized")
                }
            }

            1.toByte() -> {
                val holder = target as VideoPlayerHolder
                // The player is released through a safe call before the field is nulled, so a
                // second run only rewrites the field and the flag.
                holder.player?.release()
                holder.player = null
                holder.prepared = false
            }

            2.toByte() -> (target as AiCoverManager).scopeJob.cancel()
            3.toByte() -> (target as AiCoverController).sequencer.cancel()
            4.toByte() -> (target as ActionHolder).action()
            5.toByte() -> {
                val dialog = target as androidx.compose.ui.window.d
                dialog.dismiss()
                dialog.d.c()
            }
            6.toByte() -> {
                val popup = target as PopupLayout
                popup.c()
                // The lifecycle owner tag is cleared before the view is detached, and
                // removeViewImmediate removes it synchronously rather than on a later frame.
                popup.setTag(R.id.view_tree_lifecycle_owner, null)
                popup.o.removeViewImmediate(popup)
            }
            7.toByte() -> {
                val floating = target as FloatingToolbarController
                floating.scheduler.callbackAdapter?.removeListener()
                floating.scheduler.close()
                // The mode is read into a local first, so finish() and the reset of the field act
                // on the same instance.
                val actionMode = floating.actionMode
                actionMode?.finish()
                floating.actionMode = null
            }
            // Clears the fragment result listener for the auth flow dialog
            8.toByte() -> {
                val activity = target as FragmentActivity?
                if (activity != null) {
                    val fragmentManager: FragmentManager? = activity.supportFragmentManager
                    if (fragmentManager != null) {
                        (fragmentManager.l.remove("AuthFlowStoppedDialog.acknowledged") as DelegatingBundleWriter?)
                            ?.let { entry -> entry.source.onResult(entry.config) }
                        // Level 2 is Log.VERBOSE, so the message only appears when FragmentManager
                        // verbose logging is on.
                        if (FragmentManager.isLoggingEnabled(2)) {
                            Log.v(
                                "FragmentManager",
                                "Clearing FragmentResultListener for key AuthFlowStoppedDialog.acknowledged"
                            )
                        }
                    }
                }
            }
            9.toByte() -> (target as LazyBackCallback).dispose()
            10.toByte() -> {
                val value = (target as ResourceHolder).state.value as Resource?
                value?.close()
            }
            11.toByte() -> (target as Navigator).release()

            12.toByte() -> {
                val loader = target as ImageLoader
                // getAndSet(true) returns the old value, so only the first call sees false and
                // runs the teardown. Later or concurrent calls skip it.
                if (!loader.released.getAndSet(true)) {
                    loader.scope.cancel()
                    loader.scheduler.shutdown()
                    val holder = loader.state.value as CacheHolder?
                    if (holder != null) {
                        holder.controller.cancel()
                        val cache = holder.cache
                        // Resetting the count and clearing the items inside one lock means code
                        // synchronizing on the same cache never sees one changed without the
                        // other.
                        synchronized(cache) {
                            cache.count = 0
                            cache.items.clear()
                        }
                    }
                }
            }

            13.toByte() -> (target as ScopeHolder).scope.cancel()
            14.toByte() -> (target as QueueEntry).handle = null

            15.toByte() -> {
                val holder = target as EditorHolder
                holder.editor?.writable = false
                holder.editor = null
            }

            16.toByte() -> (target as ObserverHandle).disposed = true
            17.toByte() -> {
                val layout = target as FteLayout
                // Removal from the window manager only happens while the layout is showing. The
                // three owner tags below are cleared in every case.
                if (layout.isShowing) {
                    layout.disposeComposition()
                    layout.windowManager.removeViewImmediate(layout)
                    layout.isShowing = false
                }
                layout.setTag(R.id.view_tree_lifecycle_owner, null)
                layout.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, null)
                layout.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, null)
            }

            18.toByte() -> (target as RecordAudioPermissionState).launcher = null
            19.toByte() -> {
                SalesVideoState.uploadTask = null
                val vm = target as FeedbackBarController
                vm.analytics.track(PackagingTemplateModule.FEEDBACK, "反馈 VM 清理，取消未展示计时")
                vm.hideFeedbackBar()
                vm.layoutConfig.cancel()
            }

            20.toByte() -> (target as LazyCoroutineHolder).release()
            21.toByte() -> (target as ProhibitedCheckViewModel).context.cancel()
            22.toByte() -> (target as SalesVideoAudioManager).destroy()
            23.toByte() -> {
                val state = (target as VideoPlayerViewModel).captionState
                // The flag is cleared before the flush, so a pending reflow is applied once.
                // Example: with 3 captions, the log reports 3, the restyled list is published and
                // persisted, and the selection moves to the restyled caption with the same id. If
                // no id matches, the selection is left as it was.
                if (state.flagChanged) {
                    state.flagChanged = false
                    val captions = state.getSubtitles()
                    if (captions.isNotEmpty()) {
                        Log.d(
                            "packaging_template_caption",
                            "flush pending style reflow: ${captions.size} captions"
                        )
                        val updated = state.applyStyles(captions)
                        state.publishSubtitles(updated)
                        state.persistSubtitles(updated)

                        val current = state.selectedSubtitle.value
                        val currentId = current?.id
                        updated.firstOrNull { it.id == currentId }?.let(state::selectSubtitle)
                    }
                }
            }
            24.toByte() -> {
                (target as VideoPlayer).release()
                // Each release lowers the shared player count by one.
                PlayerInstanceTracker.activePlayers.decrementAndGet()
            }

            else -> {
                val holder = target as ResourceCache
                val entries = holder.entries
                // The destroyed flag makes this a one-time teardown. Example: with 3 entries, each
                // owner is closed and activePlayers drops by 3, then both the map and the key
                // order are emptied.
                if (!holder.destroyed) {
                    holder.destroyed = true
                    entries.values.forEach { entry ->
                        entry.owner.close()
                        PlayerInstanceTracker.activePlayers.decrementAndGet()
                    }
                    entries.clear()
                    holder.keyOrder.clear()
                }
            }
        }
    }
}
