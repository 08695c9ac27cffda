/*
 * A zero-argument callback whose behavior depends on the constructor used. The (viewModel,
 * context) constructor sets mode 0, which clears talking_photo_audio entries under the app cache
 * directory through the repository's cache store. The (context, viewModel) constructor sets mode
 * 1, which shows a cancellation toast, cancels any generate job and resets the pending state to
 * idle.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioCacheOrCancelAction implements Function0 {

    public final byte mode;
    public final Context context;
    public final SalesVideoViewModel viewModel;

    public AudioCacheOrCancelAction(Context context, SalesVideoViewModel viewModel) {
        this.mode = 1;
        this.context = context;
        this.viewModel = viewModel;
    }

    public AudioCacheOrCancelAction(SalesVideoViewModel viewModel, Context context) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        SalesVideoViewModel viewModel = this.viewModel;
        Context context = this.context;
        switch (mode) {
            case 0 -> {
                MediaCacheStore cacheStore = viewModel.repository.getCacheStore();
                File cacheDir = context.getCacheDir();
                cacheDir.getClass();
                cacheStore.clearDirectory(cacheDir, "talking_photo_audio", CacheFileFilters.PRIMARY, CacheFileFilters.SECONDARY);
                return Unit.INSTANCE;
            }
            default -> {
                LayoutUtils2.showToastResource(context, com.rennovel.vlogger.R.string.sale_video_script_generation_cancelled);
                JobHandle generateJob = viewModel.generateJob;
                // A null job is skipped.
                if (generateJob != null) {
                    generateJob.cancel(null);
                }
                StateStream pendingState = viewModel.pendingState;
                pendingState.getClass();
                // The pending state is reset to IdleGenerationState whether or not a job existed.
                pendingState.update(null, IdleGenerationState.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
