/*
 * Implements one page-change callback whose behavior is chosen by kind, with target cast to a
 * different type for each kind. Kind 1 forwards every event to a list of callbacks, and kind 2
 * resets a ViewPagerFragmentSync on selection and on scroll-state changes. Kind 3 swaps the
 * playing clip and schedules a delayed task on a ProjectTemplateDetailView, and kind 4 refreshes
 * the selected adapter item. Kind 0 reacts only to settled scrolling in ArTemplateActivity. A
 * target of the wrong type for its kind throws ClassCastException, and an event that a kind has no
 * branch for is ignored.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.ui.PlayerView
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.ArTemplateActivity
import java.util.ArrayList
import java.util.ConcurrentModificationException
import java.util.Timer

class PageChangeDispatcher(val kind: Byte, val target: Any) : PageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (kind.toInt()) {
            1 -> {
                try {
                    // The live list is iterated directly, so a callback added or removed during
                    // dispatch raises ConcurrentModificationException. That exception is reported
                    // here and not passed on.
                    for (elem in target as ArrayList<PageChangeCallback>) {
                        elem.onPageSelected(position)
                    }
                } catch (cme: ConcurrentModificationException) {
                    DuplicateKeyReporter.report(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        cme
                    )
                }
            }

            2 -> {
                (target as ViewPagerFragmentSync).updateState(false)
            }

            3 -> {
                val detailView = target as ProjectTemplateDetailView
                val binding = detailView.binding
                // The pager's first child is cast to its RecyclerView. version2 still holds the
                // previously selected position at this point, because it is overwritten further
                // down, so this finds the old page's view.
                val childAt = (binding.pager as ViewPager2).getChildAt(0)
                val layoutManager = (childAt as RecyclerView).layoutManager
                val itemView = layoutManager?.findViewByPosition(detailView.viewModel.version2)
                val player = itemView?.findViewById<PlayerView>(R.id.player_view)
                // Detaches the shared player from the old page's view before the player is stopped
                // and emptied for the new page.
                player?.setPlayer(null)

                detailView.exoPlayer.stop()
                detailView.exoPlayer.clearMediaItems()

                val viewModel = detailView.viewModel
                val list = viewModel.clips.current() as List<*>?
                if (list != null) {
                    // list[position] throws if position is past the end of the list. A null entry
                    // leaves version2 and both titles unchanged.
                    val entry = list[position] as ScriptEntry?
                    if (entry != null) {
                        viewModel.version2 = position
                        val title = entry.title
                        viewModel.title2 = title
                        viewModel.description2 = entry.speaker
                        // The background ViewModelTask starts only for a non-empty title.
                        if (title != null && title.length != 0) {
                            CoroutineLauncher.start(
                                ViewModelScopes.scopeOf(viewModel),
                                DispatcherProvider.background,
                                ViewModelTask(viewModel, title, null, 24.toByte())
                            )
                        }
                    }
                }

                LogUtils.logWithValue(position, detailView.pageType, "on page selected position ")

                // Falls back to "none" and "" when no entry has set the title or description.
                val title = detailView.viewModel.title2 ?: "none"
                val description = detailView.viewModel.description2 ?: ""

                // Cancelling the pending task means only the latest selection's task runs. For
                // example, two swipes within 3 s leave only the second task scheduled.
                detailView.autoScrollTask?.cancel()

                val timer = Timer(false)
                val task = DeferredTask(detailView, title, description)
                // Runs once after 3000 ms on this new Timer's own thread, not on the UI thread.
                timer.schedule(task, 3000L)
                detailView.autoScrollTask = task
            }

            4 -> {
                (target as VirtualBackgroundAdapter).notifyItemChanged(position)
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (kind.toInt()) {
            0 -> {
                // Acts only when scrolling rests exactly on a page. An offset of 0.4 between pages
                // 2 and 3 is ignored.
                if (positionOffset == 0.0f) {
                    (target as ArTemplateActivity).pageSelection.select(position)
                }
            }
            1 -> {
                try {
                    for (elem2 in target as ArrayList<PageChangeCallback>) {
                        elem2.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }
                } catch (cme: ConcurrentModificationException) {
                    DuplicateKeyReporter.report(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        cme
                    )
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (kind.toInt()) {
            1 -> {
                try {
                    for (elem in target as ArrayList<PageChangeCallback>) {
                        elem.onPageScrollStateChanged(state)
                    }
                } catch (cme: ConcurrentModificationException) {
                    DuplicateKeyReporter.report(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        cme
                    )
                }
            }
            2 -> {
                (target as ViewPagerFragmentSync).updateState(false)
            }
        }
    }

    /**
     * By default the dispatcher is a kind-1 fan-out over an empty list with initial capacity 3.
     */
    constructor() : this(1, ArrayList<PageChangeCallback>(3))
}
