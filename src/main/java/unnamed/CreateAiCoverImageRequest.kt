/*
 * Value object describing a request to create an AI cover image: source type, optional cover
 * ratio, frame and audio paths, optional template and reference image location, and local file
 * paths. Equality, hashing and the string form are written by hand and all cover the same ten
 * constructor fields, so two requests with equal fields compare equal and hash alike.
 */
package unnamed

internal class CreateAiCoverImageRequest(
    val sourceType: AiCoverSourceType,
    val coverRatio: CoverRatio?,
    val framePath: String,
    val audioPath: String,
    val templateId: String?,
    val referenceImageBucket: String?,
    val referenceImagePath: String?,
    val selectedFrameLocalPath: String?,
    val audioLocalPath: String?,
    val referenceImageLocalPath: String?,
) {
    /**
     * The frame and audio buckets are not fields; both print as the fixed text cnvb-tmp, while
     * referenceImageBucket prints whatever it holds, including null.
     */
    override fun toString(): String {
        return "CreateAiCoverImageRequest(sourceType=" +
            this.sourceType +
            ", coverRatio=" +
            this.coverRatio +
            ", frameBucket=cnvb-tmp, framePath=" +
            this.framePath +
            ", audioBucket=cnvb-tmp, audioPath=" +
            this.audioPath +
            ", templateId=" +
            this.templateId +
            ", referenceImageBucket=" +
            this.referenceImageBucket +
            ", referenceImagePath=" +
            this.referenceImagePath +
            ", selectedFrameLocalPath=" +
            this.selectedFrameLocalPath +
            ", audioLocalPath=" +
            this.audioLocalPath +
            ", referenceImageLocalPath=" +
            this.referenceImageLocalPath +
            ")"
    }

    /**
     * Folds each field as result*31+hash, so a null nullable field adds 0; the two bucket
     * constants add the same amount to every instance and so never tell two requests apart.
     */
    override fun hashCode(): Int {
        // 两个存储桶固定为 "cnvb-tmp"，以常量参与哈希
        return (((((((((((((((((((((this.sourceType.hashCode() * 31) +
            (this.coverRatio?.hashCode() ?: 0)) * 31) +
            "cnvb-tmp".hashCode()) * 31) +
            this.framePath.hashCode()) * 31) +
            "cnvb-tmp".hashCode()) * 31) +
            this.audioPath.hashCode()) * 31) +
            (this.templateId?.hashCode() ?: 0)) * 31) +
            (this.referenceImageBucket?.hashCode() ?: 0)) * 31) +
            (this.referenceImagePath?.hashCode() ?: 0)) * 31) +
            (this.selectedFrameLocalPath?.hashCode() ?: 0)) * 31) +
            (this.audioLocalPath?.hashCode() ?: 0)) * 31) +
            (this.referenceImageLocalPath?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CreateAiCoverImageRequest) {
            return false
        }
        val request = other
        // Compares fields with ==, so nullable fields match when both are null; the two fixed
        // buckets need no check because they are the same for every request.
        return this.sourceType == request.sourceType &&
            this.coverRatio == request.coverRatio &&
            this.framePath == request.framePath &&
            this.audioPath == request.audioPath &&
            this.templateId == request.templateId &&
            this.referenceImageBucket == request.referenceImageBucket &&
            this.referenceImagePath == request.referenceImagePath &&
            this.selectedFrameLocalPath == request.selectedFrameLocalPath &&
            this.audioLocalPath == request.audioLocalPath &&
            this.referenceImageLocalPath == request.referenceImageLocalPath
    }
}
