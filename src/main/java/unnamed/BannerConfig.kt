package unnamed

import com.rennovel.foundation.network.response.BannerType
import com.rennovel.foundation.network.response.ContentType
import com.rennovel.foundation.network.response.ReceiveTrigger
import com.rennovel.foundation.network.response.VipType
import java.util.Date
import kotlin.jvm.Transient
import kotlinx.serialization.Serializable

/**
 * Serializable both through kotlinx and java.io. The hand-written equals and hashCode cover every
 * constructor property plus bannerType.
 */
@Serializable(with = BannerConfigSerializer::class)
class BannerConfig(
    val link: Model? = null,
    val imageUrl: String = "",
    val active: Int = 1,
    val allowedTimes: Int = 0,
    val linkUrl: String = "",
    val trigger: ReceiveTrigger = ReceiveTrigger.OnClick,
    val source: String = "",
    val subtitle: String = "",
    val endedAt: Date? = null,
    val eventId: String = "",
    val eventName: String = "",
    val label: String? = null,
    val priority: Int = 0,
    val position: Int = 0,
    val level: Int = 0,
    val code: String = "",
    val clicks: Int = 0,
    val impressions: Int = 0,
    val startedAt: Date? = null,
    val platforms: List<String>? = null,
    val extraPlatforms: Set<String>? = null,
    val weight: Int = 0,
    val coverUrl: String? = null,
    val vipType: VipType? = null,
    val contentType: ContentType? = null,
    val tag: String? = null,
    val expiresAt: Long? = null,
    val sequence: Int = 0,
    val groupId: Int? = null,
) : java.io.Serializable {
    /**
     * NaN when there are no impressions, and NaN is unequal even to itself. For example, 3 clicks
     * over 120 impressions gives 0.025.
     */
    val clickRate: Double
        get() = if (impressions == 0) Double.NaN else clicks.toDouble() / impressions.toDouble()

    /**
     * Merges both sources, drops empty strings and keeps first-seen order. For example,
     * ["android", ""] plus {"ios", "android"} gives ["android", "ios"].
     */
    val allPlatforms: List<String>
        get() = ((platforms ?: emptyList()) + (extraPlatforms ?: emptySet())).filter { it.isNotEmpty() }.distinct()

    /**
     * Every condition must hold, and a missing start or end date counts as open. expiresAt is in
     * seconds, since it is compared with milliseconds / 1000. Null or 0 means no expiry, and the
     * final second still counts as active.
     */
    val isActive: Boolean
        get() = active != 0 && isForAndroid && (startedAt?.before(Date()) ?: true) && (endedAt?.after(Date()) ?: true) && (expiresAt == null || expiresAt == 0L || Date().time / 1000 <= expiresAt)

    /**
     * An empty platform list means every platform. The match ignores case, so "Android" counts.
     */
    val isForAndroid: Boolean
        get() = allPlatforms.isEmpty() || allPlatforms.any { it.equals("android", ignoreCase = true) }

    /**
     * Skipped by both Java and kotlinx serialization, so a deserialized copy has null here until
     * it is set again.
     */
    @Transient
    @kotlinx.serialization.Transient
    var bannerType: BannerType? = null

    /**
     * Every construction through this path logs an event, with empty strings for the other two
     * arguments.
     */
    constructor(link: CoverLinkInfo, eventName: String, vipType: VipType) : this(link = link, eventName = eventName, vipType = vipType, contentType = ContentType.VipCustomerService) {
        logEvent("", eventName, "")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerConfig) return false
        if (link != other.link) return false
        if (imageUrl != other.imageUrl) return false
        if (active != other.active) return false
        if (allowedTimes != other.allowedTimes) return false
        if (linkUrl != other.linkUrl) return false
        if (trigger != other.trigger) return false
        if (source != other.source) return false
        if (subtitle != other.subtitle) return false
        if (endedAt != other.endedAt) return false
        if (eventId != other.eventId) return false
        if (eventName != other.eventName) return false
        if (label != other.label) return false
        if (priority != other.priority) return false
        if (position != other.position) return false
        if (level != other.level) return false
        if (code != other.code) return false
        if (clicks != other.clicks) return false
        if (impressions != other.impressions) return false
        if (startedAt != other.startedAt) return false
        if (platforms != other.platforms) return false
        if (extraPlatforms != other.extraPlatforms) return false
        if (weight != other.weight) return false
        if (coverUrl != other.coverUrl) return false
        if (bannerType !== other.bannerType) return false
        if (vipType != other.vipType) return false
        if (contentType != other.contentType) return false
        if (tag != other.tag) return false
        if (expiresAt != other.expiresAt) return false
        if (sequence != other.sequence) return false
        if (groupId != other.groupId) return false
        return true
    }

    /**
     * Hashes fields in the same order equals checks them. A new field must be added to both.
     */
    override fun hashCode(): Int {
        var result = link?.hashCode() ?: 0
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + active
        result = 31 * result + allowedTimes
        result = 31 * result + linkUrl.hashCode()
        result = 31 * result + trigger.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + (endedAt?.hashCode() ?: 0)
        result = 31 * result + eventId.hashCode()
        result = 31 * result + eventName.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + priority
        result = 31 * result + position
        result = 31 * result + level
        result = 31 * result + code.hashCode()
        result = 31 * result + clicks
        result = 31 * result + impressions
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (platforms?.hashCode() ?: 0)
        result = 31 * result + (extraPlatforms?.hashCode() ?: 0)
        result = 31 * result + weight
        result = 31 * result + (coverUrl?.hashCode() ?: 0)
        result = 31 * result + (bannerType?.hashCode() ?: 0)
        result = 31 * result + (vipType?.hashCode() ?: 0)
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (expiresAt?.hashCode() ?: 0)
        result = 31 * result + sequence
        result = 31 * result + (groupId?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints only a subset of fields. isActive reads the current time, so the same object can
     * print differently later.
     */
    override fun toString(): String = "BannerConfig(active=$active, allowedTimes=$allowedTimes, endedAt=$endedAt, eventId='$eventId', eventName='$eventName', startedAt=$startedAt, weight=$weight, isActive=$isActive)"
}
