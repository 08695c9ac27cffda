/*
 * Describes a tween animation. Its optional target is turned into a vector through the converter's
 * toVector only when it is non-null, then passed with scale and duration to VectorizedTweenSpec.
 * Equality and hashing cover all three fields, and a null target hashes as 0.
 */
package unnamed

public class TweenSpecConfig<T>(val scale: Float = 1.0f, val durationMillis: Float = 1500.0f, val target: T? = null) : VectorizableSpec {

    public override fun toSpec(enter: ValueConverter): VectorizedSpec {
        val tmp = target
        val vector = if (tmp == null) {
            null
        } else {
            enter.toVector.invoke(tmp) as ValueVector
        }
        return VectorizedTweenSpec(scale, durationMillis, vector)
    }

    public override fun equals(other: Any?): Boolean {
        if (other is TweenSpecConfig<*>) {
            return other.scale == scale && other.durationMillis == durationMillis && other.target == target
        }
        return false
    }

    public override fun hashCode(): Int {
        val targetHash = (target?.hashCode() ?: 0) * 31
        return (scale.hashCode() + targetHash) * 31 + durationMillis.hashCode()
    }

}
