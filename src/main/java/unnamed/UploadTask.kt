/*
 * A plain upload request; only canceled changes after construction.
 */
package unnamed

import java.io.File

/**
 * One file for UploadQueue to put into an OSS bucket under objectKey. With deleteAfterUpload the
 * local file is removed once it is uploaded. callback gets the uploaded object's URL, or the
 * failure; a task cancelled before its turn is dropped.
 */
class UploadTask(
    @JvmField val bucketName: String,
    @JvmField val objectKey: String,
    @JvmField val file: File,
    @JvmField val deleteAfterUpload: Boolean,
    @JvmField val callback: ((Result<String>) -> Unit)?,
) {
    /**
     * Volatile, so a cancel from any thread is seen by the upload thread.
     */
    @Volatile
    @JvmField
    var canceled = false

    /**
     * Only sets the flag; an upload that has already started still finishes and calls back.
     */
    fun cancel() {
        canceled = true
    }
}
