/*
 * Pairs a target generation with the call to notify, and compares both fields for equality.
 */
package unnamed

/**
 * 等待刷新到 [targetGeneration] 的等待者，[completion] 在刷新完成时被通知。
 */
class FlushWaiter(val targetGeneration: Long, val completion: ApiCall) {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is FlushWaiter) {
                return this.targetGeneration == other.targetGeneration && this.completion == other.completion
            } else {
                return false
            }
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        // For example, generation 5 hashes to 5 as a Long, which gives 155 before the completion's
        // hash is added.
        var result = targetGeneration.hashCode() * 31
        return result + this.completion.hashCode()
    }

    override fun toString(): String {
        return "FlushWaiter(targetGeneration=${this.targetGeneration}, completion=${this.completion})"
    }
}
