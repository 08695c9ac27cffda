package com.rennovel.vlogger.android.shoppinghost.data.model

import com.squareup.moshi.JsonClass as AdapterMarker
import kotlinx.serialization.Serializable as SerializableAnnotation
/**
 * Both fields are required; the generated adapter throws when either is absent or null.
 */
@AdapterMarker(generateAdapter = true)
@SerializableAnnotation
data class FusionImage(
    val saleAnchorId: String,
    @JvmField
    val imageUrl: String,
)
