/*
 * Converts a Float download fraction into a DownloadProgress report. The report carries a whole
 * percentage, the bytes done so far and the total. It goes first to the optional callback and then
 * into one of two AiAssetManager flows, chosen by mode. Both branches build the report the same
 * way; they differ only in the target flow.
 */
package unnamed;

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Turns a download fraction into a progress report that goes to the optional callback and to
 * one of the progress flows of [AiAssetManager], chosen by mode.
 */
public final class DownloadProgressListener2 implements Function1 {

    /**
     * Mode 0 publishes to recordProgressFlow; every other value publishes to assetProgressFlow.
     */
    public final byte mode;
    public final long totalBytes;
    public final Function1 callback;

    public DownloadProgressListener2(final long totalBytes, final Function1 callback, final byte mode) {
        super();
        this.mode = mode;
        this.totalBytes = totalBytes;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte mode = this.mode;
        final Function1 callback = this.callback;
        final float progress = (Float) o;
        switch (mode) {
            case 0: {
                final ProjectLanguage language = ProjectLanguage.Default;
                final long totalBytes = this.totalBytes;
                // Both casts truncate. For example, totalBytes 2000 with progress 0.25 gives 25
                // percent and 500 bytes, while progress 0.999 gives 99 percent, not 100.
                final DownloadProgress downloadProgress = new DownloadProgress(language, "Downloading resource package...", (int) (100.0f * progress), (long) (totalBytes * progress), totalBytes);
                // The callback is optional and runs before the flow update, so it sees each report
                // first.
                if (callback != null) {
                    callback.invoke(downloadProgress);
                }
                final AiAssetManager manager = AiAssetManager.instance;
                final ValueFlow flow = AiAssetManager.recordProgressFlow;
                flow.updateState(null, downloadProgress);
                return Unit.INSTANCE;
            }
            // Any mode other than 0 lands here.
            default: {
                final ProjectLanguage language = ProjectLanguage.Default;
                final long totalBytes = this.totalBytes;
                final DownloadProgress downloadProgress = new DownloadProgress(language, "Downloading resource package...", (int) (100.0f * progress), (long) (totalBytes * progress), totalBytes);
                if (callback != null) {
                    callback.invoke(downloadProgress);
                }
                final AiAssetManager manager = AiAssetManager.instance;
                final ValueFlow flow = AiAssetManager.assetProgressFlow;
                flow.updateState(null, downloadProgress);
                return Unit.INSTANCE;
            }
        }
    }
}
