/*
 * Denoises the given input file and reports the outcome through the project view model's
 * resultState. It writes to the same fixed cache file as NoiseReductionPreview. On success it
 * returns that cache path directly, without copying the file or changing any mix source.
 */
package com.rennovel.vlogger.android.viewmodel

import java.io.File
import unnamed.AppDirs
import unnamed.ActionFunction2
import unnamed.AudioDenoiseParams
import unnamed.AudioDenoiser
import unnamed.FailureReason
import unnamed.Logger5
import unnamed.NoiseReductionFailure
import unnamed.ParseFailureException
import unnamed.ProjectViewModel

class PreviewNoiseReduction(
    private val viewModel: ProjectViewModel,
    private val inputPath: String
) {

    suspend operator fun invoke() {
        val noiseReductionDirPath =
            String.format("%s/%s", AppDirs.getCacheFolder(), "noiseReductionAac")
        val noiseReductionDir = File(noiseReductionDirPath)
        if (!noiseReductionDir.exists()) {
            noiseReductionDir.mkdirs()
        }
        val noiseReductionPath: String =
            noiseReductionDirPath + "/preview_mix_noiseReduction.aac"

        val denoiser = AudioDenoiser()
        viewModel.repository = denoiser

        try {
            val parameter =
                AudioDenoiseParams(
                    inputPath,
                    noiseReductionPath,
                    ActionFunction2(27, viewModel)
                )
            val result = denoiser.denoiseAudio(parameter)
            Logger5.d(ProjectViewModel.TAG, "video noise reduction result is $result")
            // Success always reports the HIGH level with fromUser set, whatever input was given.
            if (result) {
                viewModel.resultState.postValue(
                    NoiseReductionSuccess(
                        noiseReductionPath,
                        VideoPlayerViewModel.VideoNoiseReductionLevel.HIGH,
                        true
                    )
                )
            } else {
                // A false result from the denoiser counts as a user cancellation.
                viewModel.resultState.postValue(NoiseReductionFailure(FailureReason.UserCancelled))
            }
        } catch (ex: Exception) {
            // Here an exception that is not a ParseFailureException is also reported as
            // UserCancelled, not as a null reason, and no exception is logged.
            when (ex) {
                is ParseFailureException -> {
                    viewModel.resultState.postValue(NoiseReductionFailure(ex.error))
                }
                else -> {
                    viewModel.resultState.postValue(NoiseReductionFailure(FailureReason.UserCancelled))
                }
            }
        }
    }
}
