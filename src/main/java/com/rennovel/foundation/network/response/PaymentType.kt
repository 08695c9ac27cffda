package com.rennovel.foundation.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable
import unnamed.PaymentTypeSet
import unnamed.RuntimeMarker

@OptIn(ExperimentalSerializationApi::class)
@JsonClass(generateAdapter = false)
@Serializable(with = PaymentTypeSet::class)
@KeepGeneratedSerializer
public enum class PaymentType(public val value: String) {
    @RuntimeMarker
    @Json(name = "unknown")
    Unknown("unknown"),
    @Json(name = "free")
    Free("free"),
    @Json(name = "trial")
    Trial("trial"),
    @Json(name = "gift")
    Gift("gift"),
    @Json(name = "monthly")
    Monthly("monthly"),
    @Json(name = "quarterly")
    Quarterly("quarterly"),
    @Json(name = "annually")
    Annually("annually"),
    @Json(name = "threeyear")
    ThreeYear("threeyear"),
    @Json(name = "biennially")
    Biennially("biennially"),
    @Json(name = "weekly")
    Weekly("weekly"),
    @Json(name = "halfyear")
    Halfyear("halfyear"),
}
