/*
 * Lazily produces one of many unrelated values, chosen by a byte kind: collection serializers tied
 * to event classes, enum serializers, a vector icon, fresh service objects, registry sizes,
 * constants, or a config object decoded from remote JSON. Each invoke recomputes its value and
 * this class caches nothing. Sizes therefore reflect the registries at call time, and kinds 20 and
 * 25 to 27 return a new object on every call. Kinds 0 to 28 each have a branch. Every other byte,
 * negatives included, reaches the else branch that decodes AiAvatarReferralData.
 */
package unnamed

import com.rennovel.foundation.bi.AggregatedAppInstallEvent
import com.rennovel.vlogger.android.bi.AITrimClick
import com.rennovel.vlogger.android.bi.AccountBetaEntryClick
import com.rennovel.vlogger.android.bi.AccountBetaInputEvent
import com.rennovel.vlogger.android.bi.AccountBetaPageVisit
import com.rennovel.vlogger.android.bi.AccountBetaSubmitClick
import com.rennovel.vlogger.android.bi.AccountBetaSubmitSuccess
import com.rennovel.vlogger.android.bi.airemoval.AIRemovalFeedback
import com.rennovel.vlogger.android.bi.airemoval.AIRemovalPageVisit
import com.rennovel.vlogger.android.entity.AITeleprompterModel
import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundMediaType
import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundOrientation

/**
 * kind is fixed at construction and picks the branch on every invoke.
 */
class TaggedFactory(val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0.toByte() -> {
                // The companion is read and then discarded, which still forces AIRemovalFeedback's
                // class to initialize. The branch then returns a new TaggedCollectionSerializer
                // over StringSerializer with 2 as its second argument.
                AIRemovalFeedback.Companion
                TaggedCollectionSerializer(
                    StringSerializer.INSTANCE,
                    2
                )
            }

            1.toByte() -> {
                // Same pattern as kind 0 with AIRemovalPageVisit. Kinds 3, 9 to 13 and 15 repeat
                // it with their own companions.
                AIRemovalPageVisit.Companion
                TaggedCollectionSerializer(
                    StringSerializer.INSTANCE,
                    2
                )
            }

            2.toByte() -> AITeleprompterModel.serializer()
            3.toByte() -> {
                AITrimClick.Companion
                TaggedCollectionSerializer(
                    StringSerializer.INSTANCE,
                    2
                )
            }

            // Kind 4 yields Int.MAX_VALUE (2147483647) itself, and kinds 5, 16, 21 and 22 yield
            // Unit.
            4.toByte() -> Int.MAX_VALUE
            5.toByte() -> Unit
            // Kinds 6 and 8 pair ItemSerializer and EntrySerializer with 0 as the second argument,
            // where the companion kinds pass 2.
            6.toByte() -> TaggedCollectionSerializer(
                ItemSerializer.INSTANCE,
                0
            )

            // The size of TabRegistry.tabs is read at call time, so it follows the registry. Kind
            // 17 does the same for OptionRegistry.options.
            7.toByte() -> TabRegistry.tabs.size
            8.toByte() -> TaggedCollectionSerializer(
                EntrySerializer.INSTANCE,
                0
            )

            9.toByte() -> {
                AccountBetaEntryClick.Companion
                TaggedCollectionSerializer(
                    StringSerializer.INSTANCE,
                    2
                )
            }

            10.toByte() -> {
                AccountBetaInputEvent.Companion
                TaggedCollectionSerializer(
                    StringSerializer.INSTANCE,
                    2
                )
            }

            11.toByte() -> {
                AccountBetaPageVisit.Companion
                TaggedCollectionSerializer(
                    StringSerializer.INSTANCE,
                    2
                )
            }

            12.toByte() -> {
                AccountBetaSubmitClick.Companion
                TaggedCollectionSerializer(
                    StringSerializer.INSTANCE,
                    2
                )
            }

            13.toByte() -> {
                AccountBetaSubmitSuccess.Companion
                TaggedCollectionSerializer(
                    StringSerializer.INSTANCE,
                    2
                )
            }

            14.toByte() -> {
                // Builds an icon of two horizontal slider tracks with ring knobs on a 24-unit
                // grid. Every coordinate below stays between 3.25 and 21.417 across and between
                // 3.75 and 20.25 down.
                val builder = ImageVectorBuilder(
                    "IcSettingsSliders",
                    24.0f,
                    24.0f,
                    24.0f,
                    24.0f,
                    0L,
                    0,
                    false,
                    224
                )
                // All four paths share this tint, each wrapped in its own SolidColor.
                val iconTint = ColorConstants.ICON_TINT
                val lowerKnobFill = SolidColor(iconTint)
                val emptyPath = VectorDefaults.EMPTY_PATH
                // The lower knob is a ring centred at (14, 16.584) with an outer radius of about
                // 3.667 (12.917 to 20.25 vertically). Its outline also carries the right track
                // from x 17.589 to 20.666 between y 15.834 and 17.334, closed by a 0.75-radius cap
                // reaching 21.416.
                val lowerKnob = VectorPaths.startAt(14.0f, 12.917f)
                lowerKnob.curveTo(14.9723f, 12.9171f, 15.9052f, 13.3037f, 16.5928f, 13.9912f)
                lowerKnob.curveTo(17.1007f, 14.4993f, 17.4442f, 15.1412f, 17.5889f, 15.834f)
                lowerKnob.horizontalLineTo(20.666f)
                lowerKnob.curveTo(21.0802f, 15.834f, 21.416f, 16.1698f, 21.416f, 16.584f)
                lowerKnob.curveTo(21.4157f, 16.9979f, 21.08f, 17.334f, 20.666f, 17.334f)
                lowerKnob.horizontalLineTo(17.5889f)
                lowerKnob.curveTo(17.444f, 18.0266f, 17.1007f, 18.6688f, 16.5928f, 19.1768f)
                lowerKnob.curveTo(15.9052f, 19.8641f, 14.9722f, 20.2499f, 14.0f, 20.25f)
                lowerKnob.curveTo(13.0278f, 20.2499f, 12.0948f, 19.8641f, 11.4072f, 19.1768f)
                lowerKnob.curveTo(10.7197f, 18.4893f, 10.3332f, 17.5562f, 10.333f, 16.584f)
                lowerKnob.curveTo(10.333f, 15.6117f, 10.7198f, 14.6788f, 11.4072f, 13.9912f)
                lowerKnob.curveTo(12.0948f, 13.3037f, 13.0277f, 12.9171f, 14.0f, 12.917f)
                lowerKnob.close()
                // The inner circle has a radius of about 2.167 (14.417 to 18.75). It runs top,
                // left, bottom, right, the opposite way to the outer outline, so the knob shows as
                // a ring 1.5 units thick under either fill rule.
                lowerKnob.moveTo(14.0f, 14.417f)
                lowerKnob.curveTo(13.4255f, 14.4171f, 12.874f, 14.6455f, 12.4678f, 15.0518f)
                lowerKnob.curveTo(12.0616f, 15.4581f, 11.833f, 16.0095f, 11.833f, 16.584f)
                lowerKnob.curveTo(11.8332f, 17.1584f, 12.0616f, 17.71f, 12.4678f, 18.1162f)
                lowerKnob.curveTo(12.874f, 18.5223f, 13.4256f, 18.7499f, 14.0f, 18.75f)
                lowerKnob.curveTo(14.5744f, 18.7499f, 15.126f, 18.5223f, 15.5322f, 18.1162f)
                lowerKnob.curveTo(15.9384f, 17.71f, 16.1658f, 17.1584f, 16.166f, 16.584f)
                lowerKnob.curveTo(16.166f, 16.0095f, 15.9384f, 15.4581f, 15.5322f, 15.0518f)
                lowerKnob.curveTo(15.126f, 14.6455f, 14.5745f, 14.4171f, 14.0f, 14.417f)
                lowerKnob.close()
                // Knob paths pass 1 as the third argument where the separate track paths pass 0.
                // All other arguments are the same for all four paths.
                ImageVectorBuilder.addPath(builder, lowerKnob.nodes, 1, lowerKnobFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
                val lowerBarFill = SolidColor(iconTint)
                // This is the left track of the lower slider, 3.25 to 9.75 across and 1.5 high,
                // built from explicit node objects. It stops about 0.58 short of the knob's outer
                // edge at 10.333.
                val lowerBar = ArrayList<Any>(32)
                lowerBar.add(PathMoveTo(9.0f, 15.833f))
                lowerBar.add(PathCurveTo(9.4141f, 15.833f, 9.7498f, 16.1689f, 9.75f, 16.583f))
                lowerBar.add(PathCurveTo(9.75f, 16.9972f, 9.4142f, 17.333f, 9.0f, 17.333f))
                lowerBar.add(PathHorizontalTo(4.0f))
                lowerBar.add(PathCurveTo(3.5858f, 17.333f, 3.25f, 16.9972f, 3.25f, 16.583f))
                lowerBar.add(PathCurveTo(3.2502f, 16.1689f, 3.5859f, 15.833f, 4.0f, 15.833f))
                lowerBar.add(PathHorizontalTo(9.0f))
                // The same PathClose instance closes both separate track paths.
                val close = PathClose.INSTANCE
                lowerBar.add(close)
                ImageVectorBuilder.addPath(builder, lowerBar, 0, lowerBarFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
                val upperKnobFill = SolidColor(iconTint)
                // The upper knob mirrors the lower one: a ring centred at (10.667, 7.417) with an
                // outer radius of about 3.667. The left track, from x 7.078 to 4.0 with its cap
                // reaching 3.25, is folded into the outline between y 6.667 and 8.167.
                val upperKnob = VectorPaths.startAt(10.667f, 3.75f)
                upperKnob.curveTo(11.1484f, 3.75f, 11.6256f, 3.8451f, 12.0703f, 4.0293f)
                upperKnob.curveTo(12.515f, 4.2136f, 12.9194f, 4.4839f, 13.2598f, 4.8242f)
                upperKnob.curveTo(13.6001f, 5.1646f, 13.8705f, 5.569f, 14.0547f, 6.0137f)
                upperKnob.curveTo(14.2389f, 6.4584f, 14.333f, 6.9356f, 14.333f, 7.417f)
                upperKnob.curveTo(14.333f, 7.8984f, 14.2389f, 8.3756f, 14.0547f, 8.8203f)
                upperKnob.curveTo(13.8704f, 9.2651f, 13.6002f, 9.6694f, 13.2598f, 10.0098f)
                upperKnob.curveTo(12.9193f, 10.3502f, 12.5151f, 10.6204f, 12.0703f, 10.8047f)
                upperKnob.curveTo(11.6256f, 10.9889f, 11.1484f, 11.083f, 10.667f, 11.083f)
                upperKnob.curveTo(9.6947f, 11.083f, 8.7618f, 10.6972f, 8.0742f, 10.0098f)
                upperKnob.curveTo(7.5663f, 9.5018f, 7.223f, 8.8597f, 7.0781f, 8.167f)
                upperKnob.horizontalLineTo(4.0f)
                upperKnob.curveTo(3.5859f, 8.167f, 3.2502f, 7.8311f, 3.25f, 7.417f)
                upperKnob.curveTo(3.25f, 7.0028f, 3.5858f, 6.667f, 4.0f, 6.667f)
                upperKnob.horizontalLineTo(7.0781f)
                upperKnob.curveTo(7.2229f, 5.9741f, 7.5661f, 5.3323f, 8.0742f, 4.8242f)
                upperKnob.curveTo(8.7619f, 4.1366f, 9.6945f, 3.75f, 10.667f, 3.75f)
                upperKnob.close()
                // This inner circle also runs the other way round, with a radius of about 2.167
                // (5.25 to 9.583). It uses eight curve segments where the lower inner circle uses
                // four.
                upperKnob.moveTo(10.667f, 5.25f)
                upperKnob.curveTo(10.0924f, 5.25f, 9.5411f, 5.4784f, 9.1348f, 5.8848f)
                upperKnob.curveTo(8.7284f, 6.2911f, 8.5f, 6.8424f, 8.5f, 7.417f)
                upperKnob.curveTo(8.5001f, 7.9915f, 8.7285f, 8.543f, 9.1348f, 8.9492f)
                upperKnob.curveTo(9.5411f, 9.3553f, 10.0925f, 9.583f, 10.667f, 9.583f)
                upperKnob.curveTo(10.9514f, 9.583f, 11.2333f, 9.5268f, 11.4961f, 9.418f)
                upperKnob.curveTo(11.7588f, 9.3091f, 11.9981f, 9.1503f, 12.1992f, 8.9492f)
                upperKnob.curveTo(12.4003f, 8.7481f, 12.5591f, 8.5088f, 12.668f, 8.2461f)
                upperKnob.curveTo(12.7768f, 7.9833f, 12.833f, 7.7014f, 12.833f, 7.417f)
                upperKnob.curveTo(12.833f, 6.8425f, 12.6054f, 6.2911f, 12.1992f, 5.8848f)
                upperKnob.curveTo(11.793f, 5.4785f, 11.2415f, 5.2501f, 10.667f, 5.25f)
                upperKnob.close()
                ImageVectorBuilder.addPath(builder, upperKnob.nodes, 1, upperKnobFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
                val upperBarFill = SolidColor(iconTint)
                val upperBar = ArrayList<Any>(32)
                // This is the right track of the upper slider, 14.917 to 21.417 across. It leaves
                // the same gap of about 0.58 to the knob edge at 14.333.
                upperBar.add(PathMoveTo(20.667f, 6.667f))
                upperBar.add(PathCurveTo(21.0811f, 6.6672f, 21.417f, 7.0029f, 21.417f, 7.417f))
                upperBar.add(PathCurveTo(21.4168f, 7.831f, 21.081f, 8.1668f, 20.667f, 8.167f))
                upperBar.add(PathHorizontalTo(15.667f))
                upperBar.add(PathCurveTo(15.2529f, 8.167f, 14.9172f, 7.8311f, 14.917f, 7.417f))
                upperBar.add(PathCurveTo(14.917f, 7.0028f, 15.2528f, 6.667f, 15.667f, 6.667f))
                upperBar.add(PathHorizontalTo(20.667f))
                upperBar.add(close)
                ImageVectorBuilder.addPath(builder, upperBar, 0, upperBarFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
                // A new icon object is built on every invoke of kind 14.
                builder.build()
            }

            15.toByte() -> {
                AggregatedAppInstallEvent.Companion
                TaggedCollectionSerializer(
                    StringSerializer.INSTANCE,
                    2
                )
            }

            16.toByte() -> Unit
            17.toByte() -> OptionRegistry.options.size
            18.toByte() -> {
                // values() returns a fresh array copy, which is passed with the fully qualified
                // enum name to a new EnumValuesSerializer. Kind 19 does the same for the
                // orientation enum.
                val types = AiAvatarBackgroundMediaType.values()
                EnumValuesSerializer(
                    "com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundMediaType",
                    types
                )
            }

            19.toByte() -> {
                val orientations = AiAvatarBackgroundOrientation.values()
                EnumValuesSerializer(
                    "com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundOrientation",
                    orientations
                )
            }

            20.toByte() -> {
                val category = ModuleLogger.category
                ModuleComponent()
            }

            21.toByte() -> Unit
            22.toByte() -> Unit
            // Kinds 23 and 24 return the enums' companion serializers, whereas kinds 18 and 19
            // build their serializers directly.
            23.toByte() -> AiAvatarBackgroundMediaType.Companion.serializer()
            24.toByte() -> AiAvatarBackgroundOrientation.Companion.serializer()
            25.toByte() -> ServiceHolder()
            26.toByte() -> ServiceHolder()
            27.toByte() -> ServiceHolder()
            // Kind 28 is the string collection serializer with 0 in place of 2.
            28.toByte() -> TaggedCollectionSerializer(
                StringSerializer.INSTANCE,
                0
            )

            else -> {
                // Returns AiAvatarReferralData decoded from the remote config key
                // ai_avatar_referral, or null.
                val configStore = RemoteConfigStore.INSTANCE
                val checkAnnotations = DebugConfig.isDebug
                var result: Any? = null
                // Debug builds report data classes that lack the serialization annotation.
                if (checkAnnotations) {
                    // The check uses fixed facts about the class, so it gives the same answer on
                    // every call. It reports only a class that is not primitive, not String,
                    // outside the java. and kotlin. packages, and lacking SerializableMarker.
                    val name = AiAvatarReferralData::class.java.name
                    if (!AiAvatarReferralData::class.java.isPrimitive && AiAvatarReferralData::class.java != String::class.java
                        && !name.startsWith("java.") && !name.startsWith("kotlin.")
                        && !AiAvatarReferralData::class.java.isAnnotationPresent(SerializableMarker::class.java)
                    ) {
                        // The report text is built around the class's simple name.
                        ErrorReporter.report(
                            "\u6570\u636e\u7c7b " + AiAvatarReferralData::class.java.simpleName +
                                    " \u7f3a\u5c11 @Serializable \u6ce8\u89e3\uff01\u8fd9\u4f1a\u5bfc\u81f4\u7ebf\u4e0a\u914d\u7f6e\u89e3\u6790\u5931\u8d25\uff0c\u8bf7\u8865\u5145\uff01"
                        )
                        // result is still null here, so a failed check returns null without
                        // reading the config.
                        return result
                    }
                }
                // A missing key (a null string) skips decoding, and null is returned.
                val json = configStore.getString("ai_avatar_referral")
                if (json != null) {
                    try {
                        val format = JsonConfig.json
                        // Decodes with the shared JsonConfig.json format and the class's companion
                        // serializer.
                        result = format.decodeFromString(AiAvatarReferralData.Companion.serializer(), json)
                    } catch (e: SerializationException) {
                        // A SerializationException is logged under LogCategory.Util with the raw
                        // JSON between >> and <<, and result stays null. The
                        // IllegalArgumentException branch does the same through
                        // logArgumentFailure, and any other exception propagates.
                        val category = LogCategory.Util
                        LogHelper.logSerializationFailure(
                            LogHelper.buildMessage("Failed to deserialize ", AiAvatarReferralData::class.java, " object from JSON >> ", json, " <<: "),
                            e,
                            category
                        )
                    } catch (e: IllegalArgumentException) {
                        val category = LogCategory.Util
                        LogHelper.logArgumentFailure(
                            LogHelper.buildMessage("Failed to deserialize ", AiAvatarReferralData::class.java, " object from JSON >> ", json, " <<: "),
                            e,
                            category
                        )
                    }
                }
                // The cast is to a nullable type, so a null result passes through unchanged.
                result as AiAvatarReferralData?
            }

        }
    }
}
