/*
 * Converts VirtualBackgroundSettings to and from kotlinx.serialization formats as a structure of
 * three optional elements: mode, chromaKeySettings and blurStrength. The serializers for mode and
 * blurStrength come from VirtualBackgroundSettings.childSerializers at indices 0 and 2, and
 * chromaKeySettings always uses ChromaKeySettingsSerializer. When encoding, an element equal to
 * its default is skipped unless the format asks for defaults. When decoding, every element that
 * was not read gets that same default, so an omitted value round-trips.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "ASSIGNMENT_TYPE_MISMATCH")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.vlogger.android.entity.ChromaKeySettings
import com.rennovel.vlogger.android.entity.VirtualBackgroundMode
import com.rennovel.vlogger.android.entity.VirtualBackgroundSettings
import com.rennovel.vlogger.android.tedit.model.Background
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer

object VirtualBackgroundSettingsSerializer : GeneratedSerializer<VirtualBackgroundSettings> {
    /**
     * The element names and their order fix indices 0 to 2, which serialize and deserialize use.
     * Each element is marked optional, so a missing key is not an error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.entity.VirtualBackgroundSettings", VirtualBackgroundSettingsSerializer, 3).apply {
        addElement("mode", true)
        addElement("chromaKeySettings", true)
        addElement("blurStrength", true)
    }

    /**
     * Built on each access; slot 1 holds ChromaKeySettingsSerializer instead of the
     * childSerializers entry at that index.
     */
    val children: Array<out KSerializer<*>>
        get() {
            val childSerializers = VirtualBackgroundSettings.childSerializers
            return arrayOf(
                childSerializers[0]!!.value,
                ChromaKeySettingsSerializer.INSTANCE,
                childSerializers[2]!!.value
            )
        }
    val childrenOrEmpty: Array<out KSerializer<*>>
        get() = emptyArray()

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = children as Array<KSerializer<*>>

    override fun serialize(
        encoder: Encoder,
        value: VirtualBackgroundSettings
    ) {
        val self = value as VirtualBackgroundSettings
        val output = encoder.beginStructure(this.descriptor)
        val childSerializers = VirtualBackgroundSettings.childSerializers
        // For example, when defaults are not encoded, a mode of None is left out, and deserialize
        // restores None because bit 0 of readMask stays clear.
        if (output.shouldEncodeElementDefault(this.descriptor, 0) || self.mode != VirtualBackgroundMode.None) {
            output.encodeSerializableElement(
                this.descriptor,
                0,
                childSerializers[0]!!.value as KSerializer<Any?>,
                self.mode
            )
        }
        // Compared against a newly built ChromaKeySettings(), so the element is omitted only when
        // equals treats the two objects as equal.
        if (output.shouldEncodeElementDefault(this.descriptor, 1) || self.chromaKeySettings != ChromaKeySettings()) {
            output.encodeSerializableElement(
                this.descriptor,
                1,
                ChromaKeySettingsSerializer.INSTANCE,
                self.chromaKeySettings
            )
        }
        // NONE is the default blur strength; deserialize restores the same value when index 2 is
        // absent.
        if (output.shouldEncodeElementDefault(this.descriptor, 2) || self.blurStrength != Background.BlurEffectStrength.NONE) {
            output.encodeSerializableElement(
                this.descriptor,
                2,
                childSerializers[2]!!.value as KSerializer<Any?>,
                self.blurStrength
            )
        }
        output.endStructure(this.descriptor)
    }

    override fun deserialize(decoder: Decoder): VirtualBackgroundSettings {
        val input = decoder.beginStructure(this.descriptor)
        val cSerializers = VirtualBackgroundSettings.childSerializers
        var output: VirtualBackgroundMode? = null
        var output2: ChromaKeySettings? = null
        var output3: Background.BlurEffectStrength? = null
        var index = 0
        // bit i is set once element i has been read
        var readMask = 0
        var output4 = false
        // Reads element indices in whatever order the format yields them, until decodeElementIndex
        // returns -1 and sets output4 to end the loop.
        do {
            index = input.decodeElementIndex(this.descriptor)
            when(index) {
                0 -> {
                    // The earlier value is passed as previousValue, so a key that appears twice is
                    // decoded again and the last read is kept.
                    output = input.decodeSerializableElement(this.descriptor, 0, cSerializers[0]!!.value, output) as VirtualBackgroundMode?
                    readMask = readMask or 1
                }
                1 -> {
                    output2 = input.decodeSerializableElement(this.descriptor, 1, ChromaKeySettingsSerializer.INSTANCE, output2)
                    readMask = readMask or 2
                }
                2 -> {
                    output3 = input.decodeSerializableElement(this.descriptor, 2, cSerializers[2]!!.value, output3) as Background.BlurEffectStrength?
                    readMask = readMask or 4
                }
                -1 -> output4 = true
                else -> {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }
        } while (!output4)
        input.endStructure(this.descriptor)
        // Fields are assigned after construction; enabled is set to true whatever the input holds,
        // since it is not an element of the descriptor.
        var globalBool = VirtualBackgroundSettings(0)
        globalBool.enabled = true
        // Example: input holding only blurStrength gives readMask 4, so mode becomes None,
        // chromaKeySettings becomes a new ChromaKeySettings(), and blurStrength takes the decoded
        // value.
        globalBool.mode = if (readMask and 1 == 0) VirtualBackgroundMode.None else output
        globalBool.chromaKeySettings = if (readMask and 2 == 0) ChromaKeySettings() else output2
        globalBool.blurStrength =  if (readMask and 4 == 0) Background.BlurEffectStrength.NONE else output3
        return globalBool
    }
}
