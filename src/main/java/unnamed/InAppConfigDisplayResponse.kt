package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * actions defaults to null, so a response without that field still decodes.
 */
@Serializable(with = InAppConfigDisplayResponseSerializer::class)
data class InAppConfigDisplayResponse(
	@JvmField
	val actions: List<InAppConfigAction>? = null
) {
    /**
     * Constructor of InAppConfigDisplayResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        actions: List<InAppConfigAction>?,
    ) : this(
        actions = if ((seen0 and 0x1) != 0) actions else null,
    ) {
    }

    companion object {
        /** The serializer of actions (element 0), made on first use. */
        @JvmField
        val delegates: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(InAppConfigAction.serializer()) },
        )
    }
}
