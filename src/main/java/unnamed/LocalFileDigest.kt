/*
 * Pairs a local path with a sha256 value; toString renders both under the label
 * PackagingTemplateWrittenCaptions instead of the class name.
 */
package unnamed

data class LocalFileDigest(val localPath: String, val sha256: String) {
    override fun toString(): String = CameraHelpers.concatFiveStrings(
        "PackagingTemplateWrittenCaptions(localPath=",
        this.localPath,
        ", sha256=",
        this.sha256,
        ")"
    )
}
