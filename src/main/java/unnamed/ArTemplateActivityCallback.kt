/*
 * Runs one of three actions, picked by the fixTo byte set at construction. Mode 0 launches the
 * camera for a template, mode 1 moves the shared video surface and player onto one pager page, and
 * any other value installs the loaded projects into the pager adapter and enables the controls.
 * The argument's type depends on the mode, so a mismatched pairing fails at the cast.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.ArTemplateActivity
import com.rennovel.vlogger.android.tedit.model.Project

class ArTemplateActivityCallback(private val fixTo: Byte, private val activity: ArTemplateActivity) : Function1<Any?, Any?> {
    
    override fun invoke(x: Any?): Any? {
        when(fixTo.toInt()) {
            0 -> {
                val template = x as ScriptEntry
                Logger.info(ArTemplateActivity.TEMPLATE_PAGE, "Start camera with %d:", template.ownerId)
                CameraLauncher.startCameraActivityWithDefaults(
                    activity,
                    template.ownerId,
                    template.type,
                )
            }
            1 -> {
                val position = x as Int
                Logger.info(ArTemplateActivity.TEMPLATE_PAGE, "loadVideo at position:%d", position)
                val videoSurfaceView = activity.videoSurfaceView
                (videoSurfaceView.parent as? ViewGroup)?.removeAllViews()
                val viewPager = activity.binding.viewPager
                // Pages are found by a tag equal to their position.
                val parentView = viewPager.findViewWithTag<ViewGroup>(position)
                parentView.addView(videoSurfaceView)
                // The projects value must already be set, because !! throws on null.
                val project = activity.viewModel.projects.value!![position]
                val videoUrl = project.coverPath
                Logger.info(ArTemplateActivity.TEMPLATE_PAGE, "Load video: %s", videoUrl)
                val dataSourceFactory = DefaultDataSourceFactory(
                    activity, Util.getUserAgent(
                        activity, AppInfo.applicationName
                    )
                )
                val exoPlayer = activity.exoPlayer
                val hlsSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(
                    MediaItem.fromUri(videoUrl)
                )
                exoPlayer.setMediaSource(hlsSource)
                exoPlayer.prepare()
                // The player is prepared but left paused.
                exoPlayer.playWhenReady = false
                // Positions map onto ArTemplateRatio entries in declaration order. For example,
                // position 1 checks the second ratio's radio button.
                val aspectRatio = ArTemplateRatio.values()[position]
                val radio = activity.binding.radioGroup
                radio.check(aspectRatio.radioId)
                activity.binding.viewPager.currentItem = position
            }
            else -> {
                val projects = (x as List<Project>)
                val message = ArTemplateActivity.TEMPLATE_PAGE
                // On a count mismatch an error toast is shown and the activity finishes, so later
                // position-to-ratio lookups only run with matching counts.
                if (projects.size != ArTemplateRatio.values().size) {
                    // Should have one project for each supported ratio.
                    Logger.warn(message, "Failed to load project templates: count (%d)", projects.size)
                    val toast = ToastBuilder()
                    toast.messageRes = R.string.ar_template_activity_error_loading
                    toast.show(activity)
                    activity.finish()
                    return Unit
                }
                val adapter = activity.binding.viewPager.adapter as ArTemplatePreviewAdapter
                // The notify call is chosen by comparing old and new lists before items is
                // replaced. An empty new list removes the old rows, and a null or empty old list
                // inserts all rows. An equal size marks every row changed, and any other case
                // refreshes everything. For example, 0 old and 3 new gives
                // notifyItemRangeInserted(0, 3).
                if (adapter.items != projects) {
                    if (projects.isEmpty()) {
                        adapter.notifyItemRangeRemoved(0, adapter.items?.size ?: 0)
                    } else if (adapter.items.isNullOrEmpty()) {
                        adapter.notifyItemRangeInserted(0, projects.size)
                    } else if (adapter.items?.size == projects.size) {
                        adapter.notifyItemRangeChanged(0, projects.size)
                    } else {
                        adapter.notifyDataSetChanged()
                    }
                    adapter.items = projects
                }
                val radioGroup = activity.binding.radioGroup
                // The radios and the confirm button become usable only after a list with the right
                // count has arrived.
                for (child in radioGroup.children) {
                    child.isClickable = true
                }
                activity.binding.confirmButton.isEnabled = true
            }
        }
        return Unit
    }

}
