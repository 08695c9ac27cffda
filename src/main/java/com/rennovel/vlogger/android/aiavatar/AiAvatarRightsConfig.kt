@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.vlogger.android.aiavatar

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * AI 数字人权益配置数据类
 *
 * 用于定义不同等级用户的视频生成和数字人创建权益额度
 */
@Serializable(with = AiAvatarRightsConfigSerializer::class)
data class AiAvatarRightsConfig(
    val free: UserConfig,
    val vip: UserConfig,
    val svip: UserConfig
) {
    /**
     * 特定用户等级的详细配置
     */
    @Serializable(with = UserConfigSerializer::class)
    data class UserConfig(
        val customAvatarCreation: CustomAvatarCreation?,
        val videoGeneration: VideoGeneration?
    ) {
        /**
         * 自定义数字人创建配置
         */
        @Serializable(with = CustomAvatarCreationSerializer::class)
        data class CustomAvatarCreation(
            val overallMaxCustomCount: Int?,    // 总共自定义数字人数量限制
            val monthlyMaxCustomCount: Int?,    // 每月自定义数字人数量限制
            val pointsForCustomAvatar: Int?     // 生成自定义数字人需要的点数
        ) {
            /**
             * Constructor of CustomAvatarCreationSerializer: bit i of the seen mask is set when element i was
             * read; an element that was not read keeps its default, and a missing required one throws.
             */
            @Suppress("DEPRECATION_ERROR")
            constructor(
                seen0: Int,
                overallMaxCustomCount: Int?,
                monthlyMaxCustomCount: Int?,
                pointsForCustomAvatar: Int?,
                serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
            ) : this(
                overallMaxCustomCount = overallMaxCustomCount.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, CustomAvatarCreationSerializer.INSTANCE.descriptor) },
                monthlyMaxCustomCount = monthlyMaxCustomCount,
                pointsForCustomAvatar = pointsForCustomAvatar,
            ) {
            }

            companion object {
                /**
                 * Writes the elements for CustomAvatarCreationSerializer; as in generated code, a value equal to its default is
                 * written only when the format encodes defaults.
                 */
                @JvmStatic
                @Suppress("UNCHECKED_CAST")
                fun `write$Self$app_chinaRelease`(self: CustomAvatarCreation, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                    output.encodeNullableSerializableElement(serialDesc, 0, Int.serializer(), self.overallMaxCustomCount)
                    output.encodeNullableSerializableElement(serialDesc, 1, Int.serializer(), self.monthlyMaxCustomCount)
                    output.encodeNullableSerializableElement(serialDesc, 2, Int.serializer(), self.pointsForCustomAvatar)
                }
            }
        }
        
        /**
         * AI 数字人视频生成配置
         */
        @Serializable(with = VideoGenerationSerializer::class)
        data class VideoGeneration(
            val maxFreeDuration: Int?,          // 总共可免费生成视频的时长
            val monthlyFreeDuration: Int?       // 每月可免费生成视频的时长
        ) {
            /**
             * Constructor of VideoGenerationSerializer: bit i of the seen mask is set when element i was
             * read; an element that was not read keeps its default, and a missing required one throws.
             */
            @Suppress("DEPRECATION_ERROR")
            constructor(
                seen0: Int,
                maxFreeDuration: Int?,
                monthlyFreeDuration: Int?,
                serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
            ) : this(
                maxFreeDuration = maxFreeDuration.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, VideoGenerationSerializer.INSTANCE.descriptor) },
                monthlyFreeDuration = monthlyFreeDuration,
            ) {
            }

            companion object {
                /**
                 * Writes the elements for VideoGenerationSerializer; as in generated code, a value equal to its default is
                 * written only when the format encodes defaults.
                 */
                @JvmStatic
                @Suppress("UNCHECKED_CAST")
                fun `write$Self$app_chinaRelease`(self: VideoGeneration, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                    output.encodeNullableSerializableElement(serialDesc, 0, Int.serializer(), self.maxFreeDuration)
                    output.encodeNullableSerializableElement(serialDesc, 1, Int.serializer(), self.monthlyFreeDuration)
                }
            }
        }

        companion object {
            /**
             * Writes the elements for UserConfigSerializer: both are nullable, so null is written
             * as null.
             */
            @JvmStatic
            fun `write$Self$app_chinaRelease`(self: UserConfig, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                output.encodeNullableSerializableElement(serialDesc, 0, CustomAvatarCreationSerializer.INSTANCE, self.customAvatarCreation)
                output.encodeNullableSerializableElement(serialDesc, 1, VideoGenerationSerializer.INSTANCE, self.videoGeneration)
            }
        }

        /**
         * Constructor of UserConfigSerializer: bit i of the seen mask is set when element i was
         * read; an element that was not read keeps its default, and a missing required one throws.
         */
        @Suppress("DEPRECATION_ERROR")
        constructor(
            seen0: Int,
            customAvatarCreation: CustomAvatarCreation?,
            videoGeneration: VideoGeneration?,
            serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ) : this(
            customAvatarCreation = customAvatarCreation.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, UserConfigSerializer.INSTANCE.descriptor) },
            videoGeneration = videoGeneration,
        ) {
        }
    }

    companion object {
        /**
         * Writes the elements for AiAvatarRightsConfigSerializer: free, vip and svip, each with
         * UserConfigSerializer.
         */
        @JvmStatic
        fun `write$Self$app_chinaRelease`(self: AiAvatarRightsConfig, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeSerializableElement(serialDesc, 0, UserConfigSerializer.INSTANCE, self.free)
            output.encodeSerializableElement(serialDesc, 1, UserConfigSerializer.INSTANCE, self.vip)
            output.encodeSerializableElement(serialDesc, 2, UserConfigSerializer.INSTANCE, self.svip)
        }
    }

    /**
     * Constructor of AiAvatarRightsConfigSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        free: UserConfig?,
        vip: UserConfig?,
        svip: UserConfig?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        free = free.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, AiAvatarRightsConfigSerializer.INSTANCE.descriptor) }!!,
        vip = vip!!,
        svip = svip!!,
    ) {
    }
}
