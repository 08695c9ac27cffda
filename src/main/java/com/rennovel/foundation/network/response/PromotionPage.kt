/*
 * Models one promotion popup: display text, encoded content, trigger and frequency limits, and the
 * platforms it targets. JSON decoding goes through PromotionPageSerializer, which builds instances
 * with the seen-mask secondary constructor. Android components pass instances as a Parcelable
 * through writeToParcel and CREATOR, which must handle the sixteen properties in the same order.
 * equals, hashCode and toString are written out by hand over the same sixteen properties.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.foundation.network.response

import android.os.Parcel
import android.os.Parcelable
import unnamed.Model as ActionConfig
import kotlinx.serialization.Serializable
import unnamed.PromotionPageSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
/**
 * encodedContent is the only primary-constructor parameter without a default, so it is the one
 * value every caller must supply.
 */
@Serializable(with = PromotionPageSerializer::class)
class PromotionPage(
    val title: String? = "",
    val actionTitle: String? = "",
    val encodedContent: String,
    val closeable: Boolean = false,
    val actionConfig: ActionConfig? = null,
    val biType: String? = null,
    val eventId: String = "promotion",
    val allowedTimes: Int = 0,
    val minimalIntervalHours: Int = 0,
    val minimalIntervalSec: Int = 0,
    val enabledNoMorePopUps: Boolean = false,
    @JvmField
    val configId: String = "",
    val configType: String = "",
    val receiveTrigger: ReceiveTrigger = ReceiveTrigger.OnClick,
    val eventType: String = "",
    val supportPlatform: List<String>? = null,
) : Parcelable {
    /**
     * Computed on each access: a null list gives an empty list and blank entries are dropped, so
     * ["", "iOS"] becomes ["iOS"].
     */
    val supportPlatformNonEmpty: List<String>
        get() = supportPlatform?.filter { it.isNotEmpty() } ?: emptyList()

    // An empty platform list means every platform is supported.
    fun supportsAndroid(): Boolean {
        // Examples: null or [""] gives an empty filtered list and so true; ["Android"] matches
        // ignoring case and gives true; ["", "iOS"] filters to ["iOS"] and gives false.
        return supportPlatformNonEmpty.isEmpty() || supportPlatformNonEmpty.any { platform ->
            platform.equals("android", ignoreCase = true)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionPage> =
            object : Parcelable.Creator<PromotionPage> {
                // Reads values in exactly the order writeToParcel writes them, so reordering
                // either side shifts every later value. Null strings for non-null properties
                // become "" here, and a null or unknown receiveTrigger name throws.
                override fun createFromParcel(parcel: Parcel): PromotionPage =
                    PromotionPage(
                        title = parcel.readString(),
                        actionTitle = parcel.readString(),
                        encodedContent = parcel.readString().orEmpty(),
                        closeable = parcel.readInt() == 1,
                        actionConfig = parcel.readSerializable() as ActionConfig?,
                        biType = parcel.readString(),
                        eventId = parcel.readString().orEmpty(),
                        allowedTimes = parcel.readInt(),
                        minimalIntervalHours = parcel.readInt(),
                        minimalIntervalSec = parcel.readInt(),
                        enabledNoMorePopUps = parcel.readInt() == 1,
                        configId = parcel.readString().orEmpty(),
                        configType = parcel.readString().orEmpty(),
                        receiveTrigger = ReceiveTrigger.valueOf(parcel.readString()!!),
                        eventType = parcel.readString().orEmpty(),
                        supportPlatform = parcel.createStringArrayList()?.toList(),
                    )

                // Returns an array of nulls that the platform fills while unparceling lists of
                // pages.
                override fun newArray(size: Int): Array<PromotionPage?> = arrayOfNulls(size)
            }
        /**
         * Has one slot per property in declaration order, sixteen in all. Only the last slot, for
         * supportPlatform, holds a lazily built List<String> serializer; PUBLICATION mode may
         * compute it more than once under contention, but every thread sees one published value.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() },
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionPage) return false

        // Compares supportPlatform as a raw list, so null and an empty list are unequal even
        // though supportsAndroid treats them alike.
        return title == other.title &&
            actionTitle == other.actionTitle &&
            encodedContent == other.encodedContent &&
            closeable == other.closeable &&
            actionConfig == other.actionConfig &&
            biType == other.biType &&
            eventId == other.eventId &&
            allowedTimes == other.allowedTimes &&
            minimalIntervalHours == other.minimalIntervalHours &&
            minimalIntervalSec == other.minimalIntervalSec &&
            enabledNoMorePopUps == other.enabledNoMorePopUps &&
            configId == other.configId &&
            configType == other.configType &&
            receiveTrigger == other.receiveTrigger &&
            eventType == other.eventType &&
            supportPlatform == other.supportPlatform
    }

    override fun hashCode(): Int {
        // Uses the standard multiply-by-31 fold, and a null property contributes 0, so it agrees
        // with equals over the same sixteen properties.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (actionTitle?.hashCode() ?: 0)
        result = 31 * result + encodedContent.hashCode()
        result = 31 * result + closeable.hashCode()
        result = 31 * result + (actionConfig?.hashCode() ?: 0)
        result = 31 * result + (biType?.hashCode() ?: 0)
        result = 31 * result + eventId.hashCode()
        // Int properties are added as they are, and overflow simply wraps, which is harmless for a
        // hash.
        result = 31 * result + allowedTimes
        result = 31 * result + minimalIntervalHours
        result = 31 * result + minimalIntervalSec
        result = 31 * result + enabledNoMorePopUps.hashCode()
        result = 31 * result + configId.hashCode()
        result = 31 * result + configType.hashCode()
        result = 31 * result + receiveTrigger.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + (supportPlatform?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints every property, including the full encodedContent.
        return "PromotionPage(" +
            "title=$title, " +
            "actionTitle=$actionTitle, " +
            "encodedContent=$encodedContent, " +
            "closeable=$closeable, " +
            "actionConfig=$actionConfig, " +
            "biType=$biType, " +
            "eventId=$eventId, " +
            "allowedTimes=$allowedTimes, " +
            "minimalIntervalHours=$minimalIntervalHours, " +
            "minimalIntervalSec=$minimalIntervalSec, " +
            "enabledNoMorePopUps=$enabledNoMorePopUps, " +
            "configId=$configId, " +
            "configType=$configType, " +
            "receiveTrigger=$receiveTrigger, " +
            "eventType=$eventType, " +
            "supportPlatform=$supportPlatform)"
    }

    /**
     * Returns 0 because no property is a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // writeString accepts null, and readString returns it as null, so nullable strings survive
        // the round trip.
        dest.writeString(title)
        dest.writeString(actionTitle)
        dest.writeString(encodedContent)
        dest.writeInt(if (closeable) 1 else 0)
        // actionConfig goes through Java serialization and comes back by readSerializable with a
        // cast to ActionConfig.
        dest.writeSerializable(actionConfig)
        dest.writeString(biType)
        dest.writeString(eventId)
        dest.writeInt(allowedTimes)
        dest.writeInt(minimalIntervalHours)
        dest.writeInt(minimalIntervalSec)
        dest.writeInt(if (enabledNoMorePopUps) 1 else 0)
        dest.writeString(configId)
        dest.writeString(configType)
        // Stores the enum by name, which createFromParcel turns back with valueOf, so a renamed
        // entry fails on read.
        dest.writeString(receiveTrigger.name)
        dest.writeString(eventType)
        // A null list is written with length -1, and createStringArrayList gives null back, which
        // keeps null apart from empty.
        dest.writeStringList(supportPlatform)
    }

    /**
     * Constructor of PromotionPageSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        title: String?,
        actionTitle: String?,
        encodedContent: String?,
        closeable: Boolean,
        actionConfig: ActionConfig?,
        biType: String?,
        eventId: String?,
        allowedTimes: Int,
        minimalIntervalHours: Int,
        minimalIntervalSec: Int,
        enabledNoMorePopUps: Boolean,
        configId: String?,
        configType: String?,
        receiveTrigger: ReceiveTrigger?,
        eventType: String?,
        supportPlatform: List<*>?,
    ) : this(
        title = (if ((seen0 and 0x1) != 0) title else "").also { if ((seen0 and 0x4) != 0x4) throwMissingFieldException(seen0, 0x4, PromotionPageSerializer.descriptor) },
        actionTitle = if ((seen0 and 0x2) != 0) actionTitle else "",
        encodedContent = encodedContent!!,
        closeable = if ((seen0 and 0x8) != 0) closeable else false,
        actionConfig = if ((seen0 and 0x10) != 0) actionConfig else null,
        biType = if ((seen0 and 0x20) != 0) biType else null,
        eventId = if ((seen0 and 0x40) != 0) eventId!! else "promotion",
        allowedTimes = if ((seen0 and 0x80) != 0) allowedTimes else 0,
        minimalIntervalHours = if ((seen0 and 0x100) != 0) minimalIntervalHours else 0,
        minimalIntervalSec = if ((seen0 and 0x200) != 0) minimalIntervalSec else 0,
        enabledNoMorePopUps = if ((seen0 and 0x400) != 0) enabledNoMorePopUps else false,
        configId = if ((seen0 and 0x800) != 0) configId!! else "",
        configType = if ((seen0 and 0x1000) != 0) configType!! else "",
        receiveTrigger = if ((seen0 and 0x2000) != 0) receiveTrigger!! else ReceiveTrigger.OnClick,
        eventType = if ((seen0 and 0x4000) != 0) eventType!! else "",
        supportPlatform = if ((seen0 and 0x8000) != 0) supportPlatform as List<String>? else null,
    )
}
