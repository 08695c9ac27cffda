/*
 * Holds a banner or popup configuration that is read through BannerConfigSerializer2. That
 * serializer passes a bitmask of the elements it read to the secondary constructor, which fills
 * every other element with its default. The derived properties merge the platform lists, compute a
 * click rate and decide whether the banner is live on Android; they read the clock on every
 * access. bannerType is set after construction and is left out of both serialization schemes. It
 * still counts in equals and hashCode. A second constructor builds a VIP customer-service banner
 * and logs its event name.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.foundation.network.response.BannerType
import com.rennovel.foundation.network.response.ContentType
import com.rennovel.foundation.network.response.ReceiveTrigger
import com.rennovel.foundation.network.response.VipType
import java.util.Date
import kotlin.jvm.Transient
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Every one of the 29 elements has a default, so any of them may be absent from the input. Bit i
 * of the serializer's mask stands for element i in declaration order.
 */
@Serializable(with = BannerConfigSerializer2::class)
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
     * With zero impressions this returns NaN rather than dividing by zero. Example: 3 clicks over
     * 12 impressions gives 0.25.
     */
    val clickRate: Double
        get() = if (impressions == 0) Double.NaN else clicks.toDouble() / impressions.toDouble()

    /**
     * Puts the list before the set, drops empty strings and keeps the first copy of each
     * duplicate. Example: ["android", "", "ios"] plus {"ios", "web"} gives ["android", "ios",
     * "web"].
     */
    val allPlatforms: List<String>
        get() = ((platforms ?: emptyList()) + (extraPlatforms ?: emptySet())).filter { it.isNotEmpty() }.distinct()

    /**
     * Every condition must hold: active is non-zero, Android is allowed, startedAt is absent or
     * past, and endedAt is absent or future. expiresAt of null or 0 means no expiry. Otherwise it
     * is compared in seconds: now = 999,999 ms gives 999, which is still active for expiresAt =
     * 1000. Each Date() is a new reading, so the checks use slightly different instants.
     */
    val isActive: Boolean
        get() = active != 0 && isForAndroid && (startedAt?.before(Date()) ?: true) && (endedAt?.after(Date()) ?: true) && (expiresAt == null || expiresAt == 0L || Date().time / 1000 <= expiresAt)

    /**
     * An empty merged list places no restriction. The match ignores case, so "Android" also
     * counts.
     */
    val isForAndroid: Boolean
        get() = allPlatforms.isEmpty() || allPlatforms.any { it.equals("android", ignoreCase = true) }

    /**
     * Both transient annotations keep this out of Java and kotlinx serialization. It comes back as
     * null after any round trip and must be set again by the caller.
     */
    @Transient
    @kotlinx.serialization.Transient
    var bannerType: BannerType? = null

    /**
     * Only the link, event name, VIP type and the VipCustomerService content type are set; every
     * other element takes its default. Each construction logs the event name with an empty prefix
     * and suffix.
     */
    constructor(link: CoverLinkInfo, eventName: String, vipType: VipType) : this(link = link, eventName = eventName, vipType = vipType, contentType = ContentType.VipCustomerService) {
        logEvent("", eventName, "")
    }

    /**
     * Constructor of BannerConfigSerializer2: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        link: Model?,
        imageUrl: String?,
        active: Int,
        allowedTimes: Int,
        linkUrl: String?,
        trigger: ReceiveTrigger?,
        source: String?,
        subtitle: String?,
        endedAt: Date?,
        eventId: String?,
        eventName: String?,
        label: String?,
        priority: Int,
        position: Int,
        level: Int,
        code: String?,
        clicks: Int,
        impressions: Int,
        startedAt: Date?,
        platforms: List<*>?,
        extraPlatforms: Set<*>?,
        weight: Int,
        coverUrl: String?,
        vipType: VipType?,
        contentType: ContentType?,
        tag: String?,
        expiresAt: Long?,
        sequence: Int,
        groupId: Int?,
    ) : this(
        link = if ((seen0 and 0x1) != 0) link else null,
        imageUrl = if ((seen0 and 0x2) != 0) imageUrl!! else "",
        active = if ((seen0 and 0x4) != 0) active else 1,
        allowedTimes = if ((seen0 and 0x8) != 0) allowedTimes else 0,
        linkUrl = if ((seen0 and 0x10) != 0) linkUrl!! else "",
        trigger = if ((seen0 and 0x20) != 0) trigger!! else ReceiveTrigger.OnClick,
        source = if ((seen0 and 0x40) != 0) source!! else "",
        subtitle = if ((seen0 and 0x80) != 0) subtitle!! else "",
        endedAt = if ((seen0 and 0x100) != 0) endedAt else null,
        eventId = if ((seen0 and 0x200) != 0) eventId!! else "",
        eventName = if ((seen0 and 0x400) != 0) eventName!! else "",
        label = if ((seen0 and 0x800) != 0) label else null,
        priority = if ((seen0 and 0x1000) != 0) priority else 0,
        position = if ((seen0 and 0x2000) != 0) position else 0,
        level = if ((seen0 and 0x4000) != 0) level else 0,
        code = if ((seen0 and 0x8000) != 0) code!! else "",
        clicks = if ((seen0 and 0x10000) != 0) clicks else 0,
        impressions = if ((seen0 and 0x20000) != 0) impressions else 0,
        startedAt = if ((seen0 and 0x40000) != 0) startedAt else null,
        platforms = if ((seen0 and 0x80000) != 0) platforms as List<String>? else null,
        extraPlatforms = if ((seen0 and 0x100000) != 0) extraPlatforms as Set<String>? else null,
        weight = if ((seen0 and 0x200000) != 0) weight else 0,
        coverUrl = if ((seen0 and 0x400000) != 0) coverUrl else null,
        vipType = if ((seen0 and 0x800000) != 0) vipType else null,
        contentType = if ((seen0 and 0x1000000) != 0) contentType else null,
        tag = if ((seen0 and 0x2000000) != 0) tag else null,
        expiresAt = if ((seen0 and 0x4000000) != 0) expiresAt else null,
        sequence = if ((seen0 and 0x8000000) != 0) sequence else 0,
        groupId = if ((seen0 and 0x10000000) != 0) groupId else null,
    )


    /**
     * Holds one slot for each of the 29 elements, in declaration order. PUBLICATION mode lets
     * racing threads each build a serializer, but all of them then use the first one stored.
     */
    companion object {
        /** Serializers of elements 19 (platforms), 20 (extraPlatforms) and 24 (contentType), made on first use. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { SetSerializer(String.serializer()) },
            null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ContentType.serializer() },
            null, null, null, null,
        )
    }

    /**
     * Writes the local creation of a banner to the app log, under the popup category: the prefix, the
     * event name and the suffix joined.
     */
    private fun logEvent(prefix: String, eventName: String, suffix: String) {
        // With the empty prefix and suffix passed by the secondary constructor, the logged text is
        // exactly the event name.
        Logger5.logEvent(LogCategory.Popup, "%s%s%s", prefix, eventName, suffix)
    }

    /**
     * Compares every constructor property plus bannerType. The derived properties are not
     * compared, since they follow from these fields and the clock.
     */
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
        // bannerType is compared by identity. Two banners holding distinct but equal BannerType
        // objects are therefore unequal.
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
     * Folds each field with the multiplier 31, in the same order as equals. Null fields add 0 and
     * Int fields are added directly. Overflow wraps around without error.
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
     * Prints only a subset of fields. Because it evaluates isActive, the same object can print
     * differently over time.
     */
    override fun toString(): String = "BannerConfig(active=$active, allowedTimes=$allowedTimes, endedAt=$endedAt, eventId='$eventId', eventName='$eventName', startedAt=$startedAt, weight=$weight, isActive=$isActive)"
}
