/*
 * Converts byte counts from the OSS SDK into a float share and calls the upload's callback, which
 * it reads again on every call.
 */
package unnamed;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;

import kotlin.jvm.functions.Function1;

/**
 * Passes the progress of OssResumableUpload's resumable request to its onProgress callback, as
 * the uploaded share from 0 to 1. Nothing is passed while the total size is unknown.
 */
public final class OssProgressCallback implements OSSProgressCallback<ResumableUploadRequest> {
    public final OssResumableUpload upload;

    public OssProgressCallback(OssResumableUpload upload) {
        this.upload = upload;
    }

    @Override
    public void onProgress(ResumableUploadRequest request, long currentSize, long totalSize) {
        Function1 onProgress = upload.onProgress;
        // The totalSize check prevents a division by zero. For example, 512 of 2048 bytes reports
        // 0.25, and with no callback set nothing is reported.
        if (onProgress != null && totalSize > 0L) {
            onProgress.invoke((float) currentSize / (float) totalSize);
        }
    }
}
