/*
 * Maps payment and plan types to the strings the server sends, for Moshi through @Json and for
 * kotlinx.serialization through @SerialName. KeepGeneratedSerializer keeps the plugin-built
 * serializer reachable as generatedSerializer(). PaymentTypeSerializer wraps that serializer
 * together with the entry list and Unknown.
 */
package com.rennovel.foundation.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.EnumWithDefaultSerializer
import unnamed.DefaultEnumValue

@OptIn(ExperimentalSerializationApi::class)
@JsonClass(generateAdapter = false)
@Serializable(with = PaymentTypeSerializer::class)
@KeepGeneratedSerializer
public enum class PaymentType(public val value: String) {
    @DefaultEnumValue
    @SerialName("unknown")
    @Json(name = "unknown")
    Unknown("unknown"),
    /**
     * Each entry's value equals its serial name, so value can be sent back as the exact wire
     * string.
     */
    @SerialName("free")
    @Json(name = "free")
    Free("free"),
    @SerialName("trial")
    @Json(name = "trial")
    Trial("trial"),
    @SerialName("gift")
    @Json(name = "gift")
    Gift("gift"),
    @SerialName("monthly")
    @Json(name = "monthly")
    Monthly("monthly"),
    @SerialName("quarterly")
    @Json(name = "quarterly")
    Quarterly("quarterly"),
    @SerialName("annually")
    @Json(name = "annually")
    Annually("annually"),
    /**
     * The wire strings are single lowercase words, so threeyear and halfyear carry no separator
     * even though their Kotlin names are camel-cased.
     */
    @SerialName("threeyear")
    @Json(name = "threeyear")
    ThreeYear("threeyear"),
    @SerialName("biennially")
    @Json(name = "biennially")
    Biennially("biennially"),
    @SerialName("weekly")
    @Json(name = "weekly")
    Weekly("weekly"),
    @SerialName("halfyear")
    @Json(name = "halfyear")
    Halfyear("halfyear"),
}

/**
 * Serializer of [PaymentType]: the wire form is the entry's value, and a JSON string no entry carries
 * decodes to [PaymentType.Unknown] instead of failing.
 */
object PaymentTypeSerializer : EnumWithDefaultSerializer<PaymentType>(PaymentType.generatedSerializer(), PaymentType.entries, PaymentType.Unknown)
