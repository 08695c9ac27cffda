/*
 * Adapts a lambda to tje by forwarding a(scope) to compute.
 */
package unnamed

data class ComputedValueHolder(
    val compute: (a3a) -> Any?,
) : tje {
    override fun a(scope: a3a): Any? = compute(scope)
}
