/*
 * Maps a float value back to a video noise-reduction level and hands out the serializer of that
 * level type.
 */
package com.rennovel.vlogger.android.viewmodel;

import unnamed.Serializer;

public final class VideoNoiseReductionLevelCompanion {
    /**
     * The serializer comes from a delegate shared by the level type, and is cast because getValue
     * is untyped.
     */
    public final Serializer serializer() {
        return (Serializer) VideoPlayerViewModel.VideoNoiseReductionLevel.$cachedSerializer$delegate.getValue();
    }

    // Falls back to NONE when no level has the given value.
    public static VideoPlayerViewModel.VideoNoiseReductionLevel fromValue(float value) {
        VideoPlayerViewModel.VideoNoiseReductionLevel level;
        VideoPlayerViewModel.VideoNoiseReductionLevel[] levels = VideoPlayerViewModel.VideoNoiseReductionLevel.values();
        int i = 0;
        // Scans the levels in declaration order and stops at the first exact float match, so
        // duplicate values resolve to the earlier constant, and NaN never matches.
        while (true) {
            if (i >= levels.length) {
                level = null;
                break;
            }
            level = levels[i];
            if (level.getValue() == value) {
                break;
            }
            i++;
        }
        VideoPlayerViewModel.VideoNoiseReductionLevel match = level;
        if (match == null) {
            match = VideoPlayerViewModel.VideoNoiseReductionLevel.NONE;
        }
        return match;
    }
}
