/*
 * Defines the request body listing the project ids to delete, encoded by
 * DeleteProjectsRequestSerializer. The opt-in allows the internal serialization API. When bit 0 of
 * the mask is clear, pids stays empty; when it is set, a null pids throws NullPointerException
 * from the !!.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

/**
 * Body of DELETE v1/projects: the ids of the projects to delete.
 */
@Serializable(with = DeleteProjectsRequestSerializer::class)
data class DeleteProjectsRequest(
    @JvmField val pids: List<String> = emptyList(),
) {
    /**
     * Constructor of DeleteProjectsRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        pids: List<String>?,
    ) : this(
        pids = if ((seen0 and 0x1) == 0) emptyList() else pids!!,
    )

    /**
     * The element serializer for pids is built on first use; PUBLICATION mode may let racing
     * threads each build one, but all of them read the first value stored.
     */
    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<List<String>>() },
        )
    }
}
