/*
 * Holds an alignment, a tween spec and a size function for a size-change animation, with clip
 * fixed to true and not stored.
 */
package unnamed

import kotlin.jvm.functions.Function1

class ChangeSize(
    val alignment: Alignment2,
    val animationSpec: TweenSpecConfig,
    val size: Function1<*, *>
) {
    override fun equals(other: Any?): Boolean {
        var result = false
        if(this === other) {
            return true
        }
        if(other is ChangeSize) {
            // Only the three stored fields are compared, since clip never varies.
            if(this.alignment == other.alignment && this.size == other.size && this.animationSpec == other.animationSpec) {
                result = true
            }
        }
        return result
    }

    override fun hashCode(): Int {
        val alignmentHash = alignment.hashCode()
        val sizeHash = size.hashCode()
        val specHash = animationSpec.hashCode()
        // Standard 31-multiplier hash over alignment, size and spec, with the constant clip flag
        // folded in last.
        return ((alignmentHash * 31 + sizeHash) * 31 + specHash) * 31 + java.lang.Boolean.hashCode(true)
    }

    override fun toString(): String {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=true)"
    }
}
