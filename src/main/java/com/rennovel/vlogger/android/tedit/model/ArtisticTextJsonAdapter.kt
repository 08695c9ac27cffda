/*
 * Converts ArtisticText to and from JSON objects with Moshi, using snake_case keys that partly
 * differ from the property names, such as start_index for teditStartPosition. The constructor
 * builds one adapter per value kind, and several keys share one adapter. fromJson collects each
 * key into a local, then copies the locals onto a newly built ArtisticText, so absent keys keep
 * that object's defaults; toJson writes the properties back in the same key order. A JSON null is
 * rejected for every key except position_x and position_y.
 */
package com.rennovel.vlogger.android.tedit.model

import android.graphics.RectF
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import unnamed.HexColorAnnotation
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import unnamed.Strings
import com.squareup.moshi.JsonWriter

class ArtisticTextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArtisticText>() {
    /**
     * The position of each name is the index selectName returns, and the branches 0 to 14 in
     * fromJson depend on this order.
     */
    private val options: Options =
        Options.of(
            "border_color",
            "border_width",
            "fill_color",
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
            "end_index"
        )

    /**
     * Qualified with HexColorAnnotation, so Moshi picks the adapter registered for that qualifier;
     * fill_color is read and written through it too.
     */
    private val borderColorAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, setOf<Annotation>(HexColorAnnotation(0)),
            "borderColor")

    /**
     * Plain Int adapter, also used for order, the two display times, start_index and end_index.
     */
    private val borderWidthAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "borderWidth")

    private val uuidAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")

    /**
     * Boxed Float type, so position_x and position_y, which share this adapter, can carry null.
     */
    private val positionXAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "positionX")

    private val boundsAdapter: JsonAdapter<RectF> = moshi.adapter(RectF::class.java, emptySet(),
        "bound")

    /**
     * Primitive float type here, unlike the boxed type of positionXAdapter.
     */
    private val rotationDegreeAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "rotationDegree")

    private val transparencyAdapter: JsonAdapter<Double>
            = moshi.adapter(Double::class.java, emptySet(), "transparency")

    private val layerAdapter: JsonAdapter<Layer> = moshi.adapter(Layer::class.java, emptySet(), "layer")

    override fun fromJson(reader: JsonReader): ArtisticText {
        var borderColor = null as Int?
        var borderWidth = null as Int?
        var fillColor = null as Int?
        var uuid = null as String?
        var positionX: Float? = null
        // The flag separates a key given as null from an absent key: {"position_x": null} sets
        // positionX to null, while no position_x key leaves the default.
        var hasPositionX = false
        var positionY: Float? = null
        var hasPositionY = false
        var bound = null as RectF?
        var rotationDegree = null as Float?
        var transparency = null as Double?
        var layer = null as Layer?
        var order = null as Int?
        var displayTimestampMs = null as Int?
        var displayDurationMs = null as Int?
        var teditStartPosition = null as Int?
        var teditEndPosition = null as Int?
        reader.beginObject()
        // A key seen twice is read twice, and the later value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // unexpectedNull builds an exception naming both the property and the JSON
                    // key; the throw aborts the whole read.
                    borderColor =
                        borderColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("borderColor",
                            "border_color", reader)
                }
                1 -> {
                    borderWidth =
                        borderWidthAdapter.fromJson(reader) ?: throw Util.unexpectedNull("borderWidth",
                            "border_width", reader)
                }
                2 -> {
                    fillColor = borderColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fillColor",
                            "fill_color", reader)
                }
                3 -> {
                    uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
                            reader)
                }
                4 -> {
                    // No null check: a null value is stored, and hasPositionX records that the key
                    // was present.
                    positionX = positionXAdapter.fromJson(reader)
                    hasPositionX = true
                }
                5 -> {
                    // position_y is read through the same boxed Float adapter as position_x.
                    positionY = positionXAdapter.fromJson(reader)
                    hasPositionY = true
                }
                6 -> {
                    bound = boundsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bound", "bounds",
                            reader)
                }
                7 -> {
                    rotationDegree = rotationDegreeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rotationDegree", "rotation_degree", reader)
                }
                8 -> {
                    transparency = transparencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "transparency", "transparency", reader)
                }
                9 -> {
                    layer = layerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layer", "layer",
                        reader)
                }
                10 -> {
                    // order and the following integer keys reuse the border width adapter, so they
                    // parse the same way.
                    order = borderWidthAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order",
                        "order", reader)
                }
                11 -> {
                    displayTimestampMs = borderWidthAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("displayTimestampMs","display_timestamp_ms", reader)
                }
                12 -> {
                    displayDurationMs = borderWidthAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("displayDurationMs","display_duration_ms", reader)
                }
                13 -> {
                    teditStartPosition = borderWidthAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("teditStartPosition","start_index", reader)
                }
                14 -> {
                    teditEndPosition = borderWidthAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("teditEndPosition","end_index", reader)
                }
            }
        }
        reader.endObject()
        // Built with the no-argument constructor, which sets layer to Layer.ArtisticText, so its
        // defaults remain for any absent key.
        val _result = ArtisticText()
        // Example: from {"border_width": 3}, borderWidth becomes 3 while borderColor stays
        // Color.TRANSPARENT and fillColor stays Color.WHITE.
        _result.borderColor = borderColor ?: _result.borderColor
        _result.borderWidth = borderWidth ?: _result.borderWidth
        _result.fillColor = fillColor ?: _result.fillColor
        _result.uuid = uuid ?: _result.uuid
        if (hasPositionX) {
            _result.positionX = positionX
        }
        if (hasPositionY) {
            _result.positionY = positionY
        }
        _result.bounds = bound ?: _result.bounds
        _result.rotationDegree = rotationDegree ?: _result.rotationDegree
        _result.transparency = transparency ?: _result.transparency
        _result.layer = layer ?: _result.layer
        _result.order = order ?: _result.order
        _result.displayTimestampMs = displayTimestampMs ?: _result.displayTimestampMs
        _result.displayDurationMs = displayDurationMs ?: _result.displayDurationMs
        _result.teditStartPosition = teditStartPosition ?: _result.teditStartPosition
        _result.teditEndPosition = teditEndPosition ?: _result.teditEndPosition
        return _result
    }

    /**
     * Writes all 15 keys in the order of options; whether a null position is written as null or
     * dropped follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ArtisticText?) {
        if (value_ == null) {
            // A null object is rejected; callers that must write null wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("border_color")
        borderColorAdapter.toJson(writer, value_.borderColor)
        writer.name("border_width")
        borderWidthAdapter.toJson(writer, value_.borderWidth)
        writer.name("fill_color")
        borderColorAdapter.toJson(writer, value_.fillColor)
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
        borderWidthAdapter.toJson(writer, value_.order)
        writer.name("display_timestamp_ms")
        borderWidthAdapter.toJson(writer, value_.displayTimestampMs)
        writer.name("display_duration_ms")
        borderWidthAdapter.toJson(writer, value_.displayDurationMs)
        writer.name("start_index")
        borderWidthAdapter.toJson(writer, value_.teditStartPosition)
        writer.name("end_index")
        borderWidthAdapter.toJson(writer, value_.teditEndPosition)
        writer.endObject()
    }

    /**
     * 34 is the length of the returned text.
     */
    override fun toString(): String = Strings.buildWithCapacity(34, "GeneratedJsonAdapter(ArtisticText)")
}
