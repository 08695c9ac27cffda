/*
 * Serializable pair of platform and file name. The one-argument constructor fills platform with
 * android.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = LocalFileNameSerializer::class)
data class LocalFileName(@JvmField val platform: String, @JvmField val fileName: String) {
    constructor(fileName: String) : this(platform = "android", fileName = fileName)

    // Used when decoding; both fields are required.
    constructor(seenFields: Int, platform: String?, fileName: String?) : this(
        kotlin.run {
            // Bit 1 stands for platform and bit 2 for fileName. For example, seenFields 1 means
            // fileName is absent, so the call throws.
            if (3 != (seenFields and 3)) {
                throwMissingFieldException(seenFields, 3, LocalFileNameSerializer.INSTANCE.descriptor)
            }
            platform!!
        },
        fileName!!,
    )

    companion object
}
