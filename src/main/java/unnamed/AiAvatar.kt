/*
 * Holds one generated avatar result (its ids, preview and download URLs, background replacement
 * status, retry permission and error code) and gives it value semantics. Two instances are equal
 * exactly when all seven properties match.
 */
package unnamed

class AiAvatar(
    @JvmField val canRetry: Boolean,
    @JvmField val dbId: String,
    @JvmField val taskId: String,
    @JvmField val previewUrl: String?,
    @JvmField val downloadUrl: String,
    @JvmField val bgReplacementStatus: String?,
    @JvmField val errorCode: String?,
) : PreviewParams {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AiAvatar) {
            return false
        }
        val aiAvatar = other
        return dbId == aiAvatar.dbId && taskId == aiAvatar.taskId && previewUrl == aiAvatar.previewUrl &&
            downloadUrl == aiAvatar.downloadUrl && bgReplacementStatus == aiAvatar.bgReplacementStatus &&
            canRetry == aiAvatar.canRetry && errorCode == aiAvatar.errorCode
    }

    /**
     * Folds the fields in the order dbId, taskId, previewUrl, downloadUrl, bgReplacementStatus,
     * canRetry, errorCode, which is not the constructor order, multiplying by 31 between each. A
     * null optional field adds 0, so objects that equals treats as equal always hash alike.
     */
    override fun hashCode(): Int {
        val hashCode = ((dbId.hashCode() * 31) + taskId.hashCode()) * 31
        val str = previewUrl
        val hashCode2 = (hashCode + (str?.hashCode() ?: 0)) * 31
        val hashCode3 = (hashCode2 + downloadUrl.hashCode()) * 31
        val str3 = bgReplacementStatus
        val hashCode4 = (((hashCode3 + (str3?.hashCode() ?: 0)) * 31) + canRetry.hashCode()) * 31
        val str4 = errorCode
        return hashCode4 + (str4?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "AiAvatar(dbId=" + dbId + ", taskId=" + taskId + ", previewUrl=" + previewUrl + ", downloadUrl=" +
            downloadUrl + ", bgReplacementStatus=" + bgReplacementStatus + ", canRetry=" + canRetry +
            ", errorCode=" + errorCode + ")"
    }
}
