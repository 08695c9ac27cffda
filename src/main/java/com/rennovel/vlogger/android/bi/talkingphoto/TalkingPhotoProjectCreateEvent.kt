/*
 * Serializable record of one project's creation settings: image and audio sources and voice name,
 * plus optional TTS text, tab, speed and duration.
 */
package com.rennovel.vlogger.android.bi.talkingphoto

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

/**
 * Nullable fields have no default values, so every caller must pass null explicitly when a value
 * is absent.
 */
@Serializable
data class TalkingPhotoProjectCreateEvent(
    /** 项目ID */
    val projectId: String,
    /** 生成模式 */
    val generateMode: String,
    /** 形象来源 */
    val photoSource: String,
    /** 语音来源 */
    val audioSource: String,
    /** 输入的语音文字 */
    val ttsText: String?,
    /** 语音音色名称 */
    val voiceType: String,
    /** TTS tab类型 */
    val ttsTab: String?,
    /** 项目时长 */
    val videoDuration: Long?,
    /** TTS 语速 */
    val ttsSpeed: Float?,
) : BaseUserInfo()
