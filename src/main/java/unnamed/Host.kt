/*
 * Immutable value pairing a host range with a script range, exposed as a HostRangeSpec.
 */
package unnamed

import kotlin.ranges.IntRange

data class Host(
    val hostRange: IntRange,
    val scriptRange: IntRange,
) : HostRangeSpec
