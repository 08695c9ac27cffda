/*
 * Maps a Title to and from a flat JSON object with snake_case keys for Moshi. Construction
 * resolves one adapter per value type from the given Moshi instance, and fromJson and toJson then
 * share them across fields. fromJson buffers each recognised key in a nullable local and, once the
 * object is closed, copies only the keys present onto a new Title(), leaving absent fields at
 * Title's and Element's defaults. toJson names all 22 keys every time, in the order of the options
 * table. Because toJson accepts any Title, a Subtitle written here reads back through this adapter
 * as a plain Title that keeps its stored layer value.
 */
package com.rennovel.vlogger.android.tedit.model

import android.graphics.RectF
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TitleJsonAdapter(moshi: Moshi) : JsonAdapter<Title>() {

    /**
     * Index order matters: the numbers returned by selectName are positions in this list, and
     * fromJson's when branches use them directly, so font_size is 2 and bounds is 13.
     */
    private val options = JsonReader.Options.of(
        "style_name", "font_name", "font_size", "font_scale", "text", "scale",
        "valid", "render_order", "display", "is_default", "uuid", "position_x",
        "position_y", "bounds", "rotation_degree", "transparency", "layer", "order",
        "display_timestamp_ms", "display_duration_ms", "start_index", "end_index"
    )
    /**
     * Shared by all four String fields; Moshi builds it once, here.
     */
    private val stringAdapter = moshi.adapter<kotlin.String>(
        kotlin.String::class.java,
        emptySet(),
        "fontStyleName"
    )
    /**
     * Used for the non-null Float keys; a JSON null on any of them ends reading with a
     * JsonDataException.
     */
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
     * The boxed Float type makes the adapter return null for a JSON null, which the two position
     * keys accept.
     */
    private val nullableFloatAdapter = moshi.adapter<Float?>(
        Float::class.javaObjectType,
        emptySet(),
        "positionX"
    )
    /**
     * Moshi will not build a reflective adapter for an android.* class, so a RectF adapter has to
     * be registered on the Moshi instance; if it is not, this constructor fails.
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
     * Reads one object: a key repeated in the input overwrites the earlier value, and any unknown
     * key is skipped.
     */
    override fun fromJson(reader: JsonReader): Title {
        // Each local stays null until its key is read, which is how the apply block below tells
        // absent keys apart.
        var fontStyleName: String? =
            null
        var fontName: String? =
            null
        var fontSize: Float? = null
        var fontScale: Float? = null
        var text: String? =
            null
        var scale: Float? = null
        var valid: Boolean? = null
        var renderOrder: Int? = null
        var display: Boolean? = null
        var isDefault: Boolean? = null
        var uuid: String? =
            null
        var positionX: Float? =
            null
        var positionS: Float? =
            null
        var bounds: RectF? = null
        var rotationDegrees: Float? = null
        var transparency: Double? = null
        var layer: Layer? = null
        var order: Int? = null
        var displayTimestampMs: Int? = null
        var displayDurationMs: Int? = null
        var teditStartIndex: Int? = null
        var teditEndIndex: Int? = null
        // Null is a valid read for the two positions, so presence is tracked separately: a present
        // null clears the position, while an absent key keeps the default.
        var positionXSet = false
        var positionYSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // A branch number is the key's index in options; -1 stands for any other key.
            when (reader.selectName(options)) {
                // Util.unexpectedNull builds a JsonDataException naming the property, the JSON key
                // and the reader's path, so a null in the input stops the read here.
                0 -> fontStyleName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "fontStyleName",
                        "style_name",
                        reader
                    )

                1 -> fontName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "fontName",
                        "font_name",
                        reader
                    )


                2 -> fontSize = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "fontSize",
                        "font_size",
                        reader
                    )

                3 -> fontScale = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "fontScale",
                        "font_scale",
                        reader
                    )

                4 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)

                5 -> scale = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("scale", "scale", reader)

                6 -> valid = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("valid", "valid", reader)

                7 -> renderOrder = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "renderOrder",
                        "render_order",
                        reader
                    )

                8 -> display = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "display",
                        "display",
                        reader
                    )


                9 -> isDefault = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isDefault",
                        "is_default",
                        reader
                    )

                10 -> uuid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "uuid",
                        "uuid",
                        reader
                    )

                // Whatever was read, null included, is kept; the flag alone records that the key
                // appeared.
                11 -> {
                    positionX = nullableFloatAdapter.fromJson(reader)
                    positionXSet = true
                }

                12 -> {
                    positionS = nullableFloatAdapter.fromJson(reader)
                    positionYSet = true
                }

                13 -> bounds = rectFAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bound",
                        "bounds",
                        reader
                    )

                14 -> rotationDegrees = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "rotationDegree",
                        "rotation_degree",
                        reader
                    )

                15 -> transparency = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "transparency",
                        "transparency",
                        reader
                    )

                // A layer from the JSON replaces the Layer.Title set by Title's init, so a stored
                // Subtitle layer value survives a round trip through this adapter.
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
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue discards its value, whatever its shape.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object before building the result means a malformed document throws before
        // any Title is created.
        reader.endObject()

        // Example: {"font_size":24,"foo":[1]} yields fontSize 24, skips foo, and leaves text "",
        // scale 1 and layer Layer.Title at their defaults.
        return Title().apply {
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

            // When uuid is absent, the value the new Title() already holds is kept.
            this.uuid = uuid ?: this.uuid
            // Unlike the ?: fields, these assignments happen whenever the key appeared, so an
            // explicit null overrides the default.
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

            // start_index and end_index land in the tedit positions, the same pairing toJson uses
            // when writing them.
            this.teditStartPosition = teditStartIndex ?: this.teditStartPosition
            this.teditEndPosition = teditEndIndex ?: this.teditEndPosition
        }

    }

    /**
     * Calls writer.name for all 22 keys in options order, whether or not a field equals its
     * default.
     */
    override fun toJson(writer: JsonWriter, value: Title?) {
        if (value == null) {
            // Null has to be filtered out by the nullSafe() wrapper; this adapter only accepts an
            // actual Title.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A Subtitle passed here is written with the same keys, because only Title's and Element's
        // properties are read.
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


    override fun toString() = "GeneratedJsonAdapter(Title)"

}
