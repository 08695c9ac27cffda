/*
 * Converts GpuInfo to and from kotlinx.serialization form as 13 optional string elements. Decoding
 * walks the element indices the decoder reports, keeps each string, and records which ones arrived
 * in a bit mask that goes to the GpuInfo constructor. Encoding first hands the open composite
 * output to DeviceModel.writeSelf, then writes the four GL elements. Each GL element is skipped
 * when the format omits defaults and the value matches the live OpenGL string. Every read or write
 * sits between beginStructure and endStructure on the same descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.opengl.GLES20
import com.rennovel.foundation.bi.hardware.DeviceModel
import com.rennovel.foundation.bi.hardware.GpuInfo
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object GpuInfoSerializer : GeneratedSerializer<GpuInfo> {
    /**
     * Element indices follow addElement order, so device_id is 0 and gl_extensions is 12. Both
     * deserialize and serialize use these numbers. The true flag makes every element optional, so
     * input may leave out any of them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.foundation.bi.hardware.GpuInfo", this, 13).apply {
            addElement("device_id", true)
            addElement("version", true)
            addElement("timestamp", true)
            addElement("platform", true)
            addElement("type", true)
            addElement("code_name", true)
            addElement("manufacturer", true)
            addElement("model", true)
            addElement("device_name", true)
            addElement("gl_renderer", true)
            addElement("gl_vendor", true)
            addElement("gl_version", true)
            addElement("gl_extensions", true)
        }

    /**
     * Elements may arrive in any order or not at all. Any index outside 0..12 raises
     * UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): GpuInfo {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var loop = true
        // Bit n is set when element n is decoded. For example, input that holds only device_id and
        // gl_vendor yields 1 or 1024 = 1025.
        var bitMask = 0
        var deviceId: String? = null
        var version: String? = null
        var timestamp: String? = null
        var platform: String? = null
        var type: String? = null
        var codeName: String? = null
        var manufacturer: String? = null
        var model: String? = null
        var deviceName: String? = null
        var glRenderer: String? = null
        var glVendor: String? = null
        var glVersion: String? = null
        var glExtensions: String? = null
        while (loop) {
            // Returns DECODE_DONE once the structure has no more elements, which ends the loop.
            val pos = input.decodeElementIndex(descriptor)
            when (pos) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    deviceId = input.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    version = input.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    timestamp = input.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 4
                }
                3 -> {
                    platform = input.decodeStringElement(descriptor, 3)
                    bitMask = bitMask or 8
                }
                4 -> {
                    type = input.decodeStringElement(descriptor, 4)
                    bitMask = bitMask or 16
                }
                5 -> {
                    codeName = input.decodeStringElement(descriptor, 5)
                    bitMask = bitMask or 32
                }
                6 -> {
                    manufacturer = input.decodeStringElement(descriptor, 6)
                    bitMask = bitMask or 64
                }
                7 -> {
                    model = input.decodeStringElement(descriptor, 7)
                    bitMask = bitMask or 128
                }
                8 -> {
                    deviceName = input.decodeStringElement(descriptor, 8)
                    bitMask = bitMask or 256
                }
                9 -> {
                    glRenderer = input.decodeStringElement(descriptor, 9)
                    bitMask = bitMask or 512
                }
                10 -> {
                    glVendor = input.decodeStringElement(descriptor, 10)
                    bitMask = bitMask or 1024
                }
                11 -> {
                    glVersion = input.decodeStringElement(descriptor, 11)
                    bitMask = bitMask or 2048
                }
                12 -> {
                    glExtensions = input.decodeStringElement(descriptor, 12)
                    bitMask = bitMask or 4096
                }
                else -> throw UnknownFieldException(pos)
            }
        }
        // Must follow the last element so the decoder can finish the structure before the object
        // is built.
        input.endStructure(descriptor)
        // Elements that were absent stay null here. The mask goes in first so the constructor can
        // tell which values were actually read; the trailing null fills its last parameter.
        return GpuInfo(
            bitMask, deviceId, version, timestamp, platform, type, codeName,
            manufacturer, model, deviceName, glRenderer,
            glVendor, glVersion, glExtensions, null
        )
    }

    /**
     * Only elements 9 to 12 are written directly in this method. Anything writeSelf writes to the
     * same output comes before them.
     */
    override fun serialize(encoder: Encoder, value: GpuInfo) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        DeviceModel.writeSelf(value, output, descriptor)
        var shouldEncode = true
        // When the format does not ask for defaults, gl_renderer is written only if it differs
        // from GLES20.glGetString(GL_RENDERER). That call reads from whatever GL context is
        // current on the calling thread. The next three blocks do the same for vendor, version and
        // extensions.
        if (!output.shouldEncodeElementDefault(descriptor, 9)) {
            shouldEncode = value.glRenderer != GLES20.glGetString(GLES20.GL_RENDERER)
        }
        if (shouldEncode) {
            output.encodeStringElement(descriptor, 9, value.glRenderer)
        }
        shouldEncode = true
        if (!output.shouldEncodeElementDefault(descriptor, 10)) {
            shouldEncode = value.glVendor != GLES20.glGetString(GLES20.GL_VENDOR)
        }
        if (shouldEncode) {
            output.encodeStringElement(descriptor, 10, value.glVendor)
        }
        shouldEncode = true
        if (!output.shouldEncodeElementDefault(descriptor, 11)) {
            shouldEncode = value.glVersion != GLES20.glGetString(GLES20.GL_VERSION)
        }
        if (shouldEncode) {
            output.encodeStringElement(descriptor, 11, value.glVersion)
        }
        shouldEncode = true
        if (!output.shouldEncodeElementDefault(descriptor, 12)) {
            shouldEncode = value.glExtensions != GLES20.glGetString(GLES20.GL_EXTENSIONS)
        }
        if (shouldEncode) {
            output.encodeStringElement(descriptor, 12, value.glExtensions)
        }
        output.endStructure(descriptor)
    }

    /**
     * GpuInfo is not generic, so there are no type-parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * There is one String serializer per element, matching the 13 descriptor entries.
     */
    override fun childSerializers(): Array<KSerializer<*>> = Array(13) { String.serializer() }
}
