/*
 * Wraps a loaded video; equality and hash code depend only on that video.
 */
package unnamed

/** Successful [VideoResult] holding the loaded [video]. */
class VideoSuccess(override val video: Video) : VideoResult() {

    override fun equals(other: Any?): Boolean =
        this === other || other is VideoSuccess && video == other.video

    override fun hashCode(): Int = video.hashCode()

    override fun toString(): String = "Success(video=$video)"
}
