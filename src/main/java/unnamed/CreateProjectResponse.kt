@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** Answer to a project creation: the id the server gave the new project. */
@Serializable(with = CreateProjectResponseSerializer::class)
data class CreateProjectResponse(
    @JvmField
    val pid: String,
) {
    /**
     * Constructor of CreateProjectResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        pid: String?,
    ) : this(
        pid = pid.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, CreateProjectResponseSerializer.INSTANCE.descriptor) }!!,
    )
}
