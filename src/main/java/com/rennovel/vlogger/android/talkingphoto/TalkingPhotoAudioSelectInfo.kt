/*
 * Java-serializable selection of talking-photo audio: a local file, an optional duration in
 * milliseconds and its source.
 */
package com.rennovel.vlogger.android.talkingphoto

import java.io.File
import java.io.Serializable
import com.rennovel.vlogger.android.bi.aiavatar.AudioSource

data class TalkingPhotoAudioSelectInfo(
    val localFile: File,
    val durationInMs: Long?,
    val audioSource: AudioSource
) : Serializable
