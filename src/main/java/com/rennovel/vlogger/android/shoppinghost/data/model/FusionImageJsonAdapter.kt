/*
 * Converts FusionImage to and from a JSON object keyed by sale_anchor_id and image_url, with one
 * String adapter serving both fields. Reading walks the object key by key, keeps the last value
 * seen for each known key and ignores the rest, and builds the model only after the object closes.
 * Writing emits both keys in a fixed order and rejects a null model.
 */
package com.rennovel.vlogger.android.shoppinghost.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import unnamed.Strings
import com.squareup.moshi.JsonWriter

class FusionImageJsonAdapter(moshi: Moshi) : JsonAdapter<FusionImage>() {
    /**
     * selectName returns 0 for sale_anchor_id and 1 for image_url, matching the branches in
     * fromJson.
     */
    val options: Options = Options.of("sale_anchor_id", "image_url")

    /**
     * Shared by both fields; it may return null for a JSON null, which fromJson turns into an
     * unexpectedNull error.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(),
        "saleAnchorId")

    override fun fromJson(reader: JsonReader): FusionImage {
        var saleAnchorId: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key yields -1, so both its name and its value are skipped to keep
                    // the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    saleAnchorId = stringAdapter.fromJson(reader)
                    if (saleAnchorId == null) {
                        throw Util.unexpectedNull("saleAnchorId", "sale_anchor_id", reader)
                    }
                }
                1 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "image_url", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so {"image_url":"x"} fails here with a
        // missing sale_anchor_id.
        return FusionImage(
            saleAnchorId = saleAnchorId ?: throw Util.missingProperty("saleAnchorId", "sale_anchor_id", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FusionImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sale_anchor_id")
        stringAdapter.toJson(writer, value_.saleAnchorId)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    override fun toString(): String = Strings.buildWithCapacity(33, "GeneratedJsonAdapter(FusionImage)")
}
