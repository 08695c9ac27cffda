/*
 * Serializable record of a newly created avatar video project: avatar, voice, layout, input text,
 * audio source and optional background choices, built on BaseUserInfo.
 */
package com.rennovel.vlogger.android.bi.aiavatar

import com.rennovel.foundation.bi.BaseUserInfo
import kotlin.text.Charsets
import kotlinx.serialization.Serializable

/**
 * Both text counts default from inputText only when the caller omits them, and both are null when
 * inputText is null; for example "你好" gives a length of 2 but 6 UTF-8 bytes.
 */
@Serializable
data class AIAvatarVideoProjectCreateEvent(
    val avatarId: String,
    val avatarName: String,
    val voiceId: String,
    val taskId: String?,
    val avatarType: String,
    val videoAspectRatio: String?,
    val videoDuration: Long?,
    val inputText: String?,
    val languageName: String?,
    val inputCharacterCount: Int? = inputText?.length,
    // utf8 byteArray
    val inputTextUtf8Count: Int? = inputText?.toByteArray(Charsets.UTF_8)?.size,
    val audioSource: AudioSource,
    val generationMode: String,
    val backgroundId: String? = null,
    val backgroundType: String? = null,
    val backgroundCategory: String? = null,
    val hasBgAdjusted: Boolean? = null,
    val hasPortraitAdjusted: Boolean? = null,
) : BaseUserInfo()
