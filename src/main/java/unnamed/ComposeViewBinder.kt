/*
 * Attaches Compose content to an AbstractComposeView. composeInto first makes sure a one-time
 * global setup has run. It then finds or creates the AndroidComposeView child, reuses or creates
 * the composition stored in that child's view tag, and sets the content. Last, it aligns the
 * child's coroutine context and frame-end scheduler with the parent transport. Only the first call
 * starts a channel collector on the main dispatcher and adds a notifier to the shared
 * SnapshotObservers list; later calls skip that work.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.ViewGroup
import androidx.compose.ui.R
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeView
import kotlin.coroutines.CoroutineContext

object ComposeViewBinder {

    val layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )

    // Runs once: starts draining the channel and registers its notifier
    private fun ensureInitialized() {
        // compareAndSet lets exactly one caller, even across threads, flip the flag and run the
        // setup; every later call sees true and does nothing.
        if (FeatureFlags2.loaded.compareAndSet(false, true)) {
            val channel = ChannelFactory.create(1, 6, null)
            CoroutineLaunchers.launch(
                CoroutineScopes.createScope(UiDispatchers.main.value as CoroutineContext),
                null,
                ChannelCollectLambda(channel, null, 15),
                3
            )
            val notifier = ChannelNotifier(15, channel)
            // The read-and-replace of the observers list runs under the lock, so two registrations
            // cannot overwrite each other.
            synchronized(SnapshotObservers.lock) {
                SnapshotObservers.observers = SnapshotObservers.observers.plus(notifier)
            }
            SnapshotObservers.notifyChanged()
        }
    }

    fun composeInto(
        view: AbstractComposeView,
        parent: AbstractTransport,
        content: ContentBlock
    ): WrappedCompositionObserver {
        ensureInitialized()
        // The first child is reused when it is an AndroidComposeView. With no children, or with a
        // first child of another type, a new AndroidComposeView is built with the parent's effect
        // context and added with wrap-content params.
        val composeView = if (view.childCount > 0) {
            view.getChildAt(0) as? AndroidComposeView
        } else {
            view.removeAllViews(); null
        } ?: AndroidComposeView(view.context, parent.effectContext())
            .also { view.addView(it.view, layoutParams) }

        InspectionTables.table
        // The composition is cached on the child under wrapped_composition_tag, so a second call
        // on the same view only replaces the content instead of building a new composition.
        val existingComposition = composeView.view.getTag(R.id.wrapped_composition_tag)
            as? WrappedCompositionObserver ?: WrappedCompositionObserver(
            composeView,
            WrappedCompositionObserver2(
                parent,
                ComposeViewBinder2(
                    composeView.root
                )
            )
        ).also { composeView.view.setTag(
            R.id.wrapped_composition_tag,
            it
        ) }

        existingComposition.setContent(content)

        if (composeView.coroutineContext != parent.effectContext()) {
            composeView.coroutineContext = parent.effectContext()
        }

        // The scheduler is replaced on every call, so it always refers to the latest parent.
        composeView.frameEndScheduler = ScheduleFrameEndCallbackRef(parent)
        return existingComposition
    }
}
