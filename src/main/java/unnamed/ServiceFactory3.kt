/*
 * Returns a value chosen by id each time it is invoked, so one class can back many lazy
 * initializers. Ids map to CapturedFactory instances, serializers, new state objects, Unit or
 * other values; any id not listed falls back to a CapturedFactory over DefaultModule. Branch 11
 * reads a remote JSON config, decodes it and returns its enabled flag.
 */
package unnamed

import com.rennovel.foundation.network.response.RemoteOrderStatus
import com.rennovel.vlogger.android.bi.OneKeyVendor

/**
 * 按 [id] 选择要创建的值，供各处延迟初始化使用。
 */
class ServiceFactory3(val id: Byte) : () -> Any? {

    override fun invoke(): Any? {
        // Nothing is cached; each invoke evaluates its branch again, so branches that construct
        // objects return a new instance per call.
        return when (id.toInt()) {
            0 -> CapturedFactory(BiEventModule, 2.toByte())
            1 -> CapturedFactory(BiEventModule, 2.toByte())
            2 -> CapturedFactory(BiEventModule, 2.toByte())
            3 -> NetworkRepository()
            4 -> Unit
            5 -> Unit
            6 -> EmptyConfig
            7 -> {
                val defaults = MetricsDefaults
                PairedFactory(defaults, defaults, 1.toByte())
            }
            8 -> CapturedFactory(BiEventModule, 2.toByte())
            9 -> TeleprompterHoverState()
            10 -> OnboardingSurveyState()
            11 -> {
                val config = RemoteConfig
                // In debug builds, a config class that is not primitive, not String, not under
                // java. or kotlin., and lacks SerializableMarker raises a developer alert and
                // makes this call return null instead of a Boolean.
                if (BuildFlags.isDebug) {
                    val type = OnboardingSurveyConfig::class.java
                    val name = type.name
                    // 调试包下检查配置类是否可被序列化
                    if (!type.isPrimitive && type != String::class.java &&
                        !name.startsWith("java.") && !name.startsWith("kotlin.") &&
                        !type.isAnnotationPresent(SerializableMarker::class.java)
                    ) {
                        DevAlerts.report(
                            "\u6570\u636e\u7c7b " + type.simpleName +
                                " \u7f3a\u5c11 @Serializable \u6ce8\u89e3\uff01\u8fd9\u4f1a\u5bfc\u81f4\u7ebf\u4e0a\u914d\u7f6e\u89e3\u6790\u5931\u8d25\uff0c\u8bf7\u8865\u5145\uff01"
                        )
                        return null
                    }
                }
                var result: Any? = null
                // A missing key leaves result null, which the final line turns into false.
                val raw = config.getString("onboarding_survey_config")
                if (raw != null) {
                    // Decoding and argument failures are logged together with the raw JSON and
                    // then swallowed, so malformed config also yields false instead of an
                    // exception.
                    try {
                        result = JsonProvider.json.decodeFromString(OnboardingSurveyConfig.serializer(), raw)
                    } catch (e: DecodingException) {
                        LogHelpers.logSerializationError(
                            LogHelpers.buildDecodeMessage(
                                "Failed to deserialize ", OnboardingSurveyConfig::class.java,
                                " object from JSON >> ", raw, " <<: "
                            ),
                            e,
                            LogTag.Util
                        )
                    } catch (e: IllegalArgumentException) {
                        LogHelpers.logArgumentError(
                            LogHelpers.buildDecodeMessage(
                                "Failed to deserialize ", OnboardingSurveyConfig::class.java,
                                " object from JSON >> ", raw, " <<: "
                            ),
                            e,
                            LogTag.Util
                        )
                    }
                }
                (result as OnboardingSurveyConfig?)?.enabled ?: false
            }
            12 -> OneKeyVendor.createSerializer()
            13 -> RemoteOrderStatus.serializer()
            14 -> CapturedFactory(BiEventModule, 2.toByte())
            15 -> WebApiDefaults.create()
            16 -> Unit
            17 -> SerializableEntry.serializer()
            18 -> StateFactory(2.toByte())
            19 -> Unit
            20 -> Unit
            21 -> SerializableEntry.serializer()
            // Evaluated at invoke time, so each call returns the current epoch milliseconds.
            22 -> System.currentTimeMillis()
            23 -> PackageTemplateState()
            24 -> CapturedFactory(BiEventModule, 2.toByte())
            25 -> CapturedFactory(BiEventModule, 2.toByte())
            26 -> CapturedFactory(BiEventModule, 2.toByte())
            27 -> CapturedFactory(BiEventModule, 2.toByte())
            28 -> CapturedFactory(BiEventModule, 2.toByte())
            else -> CapturedFactory(DefaultModule, 0.toByte())
        }
    }
}
