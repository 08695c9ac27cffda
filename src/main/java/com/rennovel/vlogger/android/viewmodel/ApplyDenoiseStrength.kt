/*
 * Converts the noise-reduction level given to the constructor into a denoise strength, then writes
 * it into the view model's project state inside an updateProject block.
 */
package com.rennovel.vlogger.android.viewmodel

import com.rennovel.vlogger.tedit.DenoiseStrength
import unnamed.SubtitleConverter

class ApplyDenoiseStrength(
    private val viewModel: VideoPlayerViewModel,
    private val level: VideoPlayerViewModel.VideoNoiseReductionLevel
) {

    suspend operator fun invoke() {
        val strength: DenoiseStrength = SubtitleConverter.toDenoiseStrength(level)
        val projectState = viewModel.projectState
        projectState.updateProject {
            projectState.setDenoiseStrength(strength)
        }
    }
}
