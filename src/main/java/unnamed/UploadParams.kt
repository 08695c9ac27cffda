/*
 * Carries an upload's token, local path, bucket, folder and optional remote name.
 */
package unnamed

data class UploadParams(
    val ossToken: AudioBuffer,
    val filePath: String,
    val bucket: String = "cnvb-tmp",
    val bucketFolder: String,
    val remoteFileName: String?,
)
