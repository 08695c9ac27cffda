/*
 * Suspending view model helpers: one waits for the download to finish, the other checks the
 * applied snapshot for incomplete items.
 */
package unnamed

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel

suspend fun VideoPlayerViewModel.awaitFinishDownload() = finishDownload()

suspend fun VideoPlayerViewModel.hasIncompleteTemplateItems(): Boolean {
    val project = loadApplySnapshot()
    // Stops at the first incomplete item; when all four lists are empty, the result is false.
    return project.clips.any { !it.isComplete }
            || project.layers.any { !it.isComplete }
            || project.effects.any { !it.isComplete }
            || project.tracks.any { !it.isComplete }
}
