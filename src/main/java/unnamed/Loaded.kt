/*
 * Data class implementing LoadState2 that carries a list of untyped phase values.
 */
package unnamed

data class Loaded(
    val phases: List<Any?>
) : LoadState2
