@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.vlogger.android.bi.ant

import com.squareup.moshi.JsonClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.AntAttributionSerializer

/**
 * Only campaignId and urlParams have defaults, so the JSON adapter has to track whether those keys
 * appeared.
 */
@JsonClass(generateAdapter = true)
@Serializable(with = AntAttributionSerializer::class)
data class AntAttribution(
    @JvmField
    val id: Int,
    @JvmField
    val campaignId: String? = null,
    @JvmField
    val matchScore: Double,
    @JvmField
    val matchMethod: String,
    @JvmField
    val urlParams: Map<String, String>? = null
) {
    /**
     * Constructor of AntAttributionSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        id: Int,
        campaignId: String?,
        matchScore: Double,
        matchMethod: String?,
        urlParams: Map<String, String>?,
    ) : this(
        id = id.also { if ((seen0 and 0xd) != 0xd) throwMissingFieldException(seen0, 0xd, AntAttributionSerializer.INSTANCE.descriptor) },
        campaignId = if ((seen0 and 0x2) != 0) campaignId else null,
        matchScore = matchScore,
        matchMethod = matchMethod!!,
        urlParams = if ((seen0 and 0x10) != 0) urlParams else null,
    ) {
    }

    companion object {
        /** Slot 4: the urlParams map's serializer, shared by AntAttributionSerializer's reads and writes. */
        @JvmField
        val lazyProperties: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Map<String, String>>() },
        )
    }
}
