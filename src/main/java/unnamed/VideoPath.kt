/*
 * Wraps one string as a video path, compared by value like any data class.
 */
package unnamed

data class VideoPath(val value: String)
