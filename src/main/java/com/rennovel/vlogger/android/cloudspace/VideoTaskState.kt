/*
 * Enumerates the states of a cloud video task, from Init through transfer and transcoding to
 * finish, error or cancellation.
 */
package com.rennovel.vlogger.android.cloudspace

enum class VideoTaskState {
    Init, // Initial state
    Waiting,
    Downloading,
    Uploading,
    Transcoding,
    Paused,
    Finished,
    Error,
    Canceled,
}
