/*
 * A banner record decoded by BannerConfigSerializer through the secondary constructor. That
 * constructor takes the seen mask plus one raw value per element in declaration order, from id at
 * bit 0x1 to active at 0x40. For example, seen0 = 0x5 means id and action_type were read: poster
 * falls back to "", and actionConfig, groupName, status and active fall back to null. The id check
 * runs inside also, before !!, so a missing id raises the missing-field error rather than a
 * NullPointerException. A poster whose bit is set must be non-null.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * An id is required to decode; every other key may be absent and takes its default.
 */
@Serializable(with = BannerConfigSerializer::class)
data class AcademyBannerConfig(
    val id: String,
    val poster: String = "",
    @SerialName(value = "action_type")
    val actionType: String? = null,
    @SerialName(value = "action_config")
    val actionConfig: Map<String, String?>? = null,
    @SerialName(value = "group_name")
    val groupName: String? = null,
    val status: Int? = null,
    val active: Int? = null
) {
    /**
     * Constructor of BannerConfigSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        id: String?,
        poster: String?,
        actionType: String?,
        actionConfig: Map<String, String>?,
        groupName: String?,
        status: Int?,
        active: Int?,
    ) : this(
        id = id.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, BannerConfigSerializer.descriptor) }!!,
        poster = if ((seen0 and 0x2) != 0) poster!! else "",
        actionType = if ((seen0 and 0x4) != 0) actionType else null,
        actionConfig = if ((seen0 and 0x8) != 0) actionConfig else null,
        groupName = if ((seen0 and 0x10) != 0) groupName else null,
        status = if ((seen0 and 0x20) != 0) status else null,
        active = if ((seen0 and 0x40) != 0) active else null,
    )


    /**
     * Slot i holds the serializer for element i, or null where none is built here; only slot 3,
     * actionConfig, has one. PUBLICATION mode lets racing first uses each build a map serializer,
     * but all of them keep a single stored result.
     */
    companion object {
        /** The serializer of actionConfig (element 3), made on first use. */
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { MapSerializer(String.serializer(), String.serializer().nullable) },
            null, null, null,
        )
    }

    /**
     * The output uses the JSON key names rather than the property names.
     */
    override fun toString(): String {
        // The text begins with BannerConfig, not with the class name AcademyBannerConfig.
        return "BannerConfig(id=$id, poster=$poster, action_type=$actionType, action_config=$actionConfig, group_name=$groupName, status=$status, active=$active)"
    }
}
