/*
 * Completion callback for an OSS resumable upload. It reports back through two optional hooks on
 * the OssResumableUpload manager: onUploaded receives the object's public URL, and onResult
 * receives an UploadError classified from the client exception, plus the service exception. Both
 * hooks are read when the callback runs; a null hook is skipped.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UploadCallback implements OSSCompletedCallback {
    public final OssResumableUpload manager;

    public UploadCallback(OssResumableUpload manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(OSSRequest request, OSSResult result) {
        ResumableUploadRequest upload = (ResumableUploadRequest) request;
        ResumableUploadResult uploadResult = (ResumableUploadResult) result;
        // Dereferences both objects, so a null request or result fails here with a
        // NullPointerException.
        upload.getClass();
        uploadResult.getClass();


        Function1 onSuccess = manager.onUploaded;
        if (onSuccess != null) {

            StringBuilder objectKey = new StringBuilder();
            // The URL is https, then the bucket name as the subdomain of a fixed regional endpoint
            // host, then a slash and the object key.
            String url = "https://" + upload.getBucketName() + objectKey.append(".oss-cn-hangzhou.aliyuncs.com/").append(upload.getObjectKey()).toString();
            onSuccess.invoke(url);
        }
    }

    @Override
    public void onFailure(OSSRequest request, ClientException client, ServiceException service) {
        ResumableUploadRequest upload;
        upload = (ResumableUploadRequest) request;
        OssResumableUpload manager = this.manager;
        // Stays null when only a service exception arrives, so onResult then receives null
        // together with the service exception.
        UploadError th = null;

        if (client != null) {
            String msg = client.getMessage();
            Throwable cause = client.getCause();
            th = new UploadError(msg, cause);
            th.errorCode = UploadErrorCode.UNKNOWN;

            // Other client errors stay UNKNOWN. A canceled exception is reported as CANCELED only
            // if the manager's cancelled flag was set before this callback runs.
            boolean isCanceled = client.isCanceledException();
            if (isCanceled) {

                // A cancel without the canceled flag set is a pause
                AtomicBoolean wasCanceled = manager.cancelled;
                boolean get = wasCanceled.get();
                if (get) {
                    th.errorCode = UploadErrorCode.CANCELED;
                } else {
                    th.errorCode = UploadErrorCode.PAUSED;
                }
            }
        }

        Function2 onError = manager.onResult;
        if (onError != null) {
            onError.invoke(th, service);
        }
    }
}
