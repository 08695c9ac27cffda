@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import android.graphics.Rect
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Boxes captured together at one timestamp. Marked for serialization.
 */
@Serializable(with = TargetRegionSerializer::class)
data class TargetRegion(
    @JvmField
    val timestamp:Long,
    @JvmField
    val boxes:List<Rect>
) {
    /**
     * Constructor of TargetRegionSerializer (boxes first, then the mask): bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        boxes: List<Rect>?,
        seen0: Int,
        timestamp: Long,
    ) : this(
        timestamp = timestamp.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, TargetRegionSerializer.INSTANCE.descriptor) },
        boxes = boxes!!,
    ) {
    }

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(RectSerializer) },
        )
    }
}
