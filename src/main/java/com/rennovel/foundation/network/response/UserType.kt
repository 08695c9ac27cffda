/*
 * Lists the user membership states and the wire string of each. Every entry carries the same
 * string in rawValue, @SerialName for kotlinx.serialization and @Json for Moshi, so changing one
 * copy makes the two JSON libraries disagree. kotlinx.serialization uses UserTypeSerializer, while
 * @KeepGeneratedSerializer keeps the plugin's own serializer available as well.
 */
package com.rennovel.foundation.network.response

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import unnamed.DefaultEnumValue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import unnamed.UserTypeSerializer

@JsonClass(generateAdapter = false)
@OptIn(ExperimentalSerializationApi::class)
@Serializable(with = UserTypeSerializer::class)
@KeepGeneratedSerializer
enum class UserType(val rawValue: String) {
    @DefaultEnumValue
    @SerialName("free")
    @Json(name = "free")
    FREE("free"),

    @SerialName("beta_vip")
    @Json(name = "beta_vip")
    BETA("beta_vip"),

    @SerialName("paid_vip")
    @Json(name = "paid_vip")
    VIP("paid_vip"),

    @SerialName("trial_vip")
    @Json(name = "trial_vip")
    TRIAL_VIP("trial_vip"),

    @SerialName("gift_vip")
    @Json(name = "gift_vip")
    GIFT_VIP("gift_vip"),

    @SerialName("r_gift_vip")
    @Json(name = "r_gift_vip")
    R_GIFT_VIP("r_gift_vip"),

    @SerialName("cancelled_vip")
    @Json(name = "cancelled_vip")
    CANCELLED_VIP("cancelled_vip"),

    @SerialName("expired_vip")
    @Json(name = "expired_vip")
    EXPIRED_VIP("expired_vip"),

    @SerialName("grayscale_vip")
    @Json(name = "grayscale_vip")
    GRAYSCALE_VIP("grayscale_vip"),

    @SerialName("paused_vip")
    @Json(name = "paused_vip")
    PAUSED_VIP("paused_vip"),
}
