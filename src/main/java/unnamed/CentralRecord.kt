/*
 * Holds one zip entry together with its CRC and offset.
 */
package unnamed

data class CentralRecord(
    val entry: ZipEntry2,
    val crc: Int,
    val offset: Long,
)
