/*
 * Two targets are equal exactly when their paths are equal, and hashCode uses the path alone, so
 * it stays consistent with equals.
 */
package unnamed

/**
 * Upload target inside the fixed temporary bucket.
 */
class OssUploadTarget(val path: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OssUploadTarget) return false
        return path == other.path
    }

    override fun hashCode(): Int = path.hashCode() + 88274303

    override fun toString(): String = "OSSUploadTarget(bucket=cnvb-tmp, path=$path)"
}
