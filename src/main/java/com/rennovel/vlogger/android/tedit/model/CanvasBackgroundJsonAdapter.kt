/*
 * Reads and writes a CanvasBackground as the same twenty-key JSON object used for Background,
 * through Moshi's JsonReader and JsonWriter. Parsing collects values in locals chosen by each
 * key's position in options. It then creates a CanvasBackground, whose init has already set layer
 * to Layer.CanvasBackground, and copies over only what the JSON supplied. Serialising writes every
 * key unconditionally, while the reader skips keys it does not know. A new property needs a key in
 * options, a local and a branch in fromJson, an assignment after the loop, and a write in toJson.
 */
package com.rennovel.vlogger.android.tedit.model

import android.graphics.RectF
import com.rennovel.foundation.network.response.VirtualBackgroundAsset
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import unnamed.Strings
import com.squareup.moshi.JsonWriter

class CanvasBackgroundJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CanvasBackground>() {
    /**
     * Each key's index is the branch number used in fromJson: 0 to 3 are the four string fields
     * and 19 is end_index.
     */
    private val options: Options = Options.of("asset_id",
        "asset_name",
        "remote_url",
        "local_path",
        "media_type",
        "width",
        "height",
        "display",
        "uuid",
        "position_x",
        "position_y",
        "bounds",
        "rotation_degree",
        "transparency",
        "layer",
        "order",
        "display_timestamp_ms",
        "display_duration_ms",
        "start_index",
        "end_index")

    /**
     * Handles asset_id, asset_name, remote_url and local_path alike, and these four keep a JSON
     * null. uuid uses its own String adapter, and fromJson rejects a null from it.
     */
    private val assetIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "assetId")

    private val mimeTypeAdapter: JsonAdapter<VirtualBackgroundAsset.Type> = moshi.adapter(VirtualBackgroundAsset.Type::class.java,
        emptySet(), "mimeType")

    /**
     * Primitive Int, reused for the seven integer keys from width through end_index.
     */
    private val widthAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "width")

    private val displayAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "display")

    private val uuidAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "uuid")

    /**
     * Object Float, so it accepts a JSON null. Both position keys go through it and carry that
     * null to the result through their setter flags.
     */
    private val positionXAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "positionX")

    private val boundsAdapter: JsonAdapter<RectF> = moshi.adapter(RectF::class.java,
        emptySet(), "bound")

    private val rotationDegreeAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "rotationDegree")

    private val transparencyAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "transparency")

    /**
     * Because layer is an ordinary key here, JSON that carries a different layer overrides the
     * Layer.CanvasBackground that init sets.
     */
    private val layerAdapter: JsonAdapter<Layer> = moshi.adapter(Layer::class.java,
        emptySet(), "layer")

    /**
     * There are two kinds of locals: a _setter flag plus a value for properties that may be null,
     * and a plain nullable local for those that may not. Example: {"uuid":"a","position_x":null}
     * gives uuid_local "a" and sets positionX_setter with a null value, so both are applied, while
     * every other property keeps CanvasBackground's default.
     */
    override fun fromJson(reader: JsonReader): CanvasBackground {
        var assetId_setter: Boolean = false
        var assetId_local: String? = null
        var assetName_setter: Boolean = false
        var assetName_local: String? = null
        var assetUrl_setter: Boolean = false
        var assetUrl_local: String? = null
        var assetPath_setter: Boolean = false
        var assetPath_local: String? = null
        var mimeType_local: VirtualBackgroundAsset.Type? = null
        var blurLevel_local: Int? = null
        var blurAmount_local: Int? = null
        var mirrored_local: Boolean? = null
        var uuid_local: String? = null
        var positionX_setter: Boolean = false
        var positionX_local: Float? = null
        var positionY_setter: Boolean = false
        var positionY_local: Float? = null
        var bounds_local: RectF? = null
        var rotationDegree_local: Float? = null
        var transparency_local: Double? = null
        var layer_local: Layer? = null
        var order_local: Int? = null
        var displayTimestampMs_local: Int? = null
        var displayDurationMs_local: Int? = null
        var teditStartPosition_local: Int? = null
        var teditEndPosition_local: Int? = null
        reader.beginObject()
        // Loops until the object closes. Reading the same key twice keeps the second value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    assetId_local = assetIdAdapter.fromJson(reader)
                    assetId_setter = true
                }
                1 -> {
                    assetName_local = assetIdAdapter.fromJson(reader)
                    assetName_setter = true
                }
                2 -> {
                    assetUrl_local = assetIdAdapter.fromJson(reader)
                    assetUrl_setter = true
                }
                3 -> {
                    assetPath_local = assetIdAdapter.fromJson(reader)
                    assetPath_setter = true
                }
                4 -> {
                    // A null here aborts parsing with the JsonDataException from
                    // Util.unexpectedNull, naming both the Kotlin property and the JSON key.
                    mimeType_local = mimeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mimeType", "media_type", reader)
                }
                5 -> {
                    // The width value is assigned to _blurLevel after the loop, and the height
                    // value below to blurAmount.
                    blurLevel_local = widthAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                }
                6 -> {
                    blurAmount_local = widthAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
                }
                7 -> {
                    mirrored_local = displayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display", "display", reader)
                }
                8 -> {
                    uuid_local = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                }
                9 -> {
                    positionX_local = positionXAdapter.fromJson(reader)
                    positionX_setter = true
                }
                10 -> {
                    positionY_local = positionXAdapter.fromJson(reader)
                    positionY_setter = true
                }
                11 -> {
                    bounds_local = boundsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bound", "bounds", reader)
                }
                12 -> {
                    rotationDegree_local = rotationDegreeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rotationDegree",
                        "rotation_degree", reader)
                }
                13 -> {
                    transparency_local = transparencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transparency",
                        "transparency", reader)
                }
                14 -> {
                    layer_local = layerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layer", "layer", reader)
                }
                15 -> {
                    order_local = widthAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
                }
                16 -> {
                    displayTimestampMs_local = widthAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayTimestampMs",
                        "display_timestamp_ms", reader)
                }
                17 -> {
                    displayDurationMs_local = widthAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayDurationMs",
                        "display_duration_ms", reader)
                }
                18 -> {
                    teditStartPosition_local = widthAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teditStartPosition",
                        "start_index", reader)
                }
                19 -> {
                    teditEndPosition_local = widthAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teditEndPosition", "end_index",
                        reader)
                }
                -1 -> {
                    // A -1 leaves the name unread, hence skipName before skipValue; this is how
                    // keys outside options are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Created after endObject, so it is never left half-filled if reading throws. At this
        // point layer already holds Layer.CanvasBackground.
        val result: CanvasBackground = CanvasBackground()
        if (assetId_setter) {
            result.assetId = assetId_local
        }
        if (assetName_setter) {
            // asset_name goes into assetUrl, and remote_url below goes into previewUrl.
            result.assetUrl = assetName_local
        }
        if (assetUrl_setter) {
            result.previewUrl = assetUrl_local
        }
        if (assetPath_setter) {
            result.assetPath = assetPath_local
        }
        result.backgroundType = mimeType_local ?: result.backgroundType
        result._blurLevel = blurLevel_local ?: result._blurLevel
        result.blurAmount = blurAmount_local ?: result.blurAmount
        result.isMirrored = mirrored_local ?: result.isMirrored
        result.uuid = uuid_local ?: result.uuid
        if (positionX_setter) {
            result.positionX = positionX_local
        }
        if (positionY_setter) {
            result.positionY = positionY_local
        }
        result.bounds = bounds_local ?: result.bounds
        result.rotationDegree = rotationDegree_local ?: result.rotationDegree
        result.transparency = transparency_local ?: result.transparency
        // Without a layer key, layer_local is null and the Layer.CanvasBackground set by init
        // remains.
        result.layer = layer_local ?: result.layer
        result.order = order_local ?: result.order
        result.displayTimestampMs = displayTimestampMs_local ?: result.displayTimestampMs
        result.displayDurationMs = displayDurationMs_local ?: result.displayDurationMs
        result.teditStartPosition = teditStartPosition_local ?: result.teditStartPosition
        result.teditEndPosition = teditEndPosition_local ?: result.teditEndPosition
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CanvasBackground?) {
        // Refuses null before beginObject, so no partial object is written. Nullable use goes
        // through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All twenty keys are written in options order, matching the keys fromJson selects.
        writer.name("asset_id")
        assetIdAdapter.toJson(writer, value_.assetId)
        writer.name("asset_name")
        assetIdAdapter.toJson(writer, value_.assetUrl)
        writer.name("remote_url")
        assetIdAdapter.toJson(writer, value_.previewUrl)
        writer.name("local_path")
        assetIdAdapter.toJson(writer, value_.assetPath)
        writer.name("media_type")
        mimeTypeAdapter.toJson(writer, value_.backgroundType)
        writer.name("width")
        widthAdapter.toJson(writer, value_._blurLevel)
        writer.name("height")
        widthAdapter.toJson(writer, value_.blurAmount)
        writer.name("display")
        displayAdapter.toJson(writer, value_.isMirrored)
        writer.name("uuid")
        uuidAdapter.toJson(writer, value_.uuid)
        writer.name("position_x")
        positionXAdapter.toJson(writer, value_.positionX)
        writer.name("position_y")
        positionXAdapter.toJson(writer, value_.positionY)
        writer.name("bounds")
        boundsAdapter.toJson(writer, value_.bounds)
        writer.name("rotation_degree")
        rotationDegreeAdapter.toJson(writer, value_.rotationDegree)
        writer.name("transparency")
        transparencyAdapter.toJson(writer, value_.transparency)
        writer.name("layer")
        layerAdapter.toJson(writer, value_.layer)
        writer.name("order")
        widthAdapter.toJson(writer, value_.order)
        writer.name("display_timestamp_ms")
        widthAdapter.toJson(writer, value_.displayTimestampMs)
        writer.name("display_duration_ms")
        widthAdapter.toJson(writer, value_.displayDurationMs)
        writer.name("start_index")
        widthAdapter.toJson(writer, value_.teditStartPosition)
        writer.name("end_index")
        widthAdapter.toJson(writer, value_.teditEndPosition)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 is the text's length: 20 for GeneratedJsonAdapter, 16 for CanvasBackground and 2 for
        // the parentheses.
        return Strings.buildWithCapacity(38, "GeneratedJsonAdapter(CanvasBackground)")
    }
}
