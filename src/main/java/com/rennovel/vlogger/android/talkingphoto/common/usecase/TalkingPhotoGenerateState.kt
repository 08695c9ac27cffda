/*
 * Tracks one talking photo submission; NONE is the idle state before any upload starts.
 */
package com.rennovel.vlogger.android.talkingphoto.common.usecase

/** Where submitting a talking photo stands: nothing under way, uploading, or failed. */
enum class TalkingPhotoGenerateState {
    NONE,
    Uploading,
    Failed,
}
