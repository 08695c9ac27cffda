/*
 * Failed cloud space video upload, pairing the network error with its task.
 */
package unnamed

data class ErrorVideoResult2(val error: NetworkError, val video: CloudSpaceVideoTask) : CloudSpaceUploadResult() {
    override fun toString(): String = "Error(error=$error, video=$video)"
}
