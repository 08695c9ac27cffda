package unnamed

/**
 * ImageSpec variant carrying an imageVector together with its contentDescription text.
 */
data class VectorSpec(
    val imageVector: u27,
    val contentDescription: String
) : ImageSpec()
