package com.rennovel.vlogger.android.viewmodel

import unnamed.NoiseReductionState

data class NoiseReductionSuccess(
    val outputFile: String,
    val level: VideoPlayerViewModel.VideoNoiseReductionLevel,
    val fromUser: Boolean
) : NoiseReductionState() {

    /**
     * Prints under the short name Success instead of the data class's own name.
     */
    override fun toString(): String =
        "Success(outputFile=$outputFile, level=$level, fromUser=$fromUser)"
}
