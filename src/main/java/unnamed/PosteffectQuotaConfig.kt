/*
 * Holds removal quotas per VipType, each a count plus an optional cooldown in seconds. The quotas
 * start from built-in defaults. The suspending loadQuotas replaces them with a map decoded from
 * remote configuration. Until that succeeds, getCooldown reads the defaults. A disabled flag, a
 * missing value or a parse failure leaves the current map untouched.
 */
package unnamed

import com.rennovel.foundation.network.response.PosteffectRemovalFreeCountWindow
import com.rennovel.foundation.network.response.VipType
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** 后效移除额度配置 */
class PosteffectQuotaConfig {
    companion object {
        val window = PosteffectRemovalFreeCountWindow.OVERALL
    }

    // 远端配置加载前的内置默认值
    var quotas = mapOf(
        VipType.FREE to QuotaEntry(count = 2, cooldownSeconds = null),
        VipType.VIP to QuotaEntry(count = 1, cooldownSeconds = 900),
        VipType.SVIP to QuotaEntry(count = 1, cooldownSeconds = 3000))
        /**
         * Only loadQuotas can replace the map.
         */
        private set

    suspend fun loadQuotas() {
        val enabled = RemoteConfigStore.awaitFetch("posteffect_removal_quota")
        // When the flag is off, the method returns before reading the value, so the defaults stay.
        if (!enabled) return
        Logger.d(LogCategory.App, "posteffect removal quota config is on")
        // 调试时检查配置数据类是否带有 @Serializable，缺少时线上解析会失败
        if (DebugSettings.isDebug) {
            val keyType = VipType::class.java
            val keyName = keyType.name
            // Primitives, String and types from java. or kotlin. packages are exempt; any other
            // type without @Serializable throws through error, in debug builds only.
            if (!keyType.isPrimitive && keyType != String::class.java
                && !keyName.startsWith("java.") && !keyName.startsWith("kotlin.")
                && !keyType.isAnnotationPresent(Serializable::class.java)) {
                error("数据类 VipType 缺少 @Serializable 注解！这会导致线上配置解析失败，请补充！")
            }
        }
        if (DebugSettings.isDebug) {
            val valueType = QuotaEntry::class.java
            val valueName = valueType.name
            if (!valueType.isPrimitive && valueType != String::class.java
                && !valueName.startsWith("java.") && !valueName.startsWith("kotlin.")
                && !valueType.isAnnotationPresent(Serializable::class.java)) {
                error("数据类 " + valueType.simpleName + " 缺少 @Serializable 注解！这会导致线上配置解析失败，请补充！")
            }
        }
        val raw = RemoteConfigStore.getValue("posteffect_removal_quota") ?: return
        // Stays null when either exception is caught, so a malformed value is only logged.
        var parsed: Map<VipType, QuotaEntry>? = null
        try {
            parsed = AppConstants.lazyDefaultValue.decodeFromString(
                MapSerializer(VipType.serializer(), QuotaEntry.serializer()),
                raw)
        } catch (e: SerializationException) {
            Logger.e(LogCategory.Util, "Failed to deserialize " + Map::class.java + " object from JSON >> " + raw + " <<: " + e.message)
        } catch (e: IllegalArgumentException) {
            Logger.e(LogCategory.Util, "Failed to deserialize " + Map::class.java + " object from JSON >> " + raw + " <<: " + e.message)
        }
        if (parsed != null) {
            // The whole map is replaced, so a tier absent from the remote JSON loses its entry and
            // its cooldown becomes zero.
            quotas = parsed
        }
    }

    /**
     * VIP's 900 gives 15 minutes; FREE's null cooldown and a tier with no entry both give
     * Duration.ZERO.
     */
    fun getCooldown(type: VipType): Duration = quotas[type]?.cooldownSeconds?.seconds ?: Duration.ZERO
}
