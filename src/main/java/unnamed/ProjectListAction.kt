/*
 * Runs one of several project-list actions, chosen by actionId, when invoked as a no-argument
 * callback. Each action works through the fragment and its projectListViewModel.
 */
package unnamed

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.card.MaterialCardView
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.CreateProjectClick

/** Project list callbacks, dispatched by [actionId]. */
class ProjectListAction(val fragment: MyProjectsFragment,
                        val actionId: Byte) : Function0<Unit> {
    override fun invoke() {
        // Ids 0, 1 and 2 have their own branch; any other value, negative ones included, opens the
        // create-project flow.
        when (actionId.toInt()) {
            // Shows a Compose dialog in the fragment's child fragment manager.
            0 -> {
                val content = FragmentComposeLambda(22, fragment)
                ComposeDialogFactory.create(ComposableBlock(-1718480239, content, true)).showDialog(
                    fragment.childFragmentManager,
                    null,
                )
            }
            // Sets resetRequest to true.
            1 -> fragment.projectListViewModel.resetRequest.update(true)
            // Stops loading before clearing pinned projects.
            2 -> {
                fragment.projectListViewModel.stopLoading()
                fragment.projectListViewModel.clearPinnedProjects()
            }
            else -> {
                val click = CreateProjectClick("MyProject")
                AnalyticsLogger.logEvent(click)
                AnalyticsTracker.track(click, CreateProjectClick::class.java)
                val handler = ProjectListActionHandler(fragment, 7)
                val dialog = ProjectTypeSelectDialog(fragment.requireContext())
                val binding = ViewBindingHolder.inflateCardOptions(LayoutInflater.from(fragment.requireContext()))
                // All three cards share one handler and dialog and differ only by index 0, 1 or 2.
                dialog.setContentView(binding.root as LinearLayout)
                (binding.firstView as MaterialCardView).setOnClickListener(OptionClickListener(handler, dialog, 0))
                (binding.secondView as MaterialCardView).setOnClickListener(OptionClickListener(handler, dialog, 1))
                (binding.thirdView as MaterialCardView).setOnClickListener(OptionClickListener(handler, dialog, 2))
                dialog.show()
            }
        }
    }
}
