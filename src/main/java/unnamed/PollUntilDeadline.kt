package unnamed

/**
 * Waits for the first event at least 40 ms after [firstDown] and returns it.
 */
internal suspend fun PointerAwaitScope.pollUntilDeadline(
    firstDown: PointerChange
): PointerChange {
    val start = firstDown.uptimeMillis
    // With firstDown at 1000 ms, presses before 1040 are skipped.
    val end = start + 40L

    // At least one press is always awaited, even past the deadline.
    var current = awaitPress()
    while (current.uptimeMillis < end) {
        current = awaitPress()
    }
    return current
}
