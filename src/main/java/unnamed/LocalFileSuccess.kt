/*
 * Fetch result holding a local file path, equal only to same-class instances with the same path.
 */
package unnamed

internal class LocalFileSuccess(val localFilePath: String) : FetchResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LocalFileSuccess

        if (localFilePath != other.localFilePath) return false

        return true
    }

    override fun hashCode(): Int = localFilePath.hashCode()
    override fun toString(): String = "Success(localFilePath=$localFilePath)"
}
