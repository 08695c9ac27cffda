/*
 * Resolves to the wrapped state's current value and ignores the context; a state that is not a
 * ValueState throws ClassCastException.
 */
package unnamed

data class DynamicValueHolder(val state: MutableValue) : ValueResolver {
    override fun resolve(states: ResolveContext): Any? {
        return (state as ValueState).value
    }
}
