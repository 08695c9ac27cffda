@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** Software codec settings of one device model: the device name and the alignments its encoder needs. */
@Serializable(with = SoftCodecConfigSerializer::class)
data class SoftCodecConfig(
    @JvmField
    val deviceName: String,
    @JvmField
    val horizontalAlignment: Int,
    @JvmField
    val defaultAlignment: Int,
) {
    /**
     * Constructor of SoftCodecConfigSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        deviceName: String?,
        horizontalAlignment: Int,
        defaultAlignment: Int,
    ) : this(
        deviceName = deviceName.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, SoftCodecConfigSerializer.INSTANCE.descriptor) }!!,
        horizontalAlignment = horizontalAlignment,
        defaultAlignment = defaultAlignment,
    )
}
