/*
 * Reads the AI cover commercial config from RemoteConfigStore and decodes it as JSON, falling back
 * to DEFAULT when the key is absent or decoding fails. When DeviceSettings2.valueOf is true, it
 * first checks by reflection that the config class carries Serializable2, and reports a failure
 * and returns null if not.
 */
package unnamed

internal object AiCoverConfigLoader {

    @JvmStatic
    fun load(): AiCoverCommercialConfig? {
        val store = RemoteConfigStore
        if (DeviceSettings2.valueOf) {
            val type: Class<*> = AiCoverCommercialConfig::class.java
            val name = type.name
            // Primitives, String and java. or kotlin. types are exempt from the annotation check.
            if (!type.isPrimitive && type != String::class.java
                && !name.startsWith("java.") && !name.startsWith("kotlin.")
                && !type.isAnnotationPresent(Serializable2::class.java)
            ) {
                Preconditions2.fail("数据类 ${type.simpleName} 缺少 @Serializable 注解！这会导致线上配置解析失败，请补充！")
                return null
            }
        }

        var config: AiCoverCommercialConfig? = null
        val json = store.getString("ai_cover_commercial_config")
        if (json != null) {
            try {
                config = JsonProvider.json.decodeFromString(AiCoverCommercialConfig.serializer(), json)
            } catch (e: ConfigSerializationException) {
                LogHelper.logSerializationFailure(
                    "Failed to deserialize ${AiCoverCommercialConfig::class.java} object from JSON >> $json <<: ",
                    e,
                    LogTag.Util
                )
            } catch (e: IllegalArgumentException) {
                LogHelper.logArgumentFailure(
                    "Failed to deserialize ${AiCoverCommercialConfig::class.java} object from JSON >> $json <<: ",
                    e,
                    LogTag.Util
                )
            }
        }
        // Null here means a missing key or a logged decode failure, so both yield DEFAULT.
        return config ?: AiCoverCommercialConfig.DEFAULT
    }
}
