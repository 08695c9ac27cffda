/*
 * Describes a VIP benefit popup config and decodes it through VipBenefitConfigSerializer, which
 * fills the secondary constructor with a seen mask. Every element is optional: an unread element
 * takes the same default as in the primary constructor, so active falls back to 1 while the other
 * counters fall back to 0 and receiveTrigger to OnClick. For example, a body holding only eventId
 * and weight gives mask 0x41, bits 0 and 6, and yields active 1, allowedTimes 0, an empty
 * supportPlatform and no showcaseContent. supportPlatform arrives as List<*> and is cast to
 * List<String> without checking its items, relying on the ListSerializer(String.serializer())
 * entry in childSerializers.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.foundation.network.response.ReceiveTrigger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The VIP benefit popup an in-app config describes: when and how often it may show (event id,
 * platforms, display limits, weight), its showcase content and when its reward is received.
 */
@Serializable(with = VipBenefitConfigSerializer::class)
data class VipBenefitConfig(
    val eventId: String = "",
    val supportPlatform: List<String> = emptyList(),
    val active: Int = 1,
    val allowedTimes: Int = 0,
    val minimalIntervalHours: Int = 0,
    val minimalIntervalSec: Int = 0,
    val weight: Int = 0,
    val biType: String = "",
    val showcaseContent: VipBenefitContent? = null,
    val configId: String = "",
    val receiveTrigger: ReceiveTrigger = ReceiveTrigger.OnClick,
) {
    /**
     * Constructor of VipBenefitConfigSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        eventId: String?,
        supportPlatform: List<*>?,
        active: Int,
        allowedTimes: Int,
        minimalIntervalHours: Int,
        minimalIntervalSec: Int,
        weight: Int,
        biType: String?,
        showcaseContent: VipBenefitContent?,
        configId: String?,
        receiveTrigger: ReceiveTrigger?,
    ) : this(
        eventId = if ((seen0 and 0x1) != 0) eventId!! else "",
        supportPlatform = if ((seen0 and 0x2) != 0) supportPlatform as List<String> else emptyList(),
        active = if ((seen0 and 0x4) != 0) active else 1,
        allowedTimes = if ((seen0 and 0x8) != 0) allowedTimes else 0,
        minimalIntervalHours = if ((seen0 and 0x10) != 0) minimalIntervalHours else 0,
        minimalIntervalSec = if ((seen0 and 0x20) != 0) minimalIntervalSec else 0,
        weight = if ((seen0 and 0x40) != 0) weight else 0,
        biType = if ((seen0 and 0x80) != 0) biType!! else "",
        showcaseContent = if ((seen0 and 0x100) != 0) showcaseContent else null,
        configId = if ((seen0 and 0x200) != 0) configId!! else "",
        receiveTrigger = if ((seen0 and 0x400) != 0) receiveTrigger!! else ReceiveTrigger.OnClick,
    )

    /**
     * Indexed by element number: only supportPlatform (1) needs a non-primitive serializer, built
     * lazily with PUBLICATION, and every other slot is null.
     */
    companion object {
        /** The serializer of supportPlatform (element 1), made on first use. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any?>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) as KSerializer<Any?> },
            null, null, null, null, null, null, null, null, null,
        )
    }
}
