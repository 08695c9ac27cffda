package unnamed

/**
 * OSS上传结果，存储桶固定为 cnvb-tmp
 *
 * @property path OSS存储路径
 */
data class OssUploadResult2(
    val path: String
) {
    // 等同于 "cnvb-tmp".hashCode() * 31 + path.hashCode()
    override fun hashCode(): Int {
        return path.hashCode() + 88274303
    }

    override fun toString(): String {
        // The bucket is printed even though it is not a field, because it is constant.
        return "OSSUploadResult(bucket=cnvb-tmp, path=$path)"
    }
}
