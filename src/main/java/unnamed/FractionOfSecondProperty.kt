package unnamed

/**
 * Reference to the mutable fraction-of-second property of [ItemRange].
 */
val fractionOfSecondRef
    get() = ItemRange::fractionOfSecond
