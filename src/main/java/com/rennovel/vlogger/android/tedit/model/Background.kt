/*
 * Models a background element on the canvas: the Element fields plus an asset's id, URL, preview
 * URL, local path, media type, blur values and a mirror flag. BackgroundSerializer builds
 * instances through the seen-mask constructor, which runs the no-argument constructor and then
 * setRead. It writes them through writeFields, which emits Element's elements 0 to 11 before
 * indices 12 to 19. The seen-mask bits, the element indices in writeFields and the slots of
 * childSerializers follow one element order, so adding or moving a property means changing all
 * three together.
 */
package com.rennovel.vlogger.android.tedit.model

import android.graphics.RectF
import com.rennovel.foundation.network.response.VirtualBackgroundAsset
import com.rennovel.foundation.network.response.VirtualBackgroundAssetTypeSerializer
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.serializer
import unnamed.BackgroundSerializer

@JsonClass(generateAdapter = true)
@Serializable(with = BackgroundSerializer::class)
open class Background() : Element() {

    /**
     * Runs for every construction, including the serializer constructor through this(), so layer
     * starts as Layer.Background; setRead replaces it only when bit 0x40 is set.
     */
    init {
        layer = Layer.Background
    }

    var assetUrl: String? = null

    var previewUrl: String? = null

    var assetId: String? = null

    var assetPath: String? = null

    /**
     *  the type [VirtualBackgroundAsset.Type]
     */
    @Serializable(VirtualBackgroundAssetTypeSerializer::class)
    var backgroundType: VirtualBackgroundAsset.Type = VirtualBackgroundAsset.Type.IMAGE

    /**
     * Read at bit 0x20000 and written as element 17; the blurLevel parameter of the serializer
     * constructor lands here.
     */
    var _blurLevel = 0

    var blurAmount: Int = 0

    var isMirrored = false

    /**
     * Each strength carries a value from 0 to 3, a text name and a strength number; for example
     * MEDIUM has value 2, name "medium" and strength 15.
     */
    @JsonClass(generateAdapter = false)
    enum class BlurEffectStrength(val value: Int, val biName: String, val strength: Int) {
        NONE(0, "original", 0),
        WEAK(1, "low", 8),
        MEDIUM(2, "medium", 15),
        STRONG(3, "high", 25);

        companion object
    }

    /**
     * Constructor of BackgroundSerializer: bit i of seen0 is set when element i was read (0 to 11
     * are Element's, then asset_id, asset_name, remote_url, local_path, media_type, width, height
     * and display); an element that was not read keeps its default.
     */
    constructor(
        seen0: Int, uuid: String?, positionX: Float?, positionY: Float?, bounds: RectF?, rotationDegree: Float,
        transparency: Double, layer: Layer?, order: Int, displayTimestampMs: Int, displayDurationMs: Int,
        teditStartPosition: Int, teditEndPosition: Int, assetId: String?, assetUrl: String?, previewUrl: String?,
        assetPath: String?, backgroundType: VirtualBackgroundAsset.Type?, blurLevel: Int, blurAmount: Int, isMirrored: Boolean,
    ) : this() {
        // Shares its element handling with setRead, so the mask rules live in one place.
        setRead(
            seen0, uuid, positionX, positionY, bounds, rotationDegree, transparency, layer, order, displayTimestampMs,
            displayDurationMs, teditStartPosition, teditEndPosition, assetId, assetUrl, previewUrl, assetPath,
            backgroundType, blurLevel, blurAmount, isMirrored,
        )
    }

    /**
     * Sets every element whose bit is set in seen0 to the value read; the serializers' constructors
     * of Background and CanvasBackground share it.
     */
    internal fun setRead(
        seen0: Int, uuid: String?, positionX: Float?, positionY: Float?, bounds: RectF?, rotationDegree: Float,
        transparency: Double, layer: Layer?, order: Int, displayTimestampMs: Int, displayDurationMs: Int,
        teditStartPosition: Int, teditEndPosition: Int, assetId: String?, assetUrl: String?, previewUrl: String?,
        assetPath: String?, backgroundType: VirtualBackgroundAsset.Type?, blurLevel: Int, blurAmount: Int, isMirrored: Boolean,
    ) {
        // Example: seen0 = 0x1041 sets uuid, layer and assetId and leaves every other field at its
        // default. A set bit with a null uuid, bounds, layer or backgroundType throws at !!.
        if (seen0 and 0x1 != 0) this.uuid = uuid!!
        if (seen0 and 0x2 != 0) this.positionX = positionX
        if (seen0 and 0x4 != 0) this.positionY = positionY
        if (seen0 and 0x8 != 0) this.bounds = bounds!!
        if (seen0 and 0x10 != 0) this.rotationDegree = rotationDegree
        if (seen0 and 0x20 != 0) this.transparency = transparency
        if (seen0 and 0x40 != 0) this.layer = layer!!
        if (seen0 and 0x80 != 0) this.order = order
        if (seen0 and 0x100 != 0) this.displayTimestampMs = displayTimestampMs
        if (seen0 and 0x200 != 0) this.displayDurationMs = displayDurationMs
        if (seen0 and 0x400 != 0) this.teditStartPosition = teditStartPosition
        if (seen0 and 0x800 != 0) this.teditEndPosition = teditEndPosition
        // The string fields take the read value even when it is null, since they are nullable.
        if (seen0 and 0x1000 != 0) this.assetId = assetId
        if (seen0 and 0x2000 != 0) this.assetUrl = assetUrl
        if (seen0 and 0x4000 != 0) this.previewUrl = previewUrl
        if (seen0 and 0x8000 != 0) this.assetPath = assetPath
        if (seen0 and 0x10000 != 0) this.backgroundType = backgroundType!!
        if (seen0 and 0x20000 != 0) this._blurLevel = blurLevel
        if (seen0 and 0x40000 != 0) this.blurAmount = blurAmount
        if (seen0 and 0x80000 != 0) this.isMirrored = isMirrored
    }

    /**
     * childSerializers holds 20 slots, one per element index, and only slot 6, layer, has a lazily
     * built serializer; PUBLICATION mode lets concurrent first calls each build one while all of
     * them see a single stored result.
     */
    companion object {
        /**
         * Element serializers of BackgroundSerializer and CanvasBackgroundSerializer by element
         * index, built on first use; null where the serializer names its own.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<Layer>() },
            null, null, null, null, null, null, null, null, null, null, null, null, null,
        )

        /**
         * Writes the 20 elements for BackgroundSerializer and CanvasBackgroundSerializer: Element's
         * 0 to 11, then Background's own. An element at its default is skipped unless the format
         * asks for defaults.
         */
        @JvmStatic
        fun writeFields(self: Background, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Element's elements 0 to 11 are written first, so Background's own elements start at
            // index 12.
            Element.write(self, output, serialDesc)
            // The four nullable strings are written only when non-null, or when defaults are
            // requested, in which case null is written too.
            if (output.shouldEncodeElementDefault(serialDesc, 12) || self.assetId != null) {
                output.encodeNullableSerializableElement(serialDesc, 12, String.serializer(), self.assetId)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 13) || self.assetUrl != null) {
                output.encodeNullableSerializableElement(serialDesc, 13, String.serializer(), self.assetUrl)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 14) || self.previewUrl != null) {
                output.encodeNullableSerializableElement(serialDesc, 14, String.serializer(), self.previewUrl)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 15) || self.assetPath != null) {
                output.encodeNullableSerializableElement(serialDesc, 15, String.serializer(), self.assetPath)
            }
            // IMAGE is the default type, so only other types are written unless defaults are
            // requested; the type uses the same serializer as the annotation on the property.
            if (output.shouldEncodeElementDefault(serialDesc, 16) || self.backgroundType != VirtualBackgroundAsset.Type.IMAGE) {
                output.encodeSerializableElement(serialDesc, 16, VirtualBackgroundAssetTypeSerializer, self.backgroundType)
            }
            // Example: _blurLevel 2 and blurAmount 0 write element 17 with 2 and skip element 18
            // unless defaults are requested.
            if (output.shouldEncodeElementDefault(serialDesc, 17) || self._blurLevel != 0) {
                output.encodeIntElement(serialDesc, 17, self._blurLevel)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 18) || self.blurAmount != 0) {
                output.encodeIntElement(serialDesc, 18, self.blurAmount)
            }
            // false is the default, so only a mirrored background writes element 19 by default.
            if (output.shouldEncodeElementDefault(serialDesc, 19) || self.isMirrored) {
                output.encodeBooleanElement(serialDesc, 19, self.isMirrored)
            }
        }
    }
}
