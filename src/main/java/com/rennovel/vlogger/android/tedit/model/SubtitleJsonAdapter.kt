/*
 * Reads and writes a Subtitle as a flat JSON object with snake_case keys through Moshi. The
 * constructor looks up one Moshi adapter per value type, and fromJson and toJson reuse each of
 * them for every field of that type. fromJson gathers each key into a nullable local, then copies
 * only the keys present onto a fresh Subtitle(), so absent keys keep the defaults of Title and
 * Subtitle. toJson names all 22 keys in one fixed order. The key table, reads and writes match
 * TitleJsonAdapter one for one; only the object built differs.
 */
package com.rennovel.vlogger.android.tedit.model

import android.graphics.RectF
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubtitleJsonAdapter(moshi: Moshi) : JsonAdapter<Subtitle>() {

    /**
     * Position i in this list is the value selectName returns for that key, and the when branches
     * in fromJson are numbered to match: style_name is 0, uuid is 10 and end_index is 21.
     * Reordering or inserting a key means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "style_name", "font_name", "font_size", "font_scale", "text", "scale",
        "valid", "render_order", "display", "is_default", "uuid", "position_x",
        "position_y", "bounds", "rotation_degree", "transparency", "layer", "order",
        "display_timestamp_ms", "display_duration_ms", "start_index", "end_index"
    )
    /**
     * One String adapter serves style_name, font_name, text and uuid; the last argument only
     * labels this lookup in Moshi's messages.
     */
    private val stringAdapter = moshi.adapter<kotlin.String>(
        kotlin.String::class.java,
        emptySet(),
        "fontStyleName"
    )
    private val floatAdapter = moshi.adapter<Float>(
        Float::class.java,
        emptySet(),
        "fontSize"
    )
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "valid"
    )
    private val intAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "renderOrder"
    )
    /**
     * Float::class.javaObjectType asks for the boxed Float, so a JSON null reads as null here
     * instead of failing, which position_x and position_y need.
     */
    private val nullableFloatAdapter = moshi.adapter<Float?>(
        Float::class.javaObjectType,
        emptySet(),
        "positionX"
    )
    /**
     * Moshi will not reflect over Android platform classes, so the Moshi instance must carry a
     * registered RectF adapter; the lookup runs here, so a missing one fails when this adapter is
     * built.
     */
    private val rectFAdapter = moshi.adapter<RectF>(
        RectF::class.java,
        emptySet(),
        "bound"
    )
    private val doubleAdapter = moshi.adapter<Double>(
        Double::class.java,
        emptySet(),
        "transparency"
    )
    private val layerAdapter = moshi.adapter<Layer>(
        Layer::class.java,
        emptySet(), "layer"
    )

    /**
     * Duplicate keys are allowed and the last value wins, because each branch just overwrites its
     * local. A JSON null for any key other than position_x or position_y ends reading with a
     * JsonDataException.
     */
    override fun fromJson(reader: JsonReader): Subtitle {
        // Null in these locals means the key was not seen. The two positions need a separate flag
        // because null is also a legal value for them.
        var fontStyleName: String? = null
        var fontName: String? = null
        var fontSize: Float? = null
        var fontScale: Float? = null
        var text: String? = null
        var scale: Float? = null
        var valid: Boolean? = null
        var renderOrder: Int? = null
        var display: Boolean? = null
        var isDefault: Boolean? = null
        var uuid: String? = null
        var positionX: Float? = null
        var positionS: Float? = null
        var bounds: RectF? = null
        var rotationDegrees: Float? = null
        var transparency: Double? = null
        var layer: Layer? = null
        var order: Int? = null
        var displayTimestampMs: Int? = null
        var displayDurationMs: Int? = null
        var teditStartIndex: Int? = null
        var teditEndIndex: Int? = null
        // These flags tell an explicit position_x or position_y of null, which clears the
        // position, apart from an absent key, which keeps the default.
        var positionXSet = false
        var positionYSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for a
            // key not in the table.
            when (reader.selectName(options)) {
                // Each non-null field is read with its type's adapter; a null result throws
                // Util.unexpectedNull, which names both the Kotlin property and the JSON key in
                // its message.
                0 -> fontStyleName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fontStyleName", "style_name", reader)

                1 -> fontName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fontName", "font_name", reader)


                2 -> fontSize = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fontSize", "font_size", reader)

                3 -> fontScale = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fontScale", "font_scale", reader)

                4 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)

                5 -> scale = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("scale", "scale", reader)

                6 -> valid = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("valid", "valid", reader)

                7 -> renderOrder = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("renderOrder", "render_order", reader)

                8 -> display = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("display", "display", reader)


                9 -> isDefault = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isDefault", "is_default", reader)

                10 -> uuid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uuid", "uuid", reader)

                // No null check: the read value, null included, is kept, and the flag records that
                // the key was present.
                11 -> {
                    positionX = nullableFloatAdapter.fromJson(reader)
                    positionXSet = true
                }

                12 -> {
                    positionS = nullableFloatAdapter.fromJson(reader)
                    positionYSet = true
                }

                13 -> bounds = rectFAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bound", "bounds", reader)

                14 -> rotationDegrees = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rotationDegree", "rotation_degree", reader)

                15 -> transparency = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("transparency", "transparency", reader)

                // A layer read here later replaces the Layer.Subtitle that the constructor sets;
                // without a layer key the result stays Layer.Subtitle.
                16 -> layer = layerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("layer", "layer", reader)

                17 -> order = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("order", "order", reader)

                18 -> displayTimestampMs = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "displayTimestampMs",
                        "display_timestamp_ms",
                        reader
                    )

                19 -> displayDurationMs = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "displayDurationMs",
                        "display_duration_ms",
                        reader
                    )

                20 -> teditStartIndex = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "teditStartPosition",
                        "start_index",
                        reader
                    )

                21 -> teditEndIndex = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "teditEndPosition",
                        "end_index",
                        reader
                    )

                -1 -> {
                    // On -1 selectName leaves the key unconsumed, so both the name and its value
                    // are skipped, and unknown keys pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Starting from Subtitle() supplies the defaults, and each ?: keeps that default when the
        // key was absent. Example: {"text":"Hi","position_x":null} gives text "Hi", positionX
        // null, fontSize 20 and layer Layer.Subtitle.
        return Subtitle().apply {
            this.fontStyleName = fontStyleName ?: this.fontStyleName
            this.fontName = fontName ?: this.fontName
            this.fontSize = fontSize ?: this.fontSize
            this.fontScale = fontScale ?: this.fontScale
            this.text = text ?: this.text
            this.scale = scale ?: this.scale
            this.valid = valid ?: this.valid
            this.renderOrder = renderOrder ?: this.renderOrder
            this.display = display ?: this.display
            this.isDefault = isDefault ?: this.isDefault

            this.uuid = uuid ?: this.uuid
            // These are assigned whenever the key was present, even to null, unlike the ?: fields
            // around them.
            if (positionXSet) {
                this.positionX = positionX
            }
            if (positionYSet) {
                this.positionY = positionS
            }
            this.bounds = bounds ?: this.bounds
            this.rotationDegree = rotationDegrees ?: this.rotationDegree
            this.transparency = transparency ?: this.transparency
            this.layer = layer ?: this.layer

            this.order = order ?: this.order
            this.displayTimestampMs = displayTimestampMs ?: this.displayTimestampMs
            this.displayDurationMs = displayDurationMs ?: this.displayDurationMs

            // The JSON keys start_index and end_index map to teditStartPosition and
            // teditEndPosition, and toJson writes them back under the same keys.
            this.teditStartPosition = teditStartIndex ?: this.teditStartPosition
            this.teditEndPosition = teditEndIndex ?: this.teditEndPosition
        }
    }

    /**
     * Calls writer.name for every field, defaults included, in the order of the options table;
     * fromJson does not depend on that order.
     */
    override fun toJson(writer: JsonWriter, value: Subtitle?) {
        if (value == null) {
            // A null value has to be handled by Moshi's nullSafe() wrapper before this method is
            // reached.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("style_name")
        stringAdapter.toJson(writer, value.fontStyleName)
        writer.name("font_name")
        stringAdapter.toJson(writer, value.fontName)
        writer.name("font_size")
        floatAdapter.toJson(writer, value.fontSize)
        writer.name("font_scale")
        floatAdapter.toJson(writer, value.fontScale)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("scale")
        floatAdapter.toJson(writer, value.scale)
        writer.name("valid")
        booleanAdapter.toJson(writer, value.valid)
        writer.name("render_order")
        intAdapter.toJson(writer, value.renderOrder)
        writer.name("display")
        booleanAdapter.toJson(writer, value.display)
        writer.name("is_default")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("position_x")
        nullableFloatAdapter.toJson(writer, value.positionX)
        writer.name("position_y")
        nullableFloatAdapter.toJson(writer, value.positionY)
        writer.name("bounds")
        rectFAdapter.toJson(writer, value.bounds)
        writer.name("rotation_degree")
        floatAdapter.toJson(writer, value.rotationDegree)
        writer.name("transparency")
        doubleAdapter.toJson(writer, value.transparency)
        writer.name("layer")
        layerAdapter.toJson(writer, value.layer)
        writer.name("order")
        intAdapter.toJson(writer, value.order)
        writer.name("display_timestamp_ms")
        intAdapter.toJson(writer, value.displayTimestampMs)
        writer.name("display_duration_ms")
        intAdapter.toJson(writer, value.displayDurationMs)
        writer.name("start_index")
        intAdapter.toJson(writer, value.teditStartPosition)
        writer.name("end_index")
        intAdapter.toJson(writer, value.teditEndPosition)
        writer.endObject()
    }


    override fun toString() = "GeneratedJsonAdapter(Subtitle)"

}
