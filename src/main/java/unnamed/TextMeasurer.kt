/*
 * Measures styled text under fixed constraints and keeps results in layoutCache, so a later call
 * with an equal key can skip layout. measureText builds a tsd key from its inputs and tries the
 * cache first. On a miss it resolves the style, lays out at a width fitted to the text, packs the
 * rounded size and stores the result.
 */
package unnamed

class TextMeasurer(
    val fontFamilyResolver: y26,
    val density: om4,
    val layoutDirection: no7,
) {

    private val layoutCache: ey9? = ey9(27.toByte())

    fun measureText(
        text: qd1,
        style: iud,
    ): vsd {
        val placeholders = emptyList<Any?>()
        val constraints = hz3.b(0, 0, 15)
        val key =
            tsd(
                text,
                style,
                placeholders,
                Integer.MAX_VALUE,
                true,
                1,
                density,
                layoutDirection,
                fontFamilyResolver,
                constraints,
            )

        // A cached layout is reused unless its resolved fonts are stale.
        val cached = layoutCache?.let { cache ->
            val lookupKey = pv2(key)
            // With an n88 present, the wrapped key is looked up there; otherwise only the single
            // pair written by the else branch at the end of this method can match.
            val lruCache = cache.b as n88?
            val found = if (lruCache != null) {
                lruCache.b(lookupKey) as vsd?
            } else if ((cache.c as pv2?) == lookupKey) {
                cache.d as vsd?
            } else {
                null
            }
            if (found != null && !found.b.a.a()) found else null
        }

        if (cached != null) {
            val paragraph = cached.b
            // Width and height are rounded up and packed, width in the high 32 bits and height in
            // the low; e.g. 10.2 by 5.5 becomes (11 shl 32) or 6 = 47244640262. The cached layout
            // is returned under the current key.
            val cachedWidth = Math.ceil(paragraph.d.toDouble()).toFloat().toInt().toLong()
            val cachedSize = hz3.d(constraints, (cachedWidth shl 32) or (0xFFFFFFFFL and Math.ceil(paragraph.e.toDouble()).toFloat().toInt().toLong()))
            return vsd(key, paragraph, cachedSize)
        }

        val resolvedStyle = r1g.e(style, layoutDirection)
        val intrinsics = qef(text, resolvedStyle, placeholders, density, fontFamilyResolver)

        val minWidth = fz3.j(constraints)
        val maxWidth = if (fz3.d(constraints)) {
            fz3.h(constraints)
        } else {
            Int.MAX_VALUE
        }
        var adjustedMaxWidth = maxWidth

        // Without a fixed width, lay out at the text's intrinsic width within the bounds.
        if (minWidth != adjustedMaxWidth) {
            // When the two bounds differ, the rounded-up intrinsic width is clamped into them,
            // e.g. 37.4 with 0 and Int.MAX_VALUE gives 38; coerceIn throws if minWidth exceeds
            // maxWidth.
            val narrowWidth = intrinsics.b()
            adjustedMaxWidth = Math.ceil(narrowWidth.toDouble()).toFloat()
                .toInt().coerceIn(minWidth, maxWidth)
        }

        val layout = rs8(
            intrinsics,
            dcg.b(0, adjustedMaxWidth, 0, fz3.g(constraints)),
            Integer.MAX_VALUE,
            1,
        )
        val xPx = Math.ceil(layout.d.toDouble()).toFloat().toInt().toLong()
        // Packed the same way as on the cache-hit path.
        val measured = hz3.d(constraints, (xPx shl 32) or (0xFFFFFFFFL and Math.ceil(layout.e.toDouble()).toFloat().toInt().toLong()))
        val measuredData = vsd(key, layout, measured)

        layoutCache?.let { cache ->
            val lruCache = cache.b as n88?
            if (lruCache != null) {
                // Without an n88 the pair is overwritten, so only the latest measurement can be
                // reused.
                lruCache.c(pv2(key), measuredData)
            } else {
                cache.c = pv2(key)
                cache.d = measuredData
            }
        }

        return measuredData
    }
}
