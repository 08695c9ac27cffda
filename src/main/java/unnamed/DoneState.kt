/*
 * A ResultState holding one ResultValue. Equality and the hash code depend only on that value, and
 * toString labels it Done rather than DoneState.
 */
package unnamed

public class DoneState(public val result: ResultValue) : ResultState {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is DoneState) {
                if (this.result == other.result) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.result.hashCode()
    }

    override fun toString(): String {
        return "Done(result=${this.result})"
    }
}
