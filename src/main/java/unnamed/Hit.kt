package unnamed

/**
 * A matched [word] in the `[start, end)` range, with its [violationType].
 */
data class Hit(
    @JvmField
    val start: Int,
    val end: Int,
    val word: String,
    val violationType: String,
) {
    init {
        // Empty ranges where start == end are accepted. end is not checked against the length of
        // word.
        if (start < 0 || start > end) {
            throw IllegalArgumentException(
                "Hit range must satisfy 0 <= start <= end, got [$start, $end)"
            )
        }
    }
}
