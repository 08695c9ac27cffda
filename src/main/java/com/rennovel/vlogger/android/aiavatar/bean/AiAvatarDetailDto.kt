/*
 * Holds one AI avatar's details as parcelable data: its identity, its media URLs, preview crop
 * boxes keyed by aspect ratio, its language support and a generation status with error details.
 * Each preview box pairs a sealed aspect-ratio value, either a preset with a string code or a
 * custom float, with a rectangle. The language getter maps language code strings to LanguageCode
 * values. It falls back to a JSON list in remote config when the avatar supplies none.
 */
package com.rennovel.vlogger.android.aiavatar.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import unnamed.AppLog
import unnamed.BuildFlags
import unnamed.ElementListSerializer
import unnamed.JsonProvider
import unnamed.LanguageCode
import unnamed.LogCategory
import unnamed.MiscHelper
import unnamed.RemoteConfigStore
import unnamed.SerializableAnnotation
import unnamed.SerializationError
import unnamed.StringValueSerializer

/**
 * Only status, canRetry, errorCode, foregroundUrl and supportedLanguages may be left out by
 * callers beside supportBackgroundReplacement. disableTranslation is nullable but has no default,
 * so it must always be passed.
 */
@Keep
@Parcelize
data class AiAvatarDetailDto(
    val avatarId: String,
    val disabled: Boolean,
    val avatarName: String,
    val thumbnailUrl: String?,
    val previewThumbnailUrl: String?,
    val previewVideoUrl: String,
    val voiceId: String,
    val originalVideoMetadata: OriginalVideoMetadata?,
    val previewBoxes: List<PreviewBoxes>,
    val supportedLanguages: List<String>? = null,
    val disableTranslation: Boolean?,
    val foregroundUrl: String? = null,
    val supportBackgroundReplacement: Boolean = true, //是否支持背景替换，默认true
    val status: String? = null, //形象状态
    val canRetry: Boolean? = null, //失败后是否可以重试
    val errorCode: String? = null, //失败时的错误码
) : Parcelable {

    @Keep
    @Parcelize
    data class OriginalVideoMetadata(
        val width: Int,
        val height: Int,
    ) : Parcelable

    /**
     * Preset keeps a string code next to its float ratio, while Custom carries only the float.
     */
    @Keep
    sealed class PreviewAspectRatio(open val aspectRatio: Float) : Parcelable {
        @Keep
        @Parcelize
        data class Custom(override val aspectRatio: Float) : PreviewAspectRatio(aspectRatio)

        @Keep
        @Parcelize
        data class Preset(override val aspectRatio: Float, val aspectRatioStr: String) : PreviewAspectRatio(aspectRatio) {
            companion object {
                /**
                 * As data classes, two presets are equal only when both the ratio and the string
                 * match, for example 9f / 16f gives 0.5625 with code "9_16".
                 */
                @JvmField
                val Aspect9to16 = Preset(9f / 16f, "9_16")
                @JvmField
                val Aspect1to1 = Preset(1f / 1f, "1_1")
                @JvmField
                val Aspect16to9 = Preset(16f / 9f, "16_9")
            }
        }
    }

    /**
     * Each box is tied to one aspect ratio, so the list can hold a separate rectangle for each
     * ratio.
     */
    @Keep
    @Parcelize
    data class PreviewBoxes(
        val aspectRatio: PreviewAspectRatio,
        val x: Float, val y: Float, val width: Float, val height: Float,
    ) : Parcelable

    //未提供支持语言时，使用远程配置中的默认语言列表
    val getAdapterSupportedLanguages: List<LanguageCode> get() = if (supportedLanguages.isNullOrEmpty()) runCatching {
        if (BuildFlags.isDebug) {
            val name = String::class.java.name
            if (!String::class.java.isPrimitive && String::class.java != String::class.java
                && !name.startsWith("java.") && !name.startsWith("kotlin.")
                && !String::class.java.isAnnotationPresent(SerializableAnnotation::class.java)
            ) {
                throw IllegalArgumentException("数据类 String 缺少 @Serializable 注解！这会导致线上配置解析失败，请补充！")
            }
        }
        // A missing key gives null here, which the getter turns into an empty list.
        val value = RemoteConfigStore.getString("ai_avatar_default_tts_language_list")
        if (value == null) {
            null
        } else {
            // The value must be a JSON array of strings. On a parse error the failure is logged
            // and null is returned, which also ends in an empty list. Any other exception is
            // caught by runCatching and printed. Codes for which findByCode returns null are then
            // dropped.
            try {
                JsonProvider.json.decode(ElementListSerializer(StringValueSerializer, 0), value)
            } catch (e: SerializationError) {
                AppLog.log(LogCategory.Util, "Failed to deserialize ${List::class.java} object from JSON >> $value <<: $e")
                null
            } catch (e: IllegalArgumentException) {
                AppLog.log(LogCategory.Util, "Failed to deserialize ${List::class.java} object from JSON >> $value <<: $e")
                null
            }
        }
    }.onFailure { it.printStackTrace() }.getOrNull()
        ?.mapNotNull { MiscHelper.findByCode(it) } ?: emptyList() else (supportedLanguages.mapNotNull { MiscHelper.findByCode(it) })

}
