@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The property name projectLabels is used as the serialized field name.
 */
@Serializable(with = ProjectLabelCreationRequestSerializer::class)
data class ProjectLabelCreationRequest(
    @JvmField
    val projectLabels: List<ProjectLabel>,
) {
    /**
     * Constructor of ProjectLabelCreationRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        projectLabels: List<ProjectLabel>?,
    ) : this(
        projectLabels = projectLabels.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, ProjectLabelCreationRequestSerializer.INSTANCE.descriptor) }!!,
    ) {
    }

    companion object {
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<ProjectLabel>>() },
        )
    }
}
