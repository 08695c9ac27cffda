package unnamed

/**
 * One host dialog's piece of ScriptLayout's host text: [length] characters that start at
 * [sourceStart] in the script content and at [textStart] in the host text.
 */
class HostSegment(
    @JvmField val sourceStart: Int,
    @JvmField val textStart: Int,
    @JvmField val length: Int,
)
