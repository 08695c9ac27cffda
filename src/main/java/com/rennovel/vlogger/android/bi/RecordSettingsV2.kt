/*
 * Holds one recording session's settings and counters as a kotlinx-serializable record built on
 * BaseUserInfo and RemarkHolder. The primary constructor takes every value. The no-argument
 * constructor fills them with neutral defaults, so a record can be created first and its var
 * properties set later. The nested enums fix the strings that camera facing, camera mode and video
 * quality are encoded as.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.android.entity.ChromaKeyColor
import com.rennovel.vlogger.android.entity.TeleprompterMode
import com.rennovel.vlogger.android.entity.VirtualBackgroundMode
import com.rennovel.vlogger.android.entity.VirtualBackgroundType
import com.rennovel.vlogger.android.tedit.model.AspectRatio
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import com.rennovel.vlogger.android.tedit.model.ProjectSource
import com.rennovel.foundation.bi.BaseUserInfo
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.RemarkHolder

/**
 * Encoding needs a contextual serializer for Date registered in the SerializersModule, or
 * startTime cannot be serialized; videoSize goes through the built-in Pair serializer as first and
 * second. The generated equals, hashCode and copy cover only these constructor properties, so
 * remark and id take no part in them.
 */
@Serializable
data class RecordSettingsV2(
    var sessionId: String,
    @Contextual var startTime: Date,
    var videoSize: Pair<Int, Int>,
    var duration: Long,
    var skipCount: Int,
    var matchScore: Int,
    var orientation: Int,
    var background: String,
    var backgroundBlur: String,
    var projectId: String,
    var isDefaultProject: Boolean,
    var aspectRatio: AspectRatio,
    var pauseCount: Int,
    var backToPrevCount: Int,
    var goToNextCount: Int,
    var pauseRetakeMode: Boolean,
    var mattingEnabled: Boolean,
    var mattingAware: Boolean,
    var projectSource: ProjectSource,
    var templateId: String,
    var videoFps: Int,
    var avatarEnable: Boolean,
    var exposureLocked: Boolean,
    var hostCharacterRatio: Double,
    var scriptTitle: String,
    var soundControlEnabled: Boolean?,
    var voiceControlEnabled: Boolean,
    var voiceControlStart: Boolean,
    var voiceControlEnd: Boolean,
    var projectType: String,
    var videoExported: Boolean,
    var avatarCount: Int,
    var microphoneType: List<String>,
    var resumeCount: Int,
    var gridEnabled: Boolean,
    var recordingDuration: Long,
    var teleprompterMode: TeleprompterMode,
    var chromaKeyColor: ChromaKeyColor,
    var chromaKeySimilarity: Int,
    var chromaKeySmoothness: Int,
    var isSampleProject: Boolean,
    var backgroundMode: String,
    var isBackgroundSwitched: Boolean,
    var backgroundType: VirtualBackgroundType,
    var bluetoothControlEnabled: Boolean,
    var cameraFacing: CameraFacing,
    var micProductName: List<String>,
    var language: String,
    var cameraMode: CameraMode,
    var videoFrame: Int,
    var videoQuality: VideoQuality,
) : BaseUserInfo(), RemarkHolder {

    // remark and id are body properties, so copy() resets remark to null and recomputes id from
    // the copy's sessionId. id reads sessionId only once, at construction, so assigning sessionId
    // later leaves id unchanged.
    override var remark: String? = null

    // The event id starts out as the session id.
    override var id: String = sessionId

    // Defaults: startTime is the moment of construction and counts are 0. hostCharacterRatio is
    // NaN rather than 0, and soundControlEnabled is null while the other toggles are false.
    // templateId and scriptTitle are "none", while sessionId and projectId are empty.
    constructor() : this(
        sessionId = "",
        startTime = Date(),
        videoSize = Pair(0, 0),
        duration = 0L,
        skipCount = 0,
        matchScore = 0,
        orientation = 0,
        background = "",
        backgroundBlur = "original",
        projectId = "",
        isDefaultProject = false,
        aspectRatio = AspectRatio.AspectRatio_16_9,
        pauseCount = 0,
        backToPrevCount = 0,
        goToNextCount = 0,
        pauseRetakeMode = false,
        mattingEnabled = false,
        mattingAware = false,
        projectSource = ProjectSource.None,
        templateId = "none",
        videoFps = 0,
        avatarEnable = false,
        exposureLocked = false,
        hostCharacterRatio = Double.NaN,
        scriptTitle = "none",
        soundControlEnabled = null,
        voiceControlEnabled = false,
        voiceControlStart = false,
        voiceControlEnd = false,
        projectType = ProjectModelResponse.Type.HostWithAR.biName,
        videoExported = false,
        avatarCount = 0,
        microphoneType = emptyList(),
        resumeCount = 0,
        gridEnabled = false,
        recordingDuration = 0,
        teleprompterMode = TeleprompterMode.MODE_AI,
        chromaKeyColor = ChromaKeyColor.GREEN,
        chromaKeySimilarity = 0,
        chromaKeySmoothness = 0,
        isSampleProject = false,
        backgroundMode = VirtualBackgroundMode.None.biName,
        isBackgroundSwitched = false,
        backgroundType = VirtualBackgroundType.NONE,
        bluetoothControlEnabled = false,
        cameraFacing = CameraFacing.Front,
        micProductName = emptyList(),
        language = ProjectLanguage.Default.code,
        cameraMode = CameraMode.Classic,
        videoFrame = 0,
        videoQuality = VideoQuality._720P
    )

    // The output holds the SerialName, not the constant name, so renaming a constant keeps the
    // format but changing a SerialName alters it.
    @Serializable
    enum class CameraFacing {
        @SerialName("front") Front,
        @SerialName("back") Back
    }

    // The no-argument constructor picks Classic.
    @Serializable
    enum class CameraMode {
        @SerialName("classic") Classic,
        @SerialName("original") Original,
    }

    // Constants begin with an underscore because Kotlin identifiers cannot start with a digit; the
    // encoded form is the SerialName, e.g. _1080P becomes "1080P". The default is _720P.
    @Serializable
    enum class VideoQuality {
        @SerialName("4k") _4K,
        @SerialName("2k") _2K,
        @SerialName("1080P") _1080P,
        @SerialName("720P") _720P,
    }
}
