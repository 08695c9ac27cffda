package unnamed

private class ModifierElement(
    private val alignment: Alignment,
    private val weight: Float
) : AbstractSessionHolder() {
    /**
     * Creates a [ModifierNode2] with the [alignment] and [weight] associated
     * with the Modifier this [ModifierElement] belongs to.
     */
    override fun create() = ModifierNode2().also {
        // The node starts with the element's values. update applies later values to a reused node.
        it.alignment = alignment
        it.weight = weight
    }

    /**
     * Updates the [alignment] and [weight] on the [ModifierNode2].
     */
    override fun update(
        node: ModifierNode
    ) {
        val node = node as ModifierNode2
        node.alignment = alignment
        node.weight = weight
    }

    /**
     * Alignment is compared by identity and weight by value. Identical alignments hash alike, so
     * hashCode stays consistent with equals.
     */
    override fun equals(
        other: Any?
    ) = this === other || other is ModifierElement && alignment === other.alignment &&
            weight == other.weight

    override fun hashCode(): Int {
        var i = alignment.hashCode()
        i = 31 * i + weight.hashCode()
        return i
    }
}
