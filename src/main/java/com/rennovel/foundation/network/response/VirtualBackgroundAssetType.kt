package com.rennovel.foundation.network.response

import unnamed.DefaultEnumValue
import unnamed.EnumWithDefaultSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * Serializer of the asset type: the wire form is the Json name, and a JSON string no entry carries decodes
 * to IMAGE instead of failing.
 */
object VirtualBackgroundAssetTypeSerializer : EnumWithDefaultSerializer<VirtualBackgroundAsset.Type>(
    VirtualBackgroundAsset.Type.generatedSerializer(), VirtualBackgroundAsset.Type.entries, VirtualBackgroundAsset.Type.IMAGE
)
