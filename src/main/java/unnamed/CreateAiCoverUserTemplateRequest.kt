/*
 * Request body carrying a task id, an optional name and tag ids. childSerializers supplies a
 * lazily built serializer for the tag list only.
 */
package unnamed

import kotlin.LazyThreadSafetyMode
import kotlin.collections.emptyList

@SerialModel
data class CreateAiCoverUserTemplateRequest(
    val taskId: String,
    val name: String? = null,
    val tagIds: List<String> = emptyList()
) {
    companion object {
        @JvmField
        val childSerializers = arrayOf(
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, DefaultProviderFactory(14))
        )
    }
}
