/*
 * Joins two context elements so they behave as one. fold passes the accumulator through the first
 * element, then feeds that result into the second. Equality and hashing compare both parts in
 * order, so swapped pairs are not treated as equal.
 */
package unnamed

class CombinedSpec(val first: ContextElement, val second: ContextElement) : ContextElement {

    override fun fold(initialValue: Any?, operation: (Any?, Any?) -> Any?): Any? {
        val firstResult = first.fold(initialValue, operation)
        return second.fold(firstResult, operation)
    }

    override fun any(predicate: (Any?) -> Boolean): Boolean {
        return first.any(predicate) && second.any(predicate)
    }

    override fun equals(other: Any?): Boolean {
        if (other is CombinedSpec) {
            val spec = other

            return this.first == spec.first && this.second == spec.second
        }
        return false
    }

    override fun hashCode(): Int {
        // Weighting the second part by 31 keeps the hash order-sensitive, matching the ordered
        // equals.
        return first.hashCode() + 31 * second.hashCode()
    }

    override fun toString(): String {
        // Folds from an empty string and appends each element's string form, then wraps the result
        // in square brackets.
        return "[" + fold("") { acc: Any?, element: Any? -> acc.toString() + element } + ']'
    }
}
