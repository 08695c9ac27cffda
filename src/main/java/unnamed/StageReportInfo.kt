/*
 * Plain value holding start and end status bytes plus a report key prefix.
 */
package unnamed

data class StageReportInfo(
    val startStatus: Byte,
    val endStatus: Byte,
    val reportKeyPrefix: String,
)
