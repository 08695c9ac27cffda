/*
 * Holds a font weight from 1 to 1000; ordering, equality and hash all use that integer alone, and
 * the companion provides named constants and a list of standard weights.
 */
package unnamed

/**
 * 字体粗细配置
 */
class FontWeight2(
    val weight: Int
) : Comparable<FontWeight2> {

    /**
     * Rejects out-of-range values at construction, so 0 or 1001 fail while 1 and 1000 are
     * accepted.
     */
    init {
        // 字重只允许 1 到 1000
        if (weight !in 1..1000) {
            preconditionFailed("Font weight can be in range [1, 1000]. Current value: $weight")
        }
    }

    override fun compareTo(other: FontWeight2): Int {
        return weight.compareTo(other.weight)
    }

    /**
     * Two separate instances with the same weight are equal, which matches the hashCode and
     * compareTo below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeight2) return false
        return weight == other.weight
    }

    override fun hashCode(): Int = weight

    override fun toString(): String = "FontWeight(weight=$weight)"

    /**
     * Each alias points to the same instance as its base constant. AllWeights runs from 100 to 900
     * in steps of 100, and its 100 and 200 entries are new instances that no named constant
     * exposes.
     */
    companion object {
        /**
         * 细体
         */
        val Light = FontWeight2(300)
        /**
         * 标准体
         */
        val Normal = FontWeight2(400)
        /**
         * 中等粗细
         */
        val Medium = FontWeight2(500)
        /**
         * 半粗体
         */
        val SemiBold = FontWeight2(600)
        /**
         * 粗体
         */
        val Bold = FontWeight2(700)
        /**
         * 超粗体
         */
        val ExtraBold = FontWeight2(800)
        /**
         * 特粗体
         */
        val Black = FontWeight2(900)
        /**
         * Light 的别名
         */
        val LightAlias = Light
        /**
         * Normal 的别名
         */
        val NormalAlias = Normal
        /**
         * Medium 的别名
         */
        val MediumAlias = Medium
        /**
         * SemiBold 的别名
         */
        val SemiBoldAlias = SemiBold
        /**
         * 所有字重列表
         */
        val AllWeights = listOf(
            FontWeight2(100),
            FontWeight2(200),
            Light,
            Normal,
            Medium,
            SemiBold,
            Bold,
            ExtraBold,
            Black
        )
    }
}
