/*
 * Turns a three-argument progress report into a DownloadProgress for one language's asset. Each
 * call offsets the reported byte count by the point where the resumed download started. When the
 * full size is known, it recomputes the percentage against that size. It then hands the same
 * object to the optional callback first and to the state flow second.
 */
package unnamed;

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Progress callback for a download that resumes at baseOffset; every report is shifted by that
 * offset and then sent to the optional callback and to the state flow.
 */
public final class ProgressLambda4 implements Function3 {
    public final long baseOffset;
    public final MediaSource3 stateFlow;
    public final Function1 callback;
    public final ProjectLanguage language;
    public final RemoteAsset remoteAsset;
    public final long totalSize;

    public ProgressLambda4(long baseOffset, long totalSize, ProjectLanguage language, RemoteAsset remoteAsset, Function1 callback, MediaSource3 stateFlow) {
        this.baseOffset = baseOffset;
        this.totalSize = totalSize;
        this.language = language;
        this.remoteAsset = remoteAsset;
        this.callback = callback;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(Object num, Object l, Object l2) {
        // The first argument is the reported percentage, which is kept only when the total size is
        // not positive; the third argument is only null-checked.
        int intValue = (Integer) num;
        long longValue = (Long) l;
        ((Long) l2).getClass();
        // For example, baseOffset 400 plus a reported 100 gives downloaded 500.
        long downloaded = this.baseOffset + longValue;
        long total = this.totalSize;
        // Percentage from the overall size when it is known, else the reported progress
        if (total > 0) {
            // With total 1000 and downloaded 500 the result is 50. The value is clamped to 0..100
            // in case downloaded passes the total.
            intValue = RangesKt.coerceIn((int) ((downloaded * 100) / total), 0, 100);
        }
        // The name is the last '/'-separated segment of the asset's local path, so a/b/c.pcm gives
        // c.pcm and a path ending in '/' gives an empty name.
        DownloadProgress downloadProgress = new DownloadProgress(this.language, (String) CollectionsKt.last(StringsKt.split(this.remoteAsset.assetLocalPath, new String[]{"/"}, false, 0)), intValue, downloaded, total);
        Function1 function1 = this.callback;
        // The callback is optional, but the state flow is updated on every report.
        if (function1 != null) {
            function1.invoke(downloadProgress);
        }
        MutableValueFlow valueFlow = (MutableValueFlow) this.stateFlow;
        valueFlow.getClass();
        valueFlow.updateState(null, downloadProgress);
        return Unit.INSTANCE;
    }
}
