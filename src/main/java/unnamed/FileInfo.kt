/*
 * Mutable data holder pairing a file name with its size.
 */
package unnamed

data class FileInfo(var name: String, var fileSize: Long)
