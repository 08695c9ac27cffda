package com.rennovel.foundation.network.response

import unnamed.DefaultEnumValue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import unnamed.EnumWithDefaultSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName

@JsonClass(generateAdapter = false)
@OptIn(ExperimentalSerializationApi::class)
@Serializable(with = VipTypeSerializer::class)
@KeepGeneratedSerializer
enum class VipType(val rawValue: String) {
    /**
     * rawValue and the Json name carry the same wire string and must change together.
     */
    @DefaultEnumValue
    @SerialName("free")
    @Json(name = "free")
    FREE("free"),

    @SerialName("vip")
    @Json(name = "vip")
    VIP("vip"),

    @SerialName("svip")
    @Json(name = "svip")
    SVIP("svip"),

    @SerialName("lite_vip")
    @Json(name = "lite_vip")
    LITE_VIP("lite_vip"),
}

/**
 * Serializer of [VipType]: the wire form is the entry's rawValue, and a JSON string no entry carries
 * decodes to [VipType.FREE] instead of failing.
 */
object VipTypeSerializer : EnumWithDefaultSerializer<VipType>(VipType.generatedSerializer(), VipType.entries, VipType.FREE)
