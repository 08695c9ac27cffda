/*
 * Holds an immutable set of text input settings with value equality over all six constructor
 * fields. The companion object supplies a shared default instance.
 */
package unnamed

public class ImeOptions(
    public val singleLine: Boolean,
    public val capitalization: Int,
    public val autoCorrect: Boolean,
    public val keyboardType: Int,
    public val imeAction: Int,
    public val hintLocales: y38
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImeOptions) {
            return false
        }
        // Two instances are equal only when all five scalar settings and hintLocales are equal.
        return ((((((this.singleLine == other.singleLine) &&
                    (this.capitalization == other.capitalization)) &&
                (this.autoCorrect == other.autoCorrect)) &&
            (this.keyboardType == other.keyboardType)) &&
            (this.imeAction == other.imeAction)) &&
            ((null == null) &&
                this.hintLocales == other.hintLocales))
    }

    /**
     * The hash is built in the same field order as equals, passing each value through a helper
     * step with a multiplier. The hash of hintLocales.a is added last.
     */
    public override fun hashCode(): Int {
        var result = singleLine.hashCode() * 31
        result = lw5.d(capitalization, result, 31)
        result = rjc.d(result, 31, autoCorrect)
        result = lw5.d(keyboardType, result, 31)
        result = lw5.d(imeAction, result, 961)
        return hintLocales.a.hashCode() + result
    }

    /**
     * The numeric settings are turned into text by helper functions, and the platformImeOptions
     * entry is always printed as null.
     */
    public override fun toString(): String {
        return ("ImeOptions(singleLine=" + this.singleLine + ", capitalization=" +
            al7.a(capitalization) + ", autoCorrect=" +
            this.autoCorrect + ", keyboardType=" + cl7.a(keyboardType) + ", imeAction="
            + c37.a(imeAction) + ", platformImeOptions=" + null + ", hintLocales="
            + this.hintLocales + ')')
    }

    public companion object {
        /**
         * A shared default that is reused instead of building a new instance each time.
         */
        public val g: ImeOptions = ImeOptions(false, 0, true, 1, 1, y38.c)
    }
}
