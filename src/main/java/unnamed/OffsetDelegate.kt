/*
 * Wraps another Blender and delays its timeline by offset, passing isEnabled straight through.
 */
package unnamed

// Shifts the wrapped blender in time by [offset]; before the offset the inputs are returned unchanged.
class OffsetDelegate(val delegate: Blender, val offset: Long): Blender {
    
    override val isEnabled: Boolean
        get() = delegate.isEnabled

    override fun computeWeight(start: FloatSeries, end: FloatSeries, velocity: FloatSeries): Long {
        // The result is the delegate's value plus offset; for example, 100 with offset 20 gives
        // 120.
        return delegate.computeWeight(start, end, velocity) + offset
    }

    override fun applyWeight(time: Long, start: FloatSeries, end: FloatSeries, velocity: FloatSeries): FloatSeries {
        // From offset on, the delegate sees time shifted back, so time 30 with offset 20 reaches
        // it as 10.
        return if (time < offset) {
            velocity
        } else {
            delegate.applyWeight(time - offset, start, end, velocity)
        }
    }

    override fun applyWeightInverse(time: Long, start: FloatSeries, end: FloatSeries, velocity: FloatSeries): FloatSeries {
        // Before offset the inverse returns start, while the forward method returns velocity.
        return if (time < offset) {
            start
        } else {
            delegate.applyWeightInverse(time - offset, start, end, velocity)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is OffsetDelegate) {
            return false
        }
        // Equality and hashCode both use delegate and offset, so equal wrappers hash alike.
        return other.offset == offset && other.delegate == delegate
    }

    override fun hashCode(): Int {
        return delegate.hashCode() * 31 + offset.hashCode()
    }

}
