/*
 * Comparator whose behaviour is fixed by the type byte. Each value from 0 to 13 casts both
 * arguments to one element kind and orders them by a field or by a helper of that kind, and any
 * other value orders codec candidates. The caller must pass elements that match the chosen type,
 * because every branch casts both arguments and a mismatched element throws ClassCastException.
 * The secondary constructor ignores its provider and fixes type 14, which reaches the codec
 * branch.
 */
package unnamed

import android.media.MediaCodec
import android.util.Size
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData
import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl
import com.google.android.exoplayer2.trackselection.BaseTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.cache.CacheSpan
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import kotlin.Pair

class ComparatorByType(val type: Byte) : Comparator<Any> {
    constructor(provider: CodecProvider) : this(14)

    @Suppress("KotlinConstantConditions", "UNCHECKED_CAST")
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (type) {
            0.toByte() -> {
                val d0 = o1 as ConfigFlag
                val d1 = o2 as ConfigFlag
                // The operands are reversed so enabled flags sort before disabled ones, since true
                // compares greater than false.
                d1.enabled.compareTo(d0.enabled)
            }
            1.toByte() -> BaseTrackSelection.a(o1 as Format, o2 as Format)
            2.toByte() -> BaseUrlExclusionList.a(o1 as BaseUrl, o2 as BaseUrl)
            3.toByte() -> {
                val h0 = o1 as IndexedValueHolder
                val h1 = o2 as IndexedValueHolder
                h0.position.compareTo(h1.position)
            }
            4.toByte() -> DefaultTrackSelector.d(o1 as Int, o2 as Int)
            5.toByte() -> DefaultTrackSelector.c(o1 as Int, o2 as Int)
            6.toByte() -> {
                val k0 = o1 as ByteArray
                val k1 = o2 as ByteArray
                // First compare length.
                if (k0.size != k1.size) k0.size - k1.size
                else {
                    // Do bytewise comparison.
                    for (index in k0.indices) {
                        // Bytes are signed, so 0x80 sorts below 0x01; for [1, 2] against [1, 5],
                        // the first differing index gives 2 - 5 = -3.
                        if (k0[index] != k1[index]) return k0[index] - k1[index]
                    }
                    0
                }
            }
            7.toByte() -> {
                // Pairs are ordered by their span, second minus first, so (2, 5) with span 3 comes
                // before (0, 10) with span 10.
                val m0 = o1 as Pair<Int, Int>
                val m1 = o2 as Pair<Int, Int>
                (m0.second - m0.first) - (m1.second - m1.first)
            }
            8.toByte() -> {
                val p0 = o1 as AccessibilityNode
                val p1 = o2 as AccessibilityNode
                // A lower zIndex sorts first, and equal zIndex values fall back to placeOrder so
                // ties keep their placement order.
                val di0 = p0.layoutDelegate.measureDelegate.zIndex
                val di1 = p1.layoutDelegate.measureDelegate.zIndex
                if (di0 == di1) p0.placeOrder.compareTo(p1.placeOrder)
                else di0.compareTo(di1)
            }
            9.toByte() -> {
                val g0 = o1 as LazyMeasuredItem
                val g1 = o2 as LazyMeasuredItem
                g0.index.compareTo(g1.index)
            }
            10.toByte() -> {
                val d0 = o1 as CacheSpan
                val d1 = o2 as CacheSpan
                LeastRecentlyUsedCacheEvictor.a(d0, d1)
            }
            11.toByte() -> {
                val s0 = o1 as Size
                val s1 = o2 as Size
                // Areas are multiplied as Long so large sizes cannot overflow Int, and signum
                // reduces the difference to -1, 0 or 1; 1920x1080 against 1280x720 gives 1.
                java.lang.Long.signum((s0.width.toLong() * s0.height) - (s1.width.toLong() * s1.height))
            }
            12.toByte() -> {
                val c0 = o1 as ConfigFlagHolder
                val c1 = o2 as ConfigFlagHolder
                c0.key.compareTo(c1.key)
            }

            13.toByte() -> {
                val s0 = o1 as SlowMotionData.Segment
                val s1 = o2 as SlowMotionData.Segment
                SlowMotionData.Segment.a(s0, s1)
            }
            else -> {
                val dc0 = o1 as CodecCandidate
                val dc1 = o2 as CodecCandidate
                // MediaCodec sorts last, the preferred implementations first
                val class0 = dc0.info.codecClass
                // For a PreferredCodec against MediaCodec, the result is 0 - 2 = -2, so the
                // preferred candidate sorts first; two classes that are neither preferred nor
                // MediaCodec tie at 0.
                val priority0 = if (class0 == MediaCodec::class.java) 2
                else if (class0 != PreferredCodec::class.java && class0 != PreferredEncoder::class.java) 1
                else 0
                val class1 = dc1.info.codecClass
                val priority1 = if (class1 == MediaCodec::class.java) 2
                else if (class1 != PreferredCodec::class.java && class1 != PreferredEncoder::class.java) 1
                else 0
                priority0 - priority1
            }
        }
    }
}
