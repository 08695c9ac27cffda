/*
 * Maps nine FloatKeys entries to fixed values: 0.01 for keyA, 0.4 for keyC and keyD, and 1 for the
 * other six.
 */
package unnamed

// Default float value for each key.
object DefaultFloatValues {
    val defaults: Map<FloatKeys, Float> = mapOf(
        FloatKeys.keyB to 1f,
        FloatKeys.keyH to 1f,
        FloatKeys.keyG to 1f,
        FloatKeys.keyA to 0.01f,
        FloatKeys.keyI to 1f,
        FloatKeys.keyE3 to 1f,
        FloatKeys.keyF to 1f,
        FloatKeys.keyC to 0.4f,
        FloatKeys.keyD to 0.4f,
    )
}
