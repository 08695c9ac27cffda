/*
 * Holds one required sceneType and twelve nullable fields that default to null, serialized through
 * SubmitAnchorCopywritingTaskRequestSerializer. That serializer's decoding goes through the
 * seen-mask constructor. The constructor keeps a value only when its bit is set and throws when
 * sceneType's bit 0x1 is clear. The companion's lazySerializers supplies serializers by property
 * index for the properties that need one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.foundation.network.request.DisplayMode
import com.rennovel.foundation.network.request.SaleAnchorMode
import com.rennovel.foundation.network.request.saleanchor.SceneType
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The with argument makes kotlinx.serialization use the named serializer for this class. Example
 * for the seen-mask constructor: seen0 = 0x3 keeps sceneType and expectedWordCount and sets the
 * other eleven to null, while seen0 = 0x2 throws a missing field exception because bit 0x1 is
 * clear.
 */
@Serializable(with = SubmitAnchorCopywritingTaskRequestSerializer::class)
data class SubmitAnchorCopywritingTaskRequest(
    @JvmField
    val sceneType: SceneType,
    @JvmField
    val expectedWordCount: Int? = null,
    @JvmField
    val saleAnchorMode: SaleAnchorMode? = null,
    @JvmField
    val displayMode: DisplayMode? = null,
    @JvmField
    val saleAnchorId: String? = null,
    @JvmField
    val integratedImgBucket:String? = null,
    @JvmField
    val integratedImgPath: String? = null,
    @JvmField
    val humanImgBucket: String? = null,
    @JvmField
    val humanImgPath: String? = null,
    @JvmField
    val humanDescription: String? = null,
    @JvmField
    val productImgBucket: String? = null,
    @JvmField
    val productImgPath: String? = null,
    @JvmField
    val productDescription: String? = null
) {
    /**
     * Constructor of SubmitAnchorCopywritingTaskRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        sceneType: SceneType?,
        expectedWordCount: Int?,
        saleAnchorMode: SaleAnchorMode?,
        displayMode: DisplayMode?,
        saleAnchorId: String?,
        integratedImgBucket: String?,
        integratedImgPath: String?,
        humanImgBucket: String?,
        humanImgPath: String?,
        humanDescription: String?,
        productImgBucket: String?,
        productImgPath: String?,
        productDescription: String?,
    ) : this(
        sceneType = sceneType.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, SubmitAnchorCopywritingTaskRequestSerializer.instance.descriptor) }!!,
        expectedWordCount = if ((seen0 and 0x2) != 0) expectedWordCount else null,
        saleAnchorMode = if ((seen0 and 0x4) != 0) saleAnchorMode else null,
        displayMode = if ((seen0 and 0x8) != 0) displayMode else null,
        saleAnchorId = if ((seen0 and 0x10) != 0) saleAnchorId else null,
        integratedImgBucket = if ((seen0 and 0x20) != 0) integratedImgBucket else null,
        integratedImgPath = if ((seen0 and 0x40) != 0) integratedImgPath else null,
        humanImgBucket = if ((seen0 and 0x80) != 0) humanImgBucket else null,
        humanImgPath = if ((seen0 and 0x100) != 0) humanImgPath else null,
        humanDescription = if ((seen0 and 0x200) != 0) humanDescription else null,
        productImgBucket = if ((seen0 and 0x400) != 0) productImgBucket else null,
        productImgPath = if ((seen0 and 0x800) != 0) productImgPath else null,
        productDescription = if ((seen0 and 0x1000) != 0) productDescription else null,
    ) {
    }

    /**
     * The thirteen entries match the thirteen properties by index. Only sceneType, saleAnchorMode
     * and displayMode have a serializer, and the other indices hold null.
     */
    companion object {
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<SceneType>() },
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<SaleAnchorMode>() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<DisplayMode>() },
            null, null, null, null, null, null, null, null,
            null,
        )
    }
}
