/*
 * Computes the user's remaining prohibited-word detection quota. It resolves membership status,
 * then the remote usage strategy for that user type, then the per-tier quota config. Each remote
 * or parse step swallows its failure and falls back to cached, default or tier-based values. The
 * remaining count is the allowed maximum minus usage, floored at zero. It is returned with the
 * config's free, VIP and SVIP figures and the resolved tier.
 */
package unnamed

import com.rennovel.foundation.network.response.UserType
import com.rennovel.foundation.network.response.VipType
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlin.math.max

class QuotaFetcher(val userService: ResHubPrefs) {

    suspend fun fetchQuota(refresh: Boolean): UserVipInfo2? {
        // Without refresh the cached status is used. With refresh a remote fetch is tried, and if
        // it fails or yields null the cached status is used instead.
        var status =
            (if (!refresh) UsageAllowanceManager.membershipStatusAlias.getRepository()
            else runCatching { UsageAllowanceManager.instance.fetchMembershipStatus() }.getOrNull())
                ?: UsageAllowanceManager.membershipStatusAlias.getRepository()

        // A missing status is treated as FREE. Any failure leaves strategy null, so the tier
        // defaults below apply.
        val strategy = runCatching {
            val userType = status?.userType ?: UserType.FREE
            UsageAllowanceManager.instance.fetchRemoteStrategy(userType)
        }.getOrNull()

        val quotaConfig = runCatching {
            // Debug builds reject config classes that lack the serialization annotation.
            if (BuildFlags.isDebug) {
                // This check runs inside runCatching, so a thrown IllegalArgumentException only
                // makes quotaConfig fall back to DEFAULT.
                val type: Class<*> = ProhibitedWordQuotaConfig::class.java
                val name = type.name
                if (!type.isPrimitive && type != String::class.java
                    && !name.startsWith("java.") && !name.startsWith("kotlin.")
                    && !type.isAnnotationPresent(Serializable::class.java)
                ) {
                    throw IllegalArgumentException(
                        "数据类 " + type.simpleName + " 缺少 @Serializable 注解！这会导致线上配置解析失败，请补充！"
                    )
                }
            }
            // A missing key, a JSON parse error or an invalid argument all yield null, which
            // becomes ProhibitedWordQuotaConfig.DEFAULT.
            val raw = FeatureFlags.configSource().getString("prohibited_word_detection_quota")
            raw?.let {
                try {
                    DateSerializerModule.json.decodeFromString(ProhibitedWordQuotaConfig.serializer(), it)
                } catch (e: SerializationException) {
                    AppLogger.log(
                        LogCategory.Util,
                        "Failed to deserialize ${ProhibitedWordQuotaConfig::class.java} object from JSON >> $it <<: $e"
                    )
                    null
                } catch (e: IllegalArgumentException) {
                    AppLogger.log(
                        LogCategory.Util,
                        "Failed to deserialize ${ProhibitedWordQuotaConfig::class.java} object from JSON >> $it <<: $e"
                    )
                    null
                }
            }
        }.getOrNull() ?: ProhibitedWordQuotaConfig.DEFAULT

        val calculatedVipType = status?.let { vipTypeOf(it) }
        val sourceAllowance = strategy?.allowances?.firstOrNull()
        val prohibitedAllowances = sourceAllowance?.usageAllowance?.prohibitedWordDetectionAllowances

        val localVipLevel = userService.vipLevel

        // Without a status, the locally stored vipLevel decides the tier. Any VipType other than
        // VIP or SVIP counts as FREE.
        val currentTier: QuotaTier = when (calculatedVipType) {
            null -> localVipLevel
            VipType.VIP -> QuotaTier.VIP
            VipType.SVIP -> QuotaTier.SVIP
            else -> QuotaTier.FREE
        }

        // Only the first strategy allowance is read. If it gives no maximum, the tier default
        // applies: 3 for FREE, 30 for VIP, 100 for SVIP. Any other tier returns null.
        val maxAllowance = prohibitedAllowances?.maxAllowance ?: when (currentTier) {
            QuotaTier.FREE -> 3
            QuotaTier.VIP -> 30
            QuotaTier.SVIP -> 100
            else -> {
                Logger3.unreachable()
                return null
            }
        }

        val currentUsage = prohibitedAllowances?.usedAllowance ?: 0
        // For example, VIP with no remote data gives 30 - 0 = 30. A remote maximum of 5 with 7
        // used gives 0, not -2.
        val remaining = max(0, maxAllowance - currentUsage)

        AppLogger.logFormat(
            LogCategory.App,
            "📊 PW: quota tier=%s remaining=%s free=%s vip=%s svip=%s",
            currentTier.name, remaining, quotaConfig.free, quotaConfig.vip, quotaConfig.svip
        )

        return UserVipInfo2(remaining, quotaConfig.free, quotaConfig.vip, quotaConfig.svip, currentTier)
    }
}
