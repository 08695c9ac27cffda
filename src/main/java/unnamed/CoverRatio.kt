/*
 * Four width:height constants; label is copied from value at construction, so the two fields
 * always hold the same text.
 */
package unnamed

/**
 * The shapes an AI cover can have. value ("3:4") is what the intent extras and the stored last
 * choice carry; label is the same text shown on the ratio chips.
 */
enum class CoverRatio(@JvmField val value: String) {
    RATIO_3_4("3:4"),
    RATIO_9_16("9:16"),
    RATIO_16_9("16:9"),
    RATIO_4_3("4:3");

    @JvmField
    val label: String = value
}
