/*
 * Turns incoming layout constraints into the constraints used to measure the content and derives
 * intrinsic sizes from them. P returns constraints unchanged when fz3.f and fz3.e both hold.
 * Otherwise P clamps the painter's h() value into range and rescales it through O, which calls
 * contentScale.d. The four intrinsic overrides and the measure override g all go through P and O.
 * When painter.h() is the unspecified packed value, the intrinsic overrides return the
 * measurable's own answer. equals and hashCode cover the same five constructor properties.
 */
package unnamed

import kotlin.math.roundToInt

class ContentPainterModifier(
    val painter: no1,
    val alignment: g11,
    val contentScale: x04,
    val alpha: Float,
    val colorFilter: ti2?
) : f97(c97.a), uo7, bq8 {

    // 9205357640488583168L is the packed value of an unspecified size
    fun O(size: Long): Long {
        // Returns 0 when cbc.e holds for size, and size itself when painter.h() is unspecified.
        if (cbc.e(size)) {
            return 0L
        }
        val intrinsicSize = this.painter.h()
        if (intrinsicSize == 9205357640488583168L) {
            return size
        }
        // An infinite or NaN component of the painter's value is replaced by the matching
        // component of size. For example, a NaN width with a size width of 100 becomes 100. The
        // combined value and contentScale.d's result then go to hqg.c.
        val intrinsicWidth = cbc.d(intrinsicSize)
        val width = if (intrinsicWidth.isInfinite() || intrinsicWidth.isNaN()) cbc.d(size) else intrinsicWidth
        val intrinsicHeight = cbc.b(intrinsicSize)
        val srcSize = e21.a(width, if (intrinsicHeight.isInfinite() || intrinsicHeight.isNaN()) cbc.b(size) else intrinsicHeight)
        return hqg.c(srcSize, this.contentScale.d(srcSize, size))
    }

    fun P(constraints: Long): Long {
        val fixedWidth = fz3.f(constraints)
        val fixedHeight = fz3.e(constraints)
        if (fixedWidth && fixedHeight) {
            return constraints
        }
        // Stored as 1 or 0 and set only when both fz3.d and fz3.c hold; it selects between
        // clamping and taking fz3.h and fz3.g below.
        val bounded = if (fz3.d(constraints) && fz3.c(constraints)) 1 else 0
        val intrinsicSize = this.painter.h()
        if (intrinsicSize != 9205357640488583168L) {
            val width: Float
            val height: Float
            // Clamping runs when bounded is 0 or neither fz3.f nor fz3.e holds. coerceIn pins a
            // finite value into its range, so 300 with range 0 to 200 gives 200. An infinite or
            // NaN component takes the lower bound, fz3.j or fz3.i, instead.
            if (bounded == 0 || !(fixedWidth || fixedHeight)) {
                val intrinsicWidth = cbc.d(intrinsicSize)
                val intrinsicHeight = cbc.b(intrinsicSize)
                width = if (intrinsicWidth.isInfinite() || intrinsicWidth.isNaN()) fz3.j(constraints).toFloat() else intrinsicWidth.coerceIn(fz3.j(constraints).toFloat(), fz3.h(constraints).toFloat())
                height = if (intrinsicHeight.isInfinite() || intrinsicHeight.isNaN()) fz3.i(constraints).toFloat() else intrinsicHeight.coerceIn(fz3.i(constraints).toFloat(), fz3.g(constraints).toFloat())
            } else {
                width = fz3.h(constraints).toFloat()
                height = fz3.g(constraints).toFloat()
            }
            // The chosen size is rescaled by O and each side is rounded to Int before being
            // combined with constraints through hz3.g and hz3.f.
            val scaled = O(e21.a(width, height))
            val scaledWidth = cbc.d(scaled)
            val scaledHeight = cbc.b(scaled)
            return fz3.a(constraints, hz3.g(scaledWidth.roundToInt(), constraints), 0, hz3.f(scaledHeight.roundToInt(), constraints), 0, 10)
        }
        // With an unspecified painter value, bounded constraints are rebuilt from fz3.h and fz3.g,
        // while unbounded ones pass through unchanged.
        return if (bounded != 0) fz3.a(constraints, fz3.h(constraints), 0, fz3.g(constraints), 0, 10) else constraints
    }

    /**
     * Builds constraints from size with hz3.b, runs them through P and asks measurable.G about the
     * fz3.g side. The result is the rounded cbc.d component of O's rescaled value, but maxOf keeps
     * it from falling below measurable's answer.
     */
    override fun b(scope: d88, measurable: bc8, size: Int): Int {
        if (this.painter.h() != 9205357640488583168L) {
            val measured: Int = measurable.G(fz3.g(P(hz3.b(0, size, 7))))
            return maxOf(cbc.d(O(e21.a(measured.toFloat(), size.toFloat()))).roundToInt(), measured)
        }
        return measurable.G(size)
    }

    /**
     * Same scheme as b with roles swapped: hz3.b(size, 0, 13), fz3.h, measurable.b and the cbc.b
     * component of O's result.
     */
    override fun d(scope: d88, measurable: bc8, size: Int): Int {
        if (this.painter.h() != 9205357640488583168L) {
            val measured = measurable.b(fz3.h(P(hz3.b(size, 0, 13))))
            return maxOf(cbc.b(O(e21.a(size.toFloat(), measured.toFloat()))).roundToInt(), measured)
        }
        return measurable.b(size)
    }

    /**
     * Mirrors b but asks measurable.E.
     */
    override fun f(scope: d88, measurable: bc8, size: Int): Int {
        if (this.painter.h() != 9205357640488583168L) {
            val measured: Int = measurable.E(fz3.g(P(hz3.b(0, size, 7))))
            return maxOf(cbc.d(O(e21.a(measured.toFloat(), size.toFloat()))).roundToInt(), measured)
        }
        return measurable.E(size)
    }

    /**
     * Mirrors d but asks measurable.x.
     */
    override fun h(scope: d88, measurable: bc8, size: Int): Int {
        if (this.painter.h() != 9205357640488583168L) {
            val measured = measurable.x(fz3.h(P(hz3.b(size, 0, 13))))
            return maxOf(cbc.b(O(e21.a(size.toFloat(), measured.toFloat()))).roundToInt(), measured)
        }
        return measurable.x(size)
    }

    override fun g(scope: jc8, measurable: bc8, constraints: Long): ic8 {
        // Measures once with the constraints from P and hands the placeable's a and b fields to
        // jc8.n0.
        val placeable = measurable.J(P(constraints))
        return jc8.n0(scope, placeable.a, placeable.b, r41(placeable, 4))
    }

    override fun hashCode(): Int {
        // Folds painter, alignment, contentScale, alpha and colorFilter with multiplier 31; a null
        // colorFilter adds 0, so instances equal under equals hash alike.
        val painterHash = this.painter.hashCode() * 31
        val alignmentHash = (this.alignment.hashCode() + painterHash) * 31
        val scaleHash = (this.contentScale.hashCode() + alignmentHash) * 31
        val alphaHash = HashUtils.hashFloat(this.alpha, scaleHash, 31)
        return alphaHash + (this.colorFilter?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is ContentPainterModifier) {
                return false
            }
            // Compares the same five properties hashCode combines; alpha uses compareTo rather
            // than ==.
            if (this.painter != other.painter || this.alignment != other.alignment || this.contentScale != other.contentScale ||
                this.alpha.compareTo(other.alpha) != 0 || this.colorFilter != other.colorFilter
            ) {
                return false
            }
        }
        return true
    }

    override fun toString(): String {
        return "ContentPainterModifier(painter=${this.painter}, alignment=${this.alignment}, contentScale=${this.contentScale}, alpha=${this.alpha}, colorFilter=${this.colorFilter})"
    }
}
