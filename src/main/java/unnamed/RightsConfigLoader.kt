/*
 * Each public load method first asks UsageAllowanceManager to fetch the remote strategy for the
 * member's user type. It then reads a JSON string under a fixed key from RemoteConfigStore or
 * FeatureFlags and passes it with a generated serializer to lazyDefaultValue.b. A non-null result
 * is stored in a shared static field, either on AiAvatarConfigs or in SystemUtils.vipConfig. When
 * DeviceSettings2.initialized is true, each load first checks that its target class carries the
 * x2c annotation and throws otherwise. Every failure is caught inside the method, so callers never
 * see an exception, and a field keeps its previous value when a load fails or its key is absent.
 */
package unnamed

import com.rennovel.vlogger.android.aiavatar.AiAvatarBackgroundCommercialConfig
import com.rennovel.vlogger.android.aiavatar.AiAvatarConfigs
import com.rennovel.vlogger.android.aiavatar.AiAvatarRightsLimitManager

/**
 * Loads rights/benefits configs from RemoteConfigStore.
 */
class RightsConfigLoader {

    /**
     * Fetch the remote strategy for the current user type.
     * Failures are swallowed so that the config loading after it still runs.
     */
    private suspend fun fetchStrategy() {
        try {
            // Stops quietly when there is no membership repository or no user type, so no strategy
            // is fetched in that case.
            val memberData = UsageAllowanceManager.membershipStatusAlias.getRepository() ?: return
            val userType = memberData.userType ?: return
            UsageAllowanceManager.instance.fetchRemoteStrategy(userType)
        } catch (e: Throwable) {
            // Ignored on purpose.
        }
    }

    /**
     * Run strategy fetch only.
     */
    suspend fun runStrategyOnly() {
        // Does the same fetch the load methods start with, but reads no config afterwards.
        fetchStrategy()
    }

    /**
     * Load AI avatar rights and background commercial configs from RemoteConfigStore.
     */
    suspend fun loadAiAvatarConfigs() {
        // The strategy fetch cannot throw out of here, so a failed fetch never blocks the config
        // reads that follow.
        fetchStrategy()
        try {
            if (DeviceSettings2.initialized) {
                val clazz = AiAvatarRightsLimitManager.AiAvatarRightsConfig::class.java
                val clazzName = clazz.name
                // For this fixed class the primitive, String and java./kotlin. tests always pass,
                // so the outcome depends only on whether x2c is present. The thrown exception
                // lands in the outer catch, which skips this config but still lets the background
                // config block below run.
                if (!clazz.isPrimitive && clazz != String::class.java && !clazzName.startsWith("java.") && !clazzName.startsWith("kotlin.") && !clazz.isAnnotationPresent(x2c::class.java)) {
                    val msg = "数据类 ${clazz.simpleName} 缺少 @Serializable 注解！这会导致线上配置解析失败，请补充！"
                    throw IllegalArgumentException(msg)
                }
            }
            val jsonStr = RemoteConfigStore.instance.getValue("ai_avatar_user_benefits")
            // An absent key gives null here instead of returning, unlike the second block, so the
            // background commercial config is still loaded when this key is missing.
            val config = if (jsonStr != null) {
                try {
                    lazyDefaultValue.b(AiAvatarRightsLimitManager.AiAvatarRightsConfig.serializer(), jsonStr)
                } catch (e: z2c) {
                    // Only these two exception types are caught at this level. Any other exception
                    // escapes to the outer catch, which also skips this config.
                    Logger.w(LogCategory.Util, "Failed to deserialize ${AiAvatarRightsLimitManager.AiAvatarRightsConfig::class.java} object from JSON >> $jsonStr <<: $e")
                    null
                } catch (e: IllegalArgumentException) {
                    Logger.w(LogCategory.Util, "Failed to deserialize ${AiAvatarRightsLimitManager.AiAvatarRightsConfig::class.java} object from JSON >> $jsonStr <<: $e")
                    null
                }
            } else {
                null
            }
            // A null result leaves AiAvatarConfigs.rightsConfig at whatever value it held before.
            if (config != null) {
                Logger.d(AiAvatarConfigs.featureType, "AiAvatar Rights Config: $config")
                AiAvatarConfigs.rightsConfig = config
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            if (DeviceSettings2.initialized) {
                val clazz = AiAvatarBackgroundCommercialConfig::class.java
                val clazzName = clazz.name
                if (!clazz.isPrimitive && clazz != String::class.java && !clazzName.startsWith("java.") && !clazzName.startsWith("kotlin.") && !clazz.isAnnotationPresent(x2c::class.java)) {
                    val msg = "数据类 AiAvatarBackgroundCommercialConfig 缺少 @Serializable 注解！这会导致线上配置解析失败，请补充！"
                    throw IllegalArgumentException(msg)
                }
            }
            // Returning here on a missing key skips nothing else, because this block is the last
            // step of the method.
            val jsonStr = RemoteConfigStore.instance.getValue("ai_avatar_background_commercial_config") ?: return
            val config = try {
                lazyDefaultValue.b(AiAvatarBackgroundCommercialConfig.serializer(), jsonStr)
            } catch (e: z2c) {
                Logger.w(LogCategory.Util, "Failed to deserialize ${AiAvatarBackgroundCommercialConfig::class.java} object from JSON >> $jsonStr <<: $e")
                null
            } catch (e: IllegalArgumentException) {
                Logger.w(LogCategory.Util, "Failed to deserialize ${AiAvatarBackgroundCommercialConfig::class.java} object from JSON >> $jsonStr <<: $e")
                null
            }
            if (config != null) {
                Logger.d(AiAvatarConfigs.featureType, "AiAvatar Background Commercial Config: $config")
                AiAvatarConfigs.backgroundCommercialConfig = config
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Load sales benefits config from RemoteConfigStore.
     */
    suspend fun loadSalesBenefits() {
        fetchStrategy()
        try {
            if (DeviceSettings2.initialized) {
                val clazz = SaleAnchorQuotaConfig::class.java
                val clazzName = clazz.name
                if (!clazz.isPrimitive && clazz != String::class.java && !clazzName.startsWith("java.") && !clazzName.startsWith("kotlin.") && !clazz.isAnnotationPresent(x2c::class.java)) {
                    val msg = "数据类 ${clazz.simpleName} 缺少 @Serializable 注解！这会导致线上配置解析失败，请补充！"
                    throw IllegalArgumentException(msg)
                }
            }
            // A missing key ends the method without touching SystemUtils.vipConfig.
            val jsonStr = RemoteConfigStore.instance.getValue("sales_video_benefits") ?: return
            val config = try {
                lazyDefaultValue.b(SaleAnchorQuotaConfig.serializer(), jsonStr)
            } catch (e: z2c) {
                Logger.w(LogCategory.Util, "Failed to deserialize ${SaleAnchorQuotaConfig::class.java} object from JSON >> $jsonStr <<: $e")
                null
            } catch (e: IllegalArgumentException) {
                Logger.w(LogCategory.Util, "Failed to deserialize ${SaleAnchorQuotaConfig::class.java} object from JSON >> $jsonStr <<: $e")
                null
            }
            if (config != null) {
                Logger.d(LogCategory.SaleAnchor, "Rights Config: $config")
                // This field is shared with loadSalesBenefitsWithFlags. Whichever of the two
                // methods assigns a parsed config last decides its value.
                SystemUtils.vipConfig = config
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Load sales benefits config from FeatureFlags, logging a failure instead of printing it.
     */
    suspend fun loadSalesBenefitsWithFlags() {
        fetchStrategy()
        try {
            if (DeviceSettings2.initialized) {
                val clazz = SaleAnchorQuotaConfig::class.java
                val clazzName = clazz.name
                if (!clazz.isPrimitive && clazz != String::class.java && !clazzName.startsWith("java.") && !clazzName.startsWith("kotlin.") && !clazz.isAnnotationPresent(x2c::class.java)) {
                    val msg = "数据类 ${clazz.simpleName} 缺少 @Serializable 注解！这会导致线上配置解析失败，请补充！"
                    throw IllegalArgumentException(msg)
                }
            }
            // Uses the same key and parsing as loadSalesBenefits, but the string comes from
            // FeatureFlags instead of RemoteConfigStore.
            val jsonStr = FeatureFlags.getInstance().getValue("sales_video_benefits") ?: return
            val config = try {
                lazyDefaultValue.b(SaleAnchorQuotaConfig.serializer(), jsonStr)
            } catch (e: z2c) {
                Logger.w(LogCategory.Util, "Failed to deserialize ${SaleAnchorQuotaConfig::class.java} object from JSON >> $jsonStr <<: $e")
                null
            } catch (e: IllegalArgumentException) {
                Logger.w(LogCategory.Util, "Failed to deserialize ${SaleAnchorQuotaConfig::class.java} object from JSON >> $jsonStr <<: $e")
                null
            }
            if (config != null) {
                Logger.d(LogCategory.SaleAnchor, "Rights Config: $config")
                SystemUtils.vipConfig = config
            }
        } catch (e: Throwable) {
            // Unlike the other loaders, an outer failure here is written to the SaleAnchor log as
            // a warning instead of being printed as a stack trace. This includes the
            // missing-annotation exception.
            Logger.w(LogCategory.SaleAnchor, "fetch shiply config [sales_video_benefits] failed: $e")
        }
    }
}
