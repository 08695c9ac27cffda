@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import android.os.Build
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = SystemInfoRequestSerializer::class)
data class SystemInfoRequest(
    val system: String,
    val version: String,
    val platform: String = "android",
) {
    /**
     * The system field is taken from the device's Android release string.
     */
    constructor(version: String) : this(Build.VERSION.RELEASE, version, "android")

    /**
     * Constructor of SystemInfoRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        system: String?,
        version: String?,
        platform: String?,
    ) : this(
        system = system.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, SystemInfoRequestSerializer.descriptor) }!!,
        version = version!!,
        platform = if ((seen0 and 0x4) != 0) platform!! else "android",
    )
}
