@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ProjectLabelSerializer::class)
data class ProjectLabel(
    @JvmField
    val labelId: String,
    @JvmField
    val displayText: String,
) {
    /**
     * Builds a label from text alone; labelId is set to an empty string.
     */
    constructor(displayText: String) : this("", displayText)

    /**
     * Constructor of ProjectLabelSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        labelId: String?,
        displayText: String?,
    ) : this(
        labelId = labelId.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, ProjectLabelSerializer.INSTANCE.descriptor) }!!,
        displayText = displayText!!,
    )
}
