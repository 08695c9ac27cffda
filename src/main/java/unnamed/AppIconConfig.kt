@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Callers must null-check code, data and every entry in data.
 */
@Serializable(with = AppIconConfigSerializer::class)
data class AppIconConfig(
    @JvmField
    val code: Int?,
    @JvmField
    val data: List<AppIconData?>?
) {
    /**
     * Constructor of AppIconConfigSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        code: Int?,
        data: List<AppIconData?>?,
    ) : this(
        code = code.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, AppIconConfigSerializer.INSTANCE.descriptor) },
        data = data,
    ) {
    }

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<AppIconData?>>() },
        )
    }
}
