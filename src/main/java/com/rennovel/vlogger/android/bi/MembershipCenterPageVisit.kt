/*
 * Records a visit to the membership center page together with the entry point that led there. The
 * event is a serializable data class on top of BaseUserInfo that holds a single mutable source,
 * one of the Source enum constants. Each constant carries its wire string twice. The @SerialName
 * copy is used when kotlinx serialization writes or reads the enum. The value copy is used by
 * fromString to map a raw string back to a constant. Callers either pick a constant directly or
 * convert an incoming string with fromString, which falls back to Unknown.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Equality, hashCode and copy come from the data class and cover only source, since it is the sole
 * constructor property.
 */
@Serializable
data class MembershipCenterPageVisit(
    var source: Source = Source.Unknown,
) : BaseUserInfo() {

    @Serializable
    enum class Source(val value: String) {
        /**
         * Unknown is both the fallback for fromString and the default for source, so renaming or
         * removing it breaks both paths.
         */
        @SerialName("unknown")
        Unknown("unknown"),
        /**
         * The constant name and its wire string differ here: serialization writes
         * dashboard_top_banner, and fromString matches that string rather than the constant name.
         */
        @SerialName("dashboard_top_banner")
        DashboardBottomNotification("dashboard_top_banner"),
        @SerialName("expiration_banner")
        ExpirationBanner("expiration_banner"),
        @SerialName("operation_event_banner")
        OperationEventBanner("operation_event_banner"),
        @SerialName("recording_info")
        RecordingInfo("recording_info"),
        @SerialName("recording_restriction")
        RecordingRestriction("recording_restriction"),
        @SerialName("teleprompter_info")
        TeleprompterInfo("teleprompter_info"),
        @SerialName("teleprompter_restriction")
        TeleprompterRestriction("teleprompter_restriction"),
        @SerialName("user_center")
        UserCenter("user_center"),
        @SerialName("vip_customer_service")
        VipCustomerService("vip_customer_service"),
        @SerialName("q_and_a")
        QAndA("q_and_a"),
        /**
         * Kept distinct from dashboard_top_banner above, so that both constants stay separately
         * reachable through fromString.
         */
        @SerialName("dashboard_banner")
        DashboardBanner("dashboard_banner"),
        @SerialName("cloud_space")
        CloudSpace("cloud_space"),
        @SerialName("h5")
        H5("h5"),
        @SerialName("hover_teleprompter")
        HoverTeleprompter("hover_teleprompter"),
        @SerialName("conversion_popup")
        ConversionPopUp("conversion_popup"),
        @SerialName("vip_assets_package")
        VipAssetsPackage("vip_assets_package"),
        @SerialName("denoise_export")
        DenoiseExport("denoise_export"),
        @SerialName("subtitle_export")
        SubtitleExport("subtitle_export"),
        @SerialName("live_stream")
        LiveStream("live_stream"),
        @SerialName("extract_script")
        ExtractScript("extract_script"),
        @SerialName("bytedance_ads_dialog")
        BytedanceAdsDialog("bytedance_ads_dialog"),
        @SerialName("bytedance_ads_notification")
        BytedanceAdsNotification("bytedance_ads_notification"),
        @SerialName("coupons_purchased_dialog")
        CouponsPurchasedDialog("coupons_purchased_dialog"),
        @SerialName("extract_script_limited_number")
        ExtractScriptLimitedNumber("extract_script_limited_number"),
        @SerialName("audio_link_extract_script")
        AudioLinkExtractScript("audio_link_extract_script"),
        @SerialName("video_link_extract_script")
        VideoLinkExtractScript("video_link_extract_script"),
        @SerialName("article_link_extract_script")
        ArticleLinkExtractScript("article_link_extract_script"),
        @SerialName("local_audio_extract_script")
        LocalAudioExtractScript("local_audio_extract_script"),
        @SerialName("local_video_extract_script")
        LocalVideoExtractScript("local_video_extract_script"),
        @SerialName("local_image_multi_extract_script")
        LocalImageMultiExtractScript("local_image_multi_extract_script"),
        @SerialName("document_extract_script")
        DocumentExtractScript("document_extract_script"),
        @SerialName("long_local_video_extract_script")
        LongLocalVideoExtractScript("long_local_video_extract_script"),

        @SerialName("vip_face_beauty")
        VipFaceBeauty("vip_face_beauty"),

        @SerialName("sms")
        SMS("sms"),

        @SerialName("removal_link_upload")
        RemovalLinkUpload("removal_link_upload"),
        @SerialName("blur_removal")
        BlurRemoval("blur_removal"),
        @SerialName("ai_removal")
        AiRemoval("ai_removal"),

        @SerialName("vip_will_expire_popup")
        VipWillExpirePopup("vip_will_expire_popup"),

        // AI去水印/防打码
        @SerialName("AIRemovalCountInsufficientPopup")
        AiRemovalCountInsufficientPopup("AIRemovalCountInsufficientPopup"),
        /**
         * Like the entry above, this string uses camel case instead of snake case; fromString
         * compares exactly, so fromString("aiRemovalDurationInsufficientPopup") returns Unknown.
         */
        @SerialName("AIRemovalDurationInsufficientPopup")
        AiRemovalDurationInsufficientPopup("AIRemovalDurationInsufficientPopup"),

        //人像照片说话
        @SerialName("talking_photo_watermark")
        TalkingPhotoWatermark("talking_photo_watermark"),
        @SerialName("talking_photo")
        TalkingPhoto("talking_photo"),

        //AIAvatar导出去水印
        @SerialName("ai_avatar_watermark")
        AiAvatarWatermark("ai_avatar_watermark"),

        //AI视频商业化事件
        @SerialName("AIAvatarCustomizeQuotaShow")
        AIAvatarCustomizeQuotaShow("AIAvatarCustomizeQuotaShow"),
        @SerialName("AIAvatarCustomizePointsShow")
        AIAvatarCustomizePointsShow("AIAvatarCustomizePointsShow"),
        @SerialName("AIAvatarVideoPointsShow")
        AIAvatarVideoPointsShow("AIAvatarVideoPointsShow"),
        @SerialName("AIAvatarVideoUpgradeShow")
        AIAvatarVideoUpgradeShow("AIAvatarVideoUpgradeShow"),
        @SerialName("AIAvatarVideoGenerateFunnelPage")
        AIAvatarVideoGenerateFunnelPage("AIAvatarVideoGenerateFunnelPage"),
        @SerialName("AIAvatarCustomizeFunnelPage")
        AIAvatarCustomizeFunnelPage("AIAvatarCustomizeFunnelPage"),

        //闪充套餐转化
        @SerialName("saleAvatarGenerationLimitPopupShow")
        SaleAvatarGenerationLimitPopupShow("saleAvatarGenerationLimitPopupShow"),
        @SerialName("saleAvatarPointsLimitPopupShow")
        SaleAvatarPointsLimitPopupShow("saleAvatarPointsLimitPopupShow"),
        @SerialName("saleAvatarVideoUpgradePopupShow")
        SaleAvatarVideoUpgradePopupShow("saleAvatarVideoUpgradePopupShow"),
        @SerialName("saleAvatarVideoPointsLimitPopupShow")
        SaleAvatarVideoPointsLimitPopupShow("saleAvatarVideoPointsLimitPopupShow"),

        //闪充套餐 Avatar转化
        @SerialName("SaleAvatarV2GenerationLimitPopupShow")
        SaleAvatarV2GenerationLimitPopupShow("SaleAvatarV2GenerationLimitPopupShow"),
        /**
         * These V2 strings begin with a capital S, whereas the earlier sale group begins with a
         * lowercase s; both spellings must be sent exactly as listed.
         */
        @SerialName("SaleAvatarV2VideoPointsLimitPopupShow")
        SaleAvatarV2VideoPointsLimitPopupShow("SaleAvatarV2VideoPointsLimitPopupShow"),
        @SerialName("SaleAvatarV2VideoTimeLimitPopupShow")
        SaleAvatarV2VideoTimeLimitPopupShow("SaleAvatarV2VideoTimeLimitPopupShow"),
        @SerialName("SaleAvatarV2CalculationDetailPopupShow")
        SaleAvatarV2CalculationDetailPopupShow("SaleAvatarV2CalculationDetailPopupShow"),

        //AI字幕变色收费
        @SerialName("AIHighlightUsageQuotaShow")
        AiHighlightUsageQuotaShow("AIHighlightUsageQuotaShow"),
        @SerialName("AIHighlightFreeTrialQuotaShow")
        AiHighlightFreeTrialQuotaShow("AIHighlightFreeTrialQuotaShow"),

        //AI封面收费
        @SerialName("AICoverFreeTrialQuotaShow")
        AiCoverFreeTrialQuotaShow("AICoverFreeTrialQuotaShow"),
        //视频模版收费责任化
        @SerialName("PackageTemplateUsageQuotaShow")
        PackageTemplateUsageQuotaShow("PackageTemplateUsageQuotaShow"),
        @SerialName("PackageSvipTemplateQuotaShow")
        PackageSvipTemplateQuotaShow("PackageSvipTemplateQuotaShow"),
        @SerialName("TemplateExportEligibilityResult")
        TemplateExportEligibilityResult("TemplateExportEligibilityResult"),

        //AI封面收费
        @SerialName("AICoverUsageQuotaShow")
        AiCoverUsageQuotaShow("AICoverUsageQuotaShow"),
        @SerialName("AiCoverGenerationLimitPopupShow")
        AiCoverGenerationLimitPopupShow("AiCoverGenerationLimitPopupShow"),
        @SerialName("ProhibitedLimitPopupShow")
        ProhibitedLimitPopupShow("ProhibitedLimitPopupShow"),

        //AIAvatar背景高级套餐转化
        @SerialName("AIAvatarBgUpgradeShow")
        AIAvatarBgUpgradeShow("AIAvatarBgUpgradeShow"),

        /** 免费设备变勤劳蜂等级权益滑块 */
        @SerialName("home_vip_benefit")
        HomeVipBenefit("home_vip_benefit"),
        /** 首页小程序广告位，非永久vip，点进权益中心*/
        @SerialName("home_membership_entry")
        HomeMembershipEntry("home_membership_entry"),
        /**
         * From here on the constant names drop the Show suffix that their strings keep; only the
         * string in parentheses matters for serialization and fromString.
         */
        @SerialName("AICopyFreeQuotaUsedUpPopupShow")
        AiCopyFreeQuotaUsedUpPopup("AICopyFreeQuotaUsedUpPopupShow"),
        @SerialName("AICopyGenerationLimitPopupShow")
        AiCopyGenerationLimitPopup("AICopyGenerationLimitPopupShow"),
        @SerialName("AICopyVipDailyLimitPopupShow")
        AiCopyVipDailyLimitPopup("AICopyVipDailyLimitPopupShow"),
        @SerialName("AICopyVipQuotaBarShow")
        AiCopyVipQuotaBar("AICopyVipQuotaBarShow"),

        /**
         * The semicolon ends the constant list so the companion object can follow; a new constant
         * goes before it, and the previous entry then ends in a comma.
         */
        @SerialName("AIAvatarSecondaryPagePopupShow")
        AIAvatarSecondaryPagePopupShow("AIAvatarSecondaryPagePopupShow");

        companion object {
            /**
             * Built once when the companion initializes and keyed by value; if two constants ever
             * shared a value, associateBy would keep only the later one, hiding the earlier one
             * from fromString.
             */
            private val map = values().associateBy(Source::value)

            /**
             * JvmStatic exposes this as a static Source.fromString for Java callers. The lookup is
             * an exact, case-sensitive match: fromString("h5") gives H5, while "H5", an empty
             * string or any unlisted text gives Unknown, so it never returns null or throws.
             */
            @JvmStatic
            fun fromString(type: String) = map[type] ?: Unknown
        }
    }
}
