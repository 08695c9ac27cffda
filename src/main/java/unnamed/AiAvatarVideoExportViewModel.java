/*
 * Android view model that forwards starting an export, reading state and progress, and destroying
 * to a VideoExporter2 created in its constructor. onCleared also destroys the delegate after the
 * base cleanup, so the exporter is torn down when the view model is cleared even if destroy was
 * never called.
 */
package unnamed;

import com.rennovel.vlogger.android.aiavatar.videoexport.view.AiAvatarVideoExportActivity;

public final class AiAvatarVideoExportViewModel extends CloseableViewModel implements AvatarVideoExporter {
    public final AvatarVideoExporter delegate;

    public AiAvatarVideoExportViewModel() {
        super();
        this.delegate = new VideoExporter2();
    }

    @Override
    public final void startExport(AiAvatarVideoExportActivity activity, String str, String str2, String str3, String str4, String s, ExportMode exportMode, ResultShortcutEntry callback) {
        // A null exportMode throws NullPointerException here, before the delegate sees the call.
        exportMode.getClass();
        delegate.startExport(activity, str, str2, str3, str4, s, exportMode, callback);
    }

    @Override
    public final StateStream getState() {
        return delegate.getState();
    }

    @Override
    public final void destroy() {
        delegate.destroy();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        delegate.destroy();
    }

    @Override
    public final StateStream getProgress() {
        return delegate.getProgress();
    }
}
