/*
 * Upload result carrying the uploaded video; equality and hash depend on the video alone.
 */
package unnamed

class UploadSuccess(val video: CloudSpaceVideoModel) : UploadResult() {
    override fun equals(other: Any?): Boolean = this === other || (other is UploadSuccess && video == other.video)
    override fun hashCode(): Int = video.hashCode()
    override fun toString(): String = "Success(video=$video)"
}
