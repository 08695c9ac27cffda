/*
 * Pairs an upload's storage bucket with the object path inside it.
 */
package unnamed

public data class OssUploadResult(val bucket: String, val path: String) {
    override fun toString(): String = "AiAvatarCustomBackgroundUploadResult(bucket=$bucket, path=$path)"
}
