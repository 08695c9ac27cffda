/*
 * Models an audio element, background music or voice, with a file path, label, visibility and
 * volume on top of the Element fields. Moshi uses a generated adapter. kotlinx goes through
 * SoundTrackSerializer, which records the elements it read in a bit mask and calls the mask
 * constructor; lazySerializers gives it the serializers for the layer and type elements.
 */
package com.rennovel.vlogger.android.tedit.model

import android.graphics.RectF
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@JsonClass(generateAdapter = true)
@Serializable(with = SoundTrackSerializer::class)
class SoundTrack(@JvmField val type: Type) : Element() {
    /**
     * Every sound track starts outside the visual layers; a decoded layer element replaces this.
     */
    init {
        layer = Layer.None
    }

    @JvmField
    var path: String? = null

    @JvmField
    var label: String? = null
    @JvmField
    var visible: Boolean = true
    @JvmField
    var volume: Int = 5

    /**
     * Constructor of SoundTrackSerializer: bit i of the seen mask is set when element i was read.
     * type (element 12) is required; any other element that was not read keeps its default.
     */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen0: Int,
        uuid: String?,
        positionX: Float?,
        positionY: Float?,
        bounds: RectF?,
        rotationDegree: Float,
        transparency: Double,
        layer: Layer?,
        order: Int,
        displayTimestampMs: Int,
        displayDurationMs: Int,
        teditStartPosition: Int,
        teditEndPosition: Int,
        type: Type?,
        path: String?,
        label: String?,
        visible: Boolean,
        volume: Int,
    ) : this(type.also { if ((seen0 and 0x1000) != 0x1000) throwMissingFieldException(seen0, 0x1000, SoundTrackSerializer.INSTANCE.descriptor) }!!) {
        // Bits 0x1 to 0x800 are the twelve Element fields in order, 0x1000 is type and 0x2000 to
        // 0x10000 are the four fields below. For example, a mask of 0x3000 sets only type and
        // path. uuid, bounds and layer are asserted non-null when read, so a null among them
        // throws.
        if ((seen0 and 0x1) != 0) this.uuid = uuid!!
        if ((seen0 and 0x2) != 0) this.positionX = positionX
        if ((seen0 and 0x4) != 0) this.positionY = positionY
        if ((seen0 and 0x8) != 0) this.bounds = bounds!!
        if ((seen0 and 0x10) != 0) this.rotationDegree = rotationDegree
        if ((seen0 and 0x20) != 0) this.transparency = transparency
        if ((seen0 and 0x40) != 0) this.layer = layer!!
        if ((seen0 and 0x80) != 0) this.order = order
        if ((seen0 and 0x100) != 0) this.displayTimestampMs = displayTimestampMs
        if ((seen0 and 0x200) != 0) this.displayDurationMs = displayDurationMs
        if ((seen0 and 0x400) != 0) this.teditStartPosition = teditStartPosition
        if ((seen0 and 0x800) != 0) this.teditEndPosition = teditEndPosition
        if ((seen0 and 0x2000) != 0) this.path = path
        if ((seen0 and 0x4000) != 0) this.label = label
        if ((seen0 and 0x8000) != 0) this.visible = visible
        if ((seen0 and 0x10000) != 0) this.volume = volume
    }

    @JsonClass(generateAdapter = false)
    @Serializable
    enum class Type {
        @Json(name = "bgm")
        @SerialName("bgm")
        BGM,

        @Json(name = "voice")
        @SerialName("voice")
        Voice
    }

    /**
     * PUBLICATION lets concurrent first calls each build a serializer while all callers see one
     * published value; the 17 slots match the 17 elements of the mask constructor.
     */
    companion object {
        /** Serializers made on first use, by element index: 6 is layer, 12 is type. */
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<Layer>() },
            null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { Type.serializer() },
            null, null, null, null,
        )
    }
}
