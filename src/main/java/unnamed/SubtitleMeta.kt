/*
 * Holds a list of captions and optional split metrics, built from a presence mask. Bit 1 marks
 * captions and is required; bit 2 marks metrics, which falls back to null when the bit is clear.
 * equals, hashCode and toString use both fields, and toString labels the value CaptionSplitResult.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlin.jvm.internal.Intrinsics

@Serializable
public class SubtitleMeta {
    public final val captions: List<Any>
    public final val metrics: SplitMetrics?

    constructor(seen: Int, captions: List<Any>, metrics: SplitMetrics?) {
        // A clear bit 1 throws through throwMissingFieldException, using
        // CaptionSplitResultSerializer's descriptor, before any field is assigned. For example,
        // seen = 2 fails, while seen = 1 builds the object with metrics null.
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, CaptionSplitResultSerializer.descriptor)
        }
        this.captions = captions
        if ((seen and 2) == 0) {
            this.metrics = null
            return
        }
        this.metrics = metrics
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SubtitleMeta) {
            return false
        }
        if (!Intrinsics.areEqual(this.captions, other.captions)) {
            return false
        }
        if (!Intrinsics.areEqual(this.metrics, other.metrics)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.captions.hashCode() * 31 + if (this.metrics != null) this.metrics.hashCode() else 0
    }

    override fun toString(): String {
        return "CaptionSplitResult(captions=${this.captions}, metrics=${this.metrics})"
    }

    public companion object {
        /**
         * Slot 0 is built lazily in PUBLICATION mode, so concurrent first reads may each run the
         * initializer, but all of them see one stored value; slot 1 is null.
         */
        @JvmField
        val lazySerializers: Array<Lazy<*>?> =
            arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION, SerializerLambda(5)), null)
    }
}
