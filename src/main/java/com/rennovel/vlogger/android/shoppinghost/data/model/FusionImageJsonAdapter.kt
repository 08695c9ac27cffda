package com.rennovel.vlogger.android.shoppinghost.data.model

import unnamed.Adapter2
import unnamed.AdapterFactory
import unnamed.ConversionUtils
import unnamed.JsonReader2
import unnamed.JsonUtils
import unnamed.MultiTypeHelper

class FusionImageJsonAdapter(moshi: AdapterFactory) : Adapter2<FusionImage>() {
    /**
     * Order fixes the indices selectName returns: 0 is sale_anchor_id, 1 is image_url.
     */
    val options: MultiTypeHelper = MultiTypeHelper.escapeAll("sale_anchor_id", "image_url")

    val stringAdapter: Adapter2<String> = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(),
        "saleAnchorId")

    override fun fromJson(reader: JsonReader2): FusionImage {
        var saleAnchorId: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means an unlisted key; its name and value are skipped so extra fields never fail
            // parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    saleAnchorId = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once; an absent key fails only after
                    // endObject.
                    if (saleAnchorId == null) {
                        throw JsonUtils.unexpectedNull("saleAnchorId", "sale_anchor_id", reader)
                    }
                }
                1 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw JsonUtils.unexpectedNull("imageUrl", "image_url", reader)
                    }
                }
            }
        }
        reader.endObject()
        return FusionImage(
            saleAnchorId = saleAnchorId ?: throw JsonUtils.missingProperty("saleAnchorId", "sale_anchor_id", reader),
            imageUrl = imageUrl ?: throw JsonUtils.missingProperty("imageUrl", "image_url", reader)
        )
    }

    /**
     * 33 is the exact length of the string.
     */
    override fun toString(): String = ConversionUtils.buildWithCapacity(33, "GeneratedJsonAdapter(FusionImage)")
}
