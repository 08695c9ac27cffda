/*
 * Handles an upload result for a cloud-space task. It first sets the task as the clip view model's
 * current clip. On an error result it shows a toast and calls onError; on success it starts the
 * upload task and calls onUploadStarted. Any other result type gets only the clip update.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToastingResultHandler implements Consumer3 {
    public final ClipViewModel clipViewModel;

    public final CloudSpaceVideoTask task;

    public final Context context;

    public final Function1 onError;

    public final VideoUploadViewModel uploadViewModel;

    public final Function0 onUploadStarted;

    public ToastingResultHandler(ClipViewModel clipViewModel, CloudSpaceVideoTask task, Context context, Function1 onError, VideoUploadViewModel uploadViewModel, Function0 onUploadStarted) {
        this.clipViewModel = clipViewModel;
        this.task = task;
        this.context = context;
        this.onError = onError;
        this.uploadViewModel = uploadViewModel;
        this.onUploadStarted = onUploadStarted;
    }

    @Override
    public final void accept(Object obj) {
        CloudSpaceUploadResult result = (CloudSpaceUploadResult) obj;
        // This runs before the result is inspected, so the clip is updated even when the upload
        // failed.
        this.clipViewModel.updateCurrentClip(this.task);
        if (result instanceof ErrorVideoResult2) {
            NetworkError networkError = ((ErrorVideoResult2) result).error;
            // A server error shows its own described message, and a connection error shows a fixed
            // network-disconnected string. Any other error shows a generic upload-failed string.
            if (networkError instanceof ServerError) {
                ToastBuilder builder = new ToastBuilder();
                builder.message = ((ServerError) networkError).describe(this.context);
                builder.show(this.context);
            } else if (networkError instanceof ConnectionError) {
                ToastBuilder builder2 = new ToastBuilder();
                builder2.messageRes = R.string.toast_cloud_space_network_disconnected;
                builder2.show(this.context);
            } else {
                ToastBuilder builder3 = new ToastBuilder();
                builder3.messageRes = R.string.error_upload_failed;
                builder3.show(this.context);
            }
            // onError receives the whole result rather than just the error, and runs after the
            // toast is shown.
            this.onError.invoke(result);
        } else if (result instanceof VideoSuccess2) {
            this.uploadViewModel.startUploadTask(this.task);
            this.onUploadStarted.invoke();
        }
    }
}
