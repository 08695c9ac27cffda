/*
 * Supplies default values for composition locals through one invoke that switches on a byte code,
 * and the companion holds one shared instance for each code from 0 to 29. Codes 0, 1 and 6 to 9
 * pass the local's name to LocalErrors.noValueProvided. Other codes give fixed booleans, nulls or
 * a string, or build a new object on each call.
 */
package unnamed

import android.graphics.PathMeasure

class CompositionLocalDefault(val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        // A code with no branch, such as 4 or 14, falls to else and yields null.
        return when (kind) {
            0.toByte() -> { LocalErrors.noValueProvided("LocalInputManager") }
            1.toByte() -> { LocalErrors.noValueProvided("LocalLayoutDirection") }
            6.toByte() -> { LocalErrors.noValueProvided("LocalTextToolbar") }
            7.toByte() -> { LocalErrors.noValueProvided("LocalUriHandler") }
            8.toByte() -> { LocalErrors.noValueProvided("LocalViewConfiguration") }
            9.toByte() -> { LocalErrors.noValueProvided("LocalWindowInfo") }
            3.toByte() -> {  false }
            11.toByte() -> {  true }
            12.toByte() -> {  false }
            15.toByte() -> {  false }
            20.toByte() -> {  null }
            25.toByte() -> {  null }
            // Each call builds a new EntryCollector-backed builder, fills it with formatWordsA and
            // wraps the current result. Code 19 does the same with formatWordsB.
            18.toByte() -> { val builder = SourceBuilder(EntryCollector()) ; ActionLambda7.formatWordsA(builder) ; SourceWrapper2(GlUtil2.wrapCurrent(builder)) }
            19.toByte() -> { val builder = SourceBuilder(EntryCollector()) ; ActionLambda7.formatWordsB(builder) ; SourceWrapper2(GlUtil2.wrapCurrent(builder)) }
            // Uses the secondary builder and wrapper types with mergeParagraphs instead of the
            // word formatters.
            0x15.toByte() -> { val builder = SecondarySourceBuilder(EntryCollector()) ; ActionLambda7.mergeParagraphs(builder) ; SecondarySourceWrapper(GlUtil2.wrapCurrent(builder)) }
            2.toByte() -> {  null }
            5.toByte() -> {  null }
            28.toByte() -> {  null }
            0x1d.toByte() -> {  null }
            // Constructor branches like this one return a new instance on every invoke, not a
            // shared value.
            0x10.toByte() -> {  AccessibilityNode(3) }
            0x11.toByte() -> {  null }
            0x16.toByte() -> {  DatabaseLogProvider() }
            0x17.toByte() -> {  "There is more input to consume" }
            // Builds a sized transition from 600 and 200, paired with ColorFilterSpec.Reverse.
            // Code 27 uses 1700 with Restart.
            0x1a.toByte() -> {  MediaFileUtils.createWithDefaultMode(MediaFileUtils.createSizedTransition(600, 200, null, 4), ColorFilterSpec.Reverse, 4) }
            0x1b.toByte() -> {  MediaFileUtils.createWithDefaultMode(MediaFileUtils.createSizedTransition(1700, 200, null, 4), ColorFilterSpec.Restart, 4) }
            0xa.toByte() -> {  DirectNotifier() }
            0xd.toByte() -> {  LocalDefaultValue() }
            0x18.toByte() -> {  PathMeasureHolder2(PathMeasure()) }
            else -> null
        }
    }

    /**
     * Each field's code selects its branch in invoke. For example, defaultNewContent (16) gives
     * AccessibilityNode(3), and defaultSequence (22) gives a DatabaseLogProvider.
     */
    companion object {
        val defaultInputManager = CompositionLocalDefault(0)

        val defaultLayoutDirection = CompositionLocalDefault(1)

        val defaultNullValue = CompositionLocalDefault(2)

        val defaultFalse = CompositionLocalDefault(3)

        /**
         * Code 4 has no branch, so this returns null via else.
         */
        val defaultNullValueTwo = CompositionLocalDefault(4)

        val defaultNullValueThree = CompositionLocalDefault(5)

        val defaultTextToolbar = CompositionLocalDefault(6)

        val defaultUriHandler = CompositionLocalDefault(7)

        val defaultViewConfiguration = CompositionLocalDefault(8)

        val defaultWindowInfo = CompositionLocalDefault(9)

        val defaultNewObject = CompositionLocalDefault(10)

        val defaultTrue = CompositionLocalDefault(11)

        val defaultFalseTwo = CompositionLocalDefault(12)

        val defaultNewObjectTwo = CompositionLocalDefault(13)

        /**
         * Code 14 also falls through to else and returns null.
         */
        val defaultNullValueFour = CompositionLocalDefault(14)

        val defaultFalseThree = CompositionLocalDefault(15)

        val defaultNewContent = CompositionLocalDefault(16)

        val defaultNullValueFive = CompositionLocalDefault(17)

        val defaultAnimationStateA = CompositionLocalDefault(18)

        val defaultAnimationStateB = CompositionLocalDefault(19)

        val defaultNullValueSix = CompositionLocalDefault(20)

        val defaultAnimationStateC = CompositionLocalDefault(21)

        val defaultSequence = CompositionLocalDefault(22)

        /**
         * Code 23 returns a constant string literal, which is the same interned object on each
         * call.
         */
        val defaultInputMessage = CompositionLocalDefault(23)

        /**
         * Code 24 wraps a new android.graphics.PathMeasure on each call.
         */
        val defaultPathMeasure = CompositionLocalDefault(24)

        val defaultNullValueSeven = CompositionLocalDefault(25)

        val defaultDuration600 = CompositionLocalDefault(26)

        val defaultDuration1700 = CompositionLocalDefault(27)

        val defaultNullValueEight = CompositionLocalDefault(28)

        val defaultNullValueNine = CompositionLocalDefault(29)
    }
}
