package unnamed

/**
 * Host text read by the speaker: [hostRange] in the host text, [scriptRange] in the script content
 * (both inclusive).
 */
class HostRanges(
    @JvmField val hostRange: IntRange,
    @JvmField val scriptRange: IntRange,
) : HostRangeSpec
