/*
 * Records one VIP reward dialog event as serializable data: a destination URL and a Source, both
 * written as snake_case strings. The event type stays out of the JSON. eventType fills the
 * inherited type property once at construction, and type can change on its own after that.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class VipRewardDialogEvent(
    @SerialName("destination_url")
    val destinationUrl: String,
    val source: Source,
    @Transient
    val eventType: String = "unknown",
) : BaseUserInfo() {
    @Serializable
    enum class Source {
        @SerialName("unknown")
        Unknown,
        @SerialName("vip_resource")
        VipResource,
        @SerialName("vip_service")
        VipService,
        @SerialName("vip_learning_center")
        VipLearningCenter,
        @SerialName("live_stream_watermark")
        LiveStreamWatermark,

        /* <---- 视频录制 ---- */
        @SerialName("record_daily_usage_not_enough")
        RecordDailyUsageNotEnough,

        @SerialName("record_daily_usage_description")
        RecordDailyUsageDescription,
        /* ----> 视频录制 ---- */

        /* <---- 提词器录制 ---- */
        @SerialName("teleprompter_daily_usage_not_enough")
        TeleprompterDailyUsageNotEnough,

        @SerialName("teleprompter_daily_usage_description")
        TeleprompterDailyUsageDescription,
        /* ----> 提词器录制 ---- */

        /* <---- 视频录制提词器 ---- */
        @SerialName("hover_teleprompter_daily_usage_not_enough")
        HoverTeleprompterDailyUsageNotEnough,

        @SerialName("hover_teleprompter_daily_usage_description")
        HoverTeleprompterDailyUsageDescription,
        /* ----> 视频录制提词器 ---- */

        /* <---- 感知云剪辑 ---- */
        @SerialName("cloud_space_upload_video")
        CloudSpaceUploadVideo,

        @SerialName("cloud_space_share_video")
        CloudSpaceShareVideo,

        @SerialName("cloud_space_analyze_video")
        CloudSpaceAnalyzeVideo,
        /* ----> 感知云剪辑 ---- */
        @SerialName("video_extract_script")
        VideoExtractScript,


        @SerialName("link_extract_script")
        LinkExtractScript,


        @SerialName("video_denoise")
        VideoDenoise,

        @SerialName("video_fast_edit")
        VideoFastEdit,

        @SerialName("vip_expired")
        VipExpired
        ;

    }

    // Starts as eventType; may be changed afterwards without touching eventType
    @Transient
    override var type: String = eventType
}
