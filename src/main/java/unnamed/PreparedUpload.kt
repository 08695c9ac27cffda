/*
 * Describes an upload of a local file to a remote path in the fixed bucket cnvb-tmp, with its own
 * hashing and text form.
 */
package unnamed

data class PreparedUpload(
    val localFilePath: String,
    val path: String,
) : PreparedState {
    val bucket = "cnvb-tmp"

    override fun hashCode(): Int =
        (localFilePath.hashCode() * 31 + bucket.hashCode()) * 31 + path.hashCode()

    override fun toString(): String =
        "Prepared(localFilePath=$localFilePath, bucket=$bucket, path=$path)"
}
