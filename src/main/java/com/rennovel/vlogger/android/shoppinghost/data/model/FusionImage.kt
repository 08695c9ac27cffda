package com.rennovel.vlogger.android.shoppinghost.data.model

import unnamed.AdapterMarker
import unnamed.SerializableAnnotation

/**
 * Both fields are required; the generated adapter throws when either is absent or null.
 */
@AdapterMarker(generateAdapter = true)
@SerializableAnnotation
data class FusionImage(
    val saleAnchorId: String,
    val imageUrl: String,
)
