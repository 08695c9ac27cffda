/*
 * Supplies values for a provider. The method a wraps a value in a ProvidedValueEntry, b returns
 * the holder built from the constructor's factory function, and c decides whether a previous
 * resolver can be kept for a newly provided entry or must be replaced.
 */
package androidx.compose.runtime

import unnamed.ComputeHolder
import unnamed.FactoryValueHolder
import unnamed.MutationPolicy
import unnamed.ObservableState
import unnamed.PolicyDefaults
import unnamed.ProvidedValueEntry
import unnamed.StateBackedHolder
import unnamed.ValueProvider3
import unnamed.ValueResolver

abstract class d(function: () -> Any?) {
    @JvmField
    val a: FactoryValueHolder = FactoryValueHolder(function)

    open fun a(value: Any?): ProvidedValueEntry =
        ProvidedValueEntry(this, value, value == null, null, true)

    open fun b(): ValueResolver = a

    /**
     * Reuses [previous] when it still fits [provided], otherwise builds a new holder.
     */
    fun c(provided: ProvidedValueEntry, previous: ValueResolver?): ValueResolver {
        var result: ValueResolver? = null
        // A state-backed holder is reused only for a hasTintMode entry. Its state is written in
        // place, so anything reading that state sees the new value.
        if (previous is StateBackedHolder) {
            if (provided.hasTintMode) {
                result = previous
                (previous.state as ObservableState).value = provided.getProvidedValue()
            }
        } else if (previous is ValueProvider3) {
            // A fixed-value holder is kept only for an entry that is not hasTintMode, has hasTint
            // or a non-null tintList, and carries a value equal to the old one. For example,
            // providing 5 after 5 reuses the holder, while providing 6 after 5 builds a new one.
            if ((provided.hasTint || provided.tintList != null) && !provided.hasTintMode) {
                if (provided.getProvidedValue() == previous.value) {
                    result = previous
                }
            }
        } else if (previous is ComputeHolder) {
            if (previous.compute == null) {
                result = previous
            }
        }
        if (result == null) {
            // When nothing is reused, a hasTintMode entry gets new snapshot state seeded with
            // tintList and its tintMode policy, or PolicyDefaults.defaultPolicy if none is set.
            return if (provided.hasTintMode) {
                StateBackedHolder(
                    ParcelableSnapshotMutableState(
                        provided.tintList,
                        (provided.tintMode as MutationPolicy?) ?: PolicyDefaults.defaultPolicy
                    )
                )
            } else {
                ValueProvider3(provided.getProvidedValue())
            }
        }
        return result
    }
}
