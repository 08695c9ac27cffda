/*
 * Uploads one file at a time to an OSS bucket using the Alibaba SDK's resumable upload, keeping
 * checkpoint records under recordDir. prepareUpload must run first: it stores the file, object
 * name and callbacks, creates recordDir and prunes old records. executeUpload then builds a
 * request and starts it on a lazily created client. cancel sets the shared cancelled flag, marks
 * the request to delete its upload, cancels the task and waits for it to end; executeUpload clears
 * the flag on each new start.
 */
package unnamed;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OssResumableUpload {
    public ResumableUploadRequest uploadRequest;
    public OSSAsyncTask uploadTask;
    public File file;
    public String objectName;
    public Function2 onResult;
    public Function1 onUploaded;
    public Function1 onProgress;
    public final String bucketName;
    public final String endpoint;
    public final String accessKeyId;
    public final String accessKeySecret;
    public final String objectKeyPrefix;
    public final byte type;
    public final File recordDir;
    /**
     * Set by cancel and reset to false by executeUpload before each new start.
     */
    public final AtomicBoolean cancelled;
    /**
     * Both lazies are built on first getValue by OssClientFactory, with the byte choosing which
     * one; only client is read in this class.
     */
    public final Lazy credentialProvider;
    public final Lazy client;

    public OssResumableUpload(int type, String bucketName, String endpoint, String accessKeyId, String accessKeySecret, String objectKeyPrefix) {
        bucketName.getClass();
        endpoint.getClass();
        accessKeyId.getClass();
        accessKeySecret.getClass();
        objectKeyPrefix.getClass();
        this.bucketName = bucketName;
        this.endpoint = endpoint;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.objectKeyPrefix = objectKeyPrefix;
        // type is narrowed to a byte, so values outside -128..127 wrap.
        this.type = (byte) type;
        this.recordDir = new File(AppFolders.c(), "oss_resumable");
        this.cancelled = new AtomicBoolean(false);
        this.credentialProvider = LazyKt.lazy(new OssClientFactory(this, (byte) 0));
        this.client = LazyKt.lazy(new OssClientFactory(this, (byte) 1));
    }

    public final void cancel() {
        this.cancelled.set(true);
        ResumableUploadRequest resumableUploadRequest = this.uploadRequest;
        if (resumableUploadRequest != null) {
            resumableUploadRequest.setDeleteUploadOnCancelling(Boolean.TRUE);
        }
        OSSAsyncTask oSSAsyncTask = this.uploadTask;
        if (oSSAsyncTask != null) {
            oSSAsyncTask.cancel();
        }
        OSSAsyncTask oSSAsyncTask2 = this.uploadTask;
        if (oSSAsyncTask2 != null) {
            // cancel returns only after the task has finished, blocking the calling thread until
            // then.
            oSSAsyncTask2.waitUntilFinished();
        }
    }

    public final void prepareUpload(File file, Function1 onProgress, Function2 onResult, Function1 onUploaded, String objectName) {
        this.onProgress = onProgress;
        this.onResult = onResult;
        this.onUploaded = onUploaded;
        this.file = file;
        this.objectName = objectName;
        if (!this.recordDir.exists()) {
            this.recordDir.mkdirs();
        }
        File[] fileArrListFiles = this.recordDir.listFiles();
        if (fileArrListFiles != null) {
            // Drop resumable records older than two days
            ArrayList<File> arrayList = new ArrayList<>();
            for (File file2 : fileArrListFiles) {
                // Age is measured from each record file's last-modified time.
                if (System.currentTimeMillis() - file2.lastModified() > 172800000L) {
                    arrayList.add(file2);
                }
            }
            for (File file2 : arrayList) {
                file2.delete();
            }
        }
    }

    public final void executeUpload() {
        // With no file set, onResult gets an UNKNOWN error and null; if onResult is also null,
        // nothing happens.
        if (this.file == null) {
            Function2 function2 = this.onResult;
            if (function2 != null) {
                UploadErrorCode errorCode = UploadErrorCode.UNKNOWN;
                UploadError error = new UploadError();
                error.a = UploadErrorCode.UNKNOWN;
                function2.invoke(error, null);
                return;
            }
        } else {
            OSSAsyncTask oSSAsyncTask = this.uploadTask;
            // A new upload starts only when there is no task or the last one was cancelled or
            // completed. While a task is still running, the call reports UNKNOWN instead of
            // starting a second upload.
            if (oSSAsyncTask == null || oSSAsyncTask.isCanceled() || oSSAsyncTask.isCompleted()) {
                this.cancelled.set(false);
                File file = this.file;
                if (file != null) {
                    String str = this.objectName;
                    String name = str == null ? file.getName() : str;
                    String objectKey = TextConcat.b(this.objectKeyPrefix, "/", name);
                    // Passing recordDir makes the SDK keep its resume records in the folder that
                    // prepareUpload prunes.
                    this.uploadRequest = new ResumableUploadRequest(this.bucketName, objectKey, file.getPath(), this.recordDir.getPath());
                    this.uploadRequest.setProgressCallback(new MultiCallbackAdapter((byte) 6, this));
                    ResumableUploadRequest resumableUploadRequest = this.uploadRequest;
                    if (resumableUploadRequest != null) {
                        // A fresh request keeps its uploaded parts on cancelling; only cancel()
                        // switches this to TRUE.
                        resumableUploadRequest.setDeleteUploadOnCancelling(Boolean.FALSE);
                    }
                }
                OSSClient oSSClient = (OSSClient) this.client.getValue();
                ResumableUploadRequest resumableUploadRequest2 = this.uploadRequest;
                resumableUploadRequest2.getClass();
                // The outcome is delivered through UploadCallback, which is given this object.
                this.uploadTask = oSSClient.asyncResumableUpload(resumableUploadRequest2, new UploadCallback(this));
                return;
            }
            Function2 function2 = this.onResult;
            if (function2 != null) {
                UploadErrorCode errorCode = UploadErrorCode.UNKNOWN;
                UploadError error = new UploadError();
                error.a = UploadErrorCode.UNKNOWN;
                function2.invoke(error, null);
            }
        }
    }
}
