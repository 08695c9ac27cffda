package unnamed

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 创建数字人口播任务请求
 */
@Serializable
data class TalkingPhotoTaskCreateRequest(
    @SerialName("StyleModeKey") val styleMode: String? = null,
    @SerialName("GenerateModeKey") val generateMode: String? = null,
    @SerialName("VoiceChoiceKey") val voiceId: String? = null,
    @SerialName("DrivenTxt") val drivingText: String? = null,
    @SerialName("DrivenWavFilePath") val drivingAudioPath: String? = null,
    @SerialName("DrivenWavDuration") val drivingAudioDuration: Long? = null,
    @SerialName("Bucket") val drivingImageBucket: String?,
    @Required @SerialName("DrivenWavBucket") val drivingAudioBucket: String = "cnvb-tmp",
    @SerialName("SourcesFilePath") val drivingImagePath: String?,
    @SerialName("drivenWavSpeed") val drivenAudioSpeed: Double? = null
)
