/*
 * Value object for a path that is being prepared in the fixed cnvb-tmp bucket; equality uses the
 * path alone.
 */
package unnamed

class PreparingState(val path: String) : PreparedState {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is PreparingState) {
                return "cnvb-tmp" == "cnvb-tmp" && this.path == other.path
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hash depends only on path plus a constant, so it stays consistent with equals.
        return this.path.hashCode() + 88274303
    }

    override fun toString(): String {
        return Strings.concat3("Preparing(bucket=cnvb-tmp, path=", this.path, ")")
    }
}
