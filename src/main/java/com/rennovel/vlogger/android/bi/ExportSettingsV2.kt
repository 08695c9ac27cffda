/*
 * Holds the settings in effect when a video is exported, as one serializable record built on
 * BaseUserInfo that also serves as a TextValue2. The secondary constructor fills every field from
 * a session id alone, so callers can create it early and set the mutable fields as the export
 * takes shape. The TextValue2 members are computed: text reads and writes a private tag, and
 * parentId takes fixParentId when set, else sessionId.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.vlogger.android.tedit.model.AspectRatio
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.TextValue2

/**
 * 导出的时候记录对应的配置
 */
@Serializable
data class ExportSettingsV2(
    var subtitleStyle: String,
    var subtitleEdited: Boolean,
    var subtitleSize: Float,
    var subtitlePosition: Pair<Float, Float>,
    var subtitleRotation: Float,
    var subtitleEnabled: Boolean,
    var fontType: String,
    var audioMixed: Boolean,
    var audioVolume: Int,
    var audioSync: Boolean,
    var sessionId: String,
    var mirrored: Boolean,
    var instantSave: Boolean,
    var videoSize: Long,
    var videoLength: Long,
    var titleEnable: Boolean,
    var canvasBackground: String,
    var canvasAspectRatio: AspectRatio,
    var exportTriggerPage: ExportTriggerPage,
    var denoiseMode: VideoPlayerViewModel.VideoNoiseReductionLevel,
    var fixParentId: String?,
    var fastEditingEnable: Boolean?,
    var isUnScriptVideo: Boolean,
    var titleDuration: List<@Contextual Any>,
    var aiTrimResult: Boolean,
    var language: String,
    var packageTemplateActive: Boolean,
    var packageTemplateId: String,
    var packageTemplateModified: Boolean,
    var packageTemplateSwitchCount: Int,
    var finalFeatureList: List<@Contextual Any>,
    var dynamicSubtitleActive: Boolean,
    var titleCardTemplateActive: Boolean,
    var keywordTemplateActive: Boolean,
    var dynamicSubtitleId: String,
    var titleCardTemplateId: String,
    var keywordTemplateId: String,
    var subtitlePunctuationHidden: Boolean
) : BaseUserInfo(), TextValue2 {
    /**
     * Starts from neutral defaults: "none" for style, font and background, empty strings for
     * template ids, zero sizes and counts, a 9:16 canvas, PreviewPage as trigger and no noise
     * reduction. fixParentId starts null, so parentId begins as the session id.
     */
    constructor(sessionId: String) : this(
        subtitleStyle = "none",
        subtitleEdited = false,
        subtitleSize = 0f,
        subtitlePosition = Pair(0f, 0f),
        subtitleRotation = 0f,
        subtitleEnabled = false,
        fontType = "none",
        audioMixed = false,
        audioVolume = 0,
        audioSync = false,
        sessionId = sessionId,
        mirrored = false,
        instantSave = false,
        videoSize = 0,
        videoLength = 0,
        titleEnable = false,
        canvasBackground = "none", // 画布背景
        canvasAspectRatio = AspectRatio.AspectRatio_9_16, // 画布宽高比
        exportTriggerPage = ExportTriggerPage.PreviewPage,
        denoiseMode = VideoPlayerViewModel.VideoNoiseReductionLevel.NONE,
        fixParentId = null,
        fastEditingEnable = false,
        isUnScriptVideo = false,
        titleDuration = emptyList<Any>(),
        aiTrimResult = false,
        language = ProjectLanguage.Default.code,
        packageTemplateActive = false,
        packageTemplateId = "",
        packageTemplateModified = false,
        packageTemplateSwitchCount = 0,
        finalFeatureList = emptyList<Any>(),
        dynamicSubtitleActive = false,
        titleCardTemplateActive = false,
        keywordTemplateActive = false,
        dynamicSubtitleId = "",
        titleCardTemplateId = "",
        keywordTemplateId = "",
        subtitlePunctuationHidden = false
    )

    /**
     * The serialized form uses the SerialName strings, not the constant names. For example,
     * AITrimPage is written as "AITrim_Page". Renaming a constant leaves the output unchanged, but
     * editing a SerialName changes it.
     */
    @Serializable
    enum class ExportTriggerPage {
        /**
         * 预览页直接导出
         */
        @SerialName("preview_page")
        PreviewPage,

        /**
         * 编辑页
         */
        @SerialName("editing_page")
        EditingPage,

        /**
         * AITrim页
         */
        @SerialName("AITrim_Page")
        AITrimPage,
    }

    /**
     * Has no backing field of its own. Reads and writes pass through tag.
     */
    override var text: String?
        get() = tag
        set(value) {
            tag = value
        }
    /**
     * Declared in the class body, not the primary constructor. So equals, hashCode and copy()
     * ignore it, and a copy starts with tag null.
     */
    private var tag: String? = null
    /**
     * Takes fixParentId when it is non-null. For example, fixParentId "p1" with sessionId "s1"
     * gives "p1", and a null fixParentId gives "s1".
     */
    override val parentId: String
        get() = fixParentId ?: sessionId
}
