/*
 * Handles denoise screen callbacks in one function object whose kind byte picks the behaviour.
 * Kind 0 reacts to UI states, kind 1 cancels processing and arranges for the activity to finish,
 * kind 2 finishes it, and any other kind opens the player for a script entry. Kind 1 creates a
 * kind-2 instance itself, so those two kinds work as a pair.
 */
package unnamed

import android.view.View
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.VideoDenoiseActivity
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.viewmodel.NoiseReductionSuccess

class VideoDenoiseHandler(
    @JvmField val activity: VideoDenoiseActivity,
    @JvmField val kind: Byte
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // A null state, or any type not listed here, reaches noWhenBranch.
                val state = arg as DenoiseUiState?

                when (state) {
                    is NoiseReductionSuccess -> {
                        ToastHelper.show(
                            activity,
                            R.string.video_player_toast_noise_reduction_success
                        )

                        // Success and any failure other than a user cancellation both call
                        // startNoiseReduction, with the output file or with null; a user
                        // cancellation finishes the activity instead.
                        activity.startNoiseReduction(state.outputFile)
                    }

                    is Failure -> {
                        if (state.reason != ProcessError.UserCancelled) {
                            ToastHelper.show(
                                activity,
                                R.string.video_player_toast_noise_reduction_fail
                            )

                            activity.startNoiseReduction(null)
                        } else {
                            activity.finish()
                        }
                    }

                    is Progress -> {
                        // The fraction is scaled to a whole percent by truncation, so 0.456 gives
                        // 45, and that one value feeds both the label and the bar.
                        val i = (state.fraction * 100.0f).toInt()

                        val tvTranscodingProgress = activity.binding.progressText

                        val transcode =
                            activity.getString(R.string.dialog_title_video_transcode_progress)

                        val format = String.format(transcode, i)

                        tvTranscodingProgress.text = format

                        activity.binding.progressBar.progress = i
                    }

                    else -> {
                        ErrorThrowers.noWhenBranch()

                        return null
                    }
                }

                return Unit
            }

            1 -> {
                val view = arg as View

                playerLog.debug(
                    LogTag.App,
                    "video denoise activity cancel button click"
                )

                // Clicks are disabled first so that further taps cannot launch a second cancel
                // job.
                activity.binding.cancelButton.isClickable = false

                val videoDenoiseViewModel = activity.viewModel.value as VideoDenoiseViewModel

                playerLog.debug(VideoDenoiseViewModel.LOG_TAG, "cancel video noise reduction")

                val result = MainThreadLiveData()

                val scope = ViewModelScopes.of(videoDenoiseViewModel)

                // The cancel job runs on the background context and receives result, which is then
                // observed through a kind-2 handler that finishes the activity.
                CoroutineStarter.launch(
                    scope,
                    TaskContexts.background,
                    MultiTaskSuspendLambda(videoDenoiseViewModel, result, null, 29.toByte()),
                    2
                )

                val finishHandler = VideoDenoiseHandler(activity, 2.toByte())

                result.observe(activity, LiveDataObserver(finishHandler, 26.toByte()))

                return Unit
            }

            2 -> {
                // Kind 2 expects Unit and does not use the value itself.
                val unit = arg as Unit

                activity.finish()

                return Unit
            }

            else -> {
                // Other kinds open the player for the entry's script and then finish the activity;
                // a null entry leaves the activity as it is.
                val entry = arg as ScriptEntry?

                if (entry != null) {
                    VideoPlayerLauncher.start(
                        VideoPlayerActivity.companionSettings,
                        activity,
                        entry.scriptId,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        65500
                    )

                    activity.finish()
                }

                return Unit
            }
        }
    }
}
