/*
 * Runs a noise-reduction pass and, if it succeeds, makes the result the view model's audio mix
 * source. Each stage is reported through noiseReductionState. The invoke method prepares a cache
 * directory, registers a new AudioDenoiser on the view model and posts zero progress. It then runs
 * the denoiser, copies the output into the project's denoise file and passes that copy to
 * initAudioMixSource. Every exit posts one state: success, a cancelled failure, a failure carrying
 * a parse error, or a failure with a null reason.
 */
package com.rennovel.vlogger.android.viewmodel

import java.io.File
import unnamed.AppDirs
import unnamed.AudioDenoiseParams
import unnamed.AudioDenoiser
import unnamed.FailureReason
import unnamed.Logger5
import unnamed.NoiseReductionFailure
import unnamed.NoiseReductionProgress
import unnamed.ParseFailureException
import unnamed.ProjectFileUtils
import unnamed.VideoPlayerLambda2

class NoiseReductionPreview(
    private val viewModel: VideoPlayerViewModel,
    private val initialLevel: VideoPlayerViewModel.VideoNoiseReductionLevel
) {

    suspend operator fun invoke() {
        val noiseReductionDirPath =
            String.format("%s/%s", AppDirs.getCacheFolder(), "noiseReductionAac")
        val noiseReductionDir = File(noiseReductionDirPath)
        if (!noiseReductionDir.exists()) {
            noiseReductionDir.mkdirs()
        }
        // The output uses a fixed file name, so each run replaces the previous preview in this
        // cache directory.
        val noiseReductionPath: String =
            noiseReductionDirPath + "/preview_mix_noiseReduction.aac"

        val denoiser = AudioDenoiser()
        viewModel.pendingLoad = denoiser

        try {
            viewModel.noiseReductionState.postValue(NoiseReductionProgress(0F))
            val inputPath = viewModel.projectState.getProjectFileDir().absolutePath
            val parameter =
                AudioDenoiseParams(
                    inputPath,
                    noiseReductionPath,
                    VideoPlayerLambda2(viewModel, 10)
                )
            val result = denoiser.denoiseAudio(parameter)
            Logger5.d(VideoPlayerViewModel.TAG, "video noise reduction result is $result")
            // A false result is reported as a user cancellation, and nothing is copied.
            if (!result) {
                viewModel.noiseReductionState.postValue(NoiseReductionFailure(FailureReason.UserCancelled))
                return
            }

            val denoiseFile = File(noiseReductionPath)
            // Overwrite is on, so an earlier denoise file for the same project is replaced. Any IO
            // error goes to the catch below and becomes a failure with a null reason.
            val copyFile = denoiseFile.copyTo(
                ProjectFileUtils.getDenoiseAudioFile(viewModel.projectState.projectFileManager.project.projectId),
                true
            )
            val reset = viewModel.initAudioMixSource(copyFile.absolutePath)
            if (reset) {
                // The success state carries the path of the copy, not the cache path, together
                // with the level given to the constructor.
                viewModel.noiseReductionState.postValue(
                    NoiseReductionSuccess(
                        copyFile.absolutePath,
                        initialLevel,
                        true
                    )
                )
            } else {
                viewModel.noiseReductionState.postValue(NoiseReductionFailure(null))
            }
            Logger5.d(VideoPlayerViewModel.TAG, "video noise reduction preview mix audio complete")
        } catch (ex: Exception) {
            Logger5.i(VideoPlayerViewModel.TAG, "video noise reduction failed", ex)
            when (ex) {
                is ParseFailureException -> {
                    viewModel.noiseReductionState.postValue(NoiseReductionFailure(ex.error))
                }
                else -> {
                    viewModel.noiseReductionState.postValue(NoiseReductionFailure(null))
                }
            }
        }
    }
}
