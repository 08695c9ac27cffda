/*
 * Pairs a sale anchor id with an image URL, serializable through both Moshi and
 * kotlinx.serialization.
 */
package com.rennovel.vlogger.android.shoppinghost.data.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
@JsonClass(generateAdapter = true)
@Serializable
data class FusionImage(
    val saleAnchorId: String,
    @JvmField
    val imageUrl: String,
)
